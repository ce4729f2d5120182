/*
 * Second step of the forgotten payment password flow. It labels four BtnEdittextItem fields for
 * card number, name, ID number and phone, and writes the phone field's text to the shared
 * preferences from BaseApplication under "bankcard_phone". Pressing next stores the current phone
 * text again, asks GetCode to request a code for it and opens ValidatorPhoneNumActivity. The
 * protocol link opens UserProtocolActivity, and back closes the screen.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.JalnoNia.Utils.GetCode;
import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;
import com.JalnoNia.widget.BtnEdittextItem;

/**
 * 功能描述：忘记支付密码第二步
 * 
 **/
public class ForgetPayOffPasswordActivity_02 extends Activity implements OnClickListener {

	private String info;
	private String user_name;
	private String certificate_num;
	private String phone_num;
	private SharedPreferences sp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	
	}

	
	private void initView() {
		setContentView(R.layout.activity_forget_payoff_password_02);
		sp = BaseApplication.getSp();

		findViewById(R.id.login_activity_img_back).setOnClickListener(this);
		findViewById(R.id.forget_password_next).setOnClickListener(this);
		findViewById(R.id.user_protocol).setOnClickListener(this);
		
		TextView title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText("忘记支付密码");
		
		BtnEdittextItem bankcard_num = (BtnEdittextItem) findViewById(R.id.bankcard_num);
		bankcard_num.setTextTitle("银行卡号");
		// These values are read once while the layout is built, before the user can type; only
		// phone_num is read again at click time.
		info = bankcard_num.getEdittextInfo();
		
		BtnEdittextItem bankcard_ownername = (BtnEdittextItem) findViewById(R.id.bankcard_ownername);
		bankcard_ownername.setTextTitle("姓名");
		user_name = bankcard_ownername.getEdittextInfo();
		
		BtnEdittextItem bankcard_certificate_num = (BtnEdittextItem) findViewById(R.id.bankcard_certificate_num);
		bankcard_certificate_num.setTextTitle("证件号码");
		certificate_num = bankcard_certificate_num.getEdittextInfo();
	
		BtnEdittextItem bankcard_phone_num = (BtnEdittextItem) findViewById(R.id.bankcard_phone_num);
		bankcard_phone_num.setTextTitle("手机号码");
		phone_num = bankcard_phone_num.getEdittextInfo();
		
		// commit writes synchronously, so the stored value is in place before this method returns.
		Editor edit = sp.edit();
		edit.putString("bankcard_phone", phone_num);
		edit.commit();
		
		
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.forget_password_next:
			// Read again here so that the number stored and sent is the one in the field at the
			// moment of the click, not the value captured at start.
			phone_num = ((BtnEdittextItem) findViewById(R.id.bankcard_phone_num)).getEdittextInfo();
			sp.edit().putString("bankcard_phone", phone_num).commit();
			GetCode g = new GetCode();
			g.getCode(phone_num);
			IntentUtils.startActivity(this, ValidatorPhoneNumActivity.class);
			break;
		case R.id.login_activity_img_back:
			finish();
			break;
		case R.id.user_protocol:
			IntentUtils.startActivity(this, UserProtocolActivity.class);
			break;
		default:
			break;
		}
		
	}
	
}
