/*
 * Asks the user to confirm taking an order. Confirm passes the id to YingdanUtils.getDetail,
 * dismisses the dialog, and opens the target class with the extra code "999" when one was given.
 * Cancel only dismisses. The three- and four-argument constructors set activity and id; the other
 * constructors leave them null.
 */
package com.JalnoNia.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.JalnoNia.Utils.YingdanUtils;
import com.JalnoNia.jalnonia.R;

public class YesOrNoDialog extends Dialog {

	private Activity activity;
	private TextView title;
	private String id;
	private Class<?> cls;

	protected YesOrNoDialog(Context context, boolean cancelable,
			OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public YesOrNoDialog(Context context) {
		super(context);
	}

	public YesOrNoDialog(Context context, int theme, String id, Class<?> cls) {
		super(context, theme);
		// The cast requires an Activity context, which is used below to start the next screen.
		activity = (Activity) context;
		this.id = id;
		this.cls = cls;
	}

	public YesOrNoDialog(Context context, int theme, String id) {
		super(context, theme);
		activity = (Activity) context;
		this.id = id;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_giveup_dialog);
		title = (TextView) findViewById(R.id.dialog_title);
		title.setText("是否应单?");
		findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The id given at construction is sent before the dialog closes.
				YingdanUtils.getDetail(id);
				dismiss();
				// Built without a target screen, the dialog only closes.
				if (cls != null) {
					Intent intent = new Intent(activity, cls);
					intent.putExtra("code", "999");
					activity.startActivity(intent);
				}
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
