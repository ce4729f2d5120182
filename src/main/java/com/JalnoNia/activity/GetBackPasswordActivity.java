/*
 * First step of password recovery: the user types a phone number, and the get-code button is
 * enabled only when the trimmed text has 11 characters and PhoneTestUtils.isMobile accepts it. At
 * that point the number is saved under "register_phone" in the shared preferences;
 * GetBackPasswordActivity_02 reads it from there to show it and resend to it. Clicking the button
 * asks GetCode for a code and replaces this screen with the second step. The back image returns to
 * LoginActivity, and the delete icon empties the field.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.Utils.GetCode;
import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.Utils.PhoneTestUtils;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;

/**
 * 功能描述：找回密码界面
 * 
 **/
public class GetBackPasswordActivity extends Activity {

	private EditText et_phone;
	private Button btn_getCode;
	private String responseCode;
	private SharedPreferences sp;

	private ImageView iv_delete;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_getback_password);
		
		initView();
	}

	private void initView() {
		sp = BaseApplication.getSp();
		iv_delete = (ImageView) findViewById(R.id.getback_password_activity_delete);
		
		findViewById(R.id.login_activity_img_back).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				
				// Opens the login screen and finishes this one, rather than only closing it.
				IntentUtils.startActivityAndFinish(GetBackPasswordActivity.this, LoginActivity.class);
			}
		});
		
		TextView title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText("找回密码");
		
		et_phone = (EditText) findViewById(R.id.getback_password_activity_et_phonenumber);
		
		findViewById(R.id.getback_password_activity_delete).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						et_phone.setText(null);

					}
				});

		btn_getCode = (Button) findViewById(R.id.getback_password_activity_btn);
		setBtnBackground();
	}

	private void setBtnBackground() {
		
		et_phone.addTextChangedListener(new TextWatcher() {
			// Holds the trimmed text from the latest callback; the button's click handler reads it
			// at the moment of the click.
			private String phoneNumber;

				@Override
				public void onTextChanged(CharSequence s, int start, int before,
						int count) {

					phoneNumber = et_phone.getText().toString().trim();
					
					// Any length under 11 turns the button gray with black text, makes it
					// non-clickable and shows the delete icon; length 11 is handled in
					// afterTextChanged.
					if (phoneNumber.length() < 11) {
						btn_getCode.setClickable(false);
						btn_getCode.setBackgroundResource(R.drawable.btn_sendcode);
						btn_getCode.setTextColor(getResources().getColor(
								R.color.font_black));
						iv_delete.setVisibility(View.VISIBLE);
					}
					// An empty field hides the delete icon again, overriding the branch above.
					if (TextUtils.isEmpty(phoneNumber) || "" == phoneNumber) {
						iv_delete.setVisibility(View.INVISIBLE);
					}
					
				}
				
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count,
						int after) {
				
					phoneNumber = et_phone.getText().toString().trim();

				}
				
				@Override
				public void afterTextChanged(Editable s) {

					phoneNumber = et_phone.getText().toString().trim();
				
					// An 11-character number that isMobile rejects gets a centered toast and
					// leaves the button disabled.
					if (phoneNumber.length() == 11) {
						if (PhoneTestUtils.isMobile(phoneNumber) == false) {
							
							Toast toast = Toast.makeText(GetBackPasswordActivity.this,
									"非号码格式错误，请重新输入", Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.CENTER, 0, 0);
							toast.show();
						}

					}
					if (phoneNumber.length() == 11 && PhoneTestUtils.isMobile(phoneNumber)) {
						btn_getCode.setClickable(true);
						btn_getCode.setBackgroundResource(R.drawable.btn_login);
						btn_getCode.setTextColor(Color.WHITE);
						
						// Saved before the click so the next screen can read it; commit writes
						// synchronously.
						Editor edit = sp.edit();
						edit.putString("register_phone", phoneNumber);
						edit.commit();
						// A new listener is set on each valid edit; setOnClickListener also makes
						// the button clickable, and a later shorter entry turns that off again.
						btn_getCode.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								//获取验证码
								GetCode g = new GetCode();
								g.getCode(phoneNumber);
								IntentUtils.startActivityAndFinish(GetBackPasswordActivity.this, GetBackPasswordActivity_02.class);
								
							}
						});
					}
				
				}
			});
	}
}
