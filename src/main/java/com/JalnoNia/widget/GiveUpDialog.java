/*
 * Confirmation dialog for cancelling an order. Confirm dismisses it and opens CancelBillActivity
 * with the given id as extra "id"; cancel only dismisses it.
 */
package com.JalnoNia.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.JalnoNia.activity.CancelBillActivity;
import com.JalnoNia.jalnonia.R;

/**
 * 取消预约单：确认后进入填写取消原因页面（CancelBillActivity，extra "id"）
 */
public class GiveUpDialog extends Dialog {

	private Activity activity;
	private String id;

	public GiveUpDialog(Context context, int theme, String id) {
		super(context, theme);
		// The context must be an Activity. The cast throws for any other context, and
		// startActivity is later called on it.
		activity = (Activity) context;
		this.id = id;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_giveup_dialog);
		((TextView) findViewById(R.id.dialog_title)).setText("是否取消此单?");
		findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, CancelBillActivity.class);
				intent.putExtra("id", id);
				// Dismissing first keeps the dialog from staying attached to the window that is
				// about to be covered.
				dismiss();
				activity.startActivity(intent);
			}
		});
		findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
}
