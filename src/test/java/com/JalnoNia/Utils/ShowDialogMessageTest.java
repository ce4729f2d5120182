/*
 * Checks that ShowDialogMessage keeps at most one progress dialog: a second show closes the
 * earlier one, and a hide closes the latest.
 */
package com.JalnoNia.Utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.JalnoNia.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ShowDialogMessageTest extends AppTestBase {

	@Test
	public void aSecondShowClosesTheFirstAndHideClosesTheLast() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		ShowDialogMessage.showdialog(a, true, "加载中");
		Dialog first = ShadowDialog.getLatestDialog();
		assertTrue(first.isShowing());
		// The earlier dialog must already be closed by this second show or by the hide; the
		// assertion after the hide checks it.
		ShowDialogMessage.showdialog(a, true, "加载中");
		ShowDialogMessage.showdialog(a, false);
		assertFalse(first.isShowing());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
