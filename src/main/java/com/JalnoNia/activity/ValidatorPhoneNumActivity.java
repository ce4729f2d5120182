/*
 * Verifies an SMS code for the phone number stored under "bankcard_phone" in the app's shared
 * preferences. On start it shows that number with its middle digits masked and begins a countdown
 * on the resend button. Resend asks GetCode for a new code and restarts the countdown. Next sends
 * the trimmed code with the phone to "member_checkCode.do". It then shows an error dialog or opens
 * PlatPayOffPasswordSettingActivity.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.JalnoNia.Utils.GetCode;
import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.BaseResult;
import com.JalnoNia.net.GetCodeParams;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.version.BaseApplication;
import com.JalnoNia.widget.CountDownButtonHelper;
import com.JalnoNia.widget.GetBackPassword2Dialog;
import com.google.gson.Gson;

/** 验证手机号码 **/
public class ValidatorPhoneNumActivity extends Activity implements View.OnClickListener {
	private SharedPreferences sp;
	private Button validator_btn_resend;

	private String code;

	//短信的倒计时
	private CountDownButtonHelper helper;
	private EditText received_code;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	private void initView() {
		setContentView(R.layout.activity_validator_phonenum);
		sp = BaseApplication.getSp();

		findViewById(R.id.login_activity_img_back).setOnClickListener(this);

		validator_btn_resend = (Button) findViewById(R.id.recend_num);
		validator_btn_resend.setOnClickListener(this);
		findViewById(R.id.validator_btn_next).setOnClickListener(this);
		TextView title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText("验证手机号码");

		TextView tv = (TextView) findViewById(R.id.bankcard_tv_phone_num);
		// 隐藏号码的中间部分
		String phonenumber = sp.getString("bankcard_phone", null);
		// Requires a stored number of at least seven characters: characters 0–2 and 7 onward stay,
		// so for an 11-digit number the four middle digits become "****".
		String startString = phonenumber.substring(0, 3);
		Log.d("TAG", "开始部分的电话号码===" + startString);
		String endString = phonenumber.substring(7);
		Log.d("TAG", "结束部分的电话号码===" + endString);
		tv.setText(startString + "****" + endString);

		received_code = (EditText) findViewById(R.id.received_code);

		// Built once and reused by the resend listener; it is started right away so the button
		// counts down as soon as the screen opens.
		if (helper == null) {
			helper = new CountDownButtonHelper(validator_btn_resend, "重新发送", 10, 1);
		}
		helper.start();

		// 重发验证码
		validator_btn_resend.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// This listener replaces the earlier setOnClickListener(this) on the same button,
				// so resend taps never reach onClick(View).
				validator_btn_resend.setBackgroundResource(R.drawable.btn_resend);
				// 重发验证码
				GetCode g = new GetCode();
				g.getCode(sp.getString("bankcard_phone", null));

				if (helper == null) {
					helper = new CountDownButtonHelper(validator_btn_resend, "重新发送", 10, 1);
				}
				helper.start();
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_activity_img_back:
			finish();
			break;
		case R.id.validator_btn_next:
			//验证码交服务器校验
			code = received_code.getText().toString().trim();
			NetTask<GetCodeParams> checkTask = new NetTask<GetCodeParams>() {
				@Override
				protected void onPostExecute(String json) {
					// Gson returns null for an empty response, which takes the error branch just
					// like any done code other than "0000".
					BaseResult result = new Gson().fromJson(json, BaseResult.class);
					if (result == null || !"0000".equals(result.getDoneCode())) {
						//给出提示信息
						GetBackPassword2Dialog dialog = 
								new GetBackPassword2Dialog(
								ValidatorPhoneNumActivity.this, 
								R.style.GetBackPasswordDialog);
						// The server message is applied only when the response parsed; otherwise
						// the dialog keeps its default text.
						if (result != null) dialog.setMsg(result.getMess());
						Window dialogWindow = dialog.getWindow();
						WindowManager.LayoutParams lp = dialogWindow.getAttributes();
						// The width change only takes effect once the attributes are written back
						// through setAttributes below.
						lp.width = WindowManager.LayoutParams.MATCH_PARENT;
						dialog.setCanceledOnTouchOutside(true);
						dialogWindow.setAttributes(lp);
						dialog.show();
					}else {
						IntentUtils.startActivity(
								ValidatorPhoneNumActivity.this, 
								PlatPayOffPasswordSettingActivity.class);
					}
				}
			};
			GetCodeParams params = new GetCodeParams();
			// The phone is read from preferences again at request time, so it matches the number
			// the code was sent to.
			params.setMemberMobile(sp.getString("bankcard_phone", null));
			params.setCode(code);
			params.setLogin_user("member_checkCode");
			checkTask.execute("member_checkCode.do", params);
			break;
		}
	}
}
