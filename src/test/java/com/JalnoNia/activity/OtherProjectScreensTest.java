/*
 * Robolectric tests for project screens that the other test classes do not reach, each started
 * with the extras its callers pass. The first two tests cover the older HydropowerActivity report.
 * They load its two groups, open an item's detail, and turn a non-JSON save reply into a failure
 * toast. They also check that photos and marks stay with their own row, and that the marks are
 * stored as JSON under "statusList" in shared preferences. The remaining tests cover the image
 * pager, the complaint project choice, and the start-project screen with its month picker and
 * photo album.
 */
package com.JalnoNia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.JalnoNia.AppTestBase;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.photo.PhotoAlbumChoiceActivity;
import com.JalnoNia.timePicker.TimePicker;
import com.JalnoNia.version.BaseApplication;
import com.drabevik.JazzyViewPager.JazzyViewPager;
import com.google.gson.Gson;
import com.view.wheelview.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import backend.Backend;

/** The screens nothing in the live chain starts, and the ones other areas start, as their code expects. */
public class OtherProjectScreensTest extends AppTestBase {

	@Test
	public void oldHydropowerReportLoadsItems() throws Exception {
		// "OBSERVER" is an int extra; the second test starts the same screen without it.
		Intent intent = new Intent().putExtra("gcd_id", "1").putExtra("stageId", "30").putExtra("OBSERVER", 2);
		final HydropowerActivity a = Robolectric.buildActivity(HydropowerActivity.class, intent).setup().get();
		final ExpandableListView elv = (ExpandableListView) a.findViewById(R.id.elv_hydropower);
		// The group count reaches two only once the asynchronous item load has been applied to the
		// adapter.
		idleUntil(() -> elv.getExpandableListAdapter().getGroupCount() == 2);
		assertEquals("重庆市渝北区金开大道1号", ProjectScreensTest.text(a, R.id.tv_address));
		ExpandableListAdapter ad = elv.getExpandableListAdapter();
		assertEquals(2, ad.getChildrenCount(0));
		// A null convertView makes the adapter inflate a new row for group 0, child 1.
		View row = ad.getChildView(0, 1, false, null, elv);
		assertEquals("管道固定", ProjectScreensTest.text(row, R.id.tv_second_title));
		row.findViewById(R.id.rl_second_title).performClick();
		// Clicking the row's title starts the item detail screen with that item's mxId, "4" for
		// this row in the Backend data.
		assertEquals("4", shadowOf(a).getNextStartedActivity().getStringExtra("mxId"));

		// a save answered with a page that is not JSON is a failure
		Backend.FAIL.put("acceptance_save.do", "html");
		// titile_tv_right is the save button; with the FAIL entry in place the reply is the
		// non-JSON page.
		a.findViewById(R.id.titile_tv_right).performClick();
		idleUntil(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void oldHydropowerRowsKeepTheirOwnPhotosAndMarks() throws Exception {
		Intent intent = new Intent().putExtra("gcd_id", "1").putExtra("stageId", "30");
		final HydropowerActivity a = Robolectric.buildActivity(HydropowerActivity.class, intent).setup().get();
		final ExpandableListView elv = (ExpandableListView) a.findViewById(R.id.elv_hydropower);
		idleUntil(() -> elv.getExpandableListAdapter().getGroupCount() == 2);
		ExpandableListAdapter ad = elv.getExpandableListAdapter();
		// Each of the two rows in group 0 asks for photos and gets back a single path, p0.jpg or
		// p1.jpg, so every row holds exactly one photo of its own.
		for (int c = 0; c < 2; c++) {
			ad.getChildView(0, c, false, null, elv).findViewById(R.id.iv_add_photos).performClick();
			ArrayList<String> paths = new ArrayList<String>();
			paths.add(new File(a.getCacheDir(), "p" + c + ".jpg").getPath());
			shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putStringArrayListExtra("pathList", paths));
		}
		// cancelling one row's reason drops that row's photo only
		ad.getChildView(0, 1, false, null, elv).findViewById(R.id.reason_cancel).performClick();
		assertEquals(null, ((GridView) ad.getChildView(0, 1, false, null, elv).findViewById(R.id.gv_photos_container)).getAdapter());
		// Row 0 is rebuilt from the adapter, so its open reason panel and photo grid show the
		// state the adapter kept after row 1 was cancelled.
		View first = ad.getChildView(0, 0, false, null, elv);
		assertEquals(View.VISIBLE, first.findViewById(R.id.rl_ok).getVisibility());
		GridView grid = (GridView) first.findViewById(R.id.gv_photos_container);
		// Two cells: the row's one photo at position 0 and the add cell at position 1.
		assertEquals(2, grid.getAdapter().getCount());
		// the add cell reused for a photo opens no album
		View cell = grid.getAdapter().getView(1, null, grid);
		// The add cell's view is passed as the convertView for position 0, so the adapter must
		// rebind it as a photo, and clicking it must start nothing.
		grid.getAdapter().getView(0, cell, grid).findViewById(R.id.photoalbumchoiceitem_photo).performClick();
		assertEquals(null, shadowOf(a).getNextStartedActivity());

		// a mark is stored under its own group only
		first.findViewById(R.id.tv_success).performClick();
		// A row of the second group is built after the click, so a mark leaking into that group
		// would show up in the stored map.
		ad.getChildView(1, 0, false, null, elv);
		// The untyped Gson parse yields nested maps: group title to a map keyed by item name.
		Map<String, Map<String, Object>> marks = new Gson().fromJson(BaseApplication.getSp().getString("statusList", null), Map.class);
		assertTrue(marks.get("水路").containsKey("水管打压试验"));
		assertFalse(marks.get("电路").containsKey("水管打压试验"));
	}

	@Test
	public void imagePagerShowsPages() {
		ImageContainerActivity a = Robolectric.buildActivity(ImageContainerActivity.class).setup().get();
		JazzyViewPager pager = (JazzyViewPager) a.findViewById(R.id.jvp_container);
		// The pager's adapter supplies ten pages, each a TextView labelled with its position.
		assertEquals(10, pager.getAdapter().getCount());
		assertEquals("Page 0", ((TextView) pager.findViewFromObject(0)).getText().toString());
		// setCurrentItem without smooth scrolling, then the page view is looked up by its
		// position.
		pager.setCurrentItem(3, false);
		assertEquals("Page 3", ((TextView) pager.findViewFromObject(3)).getText().toString());
	}

	@Test
	public void complaintProjectChoiceLeadsToComplaint() {
		ProjectListChoiceActivity a = Robolectric.buildActivity(ProjectListChoiceActivity.class).setup().get();
		assertEquals("选择投诉工程单", ProjectScreensTest.text(a, R.id.title_tv));
		ListView lv = (ListView) a.findViewById(android.R.id.list);
		// A click at position 2 with id 2 and no view is enough for the list to start the
		// complaint screen.
		lv.performItemClick(null, 2, 2);
		assertEquals(DissatisfiedActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void startProjectTogglesEditAndPicksTheDateAndPhotos() throws Exception {
		final StartProjectActivity a = Robolectric.buildActivity(StartProjectActivity.class).setup().get();
		assertEquals("开工交底", ProjectScreensTest.text(a, R.id.title_tv));
		ExpandableListView elv = (ExpandableListView) a.findViewById(R.id.observer_expend_list);
		assertEquals("监理单", ProjectScreensTest.text(elv.getExpandableListAdapter().getGroupView(0, true, null, elv), R.id.expend_title));
		// The right title button switches the screen into edit mode, and its label then reads the
		// publish text.
		a.findViewById(R.id.titile_tv_right).performClick();
		assertEquals("发布", ProjectScreensTest.text(a, R.id.titile_tv_right));
		a.findViewById(R.id.build_rl_rl_01).performClick();
		// Executing pending transactions attaches the TimePicker fragment so it can be found by
		// its "dialog" tag.
		a.getFragmentManager().executePendingTransactions();
		final TimePicker picker = (TimePicker) a.getFragmentManager().findFragmentByTag("dialog");
		// The test waits until the month wheel has a measured height before it selects an item on
		// it.
		idleUntil(() -> picker.getDialog().findViewById(R.id.month).getHeight() > 0);
		((WheelView) picker.getDialog().findViewById(R.id.month)).setCurrentItem(11);
		picker.getView().findViewById(R.id.finish_btn).performClick();
		// Year and day depend on the picker's starting point, so only the month is fixed in the
		// pattern.
		assertTrue(ProjectScreensTest.text(a, R.id.tv_data).matches("\\d{4}-12-\\d{1,2}"));
		// adding photos opens the album once, in place of this screen
		idleUntil(() -> a.findViewById(R.id.iv_add_photos).isShown());
		a.findViewById(R.id.iv_add_photos).performClick();
		assertEquals(PhotoAlbumChoiceActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// The second read is null, so the click started exactly one activity.
		assertEquals(null, shadowOf(a).getNextStartedActivity());
		assertTrue(a.isFinishing());
	}
}
