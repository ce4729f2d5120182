/*
 * Accepts the appointment with the given id by posting it to jlappointmentpush_yingdan.do and logs
 * the raw reply. It shows a toast through the application context when the parsed YingDanBean has
 * done code "0000"; other replies are only printed.
 */
package com.JalnoNia.Utils;

import android.widget.Toast;

import com.JalnoNia.bean.YingDanBean;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.ReResponseParams;
import com.JalnoNia.version.BaseApplication;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

/**
 * 应单操作
 */

public class YingdanUtils {
	
	public static void getDetail(final String id) {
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
				// Logged before the done-code check, so every reply reaches the log.
				LogUtils.d("详情界面,应单数据操作====》" + response);
				if (result != null && result.getDoneCode().equals("0000")) {
					// The application context is used because this method receives no activity.
					Toast.makeText(BaseApplication.getContext(), "应单成功", Toast.LENGTH_SHORT).show();
				} else {
					System.out.println("登录失败====");
				}
			}

			@Override
			protected void onError(VolleyError error) {
				super.onError(error);
			}

		};
		ReResponseParams params = new ReResponseParams();
		
		params.setId(id);
		params.setLogin_user("test");
		netTask.execute("jlappointmentpush_yingdan.do", params);
		
	}
	

}
