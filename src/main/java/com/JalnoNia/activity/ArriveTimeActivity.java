/*
 * Shows the fixed arrival-time info screen with its title; an anonymous listener on the back image
 * finishes the activity.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.JalnoNia.jalnonia.R;

/**
 * 到账时间的界面
 */
public class ArriveTimeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.activity_money_arrive_time);
        findViewById(R.id.login_activity_img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArriveTimeActivity.this.finish();
            }
        });
        ((TextView)findViewById(R.id.title_tv)).setText("到账时间");
    }
}
