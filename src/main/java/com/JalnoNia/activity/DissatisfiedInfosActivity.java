/*
 * Shows a complaint's detail screen with a project entry, a status area, an image container and
 * refuse and receive buttons. The project text is fixed in code, and each button only shows a
 * toast naming its action.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.jalnonia.R;
import com.JalnoNia.widget.ItemEntries;

public class DissatisfiedInfosActivity extends Activity implements View.OnClickListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.activity_dissatisfied_infos);
        findViewById(R.id.login_activity_img_back).setOnClickListener(this);
        ((TextView)findViewById(R.id.title_tv)).setText("投诉详情");
        ItemEntries project_detail = (ItemEntries) findViewById(R.id.detail_project);
        project_detail.setItemName("工程单");
        // The entry's info text view is made visible and given a fixed project name.
        TextView infosItem = project_detail.getInfosItem();
        infosItem.setVisibility(View.VISIBLE);
        infosItem.setText("金科观天下");
        findViewById(R.id.status_type);
        findViewById(R.id.status_content);
        findViewById(R.id.details_img_container);
        findViewById(R.id.refuse).setOnClickListener(this);
        findViewById(R.id.receive).setOnClickListener(this);
        LinearLayout ll_commit_container_01 = (LinearLayout) findViewById(R.id.ll_commit_container_01);
        LinearLayout ll_commit_container_02 = (LinearLayout) findViewById(R.id.ll_commit_container_02);
    }

    @Override
    public void onClick(View v) {
        // The back arrow finishes the screen. Refuse and receive each show a short toast and
        // change nothing else.
        switch (v.getId()) {
            case R.id.login_activity_img_back:
                finish();
                break;
            case R.id.refuse:
                Toast.makeText(DissatisfiedInfosActivity.this, "拒绝操作", Toast.LENGTH_SHORT).show();
                break;
            case R.id.receive:
                Toast.makeText(DissatisfiedInfosActivity.this, "接收操作", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
