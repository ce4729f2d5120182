/*
 * Lets the user type a new tag name and hands it back to the calling screen. On confirm the input
 * is trimmed; non-empty text is saved under "new_tabs" in shared preferences and returned in the
 * "newname" extra. Blank input saves nothing and returns "empty" in that extra. Both paths finish
 * the activity.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;

/**
 * 添加标签
 */
public class AddTabsActivity extends Activity implements View.OnClickListener {

    private EditText et_new_tabs;
    private SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.activity_add_tabs);
        sp = BaseApplication.getSp();
        //标题以及标题前的图标和后面的发送内容
        findViewById(R.id.login_activity_img_back).setOnClickListener(this);
        ((TextView)findViewById(R.id.title_tv)).setText("添加标签");
        TextView add_tabs_tv_sure = (TextView) findViewById(R.id.titile_tv_right);
        add_tabs_tv_sure.setVisibility(View.VISIBLE);
        add_tabs_tv_sure.setText("确定");
        add_tabs_tv_sure.setOnClickListener(this);

        et_new_tabs = (EditText) findViewById(R.id.et_add_tabs);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.login_activity_img_back:
                finish();
                break;
            case R.id.titile_tv_right:
                // Trimming first means input of only spaces counts as empty and takes the "empty"
                // branch.
                String new_tabs = et_new_tabs.getText().toString().trim();
                System.out.println(new_tabs.length());
                if (!TextUtils.isEmpty(new_tabs)) {
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("new_tabs", new_tabs);
                    // commit writes synchronously, so the stored tag is on disk before finish
                    // returns control to the caller.
                    editor.commit();
                    Intent in = new Intent();
                    in.putExtra("newname",new_tabs);
                    // RESULT_OK is sent in both branches, so the caller gets OK even for blank
                    // input.
                    setResult(RESULT_OK,in);
                }else{
                    Intent in = new Intent();
                    // A caller cannot tell blank input from a tag typed as exactly "empty", since
                    // both arrive as this value.
                    in.putExtra("newname","empty");
                    setResult(RESULT_OK,in);
                }
                finish();
                break;
        }
    }
}
