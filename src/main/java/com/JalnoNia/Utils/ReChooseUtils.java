/*
 * Loads a work order's details for the re-choose screen by sending id "1" and zx_stage "10" to
 * engineerings_detail.do. The reply is parsed as DaiStartProjectBean, and on done code "0000" the
 * raw JSON is saved under "yuyue_rechoose_infos_data" in the application's shared preferences.
 * Other replies leave that entry as it was.
 */
package com.JalnoNia.Utils;

import android.content.SharedPreferences;

import com.JalnoNia.bean.DaiStartProjectBean;
import com.JalnoNia.net.DaiStartProjectParams;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.version.BaseApplication;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

/**
 * 重新选择时用到的工单详情数据
 */
public class ReChooseUtils {
	/*
	 * 获取设计师的数据
	 */
	public static void getDesignerData() {
		NetTask<DaiStartProjectParams> netTask = new NetTask<DaiStartProjectParams>() {
			private SharedPreferences sp;
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}
			@Override
			protected void onPostExecute(String response) {
				super.onPostExecute(response);
				Gson gson = new Gson();
				DaiStartProjectBean result = gson.fromJson(response, DaiStartProjectBean.class);
				// The null check runs first because Gson returns null for an empty response body.
				if (result != null && result.getDoneCode().equals("0000")) {
					sp = BaseApplication.getSp();
					SharedPreferences.Editor editor = sp.edit();
					editor.putString("yuyue_rechoose_infos_data", response);
					editor.commit();
				}
			}

			@Override
			protected void onError(VolleyError error) {
				super.onError(error);
			}

		};
		DaiStartProjectParams params = new DaiStartProjectParams();
		params.setId("1");
		params.setZx_stage("10");
		
		params.setLogin_user("test");
		netTask.execute("engineerings_detail.do", params);
	}


}
