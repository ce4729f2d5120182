/*
 * First step of pay-off password setup. Once the grid reaches its maximum length, the entered
 * password is hashed, stored under "payoff_password" in shared preferences, and the confirm screen
 * is opened to compare against it. The cancel text opens a full-width dialog that a touch outside
 * does not dismiss. The back arrow closes the screen.
 */
package com.JalnoNia.activity;

import GridpasswordView.GridPasswordView;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.Utils.PayOffPasswordHash;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;
import com.JalnoNia.widget.PlatPayOffPasswordSettingDialog;

/**
 * 平台支付密码设置
 */
public class PlatPayOffPasswordSettingActivity extends Activity implements View.OnClickListener{
	private GridPasswordView gpv_password;
	private SharedPreferences sp;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}
	
	private void initView() {
		setContentView(R.layout.activity_platpayoffpassword_setting);
		// 标题栏返回键
		findViewById(R.id.login_activity_img_back)
				.setOnClickListener(this);
		// 设置标题栏Title_tv文字
		TextView title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText("设置密码");
		
		sp = BaseApplication.getSp();

		View tv_platpayoff_password_cancel = findViewById(R.id.tv_platpayoff_password_cancel);
		tv_platpayoff_password_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PlatPayOffPasswordSettingDialog passwordGetBackDialog = new PlatPayOffPasswordSettingDialog(
						PlatPayOffPasswordSettingActivity.this,
						R.style.GetBackPasswordDialog);
				Window dialogWindow = passwordGetBackDialog.getWindow();
				WindowManager.LayoutParams lp = dialogWindow.getAttributes();
				// The width is written into the window attributes before show, so the dialog spans
				// the screen width.
				lp.width = WindowManager.LayoutParams.MATCH_PARENT;
				passwordGetBackDialog.setCanceledOnTouchOutside(false);
				dialogWindow.setAttributes(lp);
				passwordGetBackDialog.show();
			}
		}); 

		gpv_password = (GridPasswordView) findViewById(R.id.gpv_normal);
		gpv_password.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
			
			@Override
			public void onChanged(String psw) {
			}
			
			@Override
			public void onMaxLength(String psw) {
				SharedPreferences.Editor editor = sp.edit();
				editor.putString("payoff_password", PayOffPasswordHash.hash(psw));
				// commit writes synchronously, so the confirm screen started next reads the new
				// hash rather than an older one.
				editor.commit();
				IntentUtils.startActivity(PlatPayOffPasswordSettingActivity.this, PlatPayOffPasswordConfirmActivity.class);
			} 
		});

	}

	@Override
	public void onClick(View v) {
		// Only the back arrow uses this listener, so any click here closes the screen.
		this.finish();
	}
}
