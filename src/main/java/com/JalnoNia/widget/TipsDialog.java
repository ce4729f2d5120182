/*
 * Shows a tips layout whose icon view dismisses the dialog when tapped.
 */
package com.JalnoNia.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.JalnoNia.activity.PlatPayOffPasswordSettingActivity;
import com.JalnoNia.jalnonia.R;

public class TipsDialog extends Dialog implements View.OnClickListener {

	private PlatPayOffPasswordSettingActivity activity;

	public TipsDialog(Context context, int theme) {
		super(context, theme);
		// The cast throws ClassCastException unless the context is a
		// PlatPayOffPasswordSettingActivity, so this constructor fits only that screen.
		this.activity = (PlatPayOffPasswordSettingActivity) context;
	}

	protected TipsDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public TipsDialog(Context context) {
		super(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_tips_dialog);
		findViewById(R.id.dialog_tips_ic).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only the tips icon is registered, so any click that reaches here closes the dialog.
		dismiss();
	}

}
