/*
 * Requests company details from supplier_detail.do and, when the parsed reply has done code
 * "0000", caches the raw JSON reply in the app's SharedPreferences under company_infos_data.
 */
package com.JalnoNia.Utils;

import android.content.SharedPreferences;

import com.JalnoNia.bean.CompanyInfosBean;
import com.JalnoNia.net.BuildInfosParams;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.version.BaseApplication;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

public class CompanyInfosUtils {

	/**
	 * -----------方法-----------
	 */
	public static void getCompanyInfosData() {
		NetTask<BuildInfosParams> netTask = new NetTask<BuildInfosParams>() {
			private SharedPreferences sp;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected void onPostExecute(String result) {
				super.onPostExecute(result);
				Gson gson = new Gson();
				CompanyInfosBean fromJson = gson.fromJson(result,
						CompanyInfosBean.class);
				// Gson returns null for an empty reply, so nothing is cached then; any code other
				// than "0000" also leaves the earlier cached value in place.
				if (fromJson != null) {
					String doneCode = fromJson.getDoneCode();
					if (doneCode.equals("0000")) {
						// 缓存信息
						sp = BaseApplication.getSp();
						SharedPreferences.Editor edit = sp.edit();
						// The key must match Constants.COMPANY_INFOS_DATA, which names the same
						// entry for readers.
						edit.putString("company_infos_data", result);
						edit.commit();
					}
				}
			}

			@Override
			protected void onError(VolleyError error) {
				super.onError(error);
			}

		};

		// 请求参数
		BuildInfosParams params = new BuildInfosParams();
		// The request always asks for id 1 as login user test.
		params.setId("1");
		params.setLogin_user("test");
		// 用netTask发起一个网络请求，返回JSON数据，onPostExecute()中取数据
		netTask.execute("supplier_detail.do", params);
	}

}
