/*
 * Checks the appointment detail screen, YuYue_More_Infos_Activity, and CancelBillActivity against
 * rows of the Backend appointments table. open stores the list tab under show_view, starts the
 * detail with id, random and status extras, and waits until the reply has filled the estate-name
 * view; tab 1 and tab 2 give btn_response different actions. Actions are confirmed through the
 * dialog's tv_sure, and stored reads the row back, so status changes (10 on respond, 11 on cancel,
 * 40 on giving up) are checked in the data as well as on screen. Failure values put in
 * Backend.FAIL drive the error paths.
 */
package com.JalnoNia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.JalnoNia.AppTestBase;
import com.JalnoNia.baidumap.BDLocationActivity;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

public class YuYueMoreInfosActivityTest extends AppTestBase {

	/** Opens the detail as a list row of the given tab does, and waits for the reply. */
	private YuYue_More_Infos_Activity open(int tab, String id, String random) throws Exception {
		// Committed before the activity is built, so the detail reads the tab during setup.
		BaseApplication.getSp().edit().putInt("show_view", tab).commit();
		Intent intent = new Intent().putExtra("id", id).putExtra("random", random).putExtra("status", "0");
		YuYue_More_Infos_Activity a = Robolectric.buildActivity(YuYue_More_Infos_Activity.class, intent).setup().get();
		// The view is checked for null as well, so polling does not throw before the layout is in
		// place.
		idleUntil(() -> a.findViewById(R.id.tv_xiaoqu_name) != null && text(a, R.id.tv_xiaoqu_name).length() > 0);
		return a;
	}

