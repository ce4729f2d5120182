/*
 * Requests project detail from query_supp_eng_detail.do with engineer id "1" and page "1", and
 * parses the reply as ProjectListBean. On done code "0000" the raw response is cached under
 * "project_list_item_data" in the application's shared preferences. Any other result only writes a
 * debug log.
 */
package com.JalnoNia.Utils;

import android.content.SharedPreferences;
import android.util.Log;

import com.JalnoNia.bean.ProjectListBean;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.ProjectListItemInfosParams;
import com.JalnoNia.version.BaseApplication;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

/**
 * 工程列表界面的点击条目进入的详情页面的数据
 */
public class ProjectItemMoreInfosUtils {

	public static void ProjectItem4MoreInfos() {
		NetTask<ProjectListItemInfosParams> netTask = new NetTask<ProjectListItemInfosParams>() {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected void onPostExecute(String response) {
				super.onPostExecute(response);
				Gson gson = new Gson();
				// A null result, which Gson gives for an empty response, takes the logging branch
				// because of the null check below.
				ProjectListBean result = gson.fromJson(response, ProjectListBean.class);
				if (result != null && result.getDoneCode().equals("0000")) {
					SharedPreferences sp = BaseApplication.getSp();
					SharedPreferences.Editor editor = sp.edit();
					editor.putString("project_list_item_data", response);
					editor.commit();
					System.out.println("打印一下，能收到多少数据" + response);
				} else {
					Log.d("TAG", "大哥，链接失败了，咋办啊");
				}
			}

			@Override
			protected void onError(VolleyError error) {
				super.onError(error);
			}
		};
		ProjectListItemInfosParams params = new ProjectListItemInfosParams();
		
		
		params.setLogin_user("test");
		params.setEngineerId("1"); 
		params.setCurpage("1");
		netTask.execute("query_supp_eng_detail.do", params);

	}
}
