/*
 * Static help screen with a title and a back button; commit() only shows a toast.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.jalnonia.R;

public class MoneyNotShowActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	private void initView() {

		// 初始化布局
		setContentView(R.layout.activity_money_notshow);

		// 标题
		((TextView) findViewById(R.id.title_tv)).setText("支付成功资金未显示");

		// 回退键
		findViewById(R.id.login_activity_img_back).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {

						MoneyNotShowActivity.this.finish();

					}
				});

	}

	/**
	 * Takes a View for click binding and only shows the "弹出对话框" toast; it makes no request.
	 */
	public void commit(View view) {

		Toast.makeText(this, "弹出对话框", Toast.LENGTH_SHORT).show();

	}

}
