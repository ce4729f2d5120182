/*
 * Base activity that owns one lazily created ProgressDialog, reused by every show call and
 * dismissed when the activity is destroyed.
 */
package com.JalnoNia.version;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * Activity基类：提供加载进度框
 */
public class BaseActivity extends Activity {

	private ProgressDialog mProgressDialog;

	/**
	 * 显示或隐藏进度框（可在setContentView之前调用）
	 */
	public void showProgressBar(boolean show, String msg) {
		if (show) {
			if (mProgressDialog == null) {
				mProgressDialog = new ProgressDialog(this);
				mProgressDialog.setCanceledOnTouchOutside(false);
			}
			mProgressDialog.setMessage(msg);
			// An already visible dialog only has its message replaced. Nothing is shown once the
			// activity is finishing.
			if (!mProgressDialog.isShowing() && !isFinishing()) {
				mProgressDialog.show();
			}
		} else if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}

	public void showProgressBar(boolean show) {
		showProgressBar(show, "加载中...");
	}

	@Override
	protected void onDestroy() {
		// Dismissing before super.onDestroy keeps the dialog from outliving the activity's window.
		showProgressBar(false);
		super.onDestroy();
	}
}
