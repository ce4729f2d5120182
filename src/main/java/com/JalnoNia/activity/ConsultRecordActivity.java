/*
 * Shows the consultation detail layout under the title 协商详情, with a back arrow that finishes the
 * activity.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.JalnoNia.jalnonia.R;

/**
 * 协商详情（投诉/退款的协商记录）
 */
public class ConsultRecordActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_consult_recorder);
		// This anonymous listener is the page's only click handler.
		findViewById(R.id.login_activity_img_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		((TextView) findViewById(R.id.title_tv)).setText("协商详情");
	}
}
