/*
 * Exercises WelcomeActivity's startup against the Backend appVersions table. With no version row
 * added, or with a failing version check, the screen goes to LoginActivity. With a newer optional
 * version (focusUpdate "0") it shows an update dialog: its negative button leads to login, and its
 * positive button starts a download shown in a progress dialog. With a forced version (focusUpdate
 * "1") the download starts without asking. In both download cases the served file is rejected with
 * a toast, and login still follows.
 */
package com.JalnoNia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.JalnoNia.AppTestBase;
import com.JalnoNia.jalnonia.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import backend.Backend;

public class WelcomeActivityTest extends AppTestBase {

	/**
	 * Adds a version row whose url ends in jkk_j.apk, the same key the download test uses in
	 * Backend.FILES; version and focusUpdate are stored as strings.
	 */
	private static void storeVersion(String version, String focusUpdate) {
		Map<String, Object> row = new HashMap<String, Object>();
		row.put("version", version);
		row.put("url", "http://backend.example/files/jkk_j.apk");
		row.put("descr", "修复若干问题");
		row.put("focusUpdate", focusUpdate);
		Backend.rows("appVersions").add(row);
	}

	/** Runs the looper and its clock until the activity has started another one. */
	private static Intent awaitNext(WelcomeActivity a) throws Exception {
		// Each poll advances the main looper's clock by 500 ms, so a 2000 ms delay passes on the
		// fourth poll; peek does not consume, so polling can repeat.
		idleUntil(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
			return shadowOf(a).peekNextStartedActivity() != null;
		});
		// Only this final get consumes the intent, after the poll has seen it.
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void sameVersionGoesToLoginAfterTwoSeconds() throws Exception {
		WelcomeActivity a = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		Intent next = awaitNext(a);
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(a.isFinishing());
		// Same version means no alert dialog is ever built.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog() == null);
	}

	@Test
	public void failedVersionCheckStillGoesToLogin() throws Exception {
		// Registers a failure value for the version-check endpoint, which must still end at login.
		Backend.FAIL.put("checkVersion.do", "500");
		WelcomeActivity a = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		assertEquals(LoginActivity.class.getName(), awaitNext(a).getComponent().getClassName());
	}

	@Test
	public void newerVersionAsksAndLaterGoesToLogin() throws Exception {
		storeVersion("2", "0");
		WelcomeActivity a = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("升级内容", shadowOf(dialog).getTitle().toString());
		assertEquals("修复若干问题", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertEquals(LoginActivity.class.getName(), awaitNext(a).getComponent().getClassName());
	}

	@Test
	public void downloadShowsProgressAndRejectsForeignApk() throws Exception {
		storeVersion("2", "0");
		// Serves 4096 bytes that are not a real package, so the download finishes but the result
		// must be rejected.
		Backend.FILES.put("jkk_j.apk", new byte[4096]);
		WelcomeActivity a = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling runs the work posted by the click, so the progress dialog exists before it is
		// fetched.
		shadowOf(Looper.getMainLooper()).idle();
		Dialog progress = ShadowDialog.getLatestDialog();
		// The latest dialog must be a new one, not the update question.
		assertFalse(progress == ask);
		Intent next = awaitNext(a);
		// 100% shows the whole file was read before it was rejected with the failure toast.
		assertEquals("100%", ((TextView) progress.findViewById(R.id.tv_showprogress)).getText().toString());
		assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void forcedUpdateDownloadsWithoutAsking() throws Exception {
		storeVersion("3", "1");
		WelcomeActivity a = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		Intent next = awaitNext(a);
		// The progress bar in the latest dialog shows the download started with no question asked.
		assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.pb_showpro) != null);
		assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
	}
}
