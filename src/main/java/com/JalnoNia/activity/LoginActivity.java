/*
 * Shows a phone-and-password login screen that is prefilled from the shared preferences and sends
 * the entered credentials to the server through NetTask. login() checks the phone format and that
 * the password is not empty, then userLogin() builds LoginParams and posts them to
 * "jlappointment_load.do". The async callback parses the JSON into a LoginResult. On done code
 * "0000" it saves the user through Globle, writes the phone number and id back to preferences and
 * hands off to HomeActivity. The TextWatcher callbacks keep the moblie and pw fields in step with
 * the two inputs and toggle the clear icons, which onClick uses to empty a field. onResume and
 * onPause pair the page-start and page-end statistics calls.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.Utils.LogUtils;
import com.JalnoNia.Utils.MD5;
import com.JalnoNia.Utils.PhoneTestUtils;
import com.JalnoNia.bean.UserInfo;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.LoginParams;
import com.JalnoNia.net.LoginResult;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.version.BaseApplication;
import com.JalnoNia.version.Globle;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

import java.security.NoSuchAlgorithmException;

public class LoginActivity extends Activity implements OnClickListener,
		TextWatcher {

	/**
	 * Both inputs get this activity as their text watcher in initView, so an edit in either field
	 * runs all three watcher callbacks.
	 */
	private EditText password, phonenumber;

	private RequestQueue requestQueue;

	/**
	 * Hold the latest trimmed input, refreshed by login() and by every watcher callback. The
	 * success callback stores moblie, so it saves whatever the field holds when the response
	 * arrives.
	 */
	private String moblie, pw;

	private byte[] md5Bytes;

	/**
	 * Loaded from the "auto_login" preference in initView; a successful login stores false under
	 * the same key.
	 */
	private boolean auto_login;

	private Globle mGloble;

	private PackageManager pm;

	/**
	 * Set from the package info in onCreate; it stays 0 if the package lookup throws.
	 */
	private int versionCode;

	public static final int LOGIN_SUCCESS = 0x00;

	private SharedPreferences sp;

	private ImageView delete_01, delete_02;

	private TextView tv_forgot;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_login);

		// The application context is passed here, and it outlives this activity.
		PushManager.getInstance().initialize(getApplicationContext());

		pm = getPackageManager();

		MobclickAgent.updateOnlineConfig(this);
		// Encryption is switched on before onResume sends any page events.
		AnalyticsConfig.enableEncrypt(true);

		try {
			// Flag 0 asks only for the basic PackageInfo; a NameNotFoundException is just printed
			// and leaves versionCode at 0.
			PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
			versionCode = packageInfo.versionCode;
		} catch (NameNotFoundException e) {

			e.printStackTrace();
		}

		initView();

	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		// 获取SharedPreferences数据信息
		sp = BaseApplication.getSp();

		String pn = sp.getString("phoneNumber", null);

		String pw = sp.getString("password", null);

		auto_login = sp.getBoolean("auto_login", false);

		// 登陆请求Volley
		requestQueue = BaseApplication.getRequestQueue();

		// 获取Gloable类
		mGloble = new Globle(this);

		// 隐藏回退按钮
		findViewById(R.id.login_activity_img_back).setVisibility(View.GONE);

		// 图片删除按钮
		delete_01 = (ImageView) findViewById(R.id.login_activity_delete_01);
		delete_02 = (ImageView) findViewById(R.id.login_activity_delete_02);

		// 手机号码
		phonenumber = (EditText) findViewById(R.id.login_activity_table_user_et_phonenumber);
		// 密码
		password = (EditText) findViewById(R.id.login_activity_table_user_et_phonenumber_password);

		// The watchers are registered before the setText calls at the end of initView, so the
		// prefill itself fires them and the clear icons match the stored values.
		phonenumber.addTextChangedListener(this);

		password.addTextChangedListener(this);

		findViewById(R.id.login_activity_text_forgot_password)
				.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(LoginActivity.this,
								GetBackPasswordActivity.class);
						startActivity(intent);
						// The login screen finishes as soon as the recovery screen opens, so going
						// back from recovery does not return here.
						finish();

					}
				});

		findViewById(R.id.login_activity_delete_01).setOnClickListener(this);
		findViewById(R.id.login_activity_delete_02).setOnClickListener(this);

		// A successful login removes "password" from preferences, so after that only the phone
		// number comes back non-null here.
		pn = BaseApplication.getSp().getString("phoneNumber", null);
		pw = BaseApplication.getSp().getString("password", null);

		phonenumber.setText(pn);
		password.setText(pw);
	}

	/**
	 * Takes a View so it can serve as a click handler. The phone check runs first, so with a bad
	 * number no request is made, and every failure path clears the password field.
	 */
	public void login(View view) {
		moblie = phonenumber.getText().toString().trim();
		pw = password.getText().toString().trim();
		// 获取字符串MD5
		try {
			// If MD5 is unavailable, the exception is only printed and md5Bytes keeps its previous
			// value.
			md5Bytes = MD5.getMD5Byte(pw);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		// Cases: a valid number with an empty password shows "密码不能为空"; a bad number with a
		// password shows the format message; a bad number with no password shows the combined
		// message.
		if (PhoneTestUtils.isMobile(moblie)) {
			if (TextUtils.isEmpty(pw)) {
				Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
				password.setText("");
			} else {
				// 调用登陆方法
				userLogin(moblie, pw);
			}

		} else {

			if (!TextUtils.isEmpty(pw)) {
				Toast.makeText(this, "手机号码格式不对", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, "手机号码格式或密码不对", Toast.LENGTH_SHORT)
						.show();
			}
			password.setText("");
		}

	}

	@Override
	public void onClick(View v) {
		// Only the two clear icons are routed here; the forgot-password text has its own listener.
		switch (v.getId()) {
		case R.id.login_activity_delete_01:
			// Clearing the text fires afterTextChanged, which finds an empty string and hides the
			// matching icon again.
			phonenumber.setText(null);
			break;

		case R.id.login_activity_delete_02:

			password.setText(null);
			break;
		}

	}

	/**
	 * 登陆方法
	 */

	private void userLogin(String phone, String pass) {
		// 参数输入
		LoginParams params = new LoginParams();
		params.setMemberMobile(phone);
		params.setMemberPasswd(pass);
		// login_user is a fixed string and is not taken from the input.
		params.setLogin_user("test");

		NetTask<LoginParams> loginTask = new NetTask<LoginParams>() {

			protected void onPreExecute() {
				super.onPreExecute();
			};

			protected void onPostExecute(String json) {

				super.onPostExecute(json);
				Gson gson = new Gson();
				LogUtils.d("登陆返回数据===>" + json);

				// Gson returns null for null or empty JSON, and the check below catches that case.
				LoginResult loginResult = gson.fromJson(json, LoginResult.class);

				// Only the exact done code "0000" counts as success. Any other code, or a null
				// result, clears the password and shows a centred error toast.
				if (loginResult != null
						&& loginResult.getDoneCode().equals("0000")) {
					UserInfo userInfo = loginResult.getData();

					mGloble.saveUserInfo(userInfo);
					setResult(LOGIN_SUCCESS);

					// jl_id ends up equal to userInfo.getId() in every case; the branch only skips
					// the assignment when the id is 0, and 0 is stored then.
					int jl_id = 0;
					if (userInfo.getId() != 0) {

						jl_id = userInfo.getId();

					}

					// Saves the phone number, drops any stored password, turns auto_login off and
					// stores jl_id. commit() writes synchronously before the next screen starts.
					Editor edit = sp.edit();
					edit.putString("phoneNumber", moblie);
					edit.remove("password");
					edit.putBoolean("auto_login", false);
					edit.putInt("jl_id", jl_id);

					edit.commit();
					IntentUtils.startActivityAndFinish(LoginActivity.this,
							HomeActivity.class);
				} else {

					password.setText(null);
					Toast toast = Toast.makeText(LoginActivity.this, "用户名或密码输入错误",
							Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}
			};

			@Override
			protected void onError(VolleyError error) {
				super.onError(error);
			}
		};
		// The response comes back through onPostExecute or onError above.
		loginTask.execute("jlappointment_load.do", params);

	}

	@Override
	public void afterTextChanged(Editable s) {
		moblie = phonenumber.getText().toString().trim();
		pw = password.getText().toString().trim();
		// The phone clear icon is updated only while the number is shorter than 11 characters.
		// Typing the 11th digit skips this branch, so the icon keeps the state it had at 10
		// digits.
		if (moblie.length() < 11) {

			delete_01.setVisibility(TextUtils.isEmpty(moblie) || "" == moblie ? View.INVISIBLE
					: View.VISIBLE);

		}

		// The password clear icon is hidden whenever pw is empty.
		delete_02.setVisibility(TextUtils.isEmpty(pw) || "" == moblie ? View.INVISIBLE
				: View.VISIBLE);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		// This callback and onTextChanged only refresh moblie and pw; all visibility changes
		// happen in afterTextChanged.
		moblie = phonenumber.getText().toString().trim();
		pw = password.getText().toString().trim();

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		moblie = phonenumber.getText().toString().trim();
		pw = password.getText().toString().trim();

	};

	// 友盟统计
	public void onResume() {
		super.onResume();
		// The page name must match the one passed to onPageEnd in onPause so that start and end
		// pair up.
		MobclickAgent.onPageStart("SplashScreen"); // 统计页面
		MobclickAgent.onResume(this); // 统计时长

	}

	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("SplashScreen"); // onPageEnd 在 onPause 之前调用
		MobclickAgent.onPause(this);

	}

}