	private static String text(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Reads one field of the appointment row with the given id, cast to String.
	 */
	private static String stored(String id, String key) {
		return (String) Backend.find("appointments", "id", id).get(key);
	}

	@Test
	public void showsTheAppointmentAndRespondsToIt() throws Exception {
		YuYue_More_Infos_Activity a = open(1, "101", "0");
		assertEquals("待应单", text(a, R.id.tv_status_infos));
		assertEquals("张先生", text(a, R.id.tv_owner_name));
		assertEquals("12万/90㎡/监理/全包", text(a, R.id.tv_need_infos));
		assertEquals("重庆市渝北区金开大道1号", text(a, R.id.tv_position_infos));
		assertEquals("住宅/整装/三室两厅", text(a, R.id.tv_room_sx_infos));
		assertEquals("2016-05-01", text(a, R.id.tv_push_time_infos));
		assertEquals("2016-04-01 10:00", text(a, R.id.tv_zx_infos));
		// Loading the detail also saves its id under cancel_id.
		assertEquals("101", BaseApplication.getSp().getString("cancel_id", null));

		a.findViewById(R.id.btn_response).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
		// After confirming, the row's status becomes 10 and HomeActivity is started with code 999.
		idleUntil(() -> "10".equals(stored("101", "status")));
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("999", next.getStringExtra("code"));
	}

	@Test
	public void cancelAsksForAReasonAndStoresIt() throws Exception {
		YuYue_More_Infos_Activity a = open(1, "102", "0");
		// Confirming the cancel opens CancelBillActivity with the appointment's id.
		a.findViewById(R.id.yuyue_moreinfos_cancel).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(CancelBillActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("102", next.getStringExtra("id"));

		CancelBillActivity c = Robolectric.buildActivity(CancelBillActivity.class, next).setup().get();
		assertEquals("取消此单", text(c, R.id.title_tv));
		// an empty reason only shows the prompt
		c.findViewById(R.id.titile_tv_right).performClick();
		// The prompt dialog shows and nothing is started while the reason is empty.
		Dialog prompt = ShadowDialog.getLatestDialog();
		assertTrue(prompt.isShowing());
		assertTrue(shadowOf(c).getNextStartedActivity() == null);

		((EditText) c.findViewById(R.id.cancel_bill_et_reason)).setText("业主已自行找到监理");
		// a failed request keeps the screen and says so
		Backend.FAIL.put("jlappointmentpush_cancel.do", "500");
		// With failure value 500 the request shows the cancel-failed toast and the screen stays
		// open.
		c.findViewById(R.id.titile_tv_right).performClick();
		idleUntil(() -> "取消失败".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(c.isFinishing());
		// 1111 gives the same toast text as before, so the test waits on the toast count, taken
		// before the click, rather than on the text.
		Backend.FAIL.put("jlappointmentpush_cancel.do", "1111");
		int toasts = ShadowToast.shownToastCount();
		c.findViewById(R.id.titile_tv_right).performClick();
		idleUntil(() -> ShadowToast.shownToastCount() > toasts);
		assertEquals("取消失败", ShadowToast.getTextOfLatestToast());
		assertFalse(c.isFinishing());
		assertTrue(shadowOf(c).getNextStartedActivity() == null);
		// Neither failure changed the stored row, which is still at status 0.
		assertEquals("0", stored("102", "status"));

		// With no failure registered, the screen finishes, opens HomeActivity, and stores status
		// 11 along with the typed reason.
		Backend.FAIL.remove("jlappointmentpush_cancel.do");
		c.findViewById(R.id.titile_tv_right).performClick();
		idleUntil(c::isFinishing);
		assertEquals(HomeActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
		assertEquals("11", stored("102", "status"));
		assertEquals("业主已自行找到监理", stored("102", "reason"));
	}

	@Test
	public void givesUpARespondedAppointment() throws Exception {
		// From tab 2 an already responded appointment hides the cancel view as INVISIBLE, which
		// keeps its space, and btn_response becomes the cancel action.
		YuYue_More_Infos_Activity a = open(2, "105", "0");
		assertEquals("待业主选定", text(a, R.id.tv_status_infos));
		assertEquals(View.INVISIBLE, a.findViewById(R.id.yuyue_moreinfos_cancel).getVisibility());
		assertEquals("取消此单", text(a, R.id.btn_response));
		a.findViewById(R.id.btn_response).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
		// Giving up sets the stored status to 40 and again returns home with code 999.
		idleUntil(() -> "40".equals(stored("105", "status")));
		assertEquals("999", shadowOf(a).getNextStartedActivity().getStringExtra("code"));
	}

	@Test
	public void endedAppointmentCannotBeTaken() throws Exception {
		// Row 104 has ended, so the button shows the ended text and cannot be clicked.
		YuYue_More_Infos_Activity a = open(1, "104", "0");
		assertEquals("已结束", text(a, R.id.btn_response));
		assertFalse(a.findViewById(R.id.btn_response).isClickable());
	}

	@Test
	public void locationOpensTheMapOrSaysThereIsNone() throws Exception {
		YuYue_More_Infos_Activity a = open(1, "101", "0");
		a.findViewById(R.id.ll_location).performClick();
		Intent map = shadowOf(a).getNextStartedActivity();
		assertEquals(BDLocationActivity.class.getName(), map.getComponent().getClassName());
		// The row's coordinates are passed to the map as the strings point_X and point_Y.
		assertEquals("106.53", map.getStringExtra("point_X"));
		assertEquals("29.60", map.getStringExtra("point_Y"));

		// Row 102 has no coordinates, so a toast appears instead of the map.
		YuYue_More_Infos_Activity b = open(1, "102", "0");
		b.findViewById(R.id.ll_location).performClick();
		assertEquals("无坐标，无法定位", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void decorationTimeThatIsNoDateIsShownAsSent() throws Exception {
		// Changing the row before opening makes the reply carry a zxTime that is not a date, and
		// it is shown unchanged.
		Backend.find("appointments", "id", "102").put("zxTime", "六月中旬");
		YuYue_More_Infos_Activity a = open(1, "102", "0");
		assertEquals("六月中旬", text(a, R.id.tv_push_time_infos));
	}

	@Test
	public void failedDetailClosesWithAMessage() throws Exception {
		// Both failure values must close the screen with the same load-failed toast.
		for (String fail : new String[] {"500", "1111"}) {
			Backend.FAIL.put("jlappointmentpush_detail.do", fail);
			// The activity is built directly rather than through open, because open would wait for
			// views that never fill when loading fails.
			Intent intent = new Intent().putExtra("id", "101").putExtra("random", "0").putExtra("status", "0");
			YuYue_More_Infos_Activity a = Robolectric.buildActivity(YuYue_More_Infos_Activity.class, intent).setup().get();
			idleUntil(a::isFinishing);
			assertEquals("数据加载失败", ShadowToast.getTextOfLatestToast());
		}
	}
}
