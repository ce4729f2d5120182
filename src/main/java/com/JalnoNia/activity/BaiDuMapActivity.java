/*
 * Shows the map screen layout on creation; loadData is invoked before initView sets the content
 * view.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;

import com.JalnoNia.jalnonia.R;

/**
 * 百度地图
 */
public class BaiDuMapActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData();
        initView();
    }

    private void initView() {
        setContentView(R.layout.activity_baidu_map);

    }

    private void loadData() {

    }
}
