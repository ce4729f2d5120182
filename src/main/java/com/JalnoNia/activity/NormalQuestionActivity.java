/*
 * Shows the common-questions layout under the title 常见问题; the back arrow is the only view sending
 * clicks to onClick.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.JalnoNia.jalnonia.R;

/**
 * 常见问题
 */
public class NormalQuestionActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_normalquestion);
		findViewById(R.id.login_activity_img_back).setOnClickListener(this);
		((TextView) findViewById(R.id.title_tv)).setText("常见问题");
	}

	/**
	 * Every click finishes the page, because only the back arrow is registered.
	 */
	@Override
	public void onClick(View v) {
		finish();
	}
}
