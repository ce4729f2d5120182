/*
 * Shows the details of a refund order under a fixed title row. The back button closes the screen,
 * and the consult row opens ConsultRecordActivity through IntentUtils.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.widget.ItemEntries;

/**
 * 退单详情
 * 
 */
public class ReFoundInfosActivity extends Activity implements View.OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	private void initView() {
		setContentView(R.layout.activity_refound_infos);
		findViewById(R.id.login_activity_img_back).setOnClickListener(this);
		((TextView) findViewById(R.id.title_tv)).setText("退单详情");
		// 退单的当前状态
		View refound_status = findViewById(R.id.refound_infos_status);
		// 退单的标题
		ItemEntries bill_tv_title = (ItemEntries) findViewById(R.id.tv_title);
		// The title text is a fixed string, not a value read from an intent.
		bill_tv_title.setItemName("xx单:金科观天下");
		// This activity becomes the title row's listener, but onClick has no case for
		// R.id.tv_title, so a click there reaches default and does nothing.
		bill_tv_title.setOnClickListener(this);
		// 退单的原因
		View refound_reason = findViewById(R.id.refound_reason_infos);
		// 退单成功后显示的文字提示
		View succse_refound = findViewById(R.id.succse_refound_img);
		// 查询单据的详情
		ItemEntries consult_infos = (ItemEntries) findViewById(R.id.consult_infos);
		consult_infos.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_activity_img_back:
			this.finish();
			break;
		// Besides back, this is the only click that leads anywhere.
		case R.id.consult_infos:
			// 点击进入查询单据的详情
			IntentUtils.startActivity(this, ConsultRecordActivity.class);
			break;
		default:
			break;
		}

	}
}
