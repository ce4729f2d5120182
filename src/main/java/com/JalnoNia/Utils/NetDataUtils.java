/*
 * Two static helpers post appointment requests through anonymous NetTask subclasses and report the
 * outcome with toasts on the given activity. Each one builds a params object and sends it to an
 * endpoint name. In onPostExecute, each parses the response string with Gson into
 * YuYue_01_MoreInfosBean and shows its first toast only when the done code is "0000". The second
 * overload picks one of three endpoints from DoOrNot.
 */
package com.JalnoNia.Utils;

import android.app.Activity;
import android.widget.Toast;

import com.JalnoNia.bean.YuYue_01_MoreInfosBean;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.ReResponseParams;
import com.JalnoNia.net.YuYueParams01;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

public class NetDataUtils {

	public static void getDetail(final Activity mActivity) {
		NetTask<YuYueParams01> netTask = new NetTask<YuYueParams01>() {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected void onPostExecute(String response) {
				super.onPostExecute(response);
				Gson gson = new Gson();
				// Gson returns null for an empty response, so result is checked for null before
				// its done code is read.
				YuYue_01_MoreInfosBean result = gson.fromJson(response, YuYue_01_MoreInfosBean.class);
				if (result != null && result.getDoneCode().equals("0000")) {
					Toast.makeText(mActivity, "预约单", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(mActivity, "什么东西", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			protected void onError(VolleyError error) {
				super.onError(error);
			}

		};
		YuYueParams01 params = new YuYueParams01();
		params.setStatus("0");
		params.setLogin_user("test");
		netTask.execute("jlappointmentpush_list.do", params);
	}
	
	/**
	 * DoOrNot=1应单,2弃单,3取消
	 */
	public static void getDetail(final Activity mActivity,String id,int DoOrNot) {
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
					Toast.makeText(mActivity, "详情信息", Toast.LENGTH_SHORT).show();
				} else {
					System.out.println("失败的界面");
					// On this branch the server's message is shown only when the response parsed
					// to an object; a null result produces no toast.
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
		params.setId(id);
		params.setLogin_user("test");
		switch (DoOrNot) {
		case 1://应单
			netTask.execute("jlappointmentpush_yingdan.do", params);
			break;
		case 2://弃单
			netTask.execute("jlappointmentpush_qidan.do", params);
			break;
		case 3://取消
			netTask.execute("jlappointmentpush_cancel.do", params);
			break;
		// Any DoOrNot other than 1, 2 or 3 sends no request, so the task is built but never
		// executed.
		default:
			break;
		}
		
	}
}
