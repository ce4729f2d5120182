/*
 * Drives the company, designer and decoration-scheme screens through Robolectric against the test
 * backend, which is reseeded before each test. Helpers start an activity with string extras, read
 * TextView and ItemEntries texts, report whether any dialog is still showing, and count live
 * Volley dispatcher threads. Tests wait with idleUntil for a reply to be handled, then check the
 * shown fields, the extras of the next started activity, failure toasts, empty screens for unknown
 * ids, and that destroyed screens stop their request queue or picture timer.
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
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.JalnoNia.AppTestBase;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;
import com.JalnoNia.widget.ItemEntries;
import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;

/** Company, designer and decoration-scheme screens against the backend stand-in. */
public class CompanyDesignerTest extends AppTestBase {

	private static <T extends Activity> T start(Class<T> cls, String... extras) {
		Intent intent = new Intent(BaseApplication.getContext(), cls);
		// Extras come in key/value pairs, so ("spId", "7") puts spId = 7; an odd count has no
		// value for the last key.
		for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static String infos(Activity a, int id) {
		// ItemEntries rows hold their value in the infos item, so that child's text is read.
		return ((ItemEntries) a.findViewById(id)).getInfosItem().getText().toString();
	}

	private static boolean progressShown() {
		// Any dialog still showing counts, so a progress dialog left open after a reply fails the
		// check.
		for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) return true;
		return false;
	}

