/*
 * Shows the withdrawal-failure form. The back button finishes the activity, and the commit button
 * only shows a toast. The bank card, phone, description and question views are looked up in
 * initView and held only in local variables.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.jalnonia.R;
import com.JalnoNia.widget.BtnEdittextItem;

/** 提现失败详情 **/
public class WithDrawFailActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}
	private void initView() {
		setContentView(R.layout.activity_fail2withdraw);
		// Both clickable views share onClick, which dispatches on the view id.
		findViewById(R.id.fail_commit).setOnClickListener(this);
		findViewById(R.id.login_activity_img_back).setOnClickListener(this);
		((TextView) findViewById(R.id.title_tv)).setText("提现失败");
		//银行卡卡号
		BtnEdittextItem fail_bankcard_num = (BtnEdittextItem) findViewById(R.id.fail_bankcard_num);
		//手机号码
		BtnEdittextItem fail_phone_num = (BtnEdittextItem) findViewById(R.id.fail_phone_num);
		//描述
		TextView fail_tv_desc = (TextView) findViewById(R.id.fail_tv_desc);
		//遇到问题
		EditText fail_et_question_desc = (EditText) findViewById(R.id.fail_et_question_desc);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_activity_img_back:
			finish();
			break;
		case R.id.fail_commit:
			// 跳转到其他的界面
			Toast.makeText(WithDrawFailActivity.this, 
					"哥，我跳哪里啊", Toast.LENGTH_SHORT).show();
			break;
		}

	}
}
