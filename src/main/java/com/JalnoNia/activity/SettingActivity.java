/*
 * A settings page: a tap on the message-notification row opens MessageActivity, a tap on the about
 * row opens AboutJKKActivity, and the back arrow finishes the page.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.jalnonia.R;

/**
 * 设置：新消息通知、关于家可可
 */
public class SettingActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_setting);
		findViewById(R.id.login_activity_img_back).setOnClickListener(this);
		((TextView) findViewById(R.id.title_tv)).setText("设置");
		findViewById(R.id.me_setting_msg).setOnClickListener(this);
		findViewById(R.id.me_about_jkk).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// All three registered views share this switch; an id without a case gets no action.
		switch (v.getId()) {
		case R.id.me_setting_msg:// 新消息通知
			IntentUtils.startActivity(this, MessageActivity.class);
			break;
		case R.id.me_about_jkk:// 关于家可可
			IntentUtils.startActivity(this, AboutJKKActivity.class);
			break;
		case R.id.login_activity_img_back:
			finish();
			break;
		}
	}
}
