/*
 * Robolectric tests for two account-side screens. The first stores a bank-card phone in shared
 * preferences, builds ValidatorPhoneNumActivity, and requests an SMS code, which the Backend
 * records in its smsCodes table. It then checks that a non-matching code shows an error dialog and
 * starts nothing, while the recorded code leads on to PlatPayOffPasswordSettingActivity. The
 * second test starts BDLocationActivity with coordinate extras, checks the text it shows, and
 * checks that back closes it.
 */
package com.JalnoNia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.JalnoNia.AppTestBase;
import com.JalnoNia.baidumap.BDLocationActivity;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;
import com.JalnoNia.widget.GetBackPassword2Dialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

public class OtherAccountScreensTest extends AppTestBase {

	@Test
	public void validatorChecksTheBankPhoneCode() throws Exception {
		// The phone is committed before the activity is built, and the masked number is asserted
		// right after setup.
		BaseApplication.getSp().edit().putString("bankcard_phone", "15900000002").commit();
		ValidatorPhoneNumActivity a = Robolectric.buildActivity(ValidatorPhoneNumActivity.class).setup().get();
		assertEquals("验证手机号码", ((TextView) a.findViewById(R.id.title_tv)).getText().toString());
		// The first three and last four digits are kept: 15900000002 becomes 159****0002.
		assertEquals("159****0002", ((TextView) a.findViewById(R.id.bankcard_tv_phone_num)).getText().toString());
		a.findViewById(R.id.recend_num).performClick();
		// The code request is asynchronous, so the test waits for the smsCodes row before it reads
		// the code from it later on.
		idleUntil(() -> Backend.find("smsCodes", "mobile", "15900000002") != null);

		((EditText) a.findViewById(R.id.received_code)).setText("12345");
		a.findViewById(R.id.validator_btn_next).performClick();
		idleUntil(() -> ShadowDialog.getLatestDialog() instanceof GetBackPassword2Dialog);
		assertEquals("验证码错误", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_msg)).getText().toString());
		// getNextStartedActivity consumes the queued intent, so null here proves that the rejected
		// code started no screen.
		assertNull(shadowOf(a).getNextStartedActivity());

		((EditText) a.findViewById(R.id.received_code)).setText((String) Backend.find("smsCodes", "mobile", "15900000002").get("code"));
		a.findViewById(R.id.validator_btn_next).performClick();
		// peek leaves the intent queued, so the next line can still consume it with
		// getNextStartedActivity.
		idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
		assertEquals(PlatPayOffPasswordSettingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void locationScreenShowsTheCallersPoint() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BDLocationActivity.class);
		// Both coordinates travel as strings and come back verbatim in the longitude and latitude
		// lines asserted below.
		intent.putExtra("point_X", "120.15");
		intent.putExtra("point_Y", "30.28");
		BDLocationActivity a = Robolectric.buildActivity(BDLocationActivity.class, intent).setup().get();
		assertEquals("经度：120.15\n纬度：30.28", ((TextView) a.findViewById(R.id.bmapView)).getText().toString());
		a.findViewById(R.id.login_activity_img_back).performClick();
		assertTrue(a.isFinishing());
	}
}
