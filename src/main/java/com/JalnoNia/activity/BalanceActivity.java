/*
 * Balance screen that routes the recharge, withdraw, common-question and back taps. Which screen
 * withdraw opens depends on the "first_withdraw" flag read once in initView. When the flag is
 * false or missing, the withdraw screen opens. When it is true, the bank card binding screen opens
 * first.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;

/**
 * 余额
 */
public class BalanceActivity extends Activity implements View.OnClickListener {

    private SharedPreferences sp;
    /**
     * Read only at creation, so a change to the stored flag while this screen is open is seen the
     * next time it is created.
     */
    private boolean isFirst;//是否第一次提现

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.actvity_balance);
        sp = BaseApplication.getSp();
        isFirst = sp.getBoolean("first_withdraw", false);
        findViewById(R.id.login_activity_img_back).setOnClickListener(this);
        ((TextView)findViewById(R.id.title_tv)).setText("余额");

        TextView balanceMoney = (TextView) findViewById(R.id.balance_tv_money);
        findViewById(R.id.btn_balance_recharge).setOnClickListener(this);
        findViewById(R.id.btn_balance_withdraw).setOnClickListener(this);
        findViewById(R.id.normal_question).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btn_balance_recharge:          //充值
                IntentUtils.startActivity(this, RechargeActvity.class);
                break;
            case R.id.btn_balance_withdraw:        //提现
                // Example: with "first_withdraw" never stored, getBoolean returns false, isFirst
                // is false, and the withdraw screen opens directly.
                if (!isFirst) {
                    IntentUtils.startActivity(this, WithdrawActvity.class);
                }else{
                    //第一次提现的时候，先绑定银行卡
                    IntentUtils.startActivity(this,BankCardActivity.class);
                }
                break;
            case R.id.normal_question:
                IntentUtils.startActivity(this,NormalQuestionActivity.class);
                break;
            case R.id.login_activity_img_back:
                finish();
                break;
        }
    }
}
