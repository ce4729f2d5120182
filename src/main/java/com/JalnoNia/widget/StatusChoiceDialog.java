/*
 * Shows four status buttons plus a cancel button and routes all five clicks to one onClick. Only
 * the cancel button's id has a case, and it dismisses the dialog. The other four ids reach the
 * default branch and leave the dialog open.
 */
package com.JalnoNia.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.JalnoNia.jalnonia.R;

public class StatusChoiceDialog extends Dialog implements View.OnClickListener {

	private Context context;
	private Button btn_kgjd;
	private Button btn_sdys;
	private Button btn_nmys;
	private Button btn_jgys;
	private Button btn_qx;

	public StatusChoiceDialog(Context context) {
		super(context);
	}

	protected StatusChoiceDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public StatusChoiceDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_status_choice);
		btn_kgjd = (Button) findViewById(R.id.btn_kgjd);
		btn_sdys = (Button) findViewById(R.id.btn_sdys);
		btn_nmys = (Button) findViewById(R.id.btn_nmys);
		btn_jgys = (Button) findViewById(R.id.btn_jgys);
		btn_qx = (Button) findViewById(R.id.btn_qx);

		// All five buttons share this dialog as their listener, so onClick must tell them apart by
		// view id.
		btn_kgjd.setOnClickListener(this);
		btn_sdys.setOnClickListener(this);
		btn_nmys.setOnClickListener(this);
		btn_jgys.setOnClickListener(this);
		btn_qx.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_qx:
			dismiss();
			break;

		default:
			break;
		}
	}

}
