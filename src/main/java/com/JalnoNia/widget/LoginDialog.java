/*
 * Yes/no dialog that reuses the give-up layout with a caller-supplied title. Confirm dismisses it
 * and goes to LoginActivity through IntentUtils.startActivityAndFinish; cancel only dismisses it.
 */
package com.JalnoNia.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.activity.LoginActivity;
import com.JalnoNia.jalnonia.R;

/**
 * 找回密码流程中“是否放弃编辑”：确定后回到登录页面
 */
public class LoginDialog extends Dialog {

	private Activity activity;
	private String str;

	public LoginDialog(Context context, int theme, String str) {
		super(context, theme);
		// The context must be an Activity, or this cast throws.
		activity = (Activity) context;
		this.str = str;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_giveup_dialog);
		((TextView) findViewById(R.id.dialog_title)).setText(str);
		findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes the dialog before its activity navigates away.
				dismiss();
				IntentUtils.startActivityAndFinish(activity, LoginActivity.class);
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
