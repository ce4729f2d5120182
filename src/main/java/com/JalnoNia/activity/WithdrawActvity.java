/*
 * Shows the withdraw-to-bank-card screen. Back finishes the activity, and the bank row only shows
 * a toast. Next shows a toast and then opens a WithdrawDialog stretched to full width.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.jalnonia.R;
import com.JalnoNia.widget.WithdrawDialog;

/**
 * 提现立即提现到银行卡
 */
public class WithdrawActvity extends Activity implements View.OnClickListener {

	/**
	 * The only view kept as a field; the bank logo, name and card info views are held in locals
	 * inside initView.
	 */
	private EditText et_withdraw_money;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	private void initView() {
		setContentView(R.layout.activity_withdraw);
		findViewById(R.id.login_activity_img_back).setOnClickListener(this);
		findViewById(R.id.withdraw_bank).setOnClickListener(this);
		findViewById(R.id.withdraw_next).setOnClickListener(this);
		((TextView) findViewById(R.id.title_tv)).setText("提现");
		// 通过银行的转换
		ImageView withdraw_iv_bank_logo = (ImageView) findViewById(R.id.withdraw_iv_bank_logo);
		TextView withdraw_bank_name = (TextView) findViewById(R.id.withdraw_bank_name);
		// 展示银行卡信息
		TextView withdraw_bankcard_infos = (TextView) findViewById(R.id.withdraw_bankcard_infos);

		// 录入提现金额
		et_withdraw_money = (EditText) findViewById(R.id.et_withdraw_money);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_activity_img_back:
			finish();
			break;
		case R.id.withdraw_bank:
			// 跳转到银行卡信息的
			Toast.makeText(WithdrawActvity.this, "关于银行", Toast.LENGTH_SHORT).show();
			break;

		case R.id.withdraw_next:
			Toast.makeText(WithdrawActvity.this, "提现操作 ", Toast.LENGTH_SHORT).show();
			// 提现操作
			// 弹出一个输入密码的
			WithdrawDialog dialog = new WithdrawDialog(WithdrawActvity.this, R.style.GetBackPasswordDialog);
			//设置dailog的大小
			Window dialogWindow = dialog.getWindow();
			WindowManager.LayoutParams lp = dialogWindow.getAttributes();
			// The width takes effect only after setAttributes; outside touches are disabled so the
			// dialog closes only through its own controls.
			lp.width = WindowManager.LayoutParams.MATCH_PARENT;
			dialog.setCanceledOnTouchOutside(false);
			dialogWindow.setAttributes(lp);
			dialog.show();
			break;
		}
	}

}
