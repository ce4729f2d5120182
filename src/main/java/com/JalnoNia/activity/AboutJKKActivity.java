/*
 * Shows the about screen with its title and sends taps to the right place. The official site and
 * service protocol entries each open their own activity, and the back image closes the screen. The
 * activity itself is the click listener, registered on those three views in initView.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.jalnonia.R;

/**
 * 关于家可可
 */
public class AboutJKKActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.activity_about_jkk);
        findViewById(R.id.login_activity_img_back).setOnClickListener(this);
        ((TextView)findViewById(R.id.title_tv)).setText("关于家可可");
        ImageView jkkLogo = (ImageView) findViewById(R.id.jkk_logo);
        TextView jkkVersion = (TextView) findViewById(R.id.jkk_version);
        findViewById(R.id.office_web).setOnClickListener(this);
        findViewById(R.id.service_protocol).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Only the three views registered in initView reach this switch; any other id falls
        // through with no action.
        switch(v.getId()){
            case R.id.office_web:  //官网
                IntentUtils.startActivity(this, WebViewActivity.class);
                break;
            case R.id.service_protocol:  //服务协议
                IntentUtils.startActivity(this, ServiceProtocolActivity.class);
                break;
            case R.id.login_activity_img_back:
                finish();
                break;
        }
    }
}
