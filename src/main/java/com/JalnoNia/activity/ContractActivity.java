/*
 * Shows the contract screen with a title, a photo container, a remark field and buttons for adding
 * photos and committing. onClick dispatches clicks by view id: the back image finishes the
 * activity, and the add-photos and commit buttons each only show a toast.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.jalnonia.R;

public class ContractActivity extends Activity implements View.OnClickListener{
    private LinearLayout photo_container;//存放图片的容器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.activity_contract);
        findViewById(R.id.login_activity_img_back).setOnClickListener(this);
        findViewById(R.id.contract_add_photos).setOnClickListener(this);
        ((TextView)findViewById(R.id.title_tv)).setText("合同");

        photo_container = (LinearLayout) findViewById(R.id.contract_img);//图片容器
        EditText text = (EditText) findViewById(R.id.contract_et_back);
        findViewById(R.id.contract_back_commit).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // A view id not listed here is ignored, so a new button needs both a listener in initView
        // and a case here.
        switch (v.getId()){
            case R.id.login_activity_img_back:
                finish();
                break;

            case R.id.contract_add_photos:
                Toast.makeText(ContractActivity.this, "添加图片", Toast.LENGTH_SHORT).show();
                break;

            case R.id.contract_back_commit:

                Toast.makeText(ContractActivity.this, "数据提交", Toast.LENGTH_SHORT).show();

                break;
        }
    }
}
