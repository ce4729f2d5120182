/*
 * Lists finished projects taken from the "data" list of a result map, inflating a fresh row for
 * each position. Each row shows the community, company nickname, budget/area/layout summary, start
 * time and a fixed "ended" label. Tapping a row opens ProjectListActivity with that project's id
 * and stage.
 */
package com.JalnoNia.activity.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.JalnoNia.activity.ProjectListActivity;
import com.JalnoNia.jalnonia.R;

import java.util.List;
import java.util.Map;

public class FinishProjectAdapter extends BaseAdapter{

	private Activity mActivity;
	private List<Map<String, Object>> list;
	
	/**
	 * "data" must hold a List of maps; if it is absent the list is null and getCount reports 0.
	 */
	public FinishProjectAdapter(Activity mActivity, Map<String, Object> rstList){
		this.mActivity=mActivity;
		this.list=(List<Map<String, Object>>) rstList.get("data");
	}
	
	@Override
	public int getCount() {
		return this.list!=null ? this.list.size():0;
	}

	/**
	 * The item and id lookups return null and 0, so the row click handler uses values captured in
	 * getView.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final Map<String, Object> item=list.get(position);
		String community = (String) item.get("community");// 楼盘名
		String budget = (String) item.get("budget");// 预算
		String space = (String) item.get("space");// 面积
		String nickName = (String) item.get("nickName");// 装修公司
		String cateName = (String) item.get("cateName");// 户型
		String startTimeHandle = (String) item.get("startTimeHandle");// 开始时间

		View v=View.inflate(mActivity, R.layout.view_project_item, null);
		TextView tv_title = (TextView) v.findViewById(R.id.project_tv_title);
		TextView tv_user = (TextView) v.findViewById(R.id.project_tv_user);
		TextView tv_format = (TextView) v.findViewById(R.id.project_tv_format);
		TextView tv_start_time = (TextView) v.findViewById(R.id.start_time);
		TextView project_status = (TextView) v.findViewById(R.id.project_status);
		tv_start_time.setText(startTimeHandle);
		tv_title.setText(community);
		tv_user.setText(nickName);
		// Budget "12", space "90", layout L gives "12万/90㎡/L/"; a missing value is concatenated as
		// "null".
		tv_format.setText(budget + "万/" + space + "㎡/"	+ cateName + "/");
		project_status.setText("已结束");
		// Captured as final locals so the click listener opens the project of this exact row.
		final String id = (String) item.get("id");
		final String zxStage = (String) item.get("zxStage");
		v.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mActivity, ProjectListActivity.class);
				intent.putExtra("id", id);
				intent.putExtra("zxStage", zxStage);
				mActivity.startActivity(intent);
			}
		});
		return v;
	}
	
}
