/*
 * Fetches the detail record of one engineering order and caches the raw reply text in shared
 * preferences when the server reports success. getGCDInfosData builds an anonymous NetTask, sends
 * fixed id and login values to engineerings_detail.do, and the success callback parses the reply
 * with Gson into GCDBean only to check its done code before storing the original string.
 */
package com.JalnoNia.Utils;

import android.content.SharedPreferences;

import com.JalnoNia.bean.GCDBean;
import com.JalnoNia.net.BuildInfosParams;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.version.BaseApplication;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

/**
 *
 *  获取工程单的详情
 *
 */
public class GcdDetailsUtils {

    public static void getGCDInfosData() {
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
                GCDBean json = gson.fromJson(result, GCDBean.class);
                // Gson returns null for a null or empty reply, so nothing is cached in that case
                // and any earlier value stays.
                if (json != null) {
                    // Only "0000" counts as success; any other code leaves the stored key
                    // unchanged.
                    if (json.getDoneCode().equals("0000")) {

                        sp = BaseApplication.getSp();
                        SharedPreferences.Editor edit = sp.edit();
                        edit.putString("gongchengdan_detail_infos", result);
                        // commit writes synchronously, so the value is persisted before the
                        // callback returns.
                        edit.commit();
                    }
                }

            }

            @Override
            protected void onError(VolleyError error) {
                super.onError(error);
            }
        };
        BuildInfosParams params = new BuildInfosParams();
        params.setId("1");
        params.setLogin_user("test");
        netTask.execute("engineerings_detail.do", params);

    }
}
