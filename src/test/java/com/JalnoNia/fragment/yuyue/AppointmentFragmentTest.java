/*
 * Exercises the appointment list that HomeActivity shows when opened with an empty intent, for
 * supervisor 1, against the appointments table in Backend. The helpers take the fragment's adapter
 * out of the pull-to-refresh list and render rows to read their titles and status labels. Tests
 * cover the two tabs, the timed redraw, pull-down refresh, 应单 from a row, a refused 应单, failed
 * loads, and respond dialogs built by hand. Most tests first wait until rows() is non-null,
 * because the adapter is set only once a list reply arrives.
 */
package com.JalnoNia.fragment.yuyue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.JalnoNia.AppTestBase;
import com.JalnoNia.activity.HomeActivity;
import com.JalnoNia.activity.YuYue_More_Infos_Activity;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;
import com.JalnoNia.widget.YesOrNoDialog;
import com.JalnoNia.widget.YuYueDialog;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import backend.Backend;

public class AppointmentFragmentTest extends AppTestBase {

	/**
	 * Stores jl_id 1 before building the activity, so the fragment loads that supervisor's
	 * appointments. Passing an intent lets a test reopen the screen with the extras a 应单 produced.
	 */
	private HomeActivity home(Intent intent) {
		BaseApplication.getSp().edit().putInt("jl_id", 1).commit();
		return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
	}

	private static ListView list(HomeActivity a) {
		return ((PullToRefreshListView) a.findViewById(R.id.Yuyue_List_container)).getRefreshableView();
	}

	/** The fragment's own adapter once a list reply has been set on it. */
	private static BaseAdapter rows(HomeActivity a) {
		// The pull-to-refresh list adds header views, so the adapter may be a
		// HeaderViewListAdapter. Unwrapping it reaches the fragment's own adapter, and any other
		// adapter type gives null.
		ListAdapter la = list(a).getAdapter();
		if (la instanceof HeaderViewListAdapter) la = ((HeaderViewListAdapter) la).getWrappedAdapter();
		return la instanceof BaseAdapter ? (BaseAdapter) la : null;
	}

