/*
 * Requests the project list from engineerings_list.do and, when the parsed reply has done code
 * "0000", caches the raw JSON reply in SharedPreferences under project_list_finish_data.
 */
package com.JalnoNia.Utils;

import android.content.SharedPreferences;

import com.JalnoNia.bean.ProjectListBean;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.ProjectListParams;
import com.JalnoNia.version.BaseApplication;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

//缓存接收的 已结束 工程单列表数据工具类
public class EngineeringsDetailUtils {

	/**
	 * -----------方法-----------
	 */
	public static void getProjectListFinishData() {
		NetTask<ProjectListParams> netTask = new NetTask<ProjectListParams>() {
			private SharedPreferences sp;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected void onPostExecute(String result) {
				super.onPostExecute(result);
				Gson gson = new Gson();
				ProjectListBean fromJson = gson.fromJson(result, ProjectListBean.class);
				// Gson returns null for an empty reply, so nothing is cached then; other done
				// codes also keep the earlier cached value.
				if (fromJson != null) {
					String doneCode = fromJson.getDoneCode();
					if (doneCode.equals("0000")) {
						// 缓存信息
						sp = BaseApplication.getSp();
						SharedPreferences.Editor edit = sp.edit();
						// The key must match Constants.PROJECT_LIST_FINISH_DATA, which names the
						// same entry for readers.
						edit.putString("project_list_finish_data", result);
						edit.commit();
					}
				}
			}

			@Override
			protected void onError(VolleyError error) {
				super.onError(error);
			}

		};

		// 用netTask发起一个网络请求，返回JSON数据，onPostExecute()中取数据
		ProjectListParams params = new ProjectListParams();
		// The request always sends stage 50 as login user test, and its reply is what gets stored
		// as the finished list.
		params.setZx_stage("50");
		params.setLogin_user("test");
		netTask.execute("engineerings_list.do", params);
	}

}
