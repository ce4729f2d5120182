/*
 * Lets the user set a new password after a verification step. The phone number comes from the
 * "register_phone" preference and the code from the launching intent's "code" extra. Confirm()
 * compares the two inputs, builds ResetPasswordParams with reset type "2" and posts them to
 * "supplier_resetPw.do". Done code "0000" shows a success toast and opens LoginActivity; any other
 * code shows the server's message. The back button asks through a LoginDialog whether to abandon
 * editing instead of closing the screen directly.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.Utils.LogUtils;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.BaseResult;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.ResetPasswordParams;
import com.JalnoNia.version.BaseApplication;
import com.JalnoNia.version.Globle;
import com.JalnoNia.widget.LoginDialog;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

public class LoginResetPasswordActivity extends Activity {
	public static final int LOGIN_SUCCESS = 0x00;
	private String phone, password, confirm_password;

	private EditText et_password, et_confirm_password;

	private Globle mGloble;

	private SharedPreferences sp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reset_password);
		initView();

	}

	private void initView() {
		sp = BaseApplication.getSp();
		// Read once when the screen opens; it is null if the key was never written, and that null
		// is what gets sent as the mobile.
		phone = sp.getString("register_phone", null);
		et_password = (EditText) findViewById(R.id.reset_et_password);
		et_confirm_password = (EditText) findViewById(R.id.reset_et_confirm_password);
		((TextView) findViewById(R.id.title_tv)).setText("重置密码");

		findViewById(R.id.login_activity_img_back).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {

						// Back does not finish the screen here; it opens a LoginDialog with this
						// prompt instead.
						LoginDialog dialog = new LoginDialog(
								LoginResetPasswordActivity.this,
								R.style.GetBackPasswordDialog, "是否放弃编辑");
						Window dialogWindow = dialog.getWindow();
						WindowManager.LayoutParams lp = dialogWindow.getAttributes();
						// The full width takes effect through setAttributes, which is applied
						// before show().
						lp.width = WindowManager.LayoutParams.MATCH_PARENT;

						// Touching outside the dialog does not dismiss it.
						dialog.setCanceledOnTouchOutside(false);
						dialogWindow.setAttributes(lp);

						dialog.show();

					}

				});

	}

	public void Confirm(View view) {
		password = et_password.getText().toString().trim();
		confirm_password = et_confirm_password.getText().toString().trim();
		// The inputs are compared after trimming, so two empty fields count as matching and go on
		// to the request.
		if (!confirm_password.equals(password)) {
			Toast.makeText(this, "两次密码不一致", Toast.LENGTH_SHORT).show();

		} else {

			NetTask<ResetPasswordParams> resetTask = new NetTask<ResetPasswordParams>() {
				protected void onPreExecute() {
					super.onPreExecute();

				};

				protected void onPostExecute(String json) {

					super.onPostExecute(json);

					Gson gson = new Gson();

					LogUtils.d("重置密码返回值====>" + json);

					BaseResult result = gson.fromJson(json, BaseResult.class);

					// A null result, such as from an empty response, shows no toast at all.
					if (result != null && result.getDoneCode().equals("0000")) {

						Toast.makeText(LoginResetPasswordActivity.this,
								"重置密码成功", Toast.LENGTH_SHORT).show();

						IntentUtils.startActivityAndFinish(LoginResetPasswordActivity.this, LoginActivity.class);

					} else if (result != null) {
						Toast.makeText(LoginResetPasswordActivity.this,
								result.getMess(), Toast.LENGTH_SHORT).show();

					}
				};

				@Override
				protected void onError(VolleyError error) {
					super.onError(error);

				}
			};

			ResetPasswordParams params = new ResetPasswordParams();

			params.setMobile(phone);
			params.setResetType("2");
			// At this point confirm_password equals password, so either value would send the same
			// thing.
			params.setPass(confirm_password);
			// This is null if the launching intent carried no "code" extra.
			params.setCode(getIntent().getStringExtra("code"));

			params.setLogin_user("member_login");

			resetTask.execute("supplier_resetPw.do", params);

		}

	}

}
