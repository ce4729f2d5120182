/*
 * Lists project summaries from the maps under the "data" key of a result map. Each row shows
 * community, nickname, a budget/space/category line and the start time. Tapping a row starts
 * ProjectListActivity with that project's id and zxStage.
 */
package com.JalnoNia.activity.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.JalnoNia.activity.ProjectListActivity;
import com.JalnoNia.jalnonia.R;

import java.util.List;
import java.util.Map;

public class StartingProjectAdapter extends BaseAdapter {
	private List<Map<String, Object>> list;
	private Activity mActivity;

	public StartingProjectAdapter(Activity mActivity, Map<String, Object> rstList) {
		// Unchecked cast: a missing "data" key gives a null list, and getCount then returns 0.
		list = (List<Map<String, Object>>) rstList.get("data");
		this.mActivity = mActivity;
	}

	@Override
	public int getCount() {
		return list != null ? list.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on each call; convertView is not reused.
		View v = View.inflate(mActivity, R.layout.view_project_item, null);
		TextView tv_title = (TextView) v.findViewById(R.id.project_tv_title);
		TextView tv_user = (TextView) v.findViewById(R.id.project_tv_user);
		TextView tv_format = (TextView) v.findViewById(R.id.project_tv_format);
		TextView tv_start_time = (TextView) v.findViewById(R.id.start_time);
		Map<String, Object> item = list.get(position);
		// Each value is cast to String, so a value of any other type throws ClassCastException; a
		// missing key gives null.
		final String community = (String) item.get("community");
		String space = (String) item.get("space");
		String cateName = (String) item.get("cateName");
		String startTimeHandle = (String) item.get("startTimeHandle");
		String budget = (String) item.get("budget");
		String nickName = (String) item.get("nickName");
		tv_title.setText(community);
		tv_user.setText(nickName);
		// Example: budget "10", space "90" and a cateName value give "10万 /90㎡/" followed by that
		// value and "/"; a null value is written as "null".
		tv_format.setText(budget + "万 /" + space + "㎡/" + cateName + "/");
		tv_start_time.setText("开工时间" + startTimeHandle);

		final String id = (String) item.get("id");
		final String zxStage = (String) item.get("zxStage");

		// id and zxStage are captured when the row is bound, so the click uses that row's values.
		v.setOnClickListener(new View.OnClickListener() {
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
