/*
 * Shows a transaction-detail screen made of six labelled rows and a status line, with a back
 * button and a help link. onCreate must run initView before initDeal, since initView inflates the
 * layout and looks up the views that initDeal fills. The type field picks recharge labels (0) or
 * withdrawal labels (1); every info value is set to an empty string, and the same type is
 * forwarded to HelpActivity.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.JalnoNia.jalnonia.R;
import com.JalnoNia.widget.BillInfosItem;

/***交易详情**/
public class BillInfosActivity extends Activity implements View.OnClickListener {

	private TextView tv_ok;
	private BillInfosItem operation_method,status,start_time,
						  end_time,method,bill_num;
	/**
	 * For any value other than 0 or 1, initDeal changes nothing, and the rows keep whatever the
	 * layout defines.
	 */
	private int type=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		initDeal();
	}

	private void initDeal() {
		if(type == 0){
			operation_method.setBillInfosTitle("操作行为");
			operation_method.setBillInfosInfos("");
			status.setBillInfosTitle("提现状态");
			status.setBillInfosInfos("");
			start_time.setBillInfosTitle("充值时间");
			start_time.setBillInfosInfos("");
			end_time.setBillInfosTitle("到账时间");
			end_time.setBillInfosInfos("");
			method.setBillInfosTitle("充值方式");
			method.setBillInfosInfos("");
			bill_num.setBillInfosTitle("交易单号");
			bill_num.setBillInfosInfos("");
			tv_ok.setText("充值成功");
		}else if(type ==1){
			operation_method.setBillInfosTitle("操作行为");
			operation_method.setBillInfosInfos("");
			status.setBillInfosTitle("提现状态");
			status.setBillInfosInfos("");
			start_time.setBillInfosTitle("申请时间");
			start_time.setBillInfosInfos("");
			end_time.setBillInfosTitle("到账时间");
			end_time.setBillInfosInfos("");
			method.setBillInfosTitle("提现方式");
			method.setBillInfosInfos("");
			bill_num.setBillInfosTitle("交易单号");
			bill_num.setBillInfosInfos("");
			tv_ok.setText("提现成功");
		}
	
		
	}

	private void initView() {
		setContentView(R.layout.activity_bill_infos);
		findViewById(R.id.login_activity_img_back).setOnClickListener(this);
		((TextView) findViewById(R.id.title_tv)).setText("交易详情");
		TextView tv_help = (TextView) findViewById(R.id.titile_tv_right);
		tv_help.setText("帮助");
		tv_help.setVisibility(View.VISIBLE);
		tv_help.setOnClickListener(this);

		operation_method = (BillInfosItem) findViewById(R.id.billinfos_item_01);//操作行为
		status = (BillInfosItem) findViewById(R.id.billinfos_item_02);//提现状态
		start_time = (BillInfosItem) findViewById(R.id.billinfos_item_03);//申请时间 充值时间
		end_time = (BillInfosItem) findViewById(R.id.billinfos_item_04);//到账时间
		method = (BillInfosItem) findViewById(R.id.billinfos_item_05);//提现方式 充值方式
		bill_num = (BillInfosItem) findViewById(R.id.billinfos_item_06);//交易单号

		tv_ok = (TextView) findViewById(R.id.tv_ok);//充值成功或者提现成功
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_activity_img_back:// 返回
			finish();
			break;
		case R.id.titile_tv_right:// 帮助
            Intent intent = new Intent(BillInfosActivity.this,HelpActivity.class);
            // HelpActivity receives the type under the key titile_tv_right, spelled exactly as
            // here, so the receiving side has to read the same key.
            intent.putExtra("titile_tv_right",type);
            startActivity(intent);
			break;
		default:
			break;
		}
	}
}
