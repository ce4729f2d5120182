/*
 * Drives two date pickers under Robolectric. wheelsPickADate shows TimePicker over an
 * ArriveTimeActivity with the default zone set to GMT-05:00 and checks that the wheels start on
 * the current date in GMT+08:00. It then drags the month, day and year wheels by touch and reads
 * the picked date after the finish button. The @After hook restores the zone captured when the
 * test object was created. pickerFragmentShowsTheChosenWheels checks PickerDialogFragment's title
 * and that its year and day wheels are visible.
 */
package com.JalnoNia.timePicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.JalnoNia.AppTestBase;
import com.JalnoNia.activity.ArriveTimeActivity;
import com.view.wheelview.R;
import com.view.wheelview.WheelView;
import com.view.widget.PickerDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;
import java.util.TimeZone;

public class TimePickerTest extends AppTestBase {
	private final TimeZone zone = TimeZone.getDefault();

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	/** Drags the wheel up by the given number of items (about: the wheel settles on the nearest). */
	private static void drag(WheelView wheel, float items) {
		// Treats a fifth of the wheel's height as one item. For example, a 500 px wheel gives 100
		// px per item, so drag(…, 2.2f) ends 220 px above the centre.
		float h = wheel.getHeight() / 5f;
		float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// Ten moves 100 ms apart cover the distance evenly. The up event follows 2 s after the
		// down event, long after the last move.
		for (int i = 1; i <= 10; i++) {
			wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, y - h * items * i / 10, 0));
		}
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, y - h * items, 0));
	}

	@Test
	public void wheelsPickADate() throws Exception {
		// a device outside China keeps its own zone; the wheels start on today's date in China
		TimeZone.setDefault(TimeZone.getTimeZone("GMT-05:00"));
		Activity a = Robolectric.buildActivity(ArriveTimeActivity.class).setup().get();
		final boolean[] finished = {false};
		final TimePicker picker = new TimePicker();
		picker.setTitle("验收时间");
		picker.setPickerlistener(new TimePicker.onPickerListener() {
			public void onFinish() {
				finished[0] = true;
			}

			public void onChange(String str) {
			}
		});
		picker.show(a.getFragmentManager(), "dialog");
		// Waits for layout, because drag uses the wheel's height and a zero height would move
		// nothing.
		idleUntil(() -> picker.getDialog() != null && picker.getDialog().findViewById(R.id.month) != null
				&& picker.getDialog().findViewById(R.id.month).getHeight() > 0);
		android.app.Dialog d = picker.getDialog();
		assertEquals("验收时间", ((TextView) d.findViewById(R.id.picker_title)).getText().toString());
		WheelView year = (WheelView) d.findViewById(R.id.year);
		WheelView month = (WheelView) d.findViewById(R.id.month);
		WheelView day = (WheelView) d.findViewById(R.id.day);
		// The default zone is still GMT-05:00, while the expected values below are taken in
		// GMT+08:00.
		assertEquals("GMT-05:00", TimeZone.getDefault().getID());
		Calendar now = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
		assertEquals(String.valueOf(now.get(Calendar.YEAR)), year.getAdapter().getItem(year.getCurrentItem()));
		assertEquals(now.get(Calendar.MONTH), month.getCurrentItem());

		// Starts from item 10 (11 月). A 2.2-item drag settles two items on, and because the month
		// wheel wraps, 10 + 2 comes round to 0.
		month.setCurrentItem(10);
		drag(month, 2.2f);
		assertEquals(0, month.getCurrentItem()); // cyclic: 11 月 → 12 月 → 1 月
		// Day item 3 dragged down by one item lands on item 2, which the picked date below reads
		// as the 3rd.
		day.setCurrentItem(3);
		drag(day, -1f);
		assertEquals(2, day.getCurrentItem());
		drag(year, -3f);
		assertEquals(0, year.getCurrentItem()); // not cyclic: stops at the first year

		d.findViewById(R.id.finish_btn).performClick();
		assertTrue(finished[0]);
		assertFalse(d.isShowing());
		// January (month item 0) and date 3 (day item 2) show that day items map to one-based
		// days.
		Calendar picked = picker.getCurrentPickerItem();
		assertEquals(Calendar.JANUARY, picked.get(Calendar.MONTH));
		assertEquals(3, picked.get(Calendar.DATE));
	}

	@Test
	public void pickerFragmentShowsTheChosenWheels() throws Exception {
		FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		PickerDialogFragment picker = new PickerDialogFragment(true, true, true, false, false);
		picker.setTitle("装修时间");
		picker.show(a.getSupportFragmentManager(), "picker");
		// Running pending transactions creates the dialog now, so getDialog() is non-null on the
		// next line.
		a.getSupportFragmentManager().executePendingTransactions();
		Dialog d = picker.getDialog();
		assertEquals("装修时间", ((TextView) d.findViewById(R.id.picker_title)).getText().toString());
		assertEquals(View.VISIBLE, d.findViewById(R.id.year).getVisibility());
		assertEquals(View.VISIBLE, d.findViewById(R.id.day).getVisibility());
	}
}
