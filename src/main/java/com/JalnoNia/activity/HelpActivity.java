/*
 * Shows two help questions whose labels and targets depend on the integer extra "titile_tv_right":
 * 0, the default, gives recharge questions, and 1 gives withdrawal questions. initView reads the
 * extra and finds the items; initDeal then labels them and attaches this activity as their click
 * listener. onClick opens the matching answer screen.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.widget.ItemEntries;

/**
 * 功能描述：帮助
 * 
 **/
public class HelpActivity extends Activity implements OnClickListener {

	private ItemEntries question_01;
	private ItemEntries question_02;
	private int type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		initDeal();
		
		
	}

	private void initDeal() {
		
		// Any other type leaves both items unlabeled and without a click listener.
		if (type == 0) {
			question_01.setItemName("钱包支持的充值方式");
			question_02.setItemName("支付成功资金未显示");
			question_01.setOnClickListener(this);
			question_02.setOnClickListener(this);
		}else if (type == 1) {
			question_01.setItemName("提现到账时间说明");
			question_02.setItemName("提现失败处理方法");
			question_01.setOnClickListener(this);
			question_02.setOnClickListener(this);
		}
		
		
	}

	private void initView() {
		setContentView(R.layout.activity_help);
		
		type = getIntent().getIntExtra("titile_tv_right", 0);
		
		question_01 = (ItemEntries) findViewById(R.id.question_01);
		question_02 = (ItemEntries) findViewById(R.id.question_02);
				
		
	}


	@Override
	public void onClick(View v) {
		
		// Routes by both the clicked item and type, so each of the four answer screens is reached
		// from exactly one combination.
		switch (v.getId()) {
		case R.id.question_01:
			if (type == 0) {
				IntentUtils.startActivity(this, SupportMethodActivity.class);
				
			}else if (type == 1) {
				IntentUtils.startActivity(this, ArriveTimeActivity.class);
				
			}
			break;
		case R.id.question_02:
			if (type == 0) {
				IntentUtils.startActivity(this, MoneyNotShowActivity.class);
			}else if (type == 1) {
				IntentUtils.startActivity(this, WithDrawFailActivity.class);
			}
			break;
		default:
			break;
		}
		
	}
	
}
