/*
 * Checks the home screen's three bottom tabs: their titles, which fragment fills fl_container
 * after each click, and that only the clicked tab is selected. It also checks that the first back
 * press only warns instead of leaving.
 */
package com.JalnoNia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.TextView;

import com.JalnoNia.AppTestBase;
import com.JalnoNia.fragment.me.MeFragment;
import com.JalnoNia.fragment.project.ReplaceProjectFragment;
import com.JalnoNia.fragment.yuyue.AppointmentFragment;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.widget.NaviTabButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class HomeActivityTest extends AppTestBase {

	private static NaviTabButton tab(HomeActivity a, int id) {
		return (NaviTabButton) a.findViewById(id);
	}

	private static void assertShown(HomeActivity a, Class<?> fragment, int selectedTab) {
		// A tab click only queues the fragment swap, so pending transactions are run before
		// fl_container is inspected.
		a.getSupportFragmentManager().executePendingTransactions();
		assertTrue(fragment.isInstance(a.getSupportFragmentManager().findFragmentById(R.id.fl_container)));
		// Every tab's selected flag must equal whether it is the expected tab, so a selection left
		// over on another tab also fails.
		for (int id : new int[] {R.id.tabbutton_appointment, R.id.tabbutton_project, R.id.tabbutton_me}) {
			assertEquals(id == selectedTab, tab(a, id).isSelected());
		}
	}

	@Test
	public void tabsSwitchFragmentsAndSelection() {
		HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
		assertEquals("预约单", ((TextView) tab(a, R.id.tabbutton_appointment).findViewById(R.id.tab_btn_title)).getText().toString());
		assertEquals("工程单", ((TextView) tab(a, R.id.tabbutton_project).findViewById(R.id.tab_btn_title)).getText().toString());
		assertEquals("我", ((TextView) tab(a, R.id.tabbutton_me).findViewById(R.id.tab_btn_title)).getText().toString());
		assertShown(a, AppointmentFragment.class, R.id.tabbutton_appointment);

		// Clicks go to each tab's inner tab_btn_container view.
		tab(a, R.id.tabbutton_me).findViewById(R.id.tab_btn_container).performClick();
		assertShown(a, MeFragment.class, R.id.tabbutton_me);
		tab(a, R.id.tabbutton_project).findViewById(R.id.tab_btn_container).performClick();
		assertShown(a, ReplaceProjectFragment.class, R.id.tabbutton_project);
	}

	@Test
	public void firstBackOnlyWarns() {
		HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// onKeyDown is called directly with a back key-down event. One press must toast the
		// warning and leave the activity running.
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
	}
}
