/*
 * Fetches detail for appointment id "377" from jlappointmentpush_detail.do and parses it as
 * YuYue_01_MoreInfosBean. A done code of "0000" stores the raw JSON under "yuyue_detail" in the
 * application's shared preferences. Any other parsed reply shows its server message on the given
 * activity.
 */
package com.JalnoNia.Utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.JalnoNia.bean.YuYue_01_MoreInfosBean;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.ReResponseParams;
import com.JalnoNia.version.BaseApplication;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

/**
 * 预约单详情的数据获取
 */

public class YuYueDetailInfosUtils {
	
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
				YuYue_01_MoreInfosBean result = gson.fromJson(response, YuYue_01_MoreInfosBean.class);
				if (result != null && result.getDoneCode().equals("0000")) {
					SharedPreferences.Editor editor = BaseApplication.getSp().edit();
					editor.putString("yuyue_detail", response);
					editor.commit();
				} else {
					System.out.println("登录失败====");
					// An empty reply parses to null, so neither a toast nor a cached value
					// results.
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
		netTask.execute("jlappointmentpush_detail.do", params);
		
	}
	
}
