package com.JalnoNia.Utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 等待对话框信息
 */
public class ShowDialogMessage {

	private static ProgressDialog mProgressDialog;

	/**
	 * 显示数据等待对话框，context须为当前Activity
	 */
	public static void showdialog(Context context, boolean show) {
		showdialog(context, show, "");
	}

	/**
	 * 显示数据等待对话框，context须为当前Activity
	 */
	public static void showdialog(Context context, boolean show, String msg) {
		// 隐藏时关掉之前显示的对话框
		if (!show && mProgressDialog != null) {
			// Hiding reuses the stored dialog and returns before a new one is created.
			mProgressDialog.hide();
			return;
		}
		// A new dialog replaces the stored one, so the earlier one is closed first.
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		}
		mProgressDialog = new ProgressDialog(context);
		mProgressDialog.setIndeterminate(true);
		mProgressDialog.setCancelable(false);
		if (show) {
			mProgressDialog.setMessage(msg);
			mProgressDialog.show();
		} else {
			// Reached only when show is false and no dialog existed yet.
			mProgressDialog.hide();
		}

	}
}
