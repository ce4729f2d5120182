/*
 * Fetches the project orders for stage value "20", always page 1, and shows them in a ListView
 * through StartingProjectAdapter. initView attaches whatever adapter exists, and a response with
 * doneCode "0000" replaces it with one built from the whole parsed response map.
 */
package com.JalnoNia.fragment.project;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.JalnoNia.activity.adapter.StartingProjectAdapter;
import com.JalnoNia.fragment.BaseFragment;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.ParaseJson;
import com.JalnoNia.net.ProjectListParams;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

public class StartingFragment extends BaseFragment {
	private ListView lv;
	private StartingProjectAdapter adapter;

	protected View initView(LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.view_talk, null);
		lv = (ListView) view.findViewById(R.id.lv_infos);
		// Null until the first successful response; the response handler sets the new adapter on
		// lv when the view exists.
		lv.setAdapter(adapter);
		return view;
	}

	protected void initData() {
		super.initData();
		Log.d("llj", "加载数据去了");
		NetTask<ProjectListParams> netTask = new NetTask<ProjectListParams>() {
			@SuppressWarnings("unchecked")
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			protected void onPostExecute(String response) {
				super.onPostExecute(response);
				Log.d("llj", "已开工返回的数据:" + response);
				Map<String, Object> rstList = new HashMap<String, Object>();
				ParaseJson.JsonToHashMap(response, rstList);
				String doneCode = (String) rstList.get("doneCode");
				if (doneCode != null && "0000".equals(doneCode)) {
					// The adapter receives the whole parsed map, not just its data entry.
					adapter = new StartingProjectAdapter(mActivity, rstList);
					if (lv != null) {
						lv.setAdapter(adapter);
					}
					adapter.notifyDataSetChanged();
				} else {
					// A missing or non-"0000" doneCode keeps the previous adapter and rows.
					System.out.println("数据加载失败====");
				}

			};

			protected void onError(VolleyError error) {
				super.onError(error);

			};

		};
		ProjectListParams params = new ProjectListParams();
		// The account id is read with default 0 and sent as text.
		params.setJlId(sp.getInt("jl_id", 0) + "");// 登录监理的工程单
		params.setPageNo("1");
		params.setPageSize("10000");
		params.setZx_stage("20");
		params.setLogin_user("test");
		netTask.execute("engineerings_list.do", params);
	}

}
