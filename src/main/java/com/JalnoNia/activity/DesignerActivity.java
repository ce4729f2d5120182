/*
 * Lists the staff designers of one company. onCreate reads sjsId and spId from the intent, shows
 * the progress bar, builds the views and calls loadData, which posts a request to
 * supplier_company_staff_list.do with the company id. On a reply, ParaseJson flattens the JSON
 * into a map; when its done code is "0000", the map is handed to DesignerListAdapter. Both a reply
 * and an error hide the progress bar, and an error also shows a failure toast.
 */
package com.JalnoNia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.activity.adapter.DesignerListAdapter;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.DesignerListParams;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.ParaseJson;
import com.JalnoNia.version.BaseActivity;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

public class DesignerActivity extends BaseActivity implements View.OnClickListener{
    private ListView designer_list;
    private DesignerListAdapter adapter;
    private String sjsId;//公司所有者id
    private String spId;//公司id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        sjsId = intent.getStringExtra("sjsId");
        spId = intent.getStringExtra("spId");
        // The progress bar is shown before the layout is set. It is hidden once the reply or the
        // error arrives.
        showProgressBar(true,"数据加载中，请稍后");
        initView();
        loadData();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        setContentView(R.layout.activity_designer);

        ImageView designer_back = (ImageView) findViewById(R.id.login_activity_img_back);
        designer_back.setOnClickListener(this);
        ((TextView)findViewById(R.id.title_tv)).setText("设计师");
        /**
         * 设计师列表
         */
        designer_list = (ListView) findViewById(R.id.designer_list);
    }


    @Override
    public void onClick(View v) {
        // Every click finishes the screen; this listener is set only on the back image.
        finish();
    }


    /**
     * 加载设计师列表
     */
    private void loadData() {
        NetTask<DesignerListParams> netTask = new NetTask<DesignerListParams>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(String response) {
                super.onPostExecute(response);
                Map<String, Object> rstList = new HashMap<>();
                ParaseJson.JsonToHashMap(response, rstList);
                // A missing doneCode key gives null, which the check below treats the same as a
                // non-matching code.
                String doneCode = (String) rstList.get("doneCode");
                if (doneCode != null && "0000".equals(doneCode)) {
                    // The whole parsed map is passed to the adapter, not just a list of rows.
                    adapter = new DesignerListAdapter(DesignerActivity.this,rstList);
                    designer_list.setAdapter(adapter);
                }
                // Hidden on every reply, including one with another done code; in that case the
                // list gets no adapter and stays empty.
                showProgressBar(false,"数据加载中，请稍后");
            }

            @Override
            protected void onError(VolleyError error) {
                super.onError(error);
                showProgressBar(false,"数据加载中，请稍后");
                Toast.makeText(DesignerActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
            }
        };
        DesignerListParams params = new DesignerListParams();
        params.setSp_id(spId);
        // The page size is sent as the text of Integer.MAX_VALUE, "2147483647", and this single
        // request is the only one made, so no further pages are fetched.
        params.setPageSize(Integer.MAX_VALUE+"");
        params.setLogin_user("test");
        netTask.execute("supplier_company_staff_list.do",params);
    }
}
