/*
 * Walks the password-reset flow against the Backend store. The phone screen requests an SMS code,
 * the code screen forwards it, the reset screen sends the new password, and login then accepts
 * that password. Requests finish asynchronously, so each step waits with idleUntil for a backend
 * record, a started activity or a toast before asserting. The other tests cover the refusals: a
 * non-mobile number, a missing code, a wrong code and mismatched passwords, each leaving the
 * stored password unchanged. The button helpers locate Buttons by label, and stored reads one
 * field of a backend record.
 */
package com.JalnoNia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.JalnoNia.AppTestBase;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;
import com.JalnoNia.widget.GetBackPassword2Dialog;
import com.JalnoNia.widget.LoginDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;

/** Forgot password: phone → SMS code → new password → login with it. */
public class GetBackPasswordTest extends AppTestBase {

	/** The button whose text is the given one (the onClick buttons have no id). */
	static View button(View v, String text) {
		// Searches depth-first: a Button whose label equals text is returned, groups are scanned
		// child by child, and the first hit wins. It returns null when nothing matches.
		if (v instanceof Button && text.equals(((Button) v).getText().toString())) return v;
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View found = button(((ViewGroup) v).getChildAt(i), text);
				if (found != null) return found;
			}
		}
		return null;
	}

	static View button(Activity a, String text) {
		// Starting from the decor view covers the whole window, not only the content area.
		return button(a.getWindow().getDecorView(), text);
	}

	private static void setText(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	private static String stored(String coll, String field, String value, String key) {
		// Reads the key field of the record Backend.find matches on field = value. The tests use
		// it to fetch the issued SMS code and the stored password.
		return (String) Backend.find(coll, field, value).get(key);
	}

	@Test
	public void resetThroughSmsCodeThenLoginWithNewPassword() throws Exception {
		GetBackPasswordActivity step1 = Robolectric.buildActivity(GetBackPasswordActivity.class).setup().get();
		assertEquals("找回密码", ((TextView) step1.findViewById(R.id.title_tv)).getText().toString());
		setText(step1, R.id.getback_password_activity_et_phonenumber, "13800000001");
		step1.findViewById(R.id.getback_password_activity_btn).performClick();
		assertEquals(GetBackPasswordActivity_02.class.getName(), shadowOf(step1).getNextStartedActivity().getComponent().getClassName());
		// The backend stores the code asynchronously, so the test idles until an smsCodes record
		// for this number exists and only then reads the code.
		idleUntil(() -> Backend.find("smsCodes", "mobile", "13800000001") != null);
		String code = stored("smsCodes", "mobile", "13800000001", "code");

		GetBackPasswordActivity_02 step2 = Robolectric.buildActivity(GetBackPasswordActivity_02.class).setup().get();
		// Step 2 shows the number masked: the first three and last four digits are kept, so
		// 13800000001 becomes 138****0001.
		assertEquals("138****0001", ((TextView) step2.findViewById(R.id.getback_password_02_tv_phone_number)).getText().toString());
		setText(step2, R.id.getback_password_02_activity_code, code);
		button(step2, "下一步").performClick();
		Intent toStep3 = shadowOf(step2).getNextStartedActivity();
		assertEquals(LoginResetPasswordActivity.class.getName(), toStep3.getComponent().getClassName());

		// Step 3 is built from the intent that step 2 launched, so whatever step 2 put in it
		// reaches the reset screen.
		LoginResetPasswordActivity step3 = Robolectric.buildActivity(LoginResetPasswordActivity.class, toStep3).setup().get();
		setText(step3, R.id.reset_et_password, "newpw1");
		setText(step3, R.id.reset_et_confirm_password, "newpw1");
		button(step3, "确定").performClick();
		// Waits until the reset response has started the login screen before checking the toast
		// and the stored password.
		idleUntil(() -> shadowOf(step3).peekNextStartedActivity() != null);
		assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());
		assertEquals(LoginActivity.class.getName(), shadowOf(step3).getNextStartedActivity().getComponent().getClassName());
		assertEquals("newpw1", stored("supervisors", "mobile", "13800000001", "password"));

		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		setText(login, R.id.login_activity_table_user_et_phonenumber, "13800000001");
		setText(login, R.id.login_activity_table_user_et_phonenumber_password, "newpw1");
		login.findViewById(R.id.login_activity_btn_login).performClick();
		idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
		assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void phoneMustBeAMobileNumber() {
		GetBackPasswordActivity step1 = Robolectric.buildActivity(GetBackPasswordActivity.class).setup().get();
		setText(step1, R.id.getback_password_activity_et_phonenumber, "12000000001");
		// The toast appears after setText alone, before any click, so the number is checked as it
		// is typed. 12000000001 has 11 digits but is still rejected.
		assertEquals("非号码格式错误，请重新输入", ShadowToast.getTextOfLatestToast());
		step1.findViewById(R.id.getback_password_activity_btn).performClick();
		// A rejected number leaves the button without effect: nothing is launched.
		assertNull(shadowOf(step1).getNextStartedActivity());
	}

	@Test
	public void missingCodeWarnsAndResendCountsDown() throws Exception {
		// Step 2 takes the number from the register_phone preference, so the test sets it before
		// starting the screen.
		BaseApplication.getSp().edit().putString("register_phone", "15900000002").commit();
		GetBackPasswordActivity_02 step2 = Robolectric.buildActivity(GetBackPasswordActivity_02.class).setup().get();
		Button resend = (Button) step2.findViewById(R.id.getback_pw_02_btn_resend_conde);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		// After 1.5 s of main-looper time the countdown label shows 9 and the button is disabled.
		assertEquals("重新发送(9)", resend.getText().toString());
		assertFalse(resend.isEnabled());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		// After 10 more seconds the plain label is back, so the resend click below can request a
		// new code.
		assertEquals("重新发送", resend.getText().toString());
		resend.performClick();
		idleUntil(() -> Backend.find("smsCodes", "mobile", "15900000002") != null);

		button(step2, "下一步").performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// With no code typed, the next button shows GetBackPassword2Dialog and starts nothing.
		assertTrue(dialog instanceof GetBackPassword2Dialog && dialog.isShowing());
		assertNull(shadowOf(step2).getNextStartedActivity());

		// back → "是否放弃编辑" → yes returns to login
		step2.findViewById(R.id.login_activity_img_back).performClick();
		// Back opens a LoginDialog with the give-up prompt; confirming it returns to login and
		// finishes step 2.
		LoginDialog giveUp = (LoginDialog) ShadowDialog.getLatestDialog();
		assertEquals("是否放弃编辑", ((TextView) giveUp.findViewById(R.id.dialog_title)).getText().toString());
		giveUp.findViewById(R.id.tv_sure).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(step2).getNextStartedActivity().getComponent().getClassName());
		assertTrue(step2.isFinishing());
	}

	@Test
	public void wrongCodeIsRefusedByTheServer() throws Exception {
		BaseApplication.getSp().edit().putString("register_phone", "15900000002").commit();
		// The code extra 12345 does not match the code issued for 15900000002, so the server
		// refuses the reset.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginResetPasswordActivity.class).putExtra("code", "12345");
		LoginResetPasswordActivity step3 = Robolectric.buildActivity(LoginResetPasswordActivity.class, intent).setup().get();
		setText(step3, R.id.reset_et_password, "newpw1");
		setText(step3, R.id.reset_et_confirm_password, "newpw1");
		button(step3, "确定").performClick();
		// The wait is on the error toast, because in this case no activity is started.
		idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(step3).getNextStartedActivity());
		// abc888 is that supervisor's password before the test, and it must be left as it was.
		assertEquals("abc888", stored("supervisors", "mobile", "15900000002", "password"));
	}

	@Test
	public void mismatchedPasswordsAreNotSent() {
		BaseApplication.getSp().edit().putString("register_phone", "13800000001").commit();
		LoginResetPasswordActivity step3 = Robolectric.buildActivity(LoginResetPasswordActivity.class).setup().get();
		setText(step3, R.id.reset_et_password, "aaa111");
		setText(step3, R.id.reset_et_confirm_password, "aaa112");
		button(step3, "确定").performClick();
		// The two passwords differ only in the last character. The check fails before anything is
		// sent, so no waiting is needed and the stored 123456 stays.
		assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
		assertEquals("123456", stored("supervisors", "mobile", "13800000001", "password"));
	}
}
