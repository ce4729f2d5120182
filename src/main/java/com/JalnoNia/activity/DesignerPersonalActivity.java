/*
 * Shows a designer's personal details. onCreate prepares a BitmapUtils with a fallback image,
 * builds the views and calls loadData. loadData reads the designer id that DesignerInfosActivity
 * stored under the "sid" preference and sends a "sjs_xiangqing.do" request. A reply with doneCode
 * "0000" goes to initSetting, which fills the avatar, name, job, design concept and introduction.
 * Other replies and errors leave the layout defaults in place, and no progress bar is shown.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.ParaseJson;
import com.JalnoNia.net.SjsMoreInfosParmas;
import com.JalnoNia.version.BaseApplication;
import com.JalnoNia.widget.BillInfosItem;
import com.JalnoNia.widget.ItemEntries;
import com.android.volley.VolleyError;
import com.lidroid.xutils.BitmapUtils;

import java.util.HashMap;
import java.util.Map;

public class DesignerPersonalActivity extends Activity implements View.OnClickListener{

    private ItemEntries head_part;
    private BillInfosItem name_part;
    private BillInfosItem position_part;
    private TextView concept_tv_content;
    private TextView personnal_tv_content;
    /**
     * Created in onCreate before initView, because initView configures its load-failure image.
     */
    private BitmapUtils bitmapUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bitmapUtils = new BitmapUtils(this);
        initView();
        loadData();
    }

    private void initView() {
        setContentView(R.layout.activity_designerpersonnal);
        bitmapUtils.configDefaultLoadFailedImage(R.drawable.nana);
        findViewById(R.id.login_activity_img_back).setOnClickListener(this);
        ((TextView)findViewById(R.id.title_tv)).setText("个人信息");
        head_part = (ItemEntries) findViewById(R.id.head_part);
        name_part = (BillInfosItem)findViewById(R.id.name_part);
        position_part = (BillInfosItem) findViewById(R.id.position_part);
        concept_tv_content = (TextView) findViewById(R.id.concept_tv_content);
        personnal_tv_content = (TextView) findViewById(R.id.personnal_tv_content);
    }

    /**
     * 初始化填充数据
     * @param data
     */
    private void initSetting(Map<String ,Object> data){
        // data must carry a "data" map with String values. Each text field treats an empty string
        // or the literal text "null" as blank and shows "" instead; for example, a job of "null"
        // leaves the position row empty.
        Map<String,Object> mapData = (Map<String, Object>) data.get("data");
        head_part.setItemName("头像");
        ImageView imageHead = head_part.getImageHead();
        head_part.getImageBack().setVisibility(View.INVISIBLE);
        imageHead.setVisibility(View.VISIBLE);
        String img = (String) mapData.get("img");
        // With a blank img nothing is loaded, so imageHead keeps its layout image. Otherwise
        // display fetches img and falls back to the configured failure image if the load fails.
        if (TextUtils.isEmpty(img)||"null".equals(img)) {
            bitmapUtils.configDefaultLoadFailedImage(R.drawable.nana);
        }else{
            bitmapUtils.display(imageHead,img);
        }
        name_part.setBillInfosTitle("名字");
        String name = (String) mapData.get("name");
        if (TextUtils.isEmpty(name)||"null".equals(name)) {
            name_part.setBillInfosInfos("");
        }else {
            name_part.setBillInfosInfos(name);
        }
        position_part.setBillInfosTitle("职位");
        String job = (String) mapData.get("job");
        if (TextUtils.isEmpty(job)||"null".equals(job)) {
            position_part.setBillInfosInfos("");
        }else{
            position_part.setBillInfosInfos(job);
        }
        String sjs = (String) mapData.get("sjs");
        if (TextUtils.isEmpty(sjs)||"null".equals(sjs)) {
            concept_tv_content.setText("");
        }else {
            concept_tv_content.setText(sjs);
        }
        String introduce = (String) mapData.get("introduce");
        if (TextUtils.isEmpty(introduce)||"null".equals(introduce)) {
            personnal_tv_content.setText("");
        }else{
            personnal_tv_content.setText(introduce);
        }
    }



    @Override
    public void onClick(View v) {
        // Only the back arrow is registered with this listener, so any click closes the screen.
        finish();
    }

    private void loadData() {
        NetTask<SjsMoreInfosParmas> netTask = new NetTask<SjsMoreInfosParmas>()
        {

            @Override
            protected void onPreExecute()
            {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(String result)
            {
                super.onPostExecute(result);
                Map<String, Object> rstList = new HashMap<String, Object>();
                ParaseJson.JsonToHashMap(result, rstList);
                String doneCode = (String) rstList.get("doneCode");
                // Only doneCode "0000" fills the fields; any other code is dropped without a
                // message.
                if (doneCode != null && "0000".equals(doneCode))
                {
                    initSetting(rstList);
                }
            }

            @Override
            protected void onError(VolleyError volleyError)
            {
                // Errors go only to the base handler; this screen shows no message.
                super.onError(volleyError);
            }

        };
        SharedPreferences sp = BaseApplication.getSp();
        // This is null if "sid" was never stored, and the request then goes out with a null sid.
        String id = sp.getString("sid", null);
        SjsMoreInfosParmas param = new SjsMoreInfosParmas();
        param.setSid(id);
        param.setLogin_user("test");
        netTask.execute("sjs_xiangqing.do", param);
    }

}
