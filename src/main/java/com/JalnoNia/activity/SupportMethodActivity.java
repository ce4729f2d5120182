/*
 * Shows a fixed info screen: the back button finishes the activity, and the info text is filled
 * with a constant string once the layout is inflated.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.JalnoNia.jalnonia.R;

/** 支持的银行卡种类 **/
public class SupportMethodActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_supportmethod);
		TextView tv_infos = (TextView) findViewById(R.id.tv_infos);
		findViewById(R.id.login_activity_img_back).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		tv_infos.setText("服务端获取数据设置");
	}
	
}
