/*
 * Shows a payment screen with three SelfPayOff options, each given a title and an explanation.
 * This activity is the single click listener for the options and the back button. onClick tells
 * them apart by view id. An option tap only shows a toast naming that method, and back finishes
 * the screen.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.jalnonia.R;
import com.JalnoNia.widget.SelfPayOff;

//支付页面
public class PayOffActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_payoff);

		this.initView();

	}

	private void initView() {

		findViewById(R.id.login_activity_img_back).setOnClickListener(this);
		TextView title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText("\u652f\u4ed8");

		TextView payoff_tv_money = (TextView) findViewById(R.id.payoff_tv_money);
		TextView payoff_tv_supervise_money = (TextView) findViewById(R.id.payoff_tv_supervise_money);

		// 自定义家可可选项
		SelfPayOff jkk = (SelfPayOff) findViewById(R.id.payoff_method_jkk);
		jkk.setTitleName("\u5bb6\u53ef\u53ef");
		jkk.setExplain("\u4f59\u989d\u652f\u4ed8");
		// Each option routes its click to onClick, which uses payoff_method_jkk's id to pick this
		// branch.
		jkk.setOnClickListener(this);

		SelfPayOff zfb = (SelfPayOff) findViewById(R.id.payoff_method_zfb);
		zfb.setTitleName("\u652f\u4ed8\u5b9d");
		zfb.setExplain("\u652f\u4ed8\u5b9d\u652f\u4ed8");
		zfb.setOnClickListener(this);

		SelfPayOff yhk = (SelfPayOff) findViewById(R.id.payoff_method_yhk);
		yhk.setTitleName("\u94f6\u884c\u5361");
		yhk.setExplain("\u94f6\u884c\u5361\u652f\u4ed8");
		yhk.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		// A tap only shows a short toast; no payment or screen change happens for any option.
		switch (v.getId()) {
		case R.id.payoff_method_jkk:
			Toast.makeText(this, "\u5bb6\u53ef\u53ef\u652f\u4ed8", Toast.LENGTH_SHORT)
					.show();

			break;

		case R.id.payoff_method_zfb:
			Toast.makeText(this, "\u652f\u4ed8\u5b9d\u652f\u4ed8", Toast.LENGTH_SHORT)
					.show();
			break;

		case R.id.payoff_method_yhk:
			Toast.makeText(this, "\u94f6\u884c\u5361\u652f\u4ed8", Toast.LENGTH_SHORT)
					.show();
			break;

		// Back closes this screen and returns to the previous one.
		case R.id.login_activity_img_back:
			finish();
			break;

		default:
			break;
		}

	}

}
