/*
 * Requests a list for a status code through NetTask and, when the reply's done code is "0000",
 * caches the raw JSON in shared preferences keyed by status; otherwise it toasts the reply's
 * message.
 */
package com.JalnoNia.MyUtils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.JalnoNia.MyBean.YuYue_List_Bean;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.YuYueParams01;
import com.JalnoNia.version.BaseApplication;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

public class YuYue_List_Data_Utils {

	public static void getDetail(final Activity mActivity, final String status) {
		NetTask<YuYueParams01> netTask = new NetTask<YuYueParams01>() {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected void onPostExecute(String response) {
				super.onPostExecute(response);
				Gson gson = new Gson();
				YuYue_List_Bean models = gson.fromJson(response, YuYue_List_Bean.class);
				// Gson returns null for an empty response, so this check avoids a crash; then
				// nothing is cached and no toast appears.
				if (models != null && models.getDoneCode().equals("0000")) {
					SharedPreferences.Editor editor = BaseApplication.getSp().edit();
					// Only statuses "0" and "20" map to keys; any other status commits an edit
					// with no changes.
					if ("0".equals(status)) {
						editor.putString("yuyue_01", response);
					} else if ("20".equals(status)) {
						editor.putString("yuyue_02", response);
					}
					editor.commit();
				} else if (models != null) {
					Toast.makeText(mActivity, models.getMess(), Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			protected void onError(VolleyError error) {
				super.onError(error);
			}
		};
		YuYueParams01 params = new YuYueParams01();
		// jl_id falls back to 0 when missing, so the request then sends spId "0".
		params.setSpId(BaseApplication.getSp().getInt("jl_id", 0) + "");
		params.setStatus(status);
		params.setLogin_user("test");
		netTask.execute("jlappointmentpush_list.do", params);
	}
}
