/*
 * Shows the activity_ratecomplain layout; initView sets nothing up, so the screen adds no
 * behaviour of its own.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;

import com.JalnoNia.jalnonia.R;

public class RateExplainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ratecomplain);
		initView();
	}

	private void initView() {
	}
}
