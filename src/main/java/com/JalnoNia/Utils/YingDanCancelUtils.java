/*
 * Sends a cancel request for appointment id "377" to jlappointmentpush_cancel.do and parses the
 * reply as YingDanBean. When the done code is "0000", the raw response is cached under
 * "cancel_yingdan" in the application's shared preferences; otherwise the server's message is
 * shown on the given activity.
 */
package com.JalnoNia.Utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.JalnoNia.bean.YingDanBean;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.ReResponseParams;
import com.JalnoNia.version.BaseApplication;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

/**
 * 取消预约
 */
public class YingDanCancelUtils {

	public static void getDetail(final Activity mActivity) {
		NetTask<ReResponseParams> netTask = new NetTask<ReResponseParams>() {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected void onPostExecute(String response) {
				super.onPostExecute(response);
				Gson gson = new Gson();
				YingDanBean result = gson.fromJson(response, YingDanBean.class);
				if (result != null && result.getDoneCode().equals("0000")) {
					SharedPreferences.Editor editor = BaseApplication.getSp().edit();
					editor.putString("cancel_yingdan", response);
					editor.commit();
				} else {
					System.out.println("登录失败====");
					// A response Gson could not turn into an object, such as an empty one,
					// produces no toast and no cached value.
					if (result != null) {
						Toast.makeText(mActivity, result.getMess(), Toast.LENGTH_SHORT).show();
					}
				}
			}
			

			@Override
			protected void onError(VolleyError error) {
				super.onError(error);
			}

		};
		ReResponseParams params = new ReResponseParams();
		params.setId("377");
		params.setLogin_user("test");
		netTask.execute("jlappointmentpush_cancel.do", params);
		
	}
}
