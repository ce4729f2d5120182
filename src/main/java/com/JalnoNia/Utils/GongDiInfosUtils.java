/*
 * Fetches a site detail record and caches the raw reply in shared preferences under
 * "designer_gongdi_detaile_data" when its done code is "0000". getDesignerData builds an anonymous
 * NetTask, sends GongDiParams with only a login user to appointment_detail.do, and the success
 * callback parses with Gson into BuildDetailsBean just to check the code before storing the
 * original text.
 */
package com.JalnoNia.Utils;

import android.content.SharedPreferences;

import com.JalnoNia.bean.BuildDetailsBean;
import com.JalnoNia.net.GongDiParams;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.version.BaseApplication;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

/**
 *
 *  工地详情页
 *
 */
public class GongDiInfosUtils {

    public static void getDesignerData() {
        NetTask<GongDiParams> netTask = new NetTask<GongDiParams>() {

            // Assigned from BaseApplication on each successful reply instead of when the task is
            // built.
            private SharedPreferences sp;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                Gson gson = new Gson();
                BuildDetailsBean json = gson.fromJson(result, BuildDetailsBean.class);
                // A null parse or another done code writes nothing, so any previously cached reply
                // remains.
                if (json != null) {
                    if (json.getDoneCode().equals("0000")) {

                        sp = BaseApplication.getSp();
                        SharedPreferences.Editor edit = sp.edit();
                        edit.putString("designer_gongdi_detaile_data", result);
                        edit.commit();
                    }
                }

            }

            @Override
            protected void onError(VolleyError error) {
                super.onError(error);
            }
        };
        // No id is set on these params; only the login user is sent.
        GongDiParams params = new GongDiParams();
        params.setLogin_user("test");

        netTask.execute("appointment_detail.do", params);

    }
}
