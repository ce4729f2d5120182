/*
 * Asks for the payment password for a recharge. It shows the stored recharge amount and, once the
 * grid password view is full, hashes the entry and compares it with the stored payoff_password
 * hash. A match opens RechargeInfosActivity and a mismatch closes the dialog. Both values come
 * from the shared preferences that initView fetches, so onMaxLength depends on initView having run
 * first.
 */
package com.JalnoNia.widget;

import GridpasswordView.GridPasswordView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.Utils.PayOffPasswordHash;
import com.JalnoNia.activity.RechargeInfosActivity;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;

public class RechargeDialog extends Dialog implements GridPasswordView.OnPasswordChangedListener {
	private Activity activity;
	private SharedPreferences sp;

	public RechargeDialog(Context context) {
		super(context);
		// Every constructor casts the context to Activity, because onMaxLength starts the next
		// screen from it.
		this.activity = (Activity) context;
	}

	protected RechargeDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		this.activity = (Activity) context;
	}

	public RechargeDialog(Context context, int theme) {
		super(context, theme);
		this.activity = (Activity) context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();

	}

	private void initView() {
		setContentView(R.layout.dialog_recharge_money);
		sp = BaseApplication.getSp();
		String money = sp.getString("recharge_money", null);
		TextView tv_money = (TextView) findViewById(R.id.dialog_recharge_money);
		tv_money.setText("\ufffd\ufffd"+money);

		GridPasswordView gpv_password = (GridPasswordView) findViewById(R.id.dialog_recharge_password);

		// The listener is registered only after sp is set above, so onMaxLength never sees it
		// null.
		gpv_password.setOnPasswordChangedListener(this);
	}

	@Override
	public void onChanged(String psw) {
	}

	@Override
	public void onMaxLength(String psw) {
		String payoff_password = sp.getString("payoff_password", null);
		// The stored value is a hash, so the entry is hashed before comparing. On a match the
		// dialog stays open while the next activity starts.
		if (PayOffPasswordHash.hash(psw).equals(payoff_password)) {
			IntentUtils.startActivity(activity, RechargeInfosActivity.class);
		} else {
			dismiss();
		}
	}
}
