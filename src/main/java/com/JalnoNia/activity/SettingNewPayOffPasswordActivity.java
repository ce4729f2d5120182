/*
 * Takes a new payment password in a GridPasswordView. Once all cells are filled, it stores the
 * password's salted hash under "payoff_password" in the shared preferences and opens
 * ConfirmNewPayOffPasswordActivity.
 */
package com.JalnoNia.activity;

import GridpasswordView.GridPasswordView;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.Utils.PayOffPasswordHash;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;

/**
 * 设置新的支付密码，再到确认新密码界面
 */
public class SettingNewPayOffPasswordActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_platpayoffpassword_setting);
		findViewById(R.id.login_activity_img_back).setOnClickListener(this);
		((TextView) findViewById(R.id.title_tv)).setText("设置新密码");
		GridPasswordView gpv_password = (GridPasswordView) findViewById(R.id.gpv_normal);
		gpv_password.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
			// Partial edits need no action; only a complete password is used.
			@Override
			public void onChanged(String psw) {
			}

			@Override
			public void onMaxLength(String psw) {
				// Only the PBKDF2 hash from PayOffPasswordHash is written, never the typed digits,
				// and commit writes it synchronously before the next page starts.
				BaseApplication.getSp().edit().putString("payoff_password", PayOffPasswordHash.hash(psw)).commit();
				// This page stays open, so returning from the confirm page lands back here.
				IntentUtils.startActivity(SettingNewPayOffPasswordActivity.this, ConfirmNewPayOffPasswordActivity.class);
			}
		});
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
