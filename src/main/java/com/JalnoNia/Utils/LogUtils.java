/*
 * Writes debug log lines under one fixed tag.
 */
package com.JalnoNia.Utils;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtils {

	private static final String TAG = "JalnoNia";

	public static void d(String msg) {
		// String.valueOf turns a null message into the text "null".
		Log.d(TAG, String.valueOf(msg));
	}
}
