/*
 * Dialog showing the view_publish layout. A tap on its iv_publish image dismisses it; it adds no
 * other behaviour.
 */
package com.JalnoNia.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.JalnoNia.jalnonia.R;

/**
 * 投诉提交后的发布提示框（view_publish），点击关闭
 */
public class PublishDialog extends Dialog {

	public PublishDialog(Context context, int theme) {
		super(context, theme);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_publish);
		findViewById(R.id.iv_publish).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
}
