/*
 * Recharge screen. The bank row opens BankCardListActivity for a result, and the card it returns
 * is only logged in onActivityResult. The next button stores the trimmed amount under
 * "recharge_money" in the shared preferences of BaseApplication, then opens a RechargeDialog.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;
import com.JalnoNia.widget.RechargeDialog;

/**
 * 充值界面
 * 
 */
public class RechargeActvity extends Activity implements View.OnClickListener {
	private EditText et_recharge_money;
	private SharedPreferences sp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	private void initView() {
		setContentView(R.layout.activity_recharge);
		sp = BaseApplication.getSp();
		findViewById(R.id.login_activity_img_back).setOnClickListener(this);
		// 选择银行卡
		findViewById(R.id.recharge_bank).setOnClickListener(this);
		// 充值（判断点击充值）
		findViewById(R.id.recharge_next).setOnClickListener(this);
		((TextView) findViewById(R.id.title_tv)).setText("充值");
		ImageView ivBankLogo = (ImageView) findViewById(R.id.recharge_iv_bank_logo);
		TextView tvBankName = (TextView) findViewById(R.id.recharge_bank_name);
		TextView tvBankcardInfos = (TextView) findViewById(R.id.recharge_bankcard_infos);
		// 充值金额
		et_recharge_money = (EditText) findViewById(R.id.et_recharge_money);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.recharge_bank:
			// 点击选择银行卡进入银行卡列表
			Intent intent = new Intent(this, BankCardListActivity.class);
			// Request code 0; onActivityResult checks neither this code nor the result code.
			startActivityForResult(intent, 0);
			break;
		case R.id.recharge_next:
			// 点击充值按钮，保存充值金额
			Toast.makeText(this, "充值，未知事件", Toast.LENGTH_SHORT).show();
			// The trimmed text is stored as it is, so an empty field stores "" and no number check
			// happens here.
			String recharge_money = et_recharge_money.getText().toString()
					.trim();
			SharedPreferences.Editor editor = sp.edit();
			editor.putString("recharge_money", recharge_money);
			// commit writes synchronously, so the amount is already in the preferences when the
			// dialog is shown.
			editor.commit();
			new RechargeDialog(this, R.style.PublishDialog).show();
			break;
		case R.id.login_activity_img_back:
			this.finish();
			break;
		}

	}

	/*
	 * 选择完银行卡后将银行卡的信息返回
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A return with no data or no extras ends here and changes nothing.
		if (data == null || data.getExtras() == null) {
			return;
		}
		String result = data.getExtras().getString("result");// 得到新Activity
																// 关闭后返回的数据
		Log.i("TAG", result);
	}
}
