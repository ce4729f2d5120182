/*
 * Robolectric tests for the personal info screen and the screens it leads to. open() seeds the
 * supervisor id and name in shared preferences and passes a PersonalInfoResult.Data parsed from
 * JSON as the "data" extra. The head-image test walks the pick, crop and upload chain and checks
 * the new photoUrl on the Backend suppliers row and the uploaded bytes in Backend.FILES. The
 * password test drives SettingPersonnalPasswordActivity through a wrong old password, a mismatched
 * confirmation and a success, checking the password on the supervisors row each time.
 */
package com.JalnoNia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import com.JalnoNia.AppTestBase;
import com.JalnoNia.bean.PersonalInfoResult;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.Backend;

/** Personal info, its head upload, base infos and the login password change. */
public class PersonnalInfosActivityTest extends AppTestBase {

	/**
	 * Every call builds a new activity from the same seeded preferences and extra; the Data has an
	 * empty photoUrl and available set to "1".
	 */
	private PersonnalInfosActivity open() {
		BaseApplication.getSp().edit().putInt("jl_id", 1).putString("jl_name", "王建国").commit();
		PersonalInfoResult.Data data = new Gson().fromJson("{\"spName\":\"王建国\",\"photoUrl\":\"\",\"available\":\"1\"}",
				PersonalInfoResult.Data.class);
		Intent intent = new Intent(BaseApplication.getContext(), PersonnalInfosActivity.class).putExtra("data", data);
		return Robolectric.buildActivity(PersonnalInfosActivity.class, intent).setup().get();
	}

	@Test
	public void showsDetailsAndOpensSettings() {
		PersonnalInfosActivity a = open();
		assertEquals("王建国", ((TextView) a.findViewById(R.id.tv_jl_name)).getText().toString());
		assertEquals("个人信息", ((TextView) a.findViewById(R.id.title_tv)).getText().toString());

		a.findViewById(R.id.base_infos).performClick();
		Intent base = shadowOf(a).getNextStartedActivity();
		// The intent the screen started is fed into a real SettingBaseInfosActivity, to check that
		// the name carried by that intent is shown there.
		Activity b = Robolectric.buildActivity(SettingBaseInfosActivity.class, base).setup().get();
		assertEquals("王建国", ((TextView) b.findViewById(R.id.jl_tv_name)).getText().toString());

		a.findViewById(R.id.setting_resetpassword).performClick();
		assertEquals(SettingPersonnalPasswordActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void uploadsTheCroppedHeadImage() throws Exception {
		// The storage state is set to mounted before the screen is opened, so the head flow runs
		// with external storage available.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		PersonnalInfosActivity a = open();
		a.findViewById(R.id.setting_head).performClick();
		Intent pick = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		// A content Uri returned from the picker makes the screen start the crop action next.
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
		Intent crop = shadowOf(a).getNextStartedActivity();
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		// a crop app that returns no bitmap under "data" leaves the screen as it was
		shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("output", "content://media/2"));
		assertFalse(a.isFinishing());
		// A 150x150 bitmap under "data" is the crop result that starts the upload and then closes
		// the screen.
		Bitmap photo = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
		shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", photo));

		idleUntil(a::isFinishing);
		assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
		// Row id "1" matches the jl_id 1 that open() stored.
		Map<String, Object> row = Backend.find("suppliers", "id", "1");
		String url = (String) row.get("photoUrl");
		assertTrue(url, url.startsWith("http://backend.example/files/"));
		// The stored file is keyed by the URL's last path segment, and its bytes must not be
		// empty.
		assertTrue(Backend.FILES.get(url.substring(url.lastIndexOf('/') + 1)).length > 0);
	}

	/**
	 * Fills old, new and confirmation fields, then presses the right title button to submit.
	 */
	private void type(Activity a, String old, String pw, String confirm) {
		((EditText) a.findViewById(R.id.et_old_password)).setText(old);
		((EditText) a.findViewById(R.id.et_new_password)).setText(pw);
		((EditText) a.findViewById(R.id.et_new_password_confirm)).setText(confirm);
		a.findViewById(R.id.titile_tv_right).performClick();
	}

	@Test
	public void changesTheLoginPassword() throws Exception {
		// phoneNumber selects the supervisors row whose password the assertions read.
		BaseApplication.getSp().edit().putString("phoneNumber", "13800000001").commit();
		Activity a = Robolectric.buildActivity(SettingPersonnalPasswordActivity.class).setup().get();
		type(a, "000000", "654321", "654321");
		// The wrong old password is only rejected after the server call, so the test waits for the
		// toast; the stored password is still "123456".
		idleUntil(() -> "旧密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("123456", Backend.find("supervisors", "mobile", "13800000001").get("password"));
		type(a, "123456", "654321", "654320");
		// No wait is needed here: the mismatched confirmation is rejected by the time performClick
		// returns.
		assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
		type(a, "123456", "654321", "654321");
		idleUntil(a::isFinishing);
		assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
		assertEquals("654321", Backend.find("supervisors", "mobile", "13800000001").get("password"));
	}
}
