/*
 * Logs in through LoginActivity's form against the backend and checks each outcome. A known
 * supervisor reaches HomeActivity with the phone number and jl_id stored but not the password. A
 * wrong password is refused and cleared, and malformed input is rejected before anything is sent.
 * The login helper builds the screen, fills both fields and clicks login, leaving any waiting to
 * the caller.
 */
package com.JalnoNia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import com.JalnoNia.AppTestBase;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;
import com.JalnoNia.version.Globle;
import com.android.volley.NetworkDispatcher;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestBase {

	private LoginActivity login(String phone, String password) {
		LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) a.findViewById(R.id.login_activity_table_user_et_phonenumber)).setText(phone);
		((EditText) a.findViewById(R.id.login_activity_table_user_et_phonenumber_password)).setText(password);
		a.findViewById(R.id.login_activity_btn_login).performClick();
		return a;
	}

	private static String password(LoginActivity a) {
		return ((EditText) a.findViewById(R.id.login_activity_table_user_et_phonenumber_password)).getText().toString();
	}

	@Test
	public void storedSupervisorLogsInToHome() throws Exception {
		LoginActivity a = login("15900000002", "abc888");
		// Login completes asynchronously, so the test idles until an activity launch is queued.
		idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(a.isFinishing());
		SharedPreferences sp = BaseApplication.getSp();
		assertEquals("15900000002", sp.getString("phoneNumber", null));
		// The password is not written to preferences, which is why the next start below shows an
		// empty password field.
		assertNull(sp.getString("password", null));
		// jl_id defaults to 0 in this read, so the value 2 can only come from the login response.
		assertEquals(2, sp.getInt("jl_id", 0));
		Globle globle = new Globle(a);
		assertTrue(globle.isLogin());
		assertEquals("李明", globle.getUserInfo().getReallName());
		// After logout, getUserId returns -1.
		globle.logout();
		assertEquals(-1, globle.getUserId());

		// the next start fills the phone number, not the password
		LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
		assertEquals("15900000002", ((EditText) again.findViewById(R.id.login_activity_table_user_et_phonenumber)).getText().toString());
		assertEquals("", password(again));
	}

	private static long dispatchers() {
		// Counts the live threads that are Volley NetworkDispatchers. Comparing the count before
		// and after a login shows whether a new request queue was started.
		return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
	}

	@Test
	public void wrongPasswordIsRefusedAndCleared() throws Exception {
		long dispatchers = dispatchers();
		LoginActivity a = login("13800000001", "654321");
		// The server's refusal arrives as a toast, which the test waits for.
		idleUntil(() -> "用户名或密码输入错误".equals(ShadowToast.getTextOfLatestToast()));
		// The password field is cleared after the refusal.
		assertEquals("", password(a));
		assertNull(shadowOf(a).getNextStartedActivity());
		// the request went through the app's own queue: no new dispatcher threads
		assertEquals(dispatchers, dispatchers());
	}

	@Test
	public void inputIsCheckedBeforeSending() {
		// A bad number with a password gives one toast and clears the password. A bad number with
		// an empty password, and a good number with an empty password, each give their own toast.
		LoginActivity a = login("12345", "123456");
		assertEquals("手机号码格式不对", ShadowToast.getTextOfLatestToast());
		assertEquals("", password(a));
		login("12345", "");
		assertEquals("手机号码格式或密码不对", ShadowToast.getTextOfLatestToast());
		login("13800000001", "");
		assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void clearIconsAndForgotPassword() {
		LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
		EditText phone = (EditText) a.findViewById(R.id.login_activity_table_user_et_phonenumber);
		View delete = a.findViewById(R.id.login_activity_delete_01);
		// The delete icon tracks the phone field: typing shows it, and clicking it empties the
		// field and turns the icon INVISIBLE.
		phone.setText("138");
		assertEquals(View.VISIBLE, delete.getVisibility());
		delete.performClick();
		assertEquals("", phone.getText().toString());
		assertEquals(View.INVISIBLE, delete.getVisibility());
		a.findViewById(R.id.login_activity_text_forgot_password).performClick();
		assertEquals(GetBackPasswordActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// Following the forgotten-password link also finishes the login screen.
		assertTrue(a.isFinishing());
	}
}
