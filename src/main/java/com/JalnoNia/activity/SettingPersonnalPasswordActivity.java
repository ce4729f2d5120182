/*
 * Changes the login password. The right title button calls commit, which checks that the new
 * password is not empty and matches the confirmation. It then sends the old and new passwords with
 * the stored phone number through a NetTask to supplier_resetPw.do. The task's onPostExecute
 * parses the JSON into a BaseResult with Gson. It then either shows success and finishes, or shows
 * the server's message.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.Utils.LogUtils;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.BaseResult;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.ResetPasswordParams;
import com.JalnoNia.version.BaseApplication;
import com.google.gson.Gson;

/**
 * 修改登录密码：旧密码、新密码、确认新密码
 */
public class SettingPersonnalPasswordActivity extends Activity implements View.OnClickListener {
	private EditText et_old_password, et_new_password, et_new_password_confirm;
	private SharedPreferences sp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_password);
		sp = BaseApplication.getSp();
		findViewById(R.id.login_activity_img_back).setOnClickListener(this);
		((TextView) findViewById(R.id.title_tv)).setText("重置密码");
		TextView titile_tv_right = (TextView) findViewById(R.id.titile_tv_right);
		titile_tv_right.setText("确定");
		titile_tv_right.setVisibility(View.VISIBLE);
		titile_tv_right.setOnClickListener(this);
		et_old_password = (EditText) findViewById(R.id.et_old_password);
		et_new_password = (EditText) findViewById(R.id.et_new_password);
		et_new_password_confirm = (EditText) findViewById(R.id.et_new_password_confirm);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.titile_tv_right:
			commit();
			break;
		case R.id.login_activity_img_back:
			finish();
			break;
		}
	}

	private void commit() {
		// All three fields are trimmed, so leading and trailing spaces never become part of a
		// password that is sent.
		String old_password = et_old_password.getText().toString().trim();
		final String new_password = et_new_password.getText().toString().trim();
		String confirm_password = et_new_password_confirm.getText().toString().trim();
		// New "abc" and confirm "abc " match after trimming; an empty new password or any mismatch
		// shows the same toast and sends nothing.
		if (new_password.length() == 0 || !new_password.equals(confirm_password)) {
			Toast.makeText(this, "两次密码不一致", Toast.LENGTH_SHORT).show();
			return;
		}
		NetTask<ResetPasswordParams> resetTask = new NetTask<ResetPasswordParams>() {
			protected void onPostExecute(String json) {
				super.onPostExecute(json);
				LogUtils.d("修改密码返回值====>" + json);
				BaseResult result = new Gson().fromJson(json, BaseResult.class);
				// Only the done code "0000" counts as success; any other code shows the server's
				// mess text and keeps the page open.
				if (result != null && "0000".equals(result.getDoneCode())) {
					Toast.makeText(SettingPersonnalPasswordActivity.this, "修改密码成功", Toast.LENGTH_SHORT).show();
					finish();
				} else if (result != null) {
					Toast.makeText(SettingPersonnalPasswordActivity.this, result.getMess(), Toast.LENGTH_SHORT).show();
				}
			};
		};
		ResetPasswordParams params = new ResetPasswordParams();
		// The phone number comes from the "phoneNumber" preference and is null if it was never
		// stored.
		params.setMobile(sp.getString("phoneNumber", null));
		params.setResetType("2");
		params.setPass(new_password);
		params.setOldPass(old_password);
		params.setLogin_user("member_login");
		// The first argument names the endpoint and the second is the parameter object for the
		// request.
		resetTask.execute("supplier_resetPw.do", params);
	}
}
