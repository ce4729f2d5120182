/*
 * Drives the diary, tag, complaint, rating, help, message and reminder screens under Robolectric.
 * Each test clicks views found by id or by visible text, then checks the toast, started activity,
 * result intent or selection state that the click produces. The static helpers start an activity
 * through its lifecycle, read the class name of the next launched intent, read a tab title out of
 * a tab strip, and search a view tree for a TextView with exact text. The tag and message tests
 * touch application-wide state in BaseApplication, and the tag test removes what it adds in a
 * finally block.
 */
package com.JalnoNia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.JalnoNia.AppTestBase;
import com.JalnoNia.activity.adapter.DealComplainFragmentAdapter;
import com.JalnoNia.fragment.diary.DiaryFragment;
import com.JalnoNia.fragment.diary.ObserveFragment;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;
import com.JalnoNia.widget.PublishDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Diary, tag, complaint, rating, help and settings screens: rows, toasts and where they lead. */
public class DiaryComplainTest extends AppTestBase {

	/**
	 * setup() takes the activity through create, start and resume, so its views exist and their
	 * listeners are bound before the test touches them.
	 */
	private static <T extends Activity> T start(Class<T> cls) {
		return Robolectric.buildActivity(cls).setup().get();
	}

	/**
	 * getNextStartedActivity removes the intent from the shadow's queue, so successive calls
	 * return launches in order. If nothing was started it returns null, and the chained
	 * getComponent throws.
	 */
	private static String next(Activity a) {
		return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
	}

	/**
	 * Assumes the strip's child 0 is the container whose children are the tab TextViews, so i is
	 * the zero-based tab position; for example, i = 2 is the third tab.
	 */
	private static String tabTitle(Activity a, int stripId, int i) {
		ViewGroup tabs = (ViewGroup) ((ViewGroup) a.findViewById(stripId)).getChildAt(0);
		return ((TextView) tabs.getChildAt(i)).getText().toString();
	}

	/**
	 * Searches depth-first in child order and compares the full text exactly, without trimming.
	 * The first match in tree order wins, so when two views show the same text the earlier one is
	 * returned; null means nothing under g matches.
	 */
	private static TextView findText(ViewGroup g, String text) {
		for (int i = 0; i < g.getChildCount(); i++) {
			View v = g.getChildAt(i);
			if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
			if (v instanceof ViewGroup && findText((ViewGroup) v, text) != null) return findText((ViewGroup) v, text);
		}
		return null;
	}

	@Test
	public void diaryListLeadsToWritingChoosingAndDetail() {
		// DiaryFragment needs a FragmentActivity host, so a bare one is started and the fragment
		// is added to the window content.
		FragmentActivity host = start(FragmentActivity.class);
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DiaryFragment()).commit();
		// Forces the queued commit to run now; otherwise the fragment's views are not attached yet
		// and the findViewById calls below return null.
		host.getSupportFragmentManager().executePendingTransactions();
		host.findViewById(R.id.title_left_tv).performClick();
		assertEquals(BuildingListActivity.class.getName(), next(host));
		host.findViewById(R.id.diary_iv_choice).performClick();
		assertEquals(DecorationChoiceActivity.class.getName(), next(host));
		ListView lv = (ListView) host.findViewById(R.id.fragment_diary_lv);
		// A null view is allowed here: the list still fires its item listener for position 3 with
		// id 3, and that row must open the detail screen.
		lv.performItemClick(null, 3, 3);
		assertEquals(DiaryInfosActivity.class.getName(), next(host));

		DiaryInfosActivity infos = start(DiaryInfosActivity.class);
		assertEquals("设计师", tabTitle(infos, R.id.diary_tabs, 2));
		ViewPager pager = (ViewPager) infos.findViewById(R.id.diary_pager);
		pager.setCurrentItem(3);
		// Idling the main looper after selecting page 3 lets the pager attach that page, so its
		// user_role view can be found and clicked.
		shadowOf(Looper.getMainLooper()).idle();
		((FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView().findViewById(R.id.user_role).performClick();
		assertEquals("跳到装修公司详情界面", ShadowToast.getTextOfLatestToast());
		// Page 1's type is checked by asking the adapter directly, without scrolling the pager to
		// it.
		assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(1) instanceof ObserveFragment);
		infos.findViewById(R.id.diary_broswer).performClick();
		assertEquals("功能研发中", ShadowToast.getTextOfLatestToast());
		infos.findViewById(R.id.tv_shop_list).performClick();
		assertEquals(DecorationShoppingListActivity.class.getName(), next(infos));
	}

