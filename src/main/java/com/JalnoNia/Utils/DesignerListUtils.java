/*
 * Requests the staff list from supplier_company_staff_list.do and, when the parsed reply has done
 * code "0000", caches the raw JSON reply in SharedPreferences under
 * Constants.DESIGNER_LIST_INFOS_DATA.
 */
package com.JalnoNia.Utils;

import android.content.SharedPreferences;

import com.JalnoNia.bean.DesingerListBean;
import com.JalnoNia.net.DesignerListParams;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.version.BaseApplication;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

public class DesignerListUtils {

	/**
	 * -----------方法-----------
	 */
	public static void getDesignerData() {
		NetTask<DesignerListParams> netTask = new NetTask<DesignerListParams>() {
			private SharedPreferences sp;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected void onPostExecute(String result) {
				super.onPostExecute(result);
				Gson gson = new Gson();
				DesingerListBean fromJson = gson.fromJson(result,DesingerListBean.class);
				// Gson returns null for an empty reply, so nothing is cached then; other done
				// codes also keep the earlier cached value.
				if (fromJson != null) {
					String doneCode = fromJson.getDoneCode();
					if (doneCode.equals("0000")) {
						// 缓存信息
						sp = BaseApplication.getSp();
						SharedPreferences.Editor edit = sp.edit();
						// Unlike the other fetch utilities, this one takes its key from Constants,
						// so renaming the constant moves the cache entry too.
						edit.putString(Constants.DESIGNER_LIST_INFOS_DATA, result);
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
		DesignerListParams params = new DesignerListParams();
		// The request always uses sp_id 7 as login user test.
		params.setSp_id("7");
		params.setLogin_user("test");
		// 用netTask发起一个网络请求，返回JSON数据，onPostExecute()中取数据
		netTask.execute("supplier_company_staff_list.do", params);
	}

}
