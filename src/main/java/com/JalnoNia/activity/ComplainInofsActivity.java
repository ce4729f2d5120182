/*
 * Shows a complaint's details, with fixed texts for the order, the company complained about and a
 * consult row. Tapping the consult row opens ConsultRecordActivity, and the back image finishes
 * this screen.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.widget.BillInfosItem;
import com.JalnoNia.widget.ItemEntries;

public class ComplainInofsActivity extends Activity implements View.OnClickListener{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	private void initView() {
		setContentView(R.layout.activity_conplain_infos);
		findViewById(R.id.login_activity_img_back).setOnClickListener(this);
		((TextView) findViewById(R.id.title_tv)).setText("投诉详情");
		ItemEntries infos_project = (ItemEntries) findViewById(R.id.infos_project);
		infos_project.setItemName("xx单");
		// ItemEntries exposes its info TextView, so this screen makes it visible and fills it
		// directly. The consult row below, by contrast, only gets a name.
		TextView infosItem = infos_project.getInfosItem();
		infosItem.setVisibility(View.VISIBLE);
		infosItem.setText("金科观天下");
		
		BillInfosItem infos_complain_obj = (BillInfosItem) findViewById(R.id.infos_complain_obj);
		infos_complain_obj.setBillInfosTitle("投诉对象");
		infos_complain_obj.setBillInfosInfos("爱我家家装有限公司");
		
		ItemEntries consult_infos = (ItemEntries) findViewById(R.id.consult_infos);
		consult_infos.setItemName("协商详情");
		// The click reaches onClick with the view id consult_infos, which matches its switch case.
		consult_infos.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_activity_img_back:
			finish();
			break;
		case R.id.consult_infos:
			IntentUtils.startActivity(this, ConsultRecordActivity.class);
			break;

		default:
			break;
		}
		
	}
}