	@Test
	public void buildingChoiceAndMyDiaryRowsOpenTheEditor() {
		BuildingListActivity build = start(BuildingListActivity.class);
		((ListView) build.findViewById(R.id.lv_build)).performItemClick(null, 0, 0);
		assertEquals(EditDiaryActivity.class.getName(), next(build));
		MyDiaryActivity mine = start(MyDiaryActivity.class);
		// PullToRefreshListView wraps the real ListView, and getRefreshableView returns that inner
		// list so its adapter can be reached.
		ListView lv = ((com.handmark.pulltorefresh.library.PullToRefreshListView) mine.findViewById(R.id.Mydiary_list_container)).getRefreshableView();
		// The row for position 1 is built straight from the adapter with no recycled view and then
		// clicked. This exercises the row's own click listener rather than the list's item
		// listener, and that one click both toasts and starts the editor.
		lv.getAdapter().getView(1, null, lv).performClick();
		assertEquals("点进入日记", ShadowToast.getTextOfLatestToast());
		assertEquals(EditDiaryActivity.class.getName(), next(mine));
	}

	@Test
	public void decorationChoiceSelectsOneItemPerRowAndConfirms() {
		DecorationChoiceActivity a = start(DecorationChoiceActivity.class);
		// Both style options are found by their text inside the row container dtci_01.
		TextView modern = findText((ViewGroup) a.findViewById(R.id.dtci_01), "现代简约");
		TextView chinese = findText((ViewGroup) a.findViewById(R.id.dtci_01), "中式");
		modern.performClick();
		chinese.performClick();
		// Clicking the second option must deselect the first, so each row keeps at most one
		// selected item.
		assertTrue(chinese.isSelected() && !modern.isSelected());
		a.findViewById(R.id.price_low_top).performClick();
		assertTrue(a.findViewById(R.id.price_low_top).isSelected());
		// The confirm button calls finish(), which makes isFinishing() true.
		a.findViewById(R.id.decoration_ok).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void editDiaryChecksTheTypedTitleAndContent() {
		EditDiaryActivity a = start(EditDiaryActivity.class);
		// With an empty title and content, the back icon only toasts the empty-content warning.
		a.findViewById(R.id.login_activity_img_back).performClick();
		assertEquals("弹框，日记内容不能为空", ShadowToast.getTextOfLatestToast());
		// A fresh activity is started so the second case begins from new fields. The title's
		// EditText is nested inside the diary_et_title view, so it is looked up through that view.
		a = start(EditDiaryActivity.class);
		((EditText) a.findViewById(R.id.diary_et_title).findViewById(R.id.et_text_infos)).setText("开工第一天");
		((EditText) a.findViewById(R.id.diary_et_content)).setText("水电进场");
		a.findViewById(R.id.login_activity_img_back).performClick();
		// With both fields filled, back shows the save prompt toast and also finishes the screen.
		assertEquals("弹框，是否保存此次编辑", ShadowToast.getTextOfLatestToast());
		assertTrue(a.isFinishing());
	}

	@Test
	public void tagsAreCheckedAndAddedTagsComeBack() {
		AddTabsActivity add = start(AddTabsActivity.class);
		((EditText) add.findViewById(R.id.et_add_tabs)).setText(" 细心 ");
		// The typed tag has a leading and a trailing space. The confirm button sets RESULT_OK and
		// returns the tag trimmed under the extra newname.
		add.findViewById(R.id.titile_tv_right).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
		// This result intent is kept and replayed below as the reply that SelfTabsActivity
		// receives from the add-tag screen.
		Intent result = shadowOf(add).getResultIntent();
		assertEquals("细心", result.getStringExtra("newname"));
		AddTabsActivity blank = start(AddTabsActivity.class);
		blank.findViewById(R.id.titile_tv_right).performClick();
		// With nothing typed, the screen still returns an intent, and its newname extra is the
		// literal string empty.
		assertEquals("empty", shadowOf(blank).getResultIntent().getStringExtra("newname"));

		SelfTabsActivity self = start(SelfTabsActivity.class);
		// The tag lists live in BaseApplication and outlive the activity, so the finally block
		// undoes this test's additions for the tests that follow.
		try {
			// Called by hand so the activity places its tag views into view_tabs_container before
			// any of them is looked up by text.
			self.onWindowFocusChanged(true);
			findText((ViewGroup) self.findViewById(R.id.view_tabs_container), "谨慎").performClick();
			assertTrue(BaseApplication.getCheckedTabsList().contains("谨慎"));
			findText((ViewGroup) self.findViewById(R.id.view_tabs_container), "自定义").performClick();
			Intent toAdd = shadowOf(self).getNextStartedActivity();
			assertEquals(AddTabsActivity.class.getName(), toAdd.getComponent().getClassName());
			// receiveResult replays the saved RESULT_OK intent as if the add screen had returned.
			// The new tag then lands just before the custom-tag entry, which stays last at index
			// size-1.
			shadowOf(self).receiveResult(toAdd, Activity.RESULT_OK, result);
			java.util.List<String> tags = BaseApplication.getTabsList();
			assertEquals("细心", tags.get(tags.size() - 2));
			assertEquals("自定义", tags.get(tags.size() - 1));
			// a first tag wider than the whole row
			tags.add(0, "细心".repeat(400));
			// The new first tag is 800 characters long, wider than any row. Re-running the layout
			// checks that the tag is still placed rather than dropped.
			self.onWindowFocusChanged(true);
			assertTrue(findText((ViewGroup) self.findViewById(R.id.view_tabs_container), "细心".repeat(400)) != null);
		} finally {
			// remove(Object) deletes only the first equal element, and each value was added once,
			// so one call per value restores the lists.
			BaseApplication.getTabsList().remove("细心".repeat(400));
			BaseApplication.getTabsList().remove("细心");
			BaseApplication.getCheckedTabsList().remove("谨慎");
		}
	}

	@Test
	public void complaintScreensLeadOnAndCheckTheirForms() {
		ComplainRecordActivity record = start(ComplainRecordActivity.class);
		record.findViewById(R.id.launch_complain).performClick();
		assertEquals(LaunchComplainActivity.class.getName(), next(record));
		record.findViewById(R.id.deal_complain).performClick();
		assertEquals("处理的投诉", ShadowToast.getTextOfLatestToast());
		// The processed-complaints button both toasts and launches DealWithComplainActivity.
		assertEquals(DealWithComplainActivity.class.getName(), next(record));

		DealWithComplainActivity deal = start(DealWithComplainActivity.class);
		assertEquals("已处理", tabTitle(deal, R.id.deal_tabs, 1));
		ListView rows = (ListView) deal.findViewById(R.id.deal_complain_list);
		// The activity's own adapter supplies 10 rows. Swapping in a DealComplainFragmentAdapter
		// over a two-name list shows that the count follows the list passed in.
		assertEquals(10, rows.getAdapter().getCount());
		rows.setAdapter(new DealComplainFragmentAdapter(deal, java.util.Arrays.asList("金科观天下", "龙湖")));
		assertEquals(2, rows.getAdapter().getCount());

		LaunchComplainActivity launch = start(LaunchComplainActivity.class);
		launch.findViewById(R.id.titile_tv_right).performClick();
		assertEquals(ProjectListChoiceActivity.class.getName(), next(launch));
		ComplainInofsActivity infos = start(ComplainInofsActivity.class);
		infos.findViewById(R.id.consult_infos).performClick();
		assertEquals(ConsultRecordActivity.class.getName(), next(infos));

		DissatisfiedActivity form = start(DissatisfiedActivity.class);
		form.findViewById(R.id.dissatisfied_commit).performClick();
		// Committing the form shows a PublishDialog. Clicking its iv_publish view must dismiss it,
		// which is checked on that same latest dialog.
		assertTrue(ShadowDialog.getLatestDialog() instanceof PublishDialog && ShadowDialog.getLatestDialog().isShowing());
		ShadowDialog.getLatestDialog().findViewById(R.id.iv_publish).performClick();
		assertTrue(!ShadowDialog.getLatestDialog().isShowing());
		DissatisfiedInfosActivity handling = start(DissatisfiedInfosActivity.class);
		handling.findViewById(R.id.refuse).performClick();
		assertEquals("拒绝操作", ShadowToast.getTextOfLatestToast());
		ComplainActivity complain = start(ComplainActivity.class);
		((EditText) complain.findViewById(R.id.et_complain_title)).setText("噪音");
		// Only the title is filled, so the title-or-content check still refuses the complaint and
		// toasts its warning.
		complain.findViewById(R.id.commit_complain).performClick();
		assertEquals("标题或者内容不能为空", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void ratingsShowFourTabsAndTheExplanation() {
		PraiseRateActivity a = start(PraiseRateActivity.class);
		// Four pages in the adapter match the four tabs; index 3 is the last tab.
		assertEquals(4, ((ViewPager) a.findViewById(R.id.praiserate_pager)).getAdapter().getCount());
		assertEquals("差评", tabTitle(a, R.id.praiserate_tabs, 3));
		// The title bar's right text must be visible on this screen, and it is the link to the
		// rating explanation.
		View explain = a.findViewById(R.id.titile_tv_right);
		assertEquals(View.VISIBLE, explain.getVisibility());
		explain.performClick();
		assertEquals(RateExplainActivity.class.getName(), next(a));
		// The view is found by text anywhere in the pager, so the first match in tree order is
		// clicked, whichever page holds it.
		findText((ViewGroup) a.findViewById(R.id.praiserate_pager), "\u56de\u590d").performClick();
		assertEquals("日记详情页面，业主 留言界面", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aboutHelpContractMessagesAndReminders() {
		AboutJKKActivity about = start(AboutJKKActivity.class);
		about.findViewById(R.id.office_web).performClick();
		assertEquals(WebViewActivity.class.getName(), next(about));
		about.findViewById(R.id.service_protocol).performClick();
		assertEquals(ServiceProtocolActivity.class.getName(), next(about));

		HelpActivity help = start(HelpActivity.class);
		help.findViewById(R.id.question_02).performClick();
		assertEquals(MoneyNotShowActivity.class.getName(), next(help));
		// A second HelpActivity is started with the int extra titile_tv_right = 1. With that
		// extra, question_01 must open ArriveTimeActivity.
		Intent withdraw = new Intent(BaseApplication.getContext(), HelpActivity.class).putExtra("titile_tv_right", 1);
		help = Robolectric.buildActivity(HelpActivity.class, withdraw).setup().get();
		help.findViewById(R.id.question_01).performClick();
		assertEquals(ArriveTimeActivity.class.getName(), next(help));

		ContractActivity contract = start(ContractActivity.class);
		contract.findViewById(R.id.contract_back_commit).performClick();
		assertEquals("数据提交", ShadowToast.getTextOfLatestToast());

		MessageActivity msg = start(MessageActivity.class);
		msg.findViewById(R.id.msg_notice_night).performClick();
		// getBoolean defaults to false here, so a true result can only come from the night-notice
		// click writing night_status.
		assertTrue(BaseApplication.getSp().getBoolean("night_status", false));

		BellRemindActivity bell = start(BellRemindActivity.class);
		assertEquals("评价", tabTitle(bell, R.id.bell_remind_tabs, 2));
		// Clicking the message tab colours it default_blue_color and leaves the remind tab white.
		// Both are compared as resolved colour ints.
		bell.findViewById(R.id.bell_remind_msg).performClick();
		assertEquals(bell.getResources().getColor(R.color.default_blue_color),
				((TextView) bell.findViewById(R.id.bell_remind_msg)).getCurrentTextColor());
		assertEquals(bell.getResources().getColor(R.color.white),
				((TextView) bell.findViewById(R.id.bell_remind_remind)).getCurrentTextColor());
	}
}
