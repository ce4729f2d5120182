/*
 * Fetches company details from supplier_detail.do and parses the reply as CompanyInfosBean. When
 * the done code is "0000", the raw JSON response is stored in the application's shared preferences
 * under "company_infos_data". Any other reply leaves the stored value unchanged.
 */
package com.JalnoNia.Utils;

import android.content.SharedPreferences;

import com.JalnoNia.bean.CompanyInfosBean;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.ObserverParams;
import com.JalnoNia.version.BaseApplication;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

public class ObserverInfosData {
	/**
	 * 监理详情-公司信息
	 */
	public static void getCompanyInfosData() {
		NetTask<ObserverParams> netTask = new NetTask<ObserverParams>() {	
			// Assigned only on the matching branch of onPostExecute, from the application-wide
			// preferences returned by BaseApplication.getSp().
			private SharedPreferences sp;
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected void onPostExecute(String response) {
				super.onPostExecute(response);
				Gson gson = new Gson();
				CompanyInfosBean result = gson.fromJson(response, CompanyInfosBean.class);
				if (result != null && result.getDoneCode().equals("0000")) {
					sp = BaseApplication.getSp();
					SharedPreferences.Editor editor = sp.edit();
					editor.putString("company_infos_data", response);
					// commit writes the preference to storage before returning.
					editor.commit();
				}
			}

			@Override
			protected void onError(VolleyError error) {
				super.onError(error);
			}
			
		};
		ObserverParams params = new ObserverParams();
		params.setYsjd_id("");
		params.setLogin_user("test");
		netTask.execute("supplier_detail.do", params);
	}
}
