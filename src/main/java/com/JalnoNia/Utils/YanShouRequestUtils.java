/*
 * Fetches the acceptance request list from check_request_list.do with only the login user set.
 * Whatever response string arrives is written into the application's shared preferences under
 * "yanshou_request".
 */
package com.JalnoNia.Utils;

import android.content.SharedPreferences;

import com.JalnoNia.net.BaseParams;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.version.BaseApplication;
import com.android.volley.VolleyError;

/**
 * 验收需求
 */

public class YanShouRequestUtils {
	
	public static void getDetail() {
		NetTask<BaseParams> netTask = new NetTask<BaseParams>() {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected void onPostExecute(String response) {
				super.onPostExecute(response);
				// Nothing is parsed or checked here, so any response replaces the cached value.
				SharedPreferences.Editor editor = BaseApplication.getSp().edit();
				editor.putString("yanshou_request", response);
				editor.commit();
			}
			

			@Override
			protected void onError(VolleyError error) {
				super.onError(error);
			}

		};
		BaseParams params = new BaseParams();
		
		params.setLogin_user("test");
		netTask.execute("check_request_list.do", params);
		
	}
	
	
}
