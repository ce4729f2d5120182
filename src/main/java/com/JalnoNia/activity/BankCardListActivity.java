/*
 * Lists bank cards and either returns a chosen card to the caller or, when opened with the
 * "bankcard_list" extra equal to "forget", opens the forgot payoff password screen. Both add views
 * share one click path that checks the payoff-password flag at tap time. An unset flag leads to
 * password setup; a set flag opens the bind-card screen and shows a full-width password dialog.
 * The adapter always reports ten rows built from the card item layout.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;
import com.JalnoNia.widget.PasswordInputDialog;

/**
 * 银行卡列表
 */
public class BankCardListActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private MyBanckCardListAdapter adapter;
    private boolean isFirstSettingPayoffPassword;
    private SharedPreferences sp;
    /**
     * Set in initView from the "bankcard_list" extra; null when the extra is absent, which
     * onItemClick treats as a normal card pick.
     */
    private CharSequence infos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.activity_bankcardlist);
        findViewById(R.id.login_activity_img_back).setOnClickListener(this);
        findViewById(R.id.bankcardlist_add_fc).setOnClickListener(this);
        findViewById(R.id.rl_bankcard_list).setOnClickListener(this);
        ((TextView) findViewById(R.id.title_tv)).setText("银行卡");
        ListView bankcard_list = (ListView) findViewById(R.id.bankcard_list);
        adapter = new MyBanckCardListAdapter();
        bankcard_list.setAdapter(adapter);
        sp = BaseApplication.getSp();
        //获取携带的数据
        infos = getIntent().getCharSequenceExtra("bankcard_list");
        bankcard_list.setOnItemClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bankcardlist_add_fc:
            // Both add views fall through to the same handling.
            case R.id.rl_bankcard_list:
                // Read on every tap, so a password set on the setup screen is seen when the user
                // comes back here; an unset key reads false and opens setup.
                isFirstSettingPayoffPassword = sp.getBoolean("isfirst_setting_payoff_password", false);
                if (!isFirstSettingPayoffPassword) {
                    //第一次设置支付密码
                    IntentUtils.startActivity(this, PlatPayOffPasswordSettingActivity.class);
                } else {
                    //2.跳转到添加银行卡的页面
                    IntentUtils.startActivity(this, BindBankCardActivity.class);
                    //3.弹出提示框
                    PasswordInputDialog dialog = new PasswordInputDialog(this, R.style.PublishDialog);
                    Window dialogWindow = dialog.getWindow();
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    dialog.setCanceledOnTouchOutside(false);
                    dialogWindow.setAttributes(lp);
                    dialog.show();
                }
                break;
            case R.id.login_activity_img_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // TextUtils.equals compares content and accepts null, so only an extra of exactly "forget"
        // takes this branch.
        if(TextUtils.equals("forget", infos)){
            IntentUtils.startActivity(this,ForgetBankCardPayOffPasswordActivity.class);
        }else{
            Intent intent = new Intent();
            String cardNo="银行卡信息，传递回去";
            intent.putExtra("result", cardNo);
            // The card text goes back under "result" with RESULT_OK and the screen closes.
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    public class MyBanckCardListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The list always shows ten rows; getItem and getItemId return null and 0 for each of
            // them.
            return 10;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BankCardListActivity.this.getLayoutInflater();
            // Inflates with a null parent and ignores convertView, so each call builds a new row
            // without the item root's XML layout parameters.
            View itemView = LayoutInflater.from(BankCardListActivity.this).inflate(R.layout.view_bankcardlist_item, null);
            ImageView bankLogo = (ImageView) itemView.findViewById(R.id.iv_bank_logo);
            //银行名称
            TextView bankName = (TextView) itemView.findViewById(R.id.bank_name);
            //银行卡信息
            TextView bankCardInfos = (TextView) itemView.findViewById(R.id.bankcard_infos);
            return itemView;
        }
    }
}
