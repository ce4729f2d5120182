package com.JalnoNia.Utils;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.JalnoNia.net.GetCodeParams;
import com.JalnoNia.net.GetCodeResult;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.version.BaseApplication;
import com.google.gson.Gson;

/**
 * 获取验证码
 *
 */
public class GetCode {

    public void getCode(String phone) {
        NetTask<GetCodeParams> loginTask = new NetTask<GetCodeParams>() {

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                Gson gson = new Gson();
                GetCodeResult json = gson.fromJson(result, GetCodeResult.class);
                LogUtils.d("获取验证码code====>" + (json != null ? json.getDoneCode() : null));
                if (json != null && json.getDoneCode().equals("0000")) {
                    SharedPreferences.Editor nn = BaseApplication.getSp().edit();
                    nn.putString("register_code", json.getData().getSmsCode());
                    nn.commit();
                } else {
                    Toast.makeText(BaseApplication.getContext(), "验证码获取失败", Toast.LENGTH_SHORT).show();
                }
            }
        };
        GetCodeParams loginParam = new GetCodeParams();
        loginParam.setMemberMobile(phone);
        loginParam.setType("3");
        loginParam.setLogin_user("member_getCode");
        loginTask.execute("member_getCode.do", loginParam);
    }
}
