/*
 * Opens HomeActivity with index 2, the "me" tab, under Robolectric and checks its profile fragment
 * against Backend's tables. The tests cover the name and status shown from the loaded profile, the
 * status switch being written back to the supplier row, the screen each entry opens, and logout.
 * Every test goes through openMeTab. It seeds the stored login and then waits until no request is
 * in flight, so a late profile reply cannot overwrite a later click.
 */
package com.JalnoNia.fragment.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.JalnoNia.AppTestBase;
import com.JalnoNia.activity.BellRemindActivity;
import com.JalnoNia.activity.ComplainRecordActivity;
import com.JalnoNia.activity.HomeActivity;
import com.JalnoNia.activity.LoginActivity;
import com.JalnoNia.activity.MyDiaryActivity;
import com.JalnoNia.activity.PersonnalInfosActivity;
import com.JalnoNia.activity.PraiseRateActivity;
import com.JalnoNia.activity.RefundAcrivity;
import com.JalnoNia.activity.SelfTabsActivity;
import com.JalnoNia.activity.SettingActivity;
import com.JalnoNia.activity.WalletActvity;
import com.JalnoNia.bean.PersonalInfoResult;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.Backend;

/** The "me" tab of HomeActivity: profile from supplier_detail.do, online/busy switch, entries, logout. */
public class MeFragmentTest extends AppTestBase {

	/**
	 * openMeTab sets this and text() reads it, so every test must call openMeTab before looking up
	 * views.
	 */
	private Activity home;

	private Activity openMeTab(int jlId) throws Exception {
		// jl_id picks the supplier whose profile loads: 1 shows 王建国 online, 2 shows 李明 busy.
		// password and auto_login are seeded so logoutGoesToLogin can see them cleared. commit()
		// writes them before the activity is built.
		BaseApplication.getSp().edit().putInt("jl_id", jlId).putString("password", "123456").putBoolean("auto_login", true).commit();
		Intent intent = new Intent(BaseApplication.getContext(), HomeActivity.class).putExtra("index", 2);
		home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
		// onCreateView and onResume each load the profile: a late reply would reset the switch after a click
		idleUntil(() -> requestsInFlight() == 0);
		return home;
	}

	private String text(int id) {
		return ((TextView) home.findViewById(id)).getText().toString();
	}

	@Test
	public void showsProfileAndStoresTheSwitch() throws Exception {
		openMeTab(1);
		// The name arrives asynchronously, and the fragment also copies it into shared preferences
		// under jl_name, which is checked next.
		idleUntil(() -> "王建国".equals(text(R.id.me_name)));
		assertEquals("在线", text(R.id.me_tv_status));
		assertEquals("王建国", BaseApplication.getSp().getString("jl_name", null));

		// The click changes the label at once, before any reply. The wait then checks that the
		// supplier row's available field became 0, and the second click sets it back to 1.
		home.findViewById(R.id.me_container_07).performClick();
		assertEquals("忙碌", text(R.id.me_tv_status));
		idleUntil(() -> "0".equals(Backend.find("suppliers", "id", "1").get("available")));
		home.findViewById(R.id.me_container_07).performClick();
		idleUntil(() -> "1".equals(Backend.find("suppliers", "id", "1").get("available")));
		assertEquals("在线", text(R.id.me_tv_status));
	}

	@Test
	public void refusedSwitchFlipsBack() throws Exception {
		openMeTab(2);
		idleUntil(() -> "李明".equals(text(R.id.me_name)));
		assertEquals("忙碌", text(R.id.me_tv_status));
		// With the suppliers table empty the update cannot succeed. The label first shows the
		// optimistic 在线, then flips back to 忙碌 when the failure arrives.
		Backend.rows("suppliers").clear();
		home.findViewById(R.id.me_container_07).performClick();
		assertEquals("在线", text(R.id.me_tv_status));
		idleUntil(() -> "忙碌".equals(text(R.id.me_tv_status)));
	}

	@Test
	public void entriesOpenTheirScreens() throws Exception {
		openMeTab(1);
		idleUntil(() -> "王建国".equals(text(R.id.me_name)));
		// ids and targets are parallel arrays: each click must start the activity at the same
		// index. getNextStartedActivity removes the intent it returns, so each check sees only its
		// own click.
		int[] ids = { R.id.me_container_01, R.id.me_container_02, R.id.me_container_03, R.id.me_container_04,
				R.id.me_container_05, R.id.me_container_06, R.id.me_container_08, R.id.iv_remind };
		Class<?>[] targets = { SelfTabsActivity.class, PraiseRateActivity.class, MyDiaryActivity.class, RefundAcrivity.class,
				ComplainRecordActivity.class, WalletActvity.class, SettingActivity.class, BellRemindActivity.class };
		for (int i = 0; i < ids.length; i++) {
			home.findViewById(ids[i]).performClick();
			assertEquals(targets[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
		// The head image passes the loaded profile as the Serializable "data" extra, so the name
		// must have loaded before this click.
		home.findViewById(R.id.me_iv_head).performClick();
		Intent info = shadowOf(home).getNextStartedActivity();
		assertEquals(PersonnalInfosActivity.class.getName(), info.getComponent().getClassName());
		assertEquals("王建国", ((PersonalInfoResult.Data) info.getSerializableExtra("data")).getSpName());
	}

	@Test
	public void logoutGoesToLogin() throws Exception {
		openMeTab(1);
		// Logout needs no profile reply. It starts LoginActivity, finishes home, removes the
		// stored password and sets auto_login to false.
		home.findViewById(R.id.unlogin).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertTrue(home.isFinishing());
		SharedPreferences sp = BaseApplication.getSp();
		assertNull(sp.getString("password", null));
		assertFalse(sp.getBoolean("auto_login", true));
	}
}