	/**
	 * Counts live Volley network and cache dispatcher threads across the JVM, to see a request
	 * queue stop.
	 */
	private static int volleyThreads() {
		int n = 0;
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t.isAlive() && (t instanceof NetworkDispatcher || t instanceof CacheDispatcher)) n++;
		}
		return n;
	}

	@Test
	public void companyPageShowsStoredCompanyAndLeadsOn() throws Exception {
		// The jlId stored here is what the company page later forwards to its info page, as the
		// second click check confirms.
		BaseApplication.getSp().edit().putString("jlId", "3").commit();
		ActivityController<CompanyActivity> c = Robolectric.buildActivity(CompanyActivity.class,
				new Intent(BaseApplication.getContext(), CompanyActivity.class).putExtra("spId", "7")).setup();
		final CompanyActivity a = c.get();
		// The company name appears only once the detail reply has been handled, so it is the
		// signal to go on.
		idleUntil(() -> text(a, R.id.tv_company_name).length() > 0);
		assertEquals("爱我家家装有限公司", text(a, R.id.tv_company_name));
		assertEquals("3", text(a, R.id.tv_sjs_num));
		assertEquals("90.0%", text(a, R.id.tv_num));
		assertEquals(4.5f, ((RatingBar) a.findViewById(R.id.star_progress)).getRating(), 0.01f);
		a.findViewById(R.id.designer_num).performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(DesignerActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("7", next.getStringExtra("spId"));
		a.findViewById(R.id.company_infos).performClick();
		// The info page is started with jlId taken from preferences, not with the spId extra.
		assertEquals("3", shadowOf(a).getNextStartedActivity().getStringExtra("jlId"));
		// leaving the page stops the queue that loaded its logo
		final int threads = volleyThreads();
		c.destroy();
		// Destroying the page must end at least five dispatcher threads, one queue's worth with
		// Volley's default four network threads plus the cache thread.
		idleUntil(() -> volleyThreads() <= threads - 5);
	}

	@Test
	public void companyInfosShowsBaseAndVerificationTabsOfTheCompany() throws Exception {
		final CompanyInfosActivity a = start(CompanyInfosActivity.class, "spId", "7");
		idleUntil(() -> infos(a, R.id.company_name).length() > 0);
		assertEquals("爱我家家装有限公司", infos(a, R.id.company_name));
		assertEquals("爱我家", infos(a, R.id.company_short_name));
		assertEquals("3", infos(a, R.id.company_stuff_num));
		assertEquals("家装设计与施工", text(a, R.id.company_explain));
		final ViewPager pager = (ViewPager) a.findViewById(R.id.company_infos_pager);
		// The first child of the tab strip holds the tab views; the second tab is the verification
		// tab.
		LinearLayout tabs = (LinearLayout) ((android.view.ViewGroup) a.findViewById(R.id.company_infos_tabs)).getChildAt(0);
		assertEquals("验证信息", ((TextView) tabs.getChildAt(1)).getText().toString());
		tabs.getChildAt(1).performClick();
		assertEquals(1, pager.getCurrentItem());
		// Waits until the site grid has an adapter before counting cells.
		idleUntil(() -> ((GridView) a.findViewById(R.id.gv_localpic)).getAdapter() != null);
		// the company's 2 qualification and 1 site pictures (the adapter adds one trailing cell)
		assertEquals(3, ((GridView) a.findViewById(R.id.gv_localpic)).getAdapter().getCount());
		assertEquals(2, ((GridView) a.findViewById(R.id.gv_zizhipic)).getAdapter().getCount());
	}

	@Test
	public void recreatedCompanyInfosShowsTheReplyInItsRestoredTab() throws Exception {
		ActivityController<CompanyInfosActivity> c = Robolectric.buildActivity(CompanyInfosActivity.class,
				new Intent(BaseApplication.getContext(), CompanyInfosActivity.class).putExtra("spId", "7")).setup();
		idleUntil(() -> infos(c.get(), R.id.company_name).length() > 0);
		// After recreate, c.get() returns the new instance, which must show the company name
		// again.
		c.recreate();
		idleUntil(() -> "爱我家家装有限公司".equals(infos(c.get(), R.id.company_name)));
	}

	@Test
	public void designerListToSummaryToPersonalInfo() throws Exception {
		final DesignerActivity list = start(DesignerActivity.class, "spId", "7");
		final ListView lv = (ListView) list.findViewById(R.id.designer_list);
		// Waiting for three rows ensures the list reply for company 7 has been handled.
		idleUntil(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 3);
		// Gives the list a 480 by 800 frame before its row views are built and clicked.
		lv.layout(0, 0, 480, 800);
		assertEquals("张设计", ((TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_designer_name)).getText().toString());
		// Clicking the first bound row must start DesignerInfosActivity with that designer's id,
		// 101.
		lv.getAdapter().getView(0, null, lv).performClick();
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals(DesignerInfosActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("101", next.getStringExtra("designer_id"));

		final DesignerInfosActivity infos = start(DesignerInfosActivity.class, "designer_id", "101");
		idleUntil(() -> text(infos, R.id.tv_designer_name).length() > 0);
		assertEquals("张设计", text(infos, R.id.tv_designer_name));
		assertEquals("128", text(infos, R.id.tv_cang_num));
		assertEquals("23", text(infos, R.id.tv_an_num));
		assertEquals(4.5f, ((RatingBar) infos.findViewById(R.id.rb_stars)).getRating(), 0.01f);
		infos.findViewById(R.id.zx_company).performClick();
		next = shadowOf(infos).getNextStartedActivity();
		assertEquals(CompanyInfosActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("7", next.getStringExtra("spId"));
		infos.findViewById(R.id.zx_zp).performClick();
		assertEquals(ProductionActivity.class.getName(), shadowOf(infos).getNextStartedActivity().getComponent().getClassName());

		final DesignerPersonalActivity personal = start(DesignerPersonalActivity.class);
		idleUntil(() -> text(personal, R.id.concept_tv_content).length() > 0);
		assertEquals("以人为本，简约实用", text(personal, R.id.concept_tv_content));
		assertEquals("从业十年，擅长现代简约风格", text(personal, R.id.personnal_tv_content));
		assertEquals("首席设计师", ((TextView) personal.findViewById(R.id.position_part).findViewById(R.id.billinfos_item_infos)).getText().toString());
	}

	@Test
	public void unknownCompanyAndDesignerLeaveScreensEmpty() throws Exception {
		final DesignerActivity list = start(DesignerActivity.class, "spId", "99");
		final DesignerInfosActivity infos = start(DesignerInfosActivity.class, "designer_id", "999");
		final CompanyActivity company = start(CompanyActivity.class, "spId", "99");
		final DesignerDetailInfoActivity detail = start(DesignerDetailInfoActivity.class, "sjsId", "999");
		// No reply is expected to change these screens, so the loop idles a fixed twenty rounds of
		// 50 ms instead of waiting on a condition.
		for (int i = 0; i < 20; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		// Unknown ids leave the list without an adapter, every text field empty and no dialog
		// showing.
		assertNull(((ListView) list.findViewById(R.id.designer_list)).getAdapter());
		assertEquals("", text(infos, R.id.tv_designer_name));
		assertEquals("", text(company, R.id.tv_company_name));
		assertEquals("", text(detail, R.id.edit_name));
		assertFalse(progressShown());
	}

	@Test
	public void companyAndDesignerScreensReportAFailedRequest() throws Exception {
		for (String e : new String[] { "supplier_company_staff_list.do", "supplier_company_staff_detail.do", "sjs_xiangqing.do", "supplier_detail.do" }) {
			// Makes each of the four endpoints these screens call answer with status 500.
			Backend.FAIL.put(e, "500");
		}
		start(DesignerActivity.class, "spId", "7");
		start(DesignerInfosActivity.class, "designer_id", "101");
		start(DesignerDetailInfoActivity.class, "sjsId", "101");
		start(CompanyActivity.class, "spId", "7");
		// One failure toast per screen, four in all, with every dialog closed afterwards.
		idleUntil(() -> ShadowToast.shownToastCount() == 4);
		assertEquals("数据加载失败", ShadowToast.getTextOfLatestToast());
		assertFalse(progressShown());
	}

	@Test
	public void designerDetailShowsStoredDesigner() throws Exception {
		final DesignerDetailInfoActivity a = start(DesignerDetailInfoActivity.class, "sp_id", "7", "sjsId", "101");
		idleUntil(() -> text(a, R.id.edit_name).length() > 0);
		assertEquals("张设计", text(a, R.id.edit_name));
		assertEquals("首席设计师", text(a, R.id.edit_posi));
		assertEquals("以人为本，简约实用", text(a, R.id.edit_sheji));
	}

	@Test
	public void schemeShowsStoredSchemePagersAutoSwitchAndLeadsToCompany() throws Exception {
		// The scheme page reads spId and sjsId from preferences, as the extras of the company and
		// designer clicks below confirm.
		BaseApplication.getSp().edit().putString("spId", "7").putString("sjsId", "101").commit();
		ActivityController<DecorationSchemeActivity> c = Robolectric.buildActivity(DecorationSchemeActivity.class,
				new Intent(BaseApplication.getContext(), DecorationSchemeActivity.class).putExtra("gcd_id", "1")).setup();
		final DecorationSchemeActivity a = c.get();
		idleUntil(() -> text(a, R.id.villege_name).length() > 0);
		assertEquals("金科观天下", text(a, R.id.villege_name));
		assertEquals("98m²/三室两厅/现代简约/全包", text(a, R.id.scheme_format));
		assertEquals("爱我家家装有限公司", text(a, R.id.decoration_company_name));
		assertEquals("张设计", text(a, R.id.designer_name));
		ViewPager xiaoguo = (ViewPager) a.findViewById(R.id.vp_xiaoguo);
		assertEquals(3, xiaoguo.getAdapter().getCount());
		// One indicator dot per effect picture, 3, while the other container has 2.
		assertEquals(3, ((LinearLayout) a.findViewById(R.id.point_container2)).getChildCount());
		assertEquals(2, ((LinearLayout) a.findViewById(R.id.point_container)).getChildCount());
		int before = xiaoguo.getCurrentItem();
		// One automatic switch is expected within 2.1 s of looper time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
		assertEquals(before + 1, xiaoguo.getCurrentItem());
		a.findViewById(R.id.scheme_company).performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(CompanyActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("7", next.getStringExtra("spId"));
		a.findViewById(R.id.scheme_designer).performClick();
		assertEquals("101", shadowOf(a).getNextStartedActivity().getStringExtra("sjsId"));
		// a left screen switches no more pictures
		c.destroy();
		int left = xiaoguo.getCurrentItem();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
		// An unchanged page after another 2.1 s shows the switching timer stopped on destroy.
		assertEquals(left, xiaoguo.getCurrentItem());
	}

	@Test
	public void schemeOfAnOrderWithoutSchemeStaysEmpty() throws Exception {
		// Order 99 has no scheme in the seeded data, so the page keeps empty texts and the pager
		// gets no adapter.
		final DecorationSchemeActivity a = start(DecorationSchemeActivity.class, "gcd_id", "99");
		for (int i = 0; i < 20; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		assertEquals("", text(a, R.id.villege_name));
		assertTrue(((ViewPager) a.findViewById(R.id.vp_xiaoguo)).getAdapter() == null);
	}
}
