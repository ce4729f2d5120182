/*
 * Robolectric tests for supervision reports, checked against the Backend reports and itemChecks
 * tables. A new report on ReplaceHydropowerActivity must have a choice for every item and a
 * confirmed reason for each failure. It takes a picked photo for a row, and saving it records the
 * statuses, the notes, the item history and the uploaded bytes. Later tests cover a failed item
 * load, a group with no items, ReplaceExpandAdapter keeping a row's reason panel, and viewing and
 * then editing a stored report through JianLiReportDetail. The last ones cover an item's history
 * and the owner's opinions, picture reuse in recycled rows, and load failures. list, child, check,
 * item and report are helpers shared by these steps.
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
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.JalnoNia.AppTestBase;
import com.JalnoNia.activity.adapter.ReplaceExpandAdapter;
import com.JalnoNia.bean.ForEditJianLiList;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.photopick.ImageInfo;
import com.JalnoNia.photopick.PhotoPickActivity;
import com.JalnoNia.version.BaseApplication;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;

/** Supervision reports: a new one with a photo, the stored report, editing it, an item's history, the owner's opinions. */
public class ReportTest extends AppTestBase {

	static ExpandableListView list(Activity a, int id) {
		return (ExpandableListView) a.findViewById(id);
	}

	/**
	 * Each call inflates a new row from the adapter's state, so tests fetch the row again after a
	 * change instead of keeping an old view.
	 */
	static View child(ExpandableListView elv, int g, int c) {
		return elv.getExpandableListAdapter().getChildView(g, c, false, null, elv);
	}

	/**
	 * setChecked fires the radio button's change listener, which is how a choice reaches the
	 * screen without a click.
	 */
	static void check(ExpandableListView elv, int g, int c, int button) {
		((RadioButton) child(elv, g, c).findViewById(button)).setChecked(true);
	}

	/**
	 * Walks report "data" to group g, takes that group's first child entry, and returns item i of
	 * its "items" list; a missing level throws.
	 */
	@SuppressWarnings("unchecked")
	static Map<String, Object> item(Map<String, Object> report, int g, int i) {
		List<Map<String, Object>> groups = (List<Map<String, Object>>) report.get("data");
		List<Map<String, Object>> children = (List<Map<String, Object>>) groups.get(g).get("children");
		return ((List<Map<String, Object>>) children.get(0).get("items")).get(i);
	}

	/**
	 * Returns the first reports row for the project whose stageId matches, or null when the stage
	 * has no report yet.
	 */
	static Map<String, Object> report(String projectId, String stageId) {
		for (Map<String, Object> r : Backend.where("reports", "projectId", projectId)) {
			if (stageId.equals(r.get("stageId"))) return r;
		}
		return null;
	}

