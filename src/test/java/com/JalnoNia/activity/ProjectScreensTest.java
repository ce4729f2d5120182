/*
 * Robolectric tests for the order detail, site information, report overview and acceptance request
 * screens, each built with the extras its callers send. The static helpers start, text and click
 * are shared with the other test classes. start turns alternating key/value strings into intent
 * extras and sets the activity up. click presses a view and returns the intent it started, or null
 * when it started none. Each test waits for the asynchronous Backend load, then checks the shown
 * texts, the started intents and their extras. Backend.FAIL entries make a given endpoint fail.
 */
package com.JalnoNia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.JalnoNia.AppTestBase;
import com.JalnoNia.activity.adapter.childAdapter;
import com.JalnoNia.baidumap.BDLocationActivity;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.timePicker.TimePicker;
import com.JalnoNia.version.BaseApplication;
import com.view.wheelview.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Map;

import backend.Backend;

/** 工程单 detail, 工地信息, 验收请求 and the report overview, started with their callers' extras. */
public class ProjectScreensTest extends AppTestBase {

	/**
	 * Extras are read as key/value pairs, so an odd count throws ArrayIndexOutOfBoundsException at
	 * extras[i + 1]. For example, ("id", "1", "zxStage", "20") puts two string extras; every value
	 * goes in as a String.
	 */
	static <T extends Activity> T start(Class<T> cls, String... extras) {
		Intent intent = new Intent();
		for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/**
	 * getNextStartedActivity consumes the intent, so a second click's result is not mixed with the
	 * first's.
	 */
	static Intent click(Activity a, int id) {
		a.findViewById(id).performClick();
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void orderDetailLeadsToItsScreens() throws Exception {
		final ProjectListActivity a = start(ProjectListActivity.class, "id", "1", "zxStage", "20", "curStatus", "work");
		// The status label changes only when the order detail has loaded, so every assertion after
		// this sees loaded data.
		idleUntil(() -> "开工".equals(text(a, R.id.tv_status)));
		assertEquals("工程单", text(a, R.id.title_tv));
		assertEquals("爱我家家装有限公司", text(a, R.id.tv_company_name));
		assertEquals("张设计", text(a, R.id.tv_designer));
		Intent i = click(a, R.id.rl_buildinfos);
		assertEquals(BuildInfosActivity.class.getName(), i.getComponent().getClassName());
		assertEquals("1", i.getStringExtra("gd_id"));
		assertEquals("1", click(a, R.id.rl_ysqq).getStringExtra("gcd_id"));
		i = click(a, R.id.rl_rl_02);
		assertEquals(ObserverViewActivity.class.getName(), i.getComponent().getClassName());
		assertEquals("1", i.getStringExtra("gcd_id"));
		// spId "7" and sjsId "101" come from the Backend row of order 1.
		assertEquals("7", click(a, R.id.rl_rl_04).getStringExtra("spId"));
		i = click(a, R.id.rl_rl_05);
		assertEquals(DesignerDetailInfoActivity.class.getName(), i.getComponent().getClassName());
		assertEquals("101", i.getStringExtra("sjsId"));

		// a 待开工 order has no acceptance yet
		final ProjectListActivity pre = start(ProjectListActivity.class, "id", "3", "zxStage", "10", "curStatus", "10");
		idleUntil(() -> "准备".equals(text(pre, R.id.tv_status)));
		assertEquals(View.GONE, pre.findViewById(R.id.rl_ysqq).getVisibility());
		assertEquals(View.GONE, pre.findViewById(R.id.rl_rl_02).getVisibility());

		// No order 99 exists, so the screen shows the load-failure toast and finishes.
		final ProjectListActivity missing = start(ProjectListActivity.class, "id", "99", "zxStage", "20");
		idleUntil(() -> missing.isFinishing());
		assertEquals("数据加载失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void buildingInfoAndMap() throws Exception {
		final BuildInfosActivity a = start(BuildInfosActivity.class, "gd_id", "1");
		idleUntil(() -> "金科观天下".equals(text(a, R.id.tv_xq_name)));
		assertEquals("张先生", text(a, R.id.tv_zs_owner));
		// The need line joins budget, area, style and contract type with slashes.
		assertEquals("80000元/90m²/现代简约/全包", text(a, R.id.tv_zx_need));
		assertEquals("住宅/整装/三室两厅", text(a, R.id.tv_room_sx));
		assertEquals("2016-05-01", text(a, R.id.tv_zx_time));
		assertEquals("2016-08-01", text(a, R.id.tv_end_time));
		Intent map = click(a, R.id.build_rl_rl_03);
		assertEquals(BDLocationActivity.class.getName(), map.getComponent().getClassName());
		// The coordinates are forwarded as string extras, the form BDLocationActivity reads in the
		// account screens test.
		assertEquals("106.53", map.getStringExtra("point_X"));
		assertEquals("29.60", map.getStringExtra("point_Y"));

		final BuildInfosActivity noPoint = start(BuildInfosActivity.class, "gd_id", "2");
		idleUntil(() -> "恒大名都".equals(text(noPoint, R.id.tv_xq_name)));
		// Site 2 has no coordinates, so no map screen starts and a toast is shown instead.
		assertEquals(null, click(noPoint, R.id.build_rl_rl_03));
		assertTrue(ShadowToast.shownToastCount() > 0);
	}

	@Test
	public void buildingInfoFailuresEndTheProgress() throws Exception {
		// an order the stand-in refuses, then a server error
		start(BuildInfosActivity.class, "gd_id", "99");
		// A refused id must still hide the progress dialog.
		idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
		// A server error on the detail endpoint, for an id that otherwise loads, must also hide
		// the progress dialog.
		Backend.FAIL.put("query_engineerings_detail.do", "500");
		start(BuildInfosActivity.class, "gd_id", "1");
		idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void reportOverviewByStage() throws Exception {
		final ObserverViewActivity a = start(ObserverViewActivity.class, "gcd_id", "1");
		// The first stage needs rectification, so its status is shown in red; the second stage has
		// no status text.
		idleUntil(() -> "整改".equals(text(a, R.id.tv_status_01)));
		assertEquals(Color.RED, ((TextView) a.findViewById(R.id.tv_status_01)).getCurrentTextColor());
		assertEquals("", text(a, R.id.tv_status_02));
		// a stage with a report opens it
		Intent i = click(a, R.id.rl_kgjd);
		assertEquals(JianLiReportDetail.class.getName(), i.getComponent().getClassName());
		assertEquals("1", i.getStringExtra("instanceId"));
		assertEquals("1", i.getStringExtra("gcd_id"));
		// a requested stage without a report opens a new one
		i = click(a, R.id.rl_sdys);
		assertEquals(ReplaceHydropowerActivity.class.getName(), i.getComponent().getClassName());
		assertEquals("30", i.getStringExtra("stageId"));
		assertEquals("水电验收", i.getStringExtra("title"));
		// a stage nobody asked to check yet
		assertEquals(null, click(a, R.id.rl_wmys));
		assertEquals("\u8be5\u8282\u70b9\u8fd8\u672a\u53d1\u8d77\u9a8c\u6536\u8bf7\u6c42", ShadowToast.getTextOfLatestToast());
	}

	/** A refused, failed or non-JSON reply hides the progress bar and says that loading failed. */
	@Test
	public void reportOverviewLoadFailures() throws Exception {
		// Three failure kinds are tried on the report endpoint; the toast is reset on each pass so
		// the assertion can only match this pass's toast.
		for (String fail : new String[] {"500", "1111", "html"}) {
			Backend.FAIL.put("acceptance_report.do", fail);
			ShadowToast.reset();
			start(ObserverViewActivity.class, "gcd_id", "1");
			idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
			assertEquals("\u6570\u636e\u52a0\u8f7d\u5931\u8d25", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void acceptanceRequestsByStageAndPublish() throws Exception {
		final AcceptanceRequestActivity a = start(AcceptanceRequestActivity.class, "gcd_id", "2");
		// The list view is found only once the load has produced it, so the test waits before
		// using it.
		idleUntil(() -> a.findViewById(R.id.expend_list) != null);
		final ExpandableListView elv = (ExpandableListView) a.findViewById(R.id.expend_list);
		ExpandableListAdapter ad = elv.getExpandableListAdapter();
		assertEquals(2, ad.getGroupCount());
		assertEquals("水电验收", ad.getGroup(1));
		elv.expandGroup(0);
		elv.expandGroup(1);
		// With both groups expanded there are five visible children: header 0, its one request,
		// header 1 and that group's two requests, at indices 3 and 4.
		idleUntil(() -> elv.getChildCount() == 5);
		View older = elv.getChildAt(4);
		assertEquals("验收整改", text(elv.getChildAt(3), R.id.tv_hg));
		assertEquals("2016-05-10", text(elv.getChildAt(3), R.id.tv_begin_time));
		assertEquals("首次验收", text(older, R.id.tv_hg));
		assertEquals("2016-05-01", text(older, R.id.tv_begin_time));
		assertEquals("2016-05-02", text(older, R.id.tv_end_time));

		a.findViewById(R.id.titile_tv_right).performClick();
		// Publishing before any check time is picked is refused with a toast.
		assertEquals("时间为空,请填写验收时间", ShadowToast.getTextOfLatestToast());
		// the first group's pending request (511): pick a day once the picker and the list have laid out
		elv.getChildAt(1).findViewById(R.id.rl_timer_choice).performClick();
		a.getFragmentManager().executePendingTransactions();
		final TimePicker picker = (TimePicker) a.getFragmentManager().findFragmentByTag("dialog");
		idleUntil(() -> picker.getDialog().findViewById(R.id.day).getHeight() > 0);
		((WheelView) picker.getDialog().findViewById(R.id.day)).setCurrentItem(0);
		// The list is laid out again and the main looper drained around the picker's finish click,
		// so the row at index 1 is rebuilt with the picked time.
		elv.requestLayout();
		shadowOf(Looper.getMainLooper()).idle();
		picker.getView().findViewById(R.id.finish_btn).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		String picked = text(elv.getChildAt(1), R.id.tv_hint);
		assertTrue(picked.matches("\\d{4}-\\d{1,2}-1"));
		// The picked time is also saved in shared preferences under "ysTime_" plus the request id.
		assertEquals(picked, BaseApplication.getSp().getString("ysTime_511", null));
		a.findViewById(R.id.titile_tv_right).performClick();
		// Confirming the dialog makes the screen start itself again, and the Backend receives the
		// time.
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
		assertEquals(AcceptanceRequestActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// The screen shows yyyy-M-d while the Backend stores yyyy-MM-dd, so the picked value is
		// reparsed to gain leading zeros on month and day.
		final String day = new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-M-d").parse(picked));
		idleUntil(() -> day.equals(Backend.find("checkRequests", "id", "511").get("checkTime")));
		// Request 513 was given no time, so its check time stays empty.
		assertEquals("", Backend.find("checkRequests", "id", "513").get("checkTime"));

		// Order 3 has no requests, so the empty hint is shown.
		final AcceptanceRequestActivity none = start(AcceptanceRequestActivity.class, "gcd_id", "3");
		idleUntil(() -> none.findViewById(R.id.tv_emp_req) != null);
		assertEquals(View.VISIBLE, none.findViewById(R.id.tv_emp_req).getVisibility());

		// a plain request row shows when the request was checked
		ArrayList<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		rows.add(Backend.find("checkRequests", "id", "512"));
		// A childAdapter built on request 512 alone inflates a new row, which shows the request's
		// check end time.
		assertEquals("2016-05-02", text(new childAdapter(a, rows, a.getFragmentManager()).getView(0, null, elv), R.id.tv_end_time));
	}
}
