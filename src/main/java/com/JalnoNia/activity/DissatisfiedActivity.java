/*
 * Shows a complaint form with title and content fields and an image container. The back arrow
 * closes the screen, and the submit button opens a PublishDialog stretched to full width that
 * closes on an outside touch.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.JalnoNia.jalnonia.R;
import com.JalnoNia.widget.PublishDialog;

public class DissatisfiedActivity extends Activity implements View.OnClickListener{

    private LinearLayout ll_container;
    private EditText dissatisfied_tv_title;
    private EditText dissatisfied_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.activity_dissatisfied);
        findViewById(R.id.login_activity_img_back).setOnClickListener(this);
        ((TextView)findViewById(R.id.title_tv)).setText("投诉");
        TextView vallige_name = (TextView) findViewById(R.id.vallige_name);
        TextView decoration_company = (TextView) findViewById(R.id.decoration_company);
        decoration_company.setOnClickListener(this);
        TextView vallige_owner = (TextView) findViewById(R.id.vallige_owner);
        vallige_owner.setOnClickListener(this);
        dissatisfied_tv_title = (EditText) findViewById(R.id.dissatisfied_tv_title);
        dissatisfied_content = (EditText) findViewById(R.id.dissatisfied_content);
        ll_container = (LinearLayout) findViewById(R.id.dissatisfied_img_container);
        findViewById(R.id.btn_add_photos).setOnClickListener(this);
        findViewById(R.id.dissatisfied_commit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_activity_img_back:
                finish();
                break;
            case R.id.dissatisfied_commit:
                //投诉
                PublishDialog publishDialog = new PublishDialog(this,R.style.PublishDialog);
                // The window's current attributes are read, their width is set to FILL_PARENT, and
                // they are written back with setAttributes before show. This makes the dialog span
                // the screen width instead of the style's own width.
                Window dialogWindow = publishDialog.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.FILL_PARENT;
                publishDialog.setCanceledOnTouchOutside(true);
                dialogWindow.setAttributes(lp);
                publishDialog.show();
                break;
        }

    }
}
