/*
 * Checks the project-order tab of HomeActivity. The tab lists the orders of the supervisor stored
 * as jl_id one stage at a time, radio buttons pick the stage, and a row opens ProjectListActivity
 * with the order's id, stage and status. projectTab clicks the tab button and runs pending
 * fragment transactions, so the fragment's views exist before any lookup. Other tests cover the
 * stage stored under project_type being restored, a failed load closing the dialog, and
 * ProjectFragment's pager listing a supervisor's own orders.
 */
package com.JalnoNia.fragment.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.JalnoNia.AppTestBase;
import com.JalnoNia.activity.HomeActivity;
import com.JalnoNia.activity.ProjectListActivity;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** 工程单 tab: the supervisor's orders by stage as the stand-in stores them; a row opens the order. */
public class ReplaceProjectFragmentTest extends AppTestBase {

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static HomeActivity projectTab() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.tabbutton_project).findViewById(R.id.tab_btn_container).performClick();
		// If the pending transactions are not run here, the tab's fragment views are not attached
		// yet and lv_liangfang would not be found.
		home.getSupportFragmentManager().executePendingTransactions();
		return home;
	}

	@Test
	public void stagesListAndOpenOrder() throws Exception {
		BaseApplication.getSp().edit().putInt("jl_id", 1).commit();
		HomeActivity home = projectTab();
		final ListView lv = (ListView) home.findViewById(R.id.lv_liangfang);
		// onCreateView and onResume each load the first stage; both replies land before the stage changes
		idleUntil(() -> requestsInFlight() == 0 && lv.getAdapter().getCount() == 1);
		View row = lv.getAdapter().getView(0, null, lv);
		assertEquals("龙湖时代天街", text(row, R.id.project_tv_title));
		assertEquals("刘女士", text(row, R.id.project_tv_user));
		assertEquals("60000元/65m²/北欧/两室一厅", text(row, R.id.project_tv_format));
		// The status text carries a trailing space, so the expected strings must include it.
		assertEquals("未结款 ", text(row, R.id.project_status));

		((RadioButton) home.findViewById(R.id.rb_yikaigong)).setChecked(true);
		idleUntil(() -> lv.getAdapter().getCount() == 3);
		assertEquals("恒大名都", text(lv.getAdapter().getView(1, null, lv), R.id.project_tv_title));
		assertEquals("已结款 ", text(lv.getAdapter().getView(1, null, lv), R.id.project_status));
		((RadioButton) home.findViewById(R.id.rb_yijieshu)).setChecked(true);
		// Both conditions are needed. The first stage also had one row, so a check on the count
		// alone could pass on the old list.
		idleUntil(() -> lv.getAdapter().getCount() == 1 && "阳光城未来悦".equals(text(lv.getAdapter().getView(0, null, lv), R.id.project_tv_title)));

		lv.getAdapter().getView(0, null, lv).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(ProjectListActivity.class.getName(), next.getComponent().getClassName());
		// The extras carry the order id and its zxStage as strings, and curStatus names the
		// selected stage, "end" for the last one.
		assertEquals("4", next.getStringExtra("id"));
		assertEquals("50", next.getStringExtra("zxStage"));
		assertEquals("end", next.getStringExtra("curStatus"));
	}

	@Test
	public void storedStageIsShownAgain() throws Exception {
		// project_type "work" is read when the tab opens. rb_yikaigong therefore starts checked
		// and its three orders load without a click.
		BaseApplication.getSp().edit().putInt("jl_id", 1).putString("project_type", "work").commit();
		HomeActivity home = projectTab();
		final ListView lv = (ListView) home.findViewById(R.id.lv_liangfang);
		idleUntil(() -> lv.getAdapter().getCount() == 3);
		// After drain() the count must still be 3, which shows that no later reply replaced the
		// stored stage's list.
		drain();
		assertEquals(3, lv.getAdapter().getCount());
		assertTrue(((RadioButton) home.findViewById(R.id.rb_yikaigong)).isChecked());
		lv.getAdapter().getView(0, null, lv).performClick();
		assertEquals("work", shadowOf(home).getNextStartedActivity().getStringExtra("curStatus"));
	}

	@Test
	public void failedLoadClosesTheDialog() throws Exception {
		// Makes engineerings_list.do answer 500. The dialog shown while loading must still be
		// dismissed.
		Backend.FAIL.put("engineerings_list.do", "500");
		projectTab();
		idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void pagerPagesListTheSupervisorsOwnOrders() throws Exception {
		// For supervisor 2, page 0 is empty and page 1 holds one order.
		BaseApplication.getSp().edit().putInt("jl_id", 2).commit();
		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
		HomeActivity home = controller.get();
		// ProjectFragment goes straight into fl_container, so its pager's pages can be found by
		// their tags.
		home.getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new ProjectFragment()).commit();
		home.getSupportFragmentManager().executePendingTransactions();
		// the first two pages, 待开工 and 已开工
		idleUntil(() -> page(home, 0) != null && page(home, 0).getAdapter() != null && page(home, 1) != null && page(home, 1).getAdapter() != null);
		drain();
		assertEquals(0, page(home, 0).getAdapter().getCount());
		ListView starting = page(home, 1);
		assertEquals(1, starting.getAdapter().getCount());
		assertEquals("招商江湾城", text(starting.getAdapter().getView(0, null, starting), R.id.project_tv_title));
		// leaving the screen detaches the pager's host
		controller.destroy();
	}

	/**
	 * FragmentPagerAdapter tags each page android:switcher:<pager id>:<position>. The method
	 * returns null until the page exists and has a view, so idleUntil can keep polling it.
	 */
	private static ListView page(HomeActivity home, int position) {
		Fragment f = home.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
		return f == null || f.getView() == null ? null : (ListView) f.getView().findViewById(R.id.lv_infos);
	}
}
