/*
 * Second step of pay-off password setup, where the user enters the password again. When the grid
 * is full, the entry is hashed and compared with the hash the setting screen stored under
 * "payoff_password". A match marks the password as set and opens the bank card screen. A mismatch
 * sends the user back to the setting screen.
 */
package com.JalnoNia.activity;

import GridpasswordView.GridPasswordView;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.Utils.PayOffPasswordHash;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;

/**
 * 平台支付密码确认输入页面
 */
public class PlatPayOffPasswordConfirmActivity extends Activity implements View.OnClickListener{

	private GridPasswordView gpv_confirm_password;
	private String confirm_password;
	private SharedPreferences sp;
	private boolean isFirst;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	private void initView() {
		setContentView(R.layout.activity_set_payoff_passwrod_confirm);
		sp = BaseApplication.getSp();
		isFirst = sp.getBoolean("isfirst_setting_payoff_password", false);
		
		gpv_confirm_password = (GridPasswordView) findViewById(R.id.gpv_confirm_password);
		gpv_confirm_password.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {

			@Override
			public void onMaxLength(String psw) {
				// If no hash was stored, password is null, the comparison is false and the
				// mismatch path runs.
				String password = sp.getString("payoff_password", null);
				
				if (PayOffPasswordHash.hash(psw).equals(password)) {
					Toast.makeText(PlatPayOffPasswordConfirmActivity.this, "一样的 给你跳", Toast.LENGTH_SHORT).show();
					SharedPreferences.Editor editor = sp.edit();
					editor.putBoolean("isfirst_setting_payoff_password", true);
					// commit writes synchronously, so the flag is saved before the bank card
					// screen starts.
					editor.commit();
					IntentUtils.startActivity(PlatPayOffPasswordConfirmActivity.this, BankCardActivity.class);
				} else {
					Toast.makeText(PlatPayOffPasswordConfirmActivity.this, " 两次密码不一致，请重新设置", Toast.LENGTH_SHORT).show();
					IntentUtils.startActivity(PlatPayOffPasswordConfirmActivity.this, PlatPayOffPasswordSettingActivity.class);
				}
			}

			@Override
			public void onChanged(String psw) {
				// Holds the latest partial entry on each keystroke; the check itself uses the full
				// value given to onMaxLength.
				confirm_password = psw;
			}
		});

		findViewById(R.id.payoff_password_confirm).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
	}

}
