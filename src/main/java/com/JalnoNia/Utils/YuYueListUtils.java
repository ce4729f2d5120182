/*
 * Fetches the appointment push list for one status and caches the raw response text in shared
 * preferences. The request is built from the saved "jl_id" and sent through NetTask. The save
 * happens later, in onPostExecute. Status "0" is stored under "yuyue_01" and status "20" under
 * "yuyue_02".
 */
package com.JalnoNia.Utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.YuYueParams01;
import com.JalnoNia.version.BaseApplication;
import com.android.volley.VolleyError;

/**
 * 预约列表的一些业务
 */

public class YuYueListUtils {
    public static  void getDetail(final Activity  mActivity, final String status){
        NetTask<YuYueParams01> netTask=new NetTask<YuYueParams01>()  {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }
            @Override
            protected void onPostExecute(String response) {
                super.onPostExecute(response);
                Log.d("MSG", response);
                //存到sp里面预约列表的详细信息
                SharedPreferences.Editor editor = BaseApplication.getSp().edit();

                // Only these two statuses map to keys; for any other status the editor commits
                // with no changes, so nothing is cached.
                if ("0".equals(status)){
                    editor.putString("yuyue_01", response);
                }else if ("20".equals(status)){
                    editor.putString("yuyue_02", response);
                }
                editor.commit();
            }
            /**
             * 错误
             */
            @Override
            protected void onError(VolleyError error) {
                super.onError(error);
            }
        };
        YuYueParams01 params = new YuYueParams01();
        // When "jl_id" has never been saved, getInt falls back to 0, so spId is sent as "0".
        params.setSpId(BaseApplication.getSp().getInt("jl_id", 0) + "");
        params.setStatus(status);
        params.setLogin_user("test");
        netTask.execute("jlappointmentpush_list.do", params);
    }
}
