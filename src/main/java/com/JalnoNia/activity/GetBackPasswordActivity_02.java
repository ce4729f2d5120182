/*
 * Second step of password recovery: it shows the phone number saved under "register_phone" with
 * its middle masked, starts a resend countdown on the button at once, and lets the user request
 * another code for the same number. getback_password_02_next passes a non-empty code to
 * LoginResetPasswordActivity as the "code" extra and finishes; an empty code shows a full-width
 * hint dialog. The back image shows a LoginDialog that asks whether to abandon editing.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.JalnoNia.Utils.GetCode;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;
import com.JalnoNia.widget.CountDownButtonHelper;
import com.JalnoNia.widget.GetBackPassword2Dialog;
import com.JalnoNia.widget.LoginDialog;

/**
 * 功能描述：验证码输入界面
 * 
 **/
public class GetBackPasswordActivity_02 extends Activity {

	private EditText et_code;
	private String code;
	private SharedPreferences sp;
	private TextView tv_phone_number;
	private String TAG = "tag";
	private Button btn_resend;
	private CountDownButtonHelper helper;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_getback_password_02);
		
		initView();
		// Must follow initView, which assigns sp and tv_phone_number.
		setData();
	}

	private void initView() {
		sp = BaseApplication.getSp();
		
		findViewById(R.id.login_activity_img_back).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				//弹出dialog
				LoginDialog dialog = new LoginDialog(GetBackPasswordActivity_02.this, R.style.GetBackPasswordDialog, "是否放弃编辑");
				
				Window dialogWindow = dialog.getWindow();
				
				WindowManager.LayoutParams lp = dialogWindow.getAttributes();
				// Makes the dialog span the screen width; the changed attributes are written back
				// with setAttributes below.
				lp.width = LayoutParams.MATCH_PARENT;
				
				// Touches outside the dialog do not dismiss it, so the user must answer it.
				dialog.setCanceledOnTouchOutside(false);
				dialogWindow.setAttributes(lp);
				
				dialog.show();
			
			}
		});
		
		TextView title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText("找回密码");
		
		et_code = (EditText) findViewById(R.id.getback_password_02_activity_code);
		tv_phone_number = (TextView) findViewById(R.id.getback_password_02_tv_phone_number);
		
		btn_resend = (Button) findViewById(R.id.getback_pw_02_btn_resend_conde);
		// One helper is created and reused; the same object restarts on each resend.
		if (helper == null) {
    		helper = new CountDownButtonHelper(btn_resend, "重新发送", 10, 1);
    	}
    	helper.start();

		btn_resend.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				//获取验证码
				btn_resend.setBackgroundResource(R.drawable.btn_resend);
				GetCode g = new GetCode();
				// Requests a new code for the stored number, not for anything typed on this
				// screen.
				g.getCode(sp.getString("register_phone", null));
				if (helper == null) {
		    		helper = new CountDownButtonHelper( btn_resend, "重新发送", 10,1 );
				}
		    	helper.start();
		    	
			}
		});
	
		
	}

	private void setData() {
		// Expects a stored number of at least 7 characters, since the first step saves only
		// 11-character numbers; an 11-digit number shows its first three digits, four asterisks
		// and its last four.
		String phonenumber = sp.getString("register_phone", null);
		String startString = phonenumber.substring(0,3);
		String endString = phonenumber.substring(7);
		tv_phone_number.setText(startString + "****" + endString);
	}

	/**
	 * Takes a View, the form Android uses for handlers named in a layout's onClick attribute.
	 */
	public void getback_password_02_next(View view) {
		
		code = et_code.getText().toString().trim();
		
		if (!TextUtils.isEmpty(code)) {
			//弹出修改密码界面，验证码随重置密码请求交服务器校验
			Intent intent = new Intent(this, LoginResetPasswordActivity.class);
			intent.putExtra("code", code);
			startActivity(intent);
			finish();
			
		}else {
			//弹出用户提示
			GetBackPassword2Dialog dialog = new GetBackPassword2Dialog(this, R.style.GetBackPasswordDialog);
			Window dialogWindow = dialog.getWindow();
			WindowManager.LayoutParams lp = dialogWindow.getAttributes();
			lp.width = LayoutParams.MATCH_PARENT;
			
			// Unlike the back dialog, this hint closes on an outside touch.
			dialog.setCanceledOnTouchOutside(true);
			dialogWindow.setAttributes(lp);
			
			dialog.show();
		}
		
	}

}
