/*
 * Shows the forgot-payment-password form, with bank card number, owner name, ID number and phone
 * fields and an agreement box; only the back image has a click handler, and it closes the screen.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.JalnoNia.jalnonia.R;
import com.JalnoNia.widget.BtnEdittextItem;

public class ForgetBankCardPayOffPasswordActivity extends Activity implements OnClickListener {

	
	private BtnEdittextItem bankcard_num;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	
	private void initView() {
		setContentView(R.layout.activity_forget_payoff_password);
		
		// The activity itself is the listener; onClick finishes the screen for the back image and
		// ignores any other view.
		findViewById(R.id.login_activity_img_back).setOnClickListener(this);
		
		TextView title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText("忘记支付密码");
		
		bankcard_num = (BtnEdittextItem) findViewById(R.id.bankcard_num);
		
		findViewById(R.id.bankcard_ownername);
		findViewById(R.id.bankcard_certificate_num);
		findViewById(R.id.bankcard_phone_num);
		
		findViewById(R.id.agree_box);
		findViewById(R.id.protocol_content);
		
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
	
}
