/*
 * Bank card screen with a card list and an add row. Taps on the add row and on list items both end
 * in onItemClick, which chooses the next step from the payoff-password flag read at creation. The
 * bind-card path also opens a full-width password dialog on this activity. The adapter inflates
 * the card item layout for each row it is asked to show.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;
import com.JalnoNia.widget.PasswordInputDialog;

public class BankCardActivity extends Activity implements View.OnClickListener,AdapterView.OnItemClickListener{

    private ListView bankcard_container;
    private LinearLayout bankcard_container_add;
    private boolean isFirstSettingPayoffPassword;
    private SharedPreferences sp;
    private TextView bankcard_addcard;
    /**
     * Created in initView and set on the list before the item-click listener is attached.
     */
    private MyBanckCardAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.activity_bankcard);
        sp = BaseApplication.getSp();
        // The flag is read once at creation. When it is unset it reads false, so row clicks open
        // payoff password setup.
        isFirstSettingPayoffPassword = sp.getBoolean("isfirst_setting_payoff_password", false);
        findViewById(R.id.login_activity_img_back).setOnClickListener(this);
        ((TextView)findViewById(R.id.title_tv)).setText("输入密码");
        ((TextView)findViewById(R.id.title_tv)).setText("银行卡");
        bankcard_container_add = (LinearLayout) findViewById(R.id.bankcard_container_add);
        bankcard_container_add.setOnClickListener(this);
        bankcard_container = (ListView) findViewById(R.id.bankcard_container);
        adapter = new MyBanckCardAdapter();
        adapter.notifyDataSetChanged();
        //listview设置数据
        bankcard_container.setAdapter(adapter);
        bankcard_container.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.bankcard_container_add:
                // The add row reuses the item-click path; onItemClick reads none of its arguments,
                // so the null parent and zero position have no effect.
                onItemClick(null, v, 0, 0);
                break;
            case R.id.login_activity_img_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Without a payoff password set yet it opens payoff password setup. Otherwise the bind-card
        // screen starts and a password dialog is shown on this activity.
        if (!isFirstSettingPayoffPassword) {
            //第一次设置支付密码
            IntentUtils.startActivity(this,PlatPayOffPasswordSettingActivity.class);
        } else {
            //2.跳转到添加银行卡的页面
            IntentUtils.startActivity(this, BindBankCardActivity.class);
            //3.弹出提示框
            PasswordInputDialog dialog=new PasswordInputDialog(this, R.style.PublishDialog);
            // Stretch the dialog to full width and block dismissal by outside touch; the
            // attributes are written back before show.
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.setCanceledOnTouchOutside(false);
            dialogWindow.setAttributes(lp);
            dialog.show();
        }
    }

    /**
     * Row adapter for the card list; the row count, items and ids come from the methods below.
     */
    public class MyBanckCardAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return 0;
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
            BankCardActivity.this.getLayoutInflater();
            // Inflates with a null parent, so the inflater does not apply the item root's XML
            // layout parameters; a fresh row is built on each call.
            View itemView = LayoutInflater.from(BankCardActivity.this).inflate(R.layout.view_bankcardlist_item, null);
            ImageView bankLogo = (ImageView) itemView.findViewById(R.id.iv_bank_logo);
            //银行名称
            TextView bankName = (TextView) itemView.findViewById(R.id.bank_name);
            //银行卡信息
            TextView bankCardInfos = (TextView) itemView.findViewById(R.id.bankcard_infos);
            return itemView;
        }
    }
}
