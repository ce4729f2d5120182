/*
 * Shows the details of a recharge. The button hands off to BalanceActivity through
 * IntentUtils.startActivityAndFinish, and the back button closes the screen. initView looks up the
 * card type, name, logo and amount views but gives them no values.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.jalnonia.R;

/**
 * 充值详情
 * 
 */
public class RechargeInfosActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	private void initView() {
		setContentView(R.layout.activity_rechargeinfos);
		findViewById(R.id.login_activity_img_back).setOnClickListener(this);
		findViewById(R.id.recharge_infos_btn).setOnClickListener(this);
		((TextView) findViewById(R.id.title_tv)).setText("充值详情");
		TextView tvBankcardType = (TextView) findViewById(R.id.bankcard_type);
		TextView tvBankcardName = (TextView) findViewById(R.id.bankcard_name);
		ImageView ivBankcardLogo = (ImageView) findViewById(R.id.bankcard_logo);
		TextView tvRechargeMoneyInfos = (TextView) findViewById(R.id.recharge_money_infos);
	}

	@Override
	public void onClick(View v) {
		// A click on any other view falls through the switch with no effect.
		switch (v.getId()) {
		case R.id.recharge_infos_btn:
			IntentUtils.startActivityAndFinish(this, BalanceActivity.class);
			break;
		case R.id.login_activity_img_back:
			this.finish();
			break;
		}

	}
}
