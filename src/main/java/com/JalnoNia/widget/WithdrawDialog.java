/*
 * Withdrawal dialog with two actions. Tapping the bank list opens a full-width PasswordInputDialog
 * that ignores taps outside it, and tapping add shows a short toast. Every constructor keeps the
 * context, because both the nested dialog and the toast are built from it.
 */
package com.JalnoNia.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.JalnoNia.jalnonia.R;

public class WithdrawDialog extends Dialog implements View.OnClickListener {

	private Context context;

	protected WithdrawDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		this.context = context;
	}

	public WithdrawDialog(Context context) {
		super(context);
		this.context = context;
	}

	public WithdrawDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_withdraw);

		@SuppressWarnings("unused")
		LinearLayout layout = (LinearLayout) findViewById(R.id.bank_container);

		findViewById(R.id.dialog_bank_list).setOnClickListener(this);
		findViewById(R.id.dialog_add).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dialog_bank_list:

			// The third argument is passed through to PasswordInputDialog unchanged.
			PasswordInputDialog dialog = new PasswordInputDialog(context, R.style.PublishDialog, 0);

			Window dialogWindow = dialog.getWindow();
			WindowManager.LayoutParams lp = dialogWindow.getAttributes();
			// The width is set on the window attributes and written back before show, so the
			// nested dialog opens at full width.
			lp.width = WindowManager.LayoutParams.MATCH_PARENT;
			// Touches outside the password dialog do not close it.
			dialog.setCanceledOnTouchOutside(false);
			dialogWindow.setAttributes(lp);
			dialog.show();
			break;
		case R.id.dialog_add:
			Toast.makeText(context, "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u043f\ufffd", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}

}
