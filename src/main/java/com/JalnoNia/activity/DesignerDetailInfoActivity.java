/*
 * Shows one designer's profile. onCreate reads the designer id from the "sjsId" intent extra,
 * builds the views, shows a progress bar and sends a "sjs_xiangqing.do" request. The reply string
 * is parsed with Gson into a SheJiShiDetailResult, whose data object fills the name, job,
 * introduction and design-concept text views and the portrait image. The reply handler and the
 * error handler each hide the progress bar, and the back arrow finishes the activity.
 */
package com.JalnoNia.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.Utils.LogUtils;
import com.JalnoNia.bean.SheJiShiDetailResult;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.SheJiShiDetailParams;
import com.JalnoNia.version.BaseActivity;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.lidroid.xutils.BitmapUtils;

/**
 * 设计师详情信息
 */
public class DesignerDetailInfoActivity extends BaseActivity implements View.OnClickListener{


    /**
     * Designer id from the launching intent; it is null if the extra is missing, and it is sent
     * unchanged as the request's sid.
     */
    private String sjsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sjsId = getIntent().getStringExtra("sjsId");
        setContentView(R.layout.kk_mydesigner_info);
        // The progress bar is hidden once the reply or the error arrives.
        showProgressBar(true, "数据加载中，请稍后");
        // initView must run before getDesign, because the reply handler writes into the text and
        // image fields that initView looks up.
        initView();
        getDesign(sjsId);
    }

    /**
     * These are filled only from a reply whose data object is non-null; otherwise they keep the
     * layout's text.
     */
    TextView edit_name;
    TextView edit_posi;
    TextView edit_info;
    TextView edit_sheji;
    ImageView img_me;
    private RelativeLayout layout_imgme;

    private void initView() {
        ImageView designer_back = (ImageView) findViewById(R.id.login_activity_img_back);
        designer_back.setOnClickListener(this);
        TextView title_tv = (TextView)findViewById(R.id.title_tv);
        title_tv.setText("设计师");

        edit_name = (TextView)findViewById(R.id.edit_name);
        edit_posi = (TextView)findViewById(R.id.edit_posi);
        edit_info = (TextView)findViewById(R.id.edit_info);
        edit_sheji = (TextView)findViewById(R.id.edit_sheji);
        img_me = (ImageView)findViewById(R.id.img_me);
        layout_imgme = (RelativeLayout) findViewById(R.id.layout_imgme);
        layout_imgme.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_activity_img_back:
                finish();
                break;
        }
    }

    /**
     * Sends the detail request for id, with login_user set to the same name as the service.
     * NetTask delivers the raw reply string to onPostExecute, or a VolleyError to onError.
     */
    private void getDesign(String id) {
        NetTask<SheJiShiDetailParams> requestTask = new NetTask<SheJiShiDetailParams>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                Gson gson = new Gson();
                SheJiShiDetailResult sheJiShiDetailResult = gson.fromJson(s,SheJiShiDetailResult.class);
                LogUtils.d("设计师详情信息："+s);
                String json = gson.toJson(sheJiShiDetailResult);
                // A null result or a missing data object leaves the views untouched but still
                // hides the progress bar below. Gson returns null for a null or empty reply
                // string.
                if (sheJiShiDetailResult != null && sheJiShiDetailResult.getData() != null) {
                    SheJiShiDetailResult.SingleSheJiShi singleSheJiShi = sheJiShiDetailResult.getData();
                    edit_name.setText(singleSheJiShi.getName());
                    edit_posi.setText(singleSheJiShi.getJob());
                    edit_info.setText(singleSheJiShi.getIntroduce());
                    edit_sheji.setText(singleSheJiShi.getSjs());
                    // A new BitmapUtils is made for each reply, and display loads the image at
                    // getImg() into img_me.
                    BitmapUtils bitmapUtils = new BitmapUtils(DesignerDetailInfoActivity.this);
                    Log.d("llj","图片路径："+singleSheJiShi.getImg());
                    bitmapUtils.display(img_me,singleSheJiShi.getImg());
                }
                showProgressBar(false, "数据加载中，请稍后");


            }

            @Override
            protected void onError(VolleyError volleyError) {
                super.onError(volleyError);
                showProgressBar(false, "数据加载中，请稍后");
                Toast.makeText(DesignerDetailInfoActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
            }
        };
        SheJiShiDetailParams params = new SheJiShiDetailParams();
        params.setSid(id);
        params.setLogin_user("sjs_xiangqing");
        requestTask.execute("sjs_xiangqing.do", params);
    }



}
