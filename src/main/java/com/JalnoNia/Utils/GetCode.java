/*
 * Asks the server to send a verification code to a phone number and tells the user only when that
 * fails. getCode fills the params and executes member_getCode.do; the callback parses the reply
 * into BaseResult, logs its done code and treats an unparsable reply or any code but "0000" as
 * failure.
 */
package com.JalnoNia.Utils;

import android.widget.Toast;

import com.JalnoNia.net.BaseResult;
import com.JalnoNia.net.GetCodeParams;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.version.BaseApplication;
import com.google.gson.Gson;

/**
 * 获取验证码
 *
 */
public class GetCode {

    public void getCode(String phone) {
        NetTask<GetCodeParams> netTask = new NetTask<GetCodeParams>() {

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                Gson gson = new Gson();
                BaseResult json = gson.fromJson(result, BaseResult.class);
                // The null guard keeps the log line from throwing when the reply could not be
                // parsed.
                LogUtils.d("获取验证码code====>" + (json != null ? json.getDoneCode() : null));
                // 验证码只由短信送达，由服务器保存并校验
                if (json == null || !json.getDoneCode().equals("0000")) {
                    // The application context is used, so the toast needs no activity reference.
                    Toast.makeText(BaseApplication.getContext(), "验证码获取失败", Toast.LENGTH_SHORT).show();
                }
            }
        };
        GetCodeParams params = new GetCodeParams();
        params.setMemberMobile(phone);
        params.setType("3");
        params.setLogin_user("member_getCode");
        netTask.execute("member_getCode.do", params);
    }
}
