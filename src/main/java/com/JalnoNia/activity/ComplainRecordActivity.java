/*
 * Shows a complaint-record screen with a titled header and three ItemEntries rows, each using this
 * activity as its click listener. onCreate calls initView, which inflates the layout, names the
 * rows and attaches the listeners. onClick then dispatches on the clicked view's id: it opens the
 * launch screen, shows a toast, or shows a toast and opens the deal screen, and the back image
 * finishes the activity.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.widget.ItemEntries;

/**
 * 投诉记录界面
 *
 */
public class ComplainRecordActivity extends Activity implements View.OnClickListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // The layout must be set before the findViewById calls below; without it those lookups
        // return null and the calls made on them throw.
        setContentView(R.layout.activity_complainrecord);

        /**
         * 设置三个条目的监听事件
         */
        //给标题的返回键添加点击事件
        findViewById(R.id.login_activity_img_back).setOnClickListener(this);

        ((TextView)findViewById(R.id.title_tv)).setText("投诉记录");
        //第一个条目
        ItemEntries launch_complain = (ItemEntries) findViewById(R.id.launch_complain);
        launch_complain.setItemName("发起的投诉");
        launch_complain.setOnClickListener(this);
        //第二个条目
        ItemEntries receive_complain = (ItemEntries) findViewById(R.id.receive_complain);
        receive_complain.setItemName("收到的投诉");
        receive_complain.setOnClickListener(this);
        //第三个条目
        ItemEntries deal_complain = (ItemEntries) findViewById(R.id.deal_complain);
        deal_complain.setItemName("处理的投诉");
        deal_complain.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The same listener serves the back image and all three rows, so the view id decides the
        // action; an id not listed here does nothing.
        switch (v.getId()){
            //用户点击发起投诉文本
            case R.id.launch_complain:
                IntentUtils.startActivity(this, LaunchComplainActivity.class);
                break;
            //用户点击收到的投诉
            case R.id.receive_complain:
                // The received-complaints row only shows a toast and opens no screen.
                Toast.makeText(this, "接收到的投诉", Toast.LENGTH_SHORT).show();
                break;

            //用户点击处理的投诉
            case R.id.deal_complain:
                Toast.makeText(this, "处理的投诉", Toast.LENGTH_SHORT).show();
                IntentUtils.startActivity(this,DealWithComplainActivity.class);
                break;
            //左上角的返回键
            case R.id.login_activity_img_back:
                finish();
                break;
        }
    }
}
