/*
 * Refund hub. Both rows open ListReFoundActivity, and the "refund" extra tells it whether to list
 * received refunds ("receive_refund") or sent ones ("launch_refund"). The back button closes the
 * screen.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.JalnoNia.jalnonia.R;

/**
 * 我的退款
 * 
 */
public class RefundAcrivity extends Activity implements View.OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	private void initView() {
		setContentView(R.layout.activity_refund);
		findViewById(R.id.login_activity_img_back).setOnClickListener(this);
		findViewById(R.id.receive_refund).setOnClickListener(this);
		findViewById(R.id.launch_refund).setOnClickListener(this);
		((TextView) findViewById(R.id.title_tv)).setText("我的退单");

		// The message icons and counters are looked up here but given no values.
		ImageView ivMsg02 = (ImageView) findViewById(R.id.iv_msg_02);

		TextView tvMsgNumReceive = (TextView) findViewById(R.id.tv_msg_num_receive);
		TextView tvMsgNumLaunch = (TextView) findViewById(R.id.tv_msg_num_launch);

		ImageView ivMsg01 = (ImageView) findViewById(R.id.iv_msg_01);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_activity_img_back:
			this.finish();
			break;
		// 我收到的
		case R.id.receive_refund:
			// The extra value is the only difference between the two rows, so the list screen must
			// branch on the "refund" string.
			Intent receive_intent = new Intent(this, ListReFoundActivity.class);
			receive_intent.putExtra("refund", "receive_refund");
			startActivity(receive_intent);
			break;
		// 我发出的
		case R.id.launch_refund:
			Intent launch_intent = new Intent(this, ListReFoundActivity.class);
			launch_intent.putExtra("refund", "launch_refund");
			startActivity(launch_intent);
			break;
		default:
			break;
		}

	}
}
