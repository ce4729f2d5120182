/*
 * Asks the user to enter a payment password a second time in a grid input and compares it with the
 * value already stored. initView takes the shared preferences from BaseApplication and registers a
 * listener on the grid. When the grid reaches its full length, the entry is hashed with
 * PayOffPasswordHash and compared with the stored "payoff_password" value. On a match the wallet
 * screen opens; otherwise a toast is shown and the set-new-password screen opens again.
 */
package com.JalnoNia.activity;

import GridpasswordView.GridPasswordView;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.Utils.PayOffPasswordHash;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;

/**
 * 确认新的支付密码界面
 *
 */
public class ConfirmNewPayOffPasswordActivity extends Activity{
    private GridPasswordView gpv_confirm_password;
    private SharedPreferences sp;
    private String confirm_password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        setContentView(R.layout.activity_set_payoff_passwrod_confirm);
        // sp is assigned before the listener is registered because onMaxLength reads from it as
        // soon as input completes.
        sp = BaseApplication.getSp();
        gpv_confirm_password = (GridPasswordView) findViewById(R.id.gpv_confirm_password);
        gpv_confirm_password.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onMaxLength(String psw) {
                // If "payoff_password" is absent this is null, equals(null) is false, and the
                // mismatch branch runs.
                String password = sp.getString("payoff_password",null);
                //判断两次密码是否一致
                if(PayOffPasswordHash.hash(psw).equals(password)){
                    Toast.makeText(ConfirmNewPayOffPasswordActivity.this, "一样的 给你跳", Toast.LENGTH_SHORT).show();
                    //跳到钱包界面。
                    IntentUtils.startActivity(ConfirmNewPayOffPasswordActivity.this,WalletActvity.class);
                } else {
                    Toast.makeText(ConfirmNewPayOffPasswordActivity.this, " 两次密码不一致，请重新设置", Toast.LENGTH_SHORT).show();
                    IntentUtils.startActivity(ConfirmNewPayOffPasswordActivity.this,SettingNewPayOffPasswordActivity.class);
                }
            }

            @Override
            public void onChanged(String psw) {
                // Stores the latest partial entry on each change; the comparison uses only the
                // full value passed to onMaxLength.
                confirm_password = psw;
            }
        });
    }
}
