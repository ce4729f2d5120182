package com.JalnoNia.Utils;

import android.app.ProgressDialog;

import com.JalnoNia.version.BaseApplication;

/**
 * 等待对话框信息
 */
public class ShowDialogMessage {

	private static ProgressDialog mProgressDialog;

	/**
	 * 显示数据等待对话框
	 */
	public static void showdialog(boolean show) {
		showdialog(show, "");
	}

	/**
	 * 显示数据等待对话框
	 */
	public static void showdialog(boolean show, String msg) {
		// 隐藏时关掉之前显示的对话框
		if (!show && mProgressDialog != null) {
			// Hiding reuses the stored dialog and returns before a new one is created.
			mProgressDialog.hide();
			return;
		}
		// Each call reaching here replaces the stored dialog, so a later hide acts only on this
		// newest one.
		mProgressDialog = new ProgressDialog(BaseApplication.getContext());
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
