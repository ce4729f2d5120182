/*
 * Lists finished projects for the stored jl_id. initData posts engineerings_list.do asking for
 * page 1 with up to 10000 rows and stage "50", and on a 0000 reply it wraps the whole parsed map
 * in a FinishProjectAdapter. Because the reply may come before or after initView, the adapter is
 * kept in a field. initView attaches whatever adapter is already there, and the reply attaches it
 * directly when the list already exists.
 */
package com.JalnoNia.fragment.project;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.JalnoNia.activity.adapter.FinishProjectAdapter;
import com.JalnoNia.fragment.BaseFragment;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.ParaseJson;
import com.JalnoNia.net.ProjectListParams;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *已结束
 *
 */
public class FinishedFragment extends BaseFragment {
	private FinishProjectAdapter adapter;
	private ListView lv;
	@Override
	protected View initView(LayoutInflater inflater) {
		View inflateView = inflater.inflate(R.layout.view_talk, null);
		lv = (ListView) inflateView.findViewById(R.id.lv_infos);
		sp.getString("project_list_finish_data", null);
		// adapter is still null unless the reply arrived before this view was built.
		lv.setAdapter(adapter);
		
		return inflateView;
	}
	private List<String> data = null;
	@Override
	protected void initData() {
		// Runs BaseFragment's own initData before sending this request.
		super.initData();
		NetTask<ProjectListParams> netTask = new NetTask<ProjectListParams>() {
			protected void onPreExecute() {
				super.onPreExecute();
			}

			protected void onPostExecute(String result) {
				super.onPostExecute(result);
				Log.d("llj", "已结束返回的数据:"+result);			
				Map<String, Object> rstList = new HashMap<String, Object>();
				ParaseJson.JsonToHashMap(result, rstList);
				String doneCode = (String) rstList.get("doneCode");
				// Success needs done code "0000"; any other code only prints a message and leaves
				// the list as it was.
				if (doneCode != null && "0000".equals(doneCode)) {
					//请求成功					
					adapter = new FinishProjectAdapter(mActivity, rstList);										
					// lv is null when the reply arrives before initView; in that case initView
					// attaches the stored adapter later.
					if (lv != null) {
						lv.setAdapter(adapter);
					}
				} else {
					System.out.println("数据加载失败====");
				}
			};

			protected void onError(com.android.volley.VolleyError error) {
				super.onError(error);
			}
		};
		ProjectListParams params = new ProjectListParams();
		
		// Sent as a string, "0" when no jl_id is stored.
		params.setJlId(sp.getInt("jl_id", 0) + "");// 登录监理的工程单
		params.setPageNo("1");
		// A single page this large is requested so that one call returns the whole list.
		params.setPageSize("10000");
		params.setZx_stage("50");
		params.setLogin_user("test");

		netTask.execute("engineerings_list.do", params);
	}
	
}