	@Test
	public void newReportWithPhotoIsSaved() throws Exception {
		// jl_id 1 is saved as supervisorId "1" on the report, as asserted after saving.
		BaseApplication.getSp().edit().putInt("jl_id", 1).commit();
		final ReplaceHydropowerActivity a = ProjectScreensTest.start(ReplaceHydropowerActivity.class,
				"stageId", "30", "gcd_id", "1", "title", "水电验收");
		final ExpandableListView elv = list(a, R.id.elv_hydropower);
		// Both the list adapter and the owner header must be loaded before the rows are used.
		idleUntil(() -> elv.getExpandableListAdapter() != null && "张先生".equals(ProjectScreensTest.text(a, R.id.tv_user)));
		assertEquals("水电验收", ProjectScreensTest.text(a, R.id.title_tv));
		assertEquals("重庆市渝北区金开大道1号", ProjectScreensTest.text(a, R.id.tv_address));
		ExpandableListAdapter ad = elv.getExpandableListAdapter();
		assertEquals(2, ad.getGroupCount());
		// Group 0 has its two items plus a last row holding the group's note field.
		assertEquals(3, ad.getChildrenCount(0));
		assertEquals("管道固定", ProjectScreensTest.text(child(elv, 0, 1), R.id.tv_second_title));

		// Only one item is marked, so publishing is refused with the toast asking for a choice on
		// every item.
		check(elv, 0, 0, R.id.tv_success);
		a.findViewById(R.id.titile_tv_right).performClick();
		assertEquals("合格、不合格、无此项必须选定一项", ShadowToast.getTextOfLatestToast());

		// The second group's item is marked not applicable and item 1 is failed; its reason is not
		// confirmed yet, so publishing is refused again.
		check(elv, 1, 0, R.id.tv_none);
		child(elv, 0, 1).findViewById(R.id.tv_fail).performClick();
		a.findViewById(R.id.titile_tv_right).performClick();
		assertEquals("请完善并确定不合格的原因信息", ShadowToast.getTextOfLatestToast());

		// the reason panel: a photo from the picker, then the reason
		View row = child(elv, 0, 1);
		assertEquals(View.VISIBLE, row.findViewById(R.id.rl_ok).getVisibility());
		GridView grid = (GridView) row.findViewById(R.id.gv_photos_container);
		// The grid's last cell is the add cell, and clicking it starts PhotoPickActivity.
		grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);
		Intent pick = shadowOf(a).getNextStartedActivity();
		assertEquals(PhotoPickActivity.class.getName(), pick.getComponent().getClassName());
		// The photo has four bytes, so the upload's size can be checked after saving.
		File photo = new File(a.getCacheDir(), "pipe.jpg");
		FileOutputStream out = new FileOutputStream(photo);
		out.write(new byte[] {1, 2, 3, 4});
		out.close();
		ArrayList<ImageInfo> picked = new ArrayList<ImageInfo>();
		picked.add(new ImageInfo(photo.getPath()));
		// The result sends back the group and child positions the pick intent carried, which tells
		// the screen which row the photo belongs to; -1 stands for a missing extra.
		Intent result = new Intent().putExtra("data", picked)
				.putExtra("groupPosition", pick.getIntExtra("groupPosition", -1)).putExtra("childPosition", pick.getIntExtra("childPosition", -1));
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, result);
		row = child(elv, 0, 1);
		// The row now shows the new photo and the add cell.
		assertEquals(2, ((GridView) row.findViewById(R.id.gv_photos_container)).getAdapter().getCount());
		((EditText) row.findViewById(R.id.et_reason)).setText("管卡间距过大");
		row.findViewById(R.id.reason_sure).performClick();
		((EditText) child(elv, 0, 2).findViewById(R.id.et_note)).setText("水路需整改");

		a.findViewById(R.id.titile_tv_right).performClick();
		idleUntil(() -> a.isFinishing());
		assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
		Map<String, Object> saved = report("1", "30");
		// One failed item makes the report's status rectification; the edit test below clears it
		// and gets a pass.
		assertEquals("整改", saved.get("status"));
		assertEquals("1", saved.get("supervisorId"));
		assertEquals("水路需整改", ((List<Map<String, Object>>) saved.get("data")).get(0).get("content"));
		assertEquals("合格", item(saved, 0, 0).get("statusName"));
		Map<String, Object> pipe = item(saved, 0, 1);
		assertEquals("不合格", pipe.get("statusName"));
		assertEquals("管卡间距过大", pipe.get("content"));
		assertEquals("无此项", item(saved, 1, 0).get("statusName"));
		// The history row for the failed item is found by the saved item's id, and its first image
		// URL names the uploaded file.
		Map<String, Object> history = Backend.find("itemChecks", "mxInstId", (String) pipe.get("id"));
		String url = ((List<String>) history.get("imagePath")).get(0);
		assertEquals(4, Backend.FILES.get(url.substring(url.lastIndexOf('/') + 1)).length);

		// the stage has its report now: a second one is refused, as is a save answered with a page that
		// is not JSON, and the screen stays open with what was entered
		final ReplaceHydropowerActivity again = ProjectScreensTest.start(ReplaceHydropowerActivity.class, "stageId", "30", "gcd_id", "1");
		final ExpandableListView elv2 = list(again, R.id.elv_hydropower);
		idleUntil(() -> elv2.getExpandableListAdapter() != null);
		check(elv2, 0, 0, R.id.tv_success);
		check(elv2, 0, 1, R.id.tv_success);
		check(elv2, 1, 0, R.id.tv_success);
		Backend.FAIL.put("acceptance_save.do", "html");
		again.findViewById(R.id.titile_tv_right).performClick();
		idleUntil(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
		Backend.FAIL.remove("acceptance_save.do");
		// The toast is reset so the wait below needs a new refusal, not the one from the non-JSON
		// reply.
		ShadowToast.reset();
		again.findViewById(R.id.titile_tv_right).performClick();
		idleUntil(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(again.isFinishing());
	}

	@Test
	public void newReportWaitsForItsItems() throws Exception {
		Backend.FAIL.put("acceptance_init.do", "html");
		Intent intent = new Intent().putExtra("stageId", "30").putExtra("gcd_id", "1").putExtra("title", "水电验收");
		// Only create() is run at first, so the progress dialog can be captured while the item
		// load is still pending.
		ActivityController<ReplaceHydropowerActivity> c = Robolectric.buildActivity(ReplaceHydropowerActivity.class, intent).create();
		Dialog wait = ShadowDialog.getLatestDialog();
		assertTrue(wait.isShowing());
		c.start().resume().visible();
		idleUntil(() -> "数据加载失败".equals(ShadowToast.getTextOfLatestToast()));
		// The failed load ends with a toast and the progress dialog hidden.
		assertFalse(wait.isShowing());
		// nothing to publish
		c.get().findViewById(R.id.titile_tv_right).performClick();
		// Publishing with no items loaded does not bring the progress dialog back.
		assertFalse(wait.isShowing());
	}

	@Test
	public void groupWithoutItemsShowsNoRows() throws Exception {
		// Group id 3's items are emptied in the Backend before the screen loads.
		Backend.find("acceptanceItems", "id", "3").put("children", new ArrayList<Object>());
		final ReplaceHydropowerActivity a = ProjectScreensTest.start(ReplaceHydropowerActivity.class, "stageId", "30", "gcd_id", "1");
		final ExpandableListView elv = list(a, R.id.elv_hydropower);
		idleUntil(() -> elv.getExpandableListAdapter() != null);
		// The empty group still gets its note row on the new-report screen, while the older
		// HydropowerActivity shows no row for it.
		assertEquals(1, elv.getExpandableListAdapter().getChildrenCount(1));
		assertTrue(child(elv, 1, 0).findViewById(R.id.et_note) != null);

		Intent intent = new Intent().putExtra("gcd_id", "1").putExtra("stageId", "30");
		final HydropowerActivity old = Robolectric.buildActivity(HydropowerActivity.class, intent).setup().get();
		final ExpandableListView rows = list(old, R.id.elv_hydropower);
		idleUntil(() -> rows.getExpandableListAdapter().getGroupCount() == 2);
		assertEquals(0, rows.getExpandableListAdapter().getChildrenCount(1));
	}

	@Test
	public void replaceRowsKeepTheirReasonPanel() {
		ForEditJianLiList list = new Gson().fromJson("{\"data\":[{\"title\":\"水路\",\"children\":[{\"items\":[{\"name\":\"管道固定\"}]}]},"
				+ "{\"title\":\"电路\",\"children\":[]}]}", ForEditJianLiList.class);
		ReplaceExpandAdapter ad = new ReplaceExpandAdapter(list);
		// Built straight from the parsed list, the adapter gives the group with no children no
		// rows at all.
		assertEquals(0, ad.getChildrenCount(1));
		FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
		// The first row is thrown away; the panel must survive rows being built again, since its
		// state is kept off the view.
		ad.getChildView(0, 0, false, null, parent);
		View row = ad.getChildView(0, 0, false, null, parent);
		row.findViewById(R.id.tv_fail).performClick();
		assertEquals(View.VISIBLE, row.findViewById(R.id.rl_ok).getVisibility());
		// The failed row, built again, still shows its open reason panel.
		row = ad.getChildView(0, 0, false, null, parent);
		assertEquals(View.VISIBLE, row.findViewById(R.id.rl_ok).getVisibility());
		// Confirming the reason hides the panel on that row.
		row.findViewById(R.id.reason_sure).performClick();
		assertEquals(View.GONE, row.findViewById(R.id.rl_ok).getVisibility());
	}

	@Test
	public void storedReportShownAndEdited() throws Exception {
		final JianLiReportDetail d = ProjectScreensTest.start(JianLiReportDetail.class, "gcd_id", "1", "instanceId", "1", "title", "开工交底");
		final ExpandableListView elv = list(d, R.id.main_expandablelistview);
		idleUntil(() -> elv.getExpandableListAdapter() != null && "张先生".equals(ProjectScreensTest.text(d, R.id.tv_name)));
		assertEquals("2016-05-03", ProjectScreensTest.text(d, R.id.tv_date));
		// Group headers on this screen are plain TextViews.
		assertEquals("开工准备", ((TextView) elv.getExpandableListAdapter().getGroupView(0, true, null, elv)).getText().toString());
		View bad = child(elv, 0, 1);
		assertEquals("成品保护", ProjectScreensTest.text(bad, R.id.item_name));
		assertEquals("不合格", ProjectScreensTest.text(bad, R.id.item_describe));
		assertEquals(Color.RED, ((TextView) bad.findViewById(R.id.item_describe)).getCurrentTextColor());
		assertEquals("整体良好", ProjectScreensTest.text(bad, R.id.tv_note));
		// Clicking a failed row opens its history, passing the item instance id and the item id.
		bad.performClick();
		Intent zg = shadowOf(d).getNextStartedActivity();
		assertEquals(ZhengGaiReportActivity.class.getName(), zg.getComponent().getClassName());
		assertEquals("104", zg.getStringExtra("mxInstId"));
		assertEquals("3", zg.getStringExtra("mxId"));
		assertEquals("1", ProjectScreensTest.click(d, R.id.layout_yijian).getStringExtra("instanceId"));

		// The edit intent is marked with type "edit" and is fed into ReplaceHydropowerActivity.
		Intent edit = ProjectScreensTest.click(d, R.id.titile_tv_right);
		assertEquals("edit", edit.getStringExtra("type"));
		final ReplaceHydropowerActivity e = Robolectric.buildActivity(ReplaceHydropowerActivity.class, edit).setup().get();
		ExpandableListView rows = list(e, R.id.elv_hydropower);
		// The header and rows are checked right after setup, with no wait for a load.
		assertEquals("张先生", ProjectScreensTest.text(e, R.id.tv_user));
		assertEquals(3, rows.getExpandableListAdapter().getChildrenCount(0));
		View fail = child(rows, 0, 1);
		assertTrue(((RadioButton) fail.findViewById(R.id.tv_fail)).isChecked());
		// The standard link of a row passes on that item's mxId.
		fail.findViewById(R.id.ys_standard).performClick();
		assertEquals("3", shadowOf(e).getNextStartedActivity().getStringExtra("mxId"));
		check(rows, 0, 1, R.id.tv_success);
		// With the update endpoint failing, the screen stays open after the failure toast.
		Backend.FAIL.put("acceptance_update.do", "html");
		e.findViewById(R.id.titile_tv_right).performClick();
		idleUntil(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(e.isFinishing());
		Backend.FAIL.remove("acceptance_update.do");
		e.findViewById(R.id.titile_tv_right).performClick();
		idleUntil(() -> e.isFinishing());
		assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
		Map<String, Object> stored = Backend.find("reports", "instanceId", "1");
		// With the failed item passed, both the report status and that item read as a pass.
		assertEquals("合格", stored.get("status"));
		assertEquals("合格", item(stored, 0, 1).get("statusName"));
		// Saving the edit adds a history row for item 104, giving two in all.
		assertEquals(2, Backend.where("itemChecks", "mxInstId", "104").size());

		// No report 77 exists, so the detail screen finishes.
		final JianLiReportDetail missing = ProjectScreensTest.start(JianLiReportDetail.class, "gcd_id", "1", "instanceId", "77");
		idleUntil(() -> missing.isFinishing());
	}

	@Test
	public void itemHistoryAndOwnerOpinions() throws Exception {
		final ZhengGaiReportActivity z = ProjectScreensTest.start(ZhengGaiReportActivity.class, "mxInstId", "104", "mxId", "3");
		idleUntil(() -> ((ListView) z.findViewById(R.id.owner_opinion_list)).getAdapter() != null);
		ListView lv = (ListView) z.findViewById(R.id.owner_opinion_list);
		assertEquals(1, lv.getAdapter().getCount());
		View row = lv.getAdapter().getView(0, null, lv);
		// The first history entry is labelled with its order in the sequence of checks.
		assertEquals("第1验收", ProjectScreensTest.text(row, R.id.item_rectification_report_sort));
		assertEquals("不合格", ProjectScreensTest.text(row, R.id.item_rectification_report_state));
		assertEquals("地面未铺保护膜", ProjectScreensTest.text(row, R.id.item_rectification_describe));
		assertEquals("王建国", ProjectScreensTest.text(row, R.id.supervisor_name));
		// The right title button opens the item's acceptance standard with the same mxId.
		Intent std = ProjectScreensTest.click(z, R.id.titile_tv_right);
		assertEquals(StandardActivity.class.getName(), std.getComponent().getClassName());
		assertEquals("3", std.getStringExtra("mxId"));

		final OwnerOpinionActivity o = ProjectScreensTest.start(OwnerOpinionActivity.class, "instanceId", "1");
		idleUntil(() -> ((ListView) o.findViewById(R.id.owner_opinion_list)).getAdapter() != null);
		ListView ol = (ListView) o.findViewById(R.id.owner_opinion_list);
		// Report 1 has two owner opinions.
		assertEquals(2, ol.getAdapter().getCount());
		View first = ol.getAdapter().getView(0, null, ol);
		assertEquals("保护膜请尽快补上", ProjectScreensTest.text(first, R.id.item_rectification_describe));
		assertEquals("张先生", ProjectScreensTest.text(first, R.id.supervisor_name));
	}

	static ImageView picture(View row, int id) {
		return (ImageView) row.findViewById(id);
	}

	/** A row reused for an entry with fewer pictures shows none of the earlier entry's. */
	@Test
	public void reusedRowsDropEarlierPictures() throws Exception {
		String url = "http://backend.example/files/seed_104_1.jpg";
		// The image bytes are served under the file name in the URL, so the picture can be
		// downloaded and decoded.
		Backend.FILES.put("seed_104_1.jpg", Files.readAllBytes(new File("stubs/backend/pictures/image/pic/item/9d82d158ccbf6c8170e6ac2eb93eb13532fa4027.jpg").toPath()));
		Map<String, Object> twoPictures = new HashMap<String, Object>(Backend.find("itemChecks", "mxInstId", "104"));
		// A copy of item 104's history row with two pictures is put first, so position 0 has two
		// pictures and the original row at position 1 has fewer.
		twoPictures.put("imagePath", Arrays.asList(url, url));
		Backend.rows("itemChecks").add(0, twoPictures);
		final ZhengGaiReportActivity z = ProjectScreensTest.start(ZhengGaiReportActivity.class, "mxInstId", "104", "mxId", "3");
		idleUntil(() -> ((ListView) z.findViewById(R.id.owner_opinion_list)).getAdapter() != null);
		ListView lv = (ListView) z.findViewById(R.id.owner_opinion_list);
		final View row = lv.getAdapter().getView(0, null, lv);
		// Images load asynchronously, so the test waits for the second picture before the row is
		// reused.
		idleUntil(() -> picture(row, R.id.item_rectification_second_picture).getDrawable() != null);
		// Binding position 1 into the same row must clear the second picture it had shown.
		lv.getAdapter().getView(1, row, lv);
		assertNull(picture(row, R.id.item_rectification_second_picture).getDrawable());

		final OwnerOpinionActivity o = ProjectScreensTest.start(OwnerOpinionActivity.class, "instanceId", "1");
		idleUntil(() -> ((ListView) o.findViewById(R.id.owner_opinion_list)).getAdapter() != null);
		ListView ol = (ListView) o.findViewById(R.id.owner_opinion_list);
		// Opinion 1 has a first picture and opinion 0 has none, so reusing the row must clear it.
		final View opinion = ol.getAdapter().getView(1, null, ol);
		idleUntil(() -> picture(opinion, R.id.item_rectification_first_picture).getDrawable() != null);
		ol.getAdapter().getView(0, opinion, ol);
		assertNull(picture(opinion, R.id.item_rectification_first_picture).getDrawable());
	}

	/** A failed or non-JSON reply hides the progress bar instead of blocking or crashing the screen. */
	@Test
	public void opinionLoadFailuresHideTheProgress() throws Exception {
		// Both endpoints fail in the same way on each pass, and each screen must then hide its
		// progress dialog.
		for (String fail : new String[] {"500", "html"}) {
			Backend.FAIL.put("owner_opinion_list.do", fail);
			Backend.FAIL.put("acceptance_opinion.do", fail);
			ProjectScreensTest.start(OwnerOpinionActivity.class, "instanceId", "1");
			idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
			ProjectScreensTest.start(ZhengGaiReportActivity.class, "mxInstId", "104", "mxId", "3");
			idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
		}
	}
}