	/**
	 * Renders each row fresh, with no recycled view, and returns the first row whose title equals
	 * community. It returns null when no row matches.
	 */
	private static View row(HomeActivity a, String community) {
		BaseAdapter ad = rows(a);
		for (int i = 0; i < ad.getCount(); i++) {
			View v = ad.getView(i, null, list(a));
			if (community.equals(text(v, R.id.home_item_tv_title))) return v;
		}
		return null;
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/**
	 * Puts a comma after every title, so two rows give "a,b," and an empty list gives "".
	 */
	private static String titles(HomeActivity a) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < rows(a).getCount(); i++) {
			s.append(text(rows(a).getView(i, null, list(a)), R.id.home_item_tv_title)).append(',');
		}
		return s.toString();
	}

	@Test
	public void firstTabListsTheSupervisorsWaitingAppointments() throws Exception {
		HomeActivity a = home(new Intent());
		idleUntil(() -> rows(a) != null);
		assertEquals("金科观天下,龙湖时代天街,融创白象街,万科金域学府,", titles(a));
		View open = row(a, "金科观天下");
		assertEquals("张先生", text(open, R.id.home_item_tv_user));
		assertEquals("12万/90㎡/监理/全包", text(open, R.id.home_item_tv_format));
		assertEquals("应单", text(open, R.id.yuyue_response_status));
		assertEquals("已结束", text(row(a, "融创白象街"), R.id.yuyue_response_status));
		// An ended row's label is not clickable, so no respond dialog can open from it.
		assertFalse(row(a, "融创白象街").findViewById(R.id.yuyue_response_status).isClickable());
		assertEquals("已结束", text(row(a, "万科金域学府"), R.id.yuyue_response_status));

		// a row opens the detail with its id, random and status
		open.performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(YuYue_More_Infos_Activity.class.getName(), next.getComponent().getClassName());
		assertEquals("101", next.getStringExtra("id"));
		// random "0" means the owner has not chosen a supervisor yet. Opening a detail also stores
		// show_view as 1.
		assertEquals("0", next.getStringExtra("random"));
		assertEquals(1, BaseApplication.getSp().getInt("show_view", 0));
	}

	@Test
	public void secondTabListsRespondedAppointments() throws Exception {
		HomeActivity a = home(new Intent());
		idleUntil(() -> rows(a) != null);
		BaseAdapter first = rows(a);
		// The adapter is replaced on each reply. Waiting for an instance other than first shows
		// that the second tab has loaded.
		a.findViewById(R.id.yuyue_prepick_btn).performClick();
		idleUntil(() -> rows(a) != first);
		assertEquals("恒大名都,保利江上明珠,阳光城未来悦,", titles(a));
		assertEquals("待业主选定", text(row(a, "恒大名都"), R.id.yuyue_response_status));
		assertEquals("已结束", text(row(a, "阳光城未来悦"), R.id.yuyue_response_status)); // 弃单 (40)

		// back to the first tab
		BaseAdapter second = rows(a);
		a.findViewById(R.id.yuyue_preresponse_btn).performClick();
		idleUntil(() -> rows(a) != second);
		assertEquals(4, rows(a).getCount());
	}

	@Test
	public void listIsRedrawnEverySecond() throws Exception {
		HomeActivity a = home(new Intent());
		idleUntil(() -> rows(a) != null);
		// A one-element array lets the anonymous observer count redraws.
		final int[] redraws = {0};
		rows(a).registerDataSetObserver(new DataSetObserver() {
			public void onChanged() {
				redraws[0]++;
			}
		});
		long start = System.currentTimeMillis();
		idleUntil(() -> redraws[0] >= 2);
		// Two notifications taking at least a second show that the redraws are spaced by a timer,
		// not fired back to back.
		assertTrue(System.currentTimeMillis() - start >= 1000);
	}

	@Test
	public void pullDownReloadsTheTab() throws Exception {
		HomeActivity a = home(new Intent());
		idleUntil(() -> rows(a) != null);
		// Copies row 102 so the new row has every field the list reads. id 108 and a new community
		// make it distinct, and it joins the first tab, giving five rows.
		Map<String, Object> added = new LinkedHashMap<String, Object>(Backend.find("appointments", "id", "102"));
		added.put("id", "108");
		added.put("community", "新推预约小区");
		Backend.rows("appointments").add(added);
		BaseAdapter before = rows(a);
		// a finger drags the list down from its top and lets go
		PullToRefreshListView ptr = (PullToRefreshListView) a.findViewById(R.id.Yuyue_List_container);
		// The finger moves from y 10 to y 810 in 20 steps of 40 px and is released at 810. Every
		// event shares the down time t.
		long t = SystemClock.uptimeMillis();
		ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
		for (int i = 1; i <= 20; i++) {
			ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 100, 10 + i * 40, 0));
		}
		ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 100, 810, 0));
		idleUntil(() -> rows(a) != before);
		assertEquals(5, rows(a).getCount());
		assertEquals("新推预约小区", text(row(a, "新推预约小区"), R.id.home_item_tv_title));
	}

	@Test
	public void respondFromTheListOpensTheSecondTab() throws Exception {
		HomeActivity a = home(new Intent());
		idleUntil(() -> rows(a) != null);
		// The row's status label opens the 是否应单 confirmation. Confirming sends the 应单, which sets
		// the appointment to status 10 and stores its id as YD_ID.
		row(a, "金科观天下").findViewById(R.id.yuyue_response_status).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		assertEquals("是否应单", ((TextView) d.findViewById(R.id.dialog_title)).getText().toString());
		d.findViewById(R.id.tv_sure).performClick();
		idleUntil(() -> "应单成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("10", Backend.find("appointments", "id", "101").get("status"));
		assertEquals("101", BaseApplication.getSp().getString("YD_ID", null));

		// After a successful 应单 the fragment starts an activity with code "999". Reopening
		// HomeActivity with that intent shows the second tab, now headed by 金科观天下.
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals("999", next.getStringExtra("code"));
		HomeActivity again = home(next);
		idleUntil(() -> rows(again) != null);
		assertEquals("金科观天下,恒大名都,保利江上明珠,阳光城未来悦,", titles(again));
	}

	@Test
	public void refusedRespondChangesNothing() throws Exception {
		HomeActivity a = home(new Intent());
		idleUntil(() -> rows(a) != null);
		// the owner chose another supervisor after the list was loaded
		Backend.find("appointments", "id", "102").put("random", "1");
		row(a, "龙湖时代天街").findViewById(R.id.yuyue_response_status).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
		// The sleep gives the background request time to return before idling. Afterwards the
		// status must still be 0 and no toast must have been shown.
		Thread.sleep(500);
		idleUntil(() -> true);
		assertEquals("0", Backend.find("appointments", "id", "102").get("status"));
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	/**
	 * True while any shown ProgressDialog is still showing.
	 */
	private static boolean loading() {
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			if (d instanceof ProgressDialog && d.isShowing()) return true;
		}
		return false;
	}

	@Test
	public void failedListLiftsTheProgressAndTheTabsStillLoad() throws Exception {
		// A 500 reply must dismiss the progress dialog and toast 数据加载失败.
		Backend.FAIL.put("jlappointmentpush_list.do", "500");
		HomeActivity a = home(new Intent());
		idleUntil(() -> !loading());
		assertEquals("数据加载失败", ShadowToast.getTextOfLatestToast());
		// a refused list as well
		Backend.FAIL.put("jlappointmentpush_list.do", "1111");
		a.findViewById(R.id.yuyue_preresponse_btn).performClick();
		assertTrue(loading());
		idleUntil(() -> !loading());

		// Once the failure is removed, the second tab loads normally after both failures.
		Backend.FAIL.remove("jlappointmentpush_list.do");
		a.findViewById(R.id.yuyue_prepick_btn).performClick();
		idleUntil(() -> rows(a) != null);
		assertEquals("恒大名都,保利江上明珠,阳光城未来悦,", titles(a));
	}

	/** Respond dialogs built without a screen to open send the 应单 and close where they are. */
	@Test
	public void respondDialogsWithoutATargetStayOnTheirScreen() throws Exception {
		HomeActivity a = home(new Intent());
		idleUntil(() -> rows(a) != null);
		// Stores YD_ID 102 first, as a 应单 from the list would have done.
		BaseApplication.getSp().edit().putString("YD_ID", "102").commit();
		// Built with the fragment's adapter, list and both tab buttons but no screen to open.
		// Confirming closes the dialog at once, and the first tab then drops to 3 rows as 102
		// moves to status 10.
		YuYueDialog inList = new YuYueDialog(a, R.style.GetBackPasswordDialog, "102",
				(AppointmentFragment.AppointAdapter) rows(a), (PullToRefreshListView) a.findViewById(R.id.Yuyue_List_container),
				(Button) a.findViewById(R.id.yuyue_preresponse_btn), (Button) a.findViewById(R.id.yuyue_prepick_btn));
		inList.show();
		inList.findViewById(R.id.tv_sure).performClick();
		assertFalse(inList.isShowing());
		idleUntil(() -> rows(a).getCount() == 3);
		assertEquals("10", Backend.find("appointments", "id", "102").get("status"));

		// Given only the id, this dialog sends the 应单 for 101 and closes without starting any
		// activity.
		YesOrNoDialog detail = new YesOrNoDialog(a, R.style.GetBackPasswordDialog, "101");
		detail.show();
		detail.findViewById(R.id.tv_sure).performClick();
		assertFalse(detail.isShowing());
		idleUntil(() -> "10".equals(Backend.find("appointments", "id", "101").get("status")));
		assertNull(shadowOf(a).getNextStartedActivity());
	}
}
