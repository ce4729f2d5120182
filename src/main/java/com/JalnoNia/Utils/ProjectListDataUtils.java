/*
 * Three near-identical loaders fetch the project list from engineerings_list.do. They differ only
 * in the zx_stage value sent and the preference key the response is saved under: "10" goes to
 * "project_list_pre_data", "20" to "project_list_starting_data" and "50" to
 * "project_list_finish_data". Each parses the response as ProjectListBean and writes the raw JSON
 * into the application's shared preferences only when the done code is "0000", so a failed call
 * leaves the previously cached list in place.
 */
package com.JalnoNia.Utils;

import android.content.SharedPreferences;

import com.JalnoNia.bean.ProjectListBean;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.ProjectListParams;
import com.JalnoNia.version.BaseApplication;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

/**
 * 获取工程列表数据的工具类
 */
public class ProjectListDataUtils {
	
	
	/**
	 * 未进场
	 */
	public static void getProjectListStartData() {
		NetTask<ProjectListParams> netTask = new NetTask<ProjectListParams>() {
			// Assigned from BaseApplication.getSp() only when a response is cached; the same
			// pattern repeats in each loader.
			private SharedPreferences sp;
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}
			@Override
			protected void onPostExecute(String response) {
				super.onPostExecute(response);
				Gson gson = new Gson();
				ProjectListBean result = gson.fromJson(response, ProjectListBean.class);
				// Gson yields null for an empty response, and the null check keeps getDoneCode
				// from being called on it.
				if (result != null && result.getDoneCode().equals("0000")) {
					sp = BaseApplication.getSp();
					SharedPreferences.Editor editor = sp.edit();
					editor.putString("project_list_pre_data", response);
					editor.commit();
				}
			}

			@Override
			protected void onError(VolleyError error) {
				super.onError(error);
			}

		};
		ProjectListParams params = new ProjectListParams();
		// The stage value is the only request field that separates this list from the other two
		// loaders.
		params.setZx_stage("10");
		params.setLogin_user("test");
		netTask.execute("engineerings_list.do", params);

	}
	
	
	
	/**
	 * 已进场
	 */
	public static void getProjectListStartingData() {
		NetTask<ProjectListParams> netTask = new NetTask<ProjectListParams>() {
			private SharedPreferences sp;
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}
			@Override
			protected void onPostExecute(String response) {
				super.onPostExecute(response);
				Gson gson = new Gson();
				ProjectListBean result = gson.fromJson(response, ProjectListBean.class);
				if (result != null && result.getDoneCode().equals("0000")) {
					sp = BaseApplication.getSp();
					SharedPreferences.Editor editor = sp.edit();
					editor.putString("project_list_starting_data", response);
					editor.commit();
				}
			}

			@Override
			protected void onError(VolleyError error) {
				super.onError(error);
			}

		};
		ProjectListParams params = new ProjectListParams();
		params.setZx_stage("20");
		params.setLogin_user("test");
		// Same endpoint as the other loaders; only zx_stage "20" and the preference key used above
		// differ.
		netTask.execute("engineerings_list.do", params);

	}
	
	
	/**
	 * 已完工
	 */
	public static void getProjectListFinishData() {
		NetTask<ProjectListParams> netTask = new NetTask<ProjectListParams>() {
			private SharedPreferences sp;
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}
			@Override
			protected void onPostExecute(String response) {
				super.onPostExecute(response);
				Gson gson = new Gson();
				ProjectListBean result = gson.fromJson(response, ProjectListBean.class);
				if (result != null && result.getDoneCode().equals("0000")) {
					sp = BaseApplication.getSp();
					SharedPreferences.Editor editor = sp.edit();
					editor.putString("project_list_finish_data", response);
					editor.commit();
				}
			}

			@Override
			protected void onError(VolleyError error) {
				super.onError(error);
			}

		};
		ProjectListParams params = new ProjectListParams();
		params.setZx_stage("50");
		params.setLogin_user("test");
		netTask.execute("engineerings_list.do", params);
	}
}
