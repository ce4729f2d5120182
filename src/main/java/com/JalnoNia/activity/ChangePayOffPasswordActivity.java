/*
 * Asks for the current payment password in a grid view before letting the user set a new one. When
 * the grid fills, the entry is hashed with PayOffPasswordHash and compared with the digest stored
 * under "payoff_password". A match shows a toast and opens SettingNewPayOffPasswordActivity.
 */
package com.JalnoNia.activity;

import GridpasswordView.GridPasswordView;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.Utils.PayOffPasswordHash;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;

public class ChangePayOffPasswordActivity extends Activity implements
		View.OnClickListener,GridPasswordView.OnPasswordChangedListener {
	/**
	 * The application's shared preferences. initView sets this before it attaches the grid
	 * listener, so onMaxLength always finds it set.
	 */
	private SharedPreferences sp;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	private void initView() {
		setContentView(R.layout.activity_change_payoffpassword);
		sp = BaseApplication.getSp();
		findViewById(R.id.login_activity_img_back).setOnClickListener(this);
		((TextView) findViewById(R.id.title_tv)).setText("修改支付密码");
		GridPasswordView change_payoff_password = (GridPasswordView) findViewById(R.id.change_payoff_gpv_password);
		change_payoff_password.setOnPasswordChangedListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_activity_img_back:
			finish();
			break;

		default:
			break;
		}

	}

	/**
	 * Partial entries are ignored; only a full grid is checked.
	 */
	@Override
	public void onChanged(String psw) {
		
	}

	/**
	 * Runs once the grid is full. The entry's digest must equal "payoff_password" in shared preferences. If
	 * nothing is stored or it differs, nothing happens and the user stays here.
	 */
	@Override
	public void onMaxLength(String psw) {
		String old_password = sp.getString("payoff_password", null);
		if (old_password != null && old_password.equals(PayOffPasswordHash.hash(psw))) {
			Toast.makeText(this, "旧密码输入正确，跳", Toast.LENGTH_SHORT).show();
			IntentUtils.startActivity(this, SettingNewPayOffPasswordActivity.class);
		}
	}
}
