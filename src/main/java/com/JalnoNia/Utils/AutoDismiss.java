/*
 * Closes a dialog after a delay, given in milliseconds, using the main thread's looper.
 */
package com.JalnoNia.Utils;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

/**
 * 定时关闭对话框
 */
public class AutoDismiss {

	public static void autoDismiss(final Dialog dialog, long time) {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				// The check skips dismiss when the dialog was already closed during the delay.
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		}, time);
	}
}
