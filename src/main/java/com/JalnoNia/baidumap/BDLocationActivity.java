/*
 * Shows the site's coordinates as text: the caller's string extras point_X and point_Y are written
 * into the bmapView text view. A missing extra prints as "null" through string concatenation, and
 * the back image closes the screen.
 */
package com.JalnoNia.baidumap;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.JalnoNia.jalnonia.R;

/**
 * 工地位置：显示调用方传入的经度point_X、纬度point_Y
 */
public class BDLocationActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_location);
		((TextView) findViewById(R.id.title_tv)).setText("工地位置");
		findViewById(R.id.login_activity_img_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		((TextView) findViewById(R.id.bmapView)).setText("经度：" + getIntent().getStringExtra("point_X")
				+ "\n纬度：" + getIntent().getStringExtra("point_Y"));
	}
}
