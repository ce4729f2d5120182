/*
 * Static helpers that start an activity by its class, and can also finish the caller and wait for
 * a delay posted to the main thread.
 */
package com.JalnoNia.Utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * 页面跳转工具
 */
public class IntentUtils {

	public static void startActivity(Activity activity, Class<?> cls) {
		activity.startActivity(new Intent(activity, cls));
	}

	/**
	 * Starts the target first and then finishes the caller, so the caller leaves the back stack.
	 */
	public static void startActivityAndFinish(Activity activity, Class<?> cls) {
		startActivity(activity, cls);
		activity.finish();
	}

	/** 延时跳转并结束当前页面 **/
	public static void startActivityForDelayAndFinish(final Activity activity, final Class<?> cls, long delay) {
		// Posting to the main looper makes the start and finish run on the UI thread after delay
		// milliseconds.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				startActivityAndFinish(activity, cls);
			}
		}, delay);
	}
}
