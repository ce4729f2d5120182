/*
 * Loads the project orders for stage value "10" and shows them in a ListView. initView inflates
 * the list, and initData sends the request. The adapter is built only when the response returns
 * doneCode "0000", and whichever of the view and the response comes second attaches it.
 */
package com.JalnoNia.fragment.project;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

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
 * 待开工界面
 */
public class StartFragment extends BaseFragment {
	private ListView lv;
	private ProjectListAdapter adapter;
	int mLastFirstVisibleItem = 0;
	boolean mIsScrollingUp;
	boolean mIsUp;
	/**
	 * Sent as pageNo; only page 1 builds a new adapter from the response's data list.
	 */
	private int curPage = 1;

	protected View initView(LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.view_talk, null);
		lv = (ListView) view.findViewById(R.id.lv_infos);
		// adapter is still null if no response has arrived yet; onPostExecute sets it on lv later.
		lv.setAdapter(adapter);
		return view;
	}

	protected void initData() {
		super.initData();
		Log.d("llj", "当前页数:" + curPage);
		// 项目状态展示数据
		NetTask<ProjectListParams> netTask = new NetTask<ProjectListParams>() {
			@SuppressWarnings("unchecked")
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			protected void onPostExecute(String response) {
				super.onPostExecute(response);
				Log.d("llj", "工程单待开工数据:" + response);
				Map<String, Object> rstList = new HashMap<String, Object>();
				ParaseJson.JsonToHashMap(response, rstList);
				String doneCode = (String) rstList.get("doneCode");
				// Any other doneCode, or none, leaves the list as it is and only prints a message.
				if (doneCode != null && "0000".equals(doneCode)) {
					if (curPage == 1) {
						// 首页查询给适配器赋值
						List<Map<String, Object>> newlist = (List<Map<String, Object>>) rstList
								.get("data");
						adapter = new ProjectListAdapter(mActivity, newlist);
						if (lv != null) {
							lv.setAdapter(adapter);
						}
					} else {
						// 从第二页以后都要adapter里面去添加更新UI
						adapter.addMore(rstList);
					}
				} else {
					System.out.println("数据加载失败====");
				}

			};

			protected void onError(VolleyError error) {
				super.onError(error);

			};

		};
		ProjectListParams params = new ProjectListParams();
		// The account id is read with default 0 and sent as text, so 15 becomes "15".
		params.setJlId(sp.getInt("jl_id", 0) + "");// 登录监理的工程单
		params.setPageNo(curPage + "");
		params.setPageSize("10000");
		params.setZx_stage("10");
		params.setLogin_user("test");
		netTask.execute("engineerings_list.do", params);
	}

}
