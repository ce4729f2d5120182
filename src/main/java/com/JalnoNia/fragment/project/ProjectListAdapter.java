/*
 * Shows project rows from a list of JSON-derived maps and opens ProjectListActivity for a tapped
 * row. Rows come either from a response map's "data" entry or from a ready list, and addMore
 * appends a later response to the same list.
 */
package com.JalnoNia.fragment.project;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.JalnoNia.activity.ProjectListActivity;
import com.JalnoNia.jalnonia.R;

import java.util.List;
import java.util.Map;

public class ProjectListAdapter extends BaseAdapter {
	private List<Map<String, Object>> list;
	private Activity mActivity;

	/**
	 * Unwraps the "data" entry of a parsed response; if that entry is missing, the list stays null
	 * and getCount reports zero rows.
	 */
	public ProjectListAdapter(Activity mActivity, Map<String, Object> rstList) {
		this.list = (List<Map<String, Object>>) rstList.get("data");
		this.mActivity = mActivity;
	}

	public ProjectListAdapter(Activity mActivity, List<Map<String, Object>> rstList) {
		this.list = rstList;
		this.mActivity = mActivity;
	}

	/**
	 * Expects a non-null list under "data", because addAll on null throws before the refresh. The
	 * list is extended in place, so with the second constructor the caller's list grows too.
	 */
	public void addMore(Map<String, Object> rstList) {
		List<Map<String, Object>> morelist = (List<Map<String, Object>>) rstList.get("data");
		list.addAll(morelist);
		notifyDataSetChanged();
		// Logs the last row map after the append; if the combined list is empty, get(-1) throws.
		Log.d("llj", "变化的个数:" + String.valueOf(list.get(list.size() - 1)));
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
		// A new row is inflated for every position. Each value is cast straight to String, so a
		// non-string value in the map throws ClassCastException.
		View view = View.inflate(mActivity, R.layout.view_project_item, null);
		TextView tv_title = (TextView) view.findViewById(R.id.project_tv_title);
		TextView tv_user = (TextView) view.findViewById(R.id.project_tv_user);
		TextView tv_format = (TextView) view.findViewById(R.id.project_tv_format);
		Map<String, Object> item = list.get(position);
		String startTimeHandle = (String) item.get("startTimeHandle");
		TextView start_time = (TextView) view.findViewById(R.id.start_time);
		start_time.setText(startTimeHandle);
		TextView project_status = (TextView) view.findViewById(R.id.project_status);
		String stageVal = (String) item.get("stageVal");
		project_status.setText(stageVal);
		String community = (String) item.get("community");
		String nickName = (String) item.get("nickName");
		String budget = (String) item.get("budget");
		String space = (String) item.get("space");
		String cateName = (String) item.get("cateName");

		String baojia = (String) item.get("baojia");
		String mianji = (String) item.get("mianji");
		String huxing = (String) item.get("huxing");
		String fengge = (String) item.get("fengge");
		tv_title.setText(community);
		tv_user.setText(nickName);
		String id = (String) item.get("id");
		String zxStage = (String) item.get("zxStage");
		// The id and stage captured for this row travel to ProjectListActivity as the "id" and
		// "zxStage" extras.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mActivity, ProjectListActivity.class);
				intent.putExtra("id", id);
				intent.putExtra("zxStage", zxStage);
				mActivity.startActivity(intent);
			}
		});
		return view;
	}
}
