/*
 * Loads the engineering stages for the project order whose id arrives in the intent, then builds
 * the screen from the result. onCreate shows a progress bar and starts the request, and
 * onPostExecute parses the JSON into a map. Only when doneCode is "0000" is the "data" list stored
 * and initView called, which is the only place the layout is set. The time chosen in the adapter
 * is read back through the ChangeTime listener and again when publishing. Publishing opens
 * PublisDialog with that time, the user id and the project order id.
 */
package com.JalnoNia.activity;

import android.app.FragmentManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.Utils.LogUtils;
import com.JalnoNia.activity.adapter.AcceptanceRequestAdapter;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.ParaseJson;
import com.JalnoNia.net.YSRequestParams;
import com.JalnoNia.version.BaseActivity;
import com.JalnoNia.version.BaseApplication;
import com.JalnoNia.widget.NoScrollExpandableListView;
import com.JalnoNia.widget.PublisDialog;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AcceptanceRequestActivity extends BaseActivity implements View.OnClickListener {

    private AcceptanceRequestAdapter adapter;
    private NoScrollExpandableListView elv_list;
    /**
     * Stays null until a successful response assigns it, and initView reads its size, so initView
     * may only run after this is set.
     */
    private List<Map<String, Object>> data = null;
    private String gcd_id;

    /**
     * The adapter calls back here; the one-argument setTime copies the adapter's current time into
     * the hint and refreshes the list, while the two-argument overload does nothing.
     */
    private AcceptanceRequestAdapter.ChangeTime listener = new AcceptanceRequestAdapter.ChangeTime() {
        @Override
        public void setTime(TextView tv_hint) {
            //获取预约的时间
            String timeStr = adapter.getTime();
            tv_hint.setText(timeStr);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void setTime(TextView tv_hint, String timeStr) {

        }
    };
    private String time = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //工程单id
        gcd_id = getIntent().getStringExtra("gcd_id");
        showProgressBar(true, "数据加载中");
        loadData();
    }

    private void initView(Map<String, Object> rstList) {
        setContentView(R.layout.activity_acceptance_request);
        ImageView acceptance_iv_back = (ImageView) findViewById(R.id.login_activity_img_back);
        acceptance_iv_back.setOnClickListener(this);
        ((TextView) findViewById(R.id.title_tv)).setText("验收请求");

        // An empty list shows the empty-request hint and leaves the publish button hidden and
        // adapter null, so the publish click that reads adapter is only wired when rows exist.
        if (data.size() == 0) {
            TextView tv_emp_req = (TextView) findViewById(R.id.tv_emp_req);
            tv_emp_req.setVisibility(View.VISIBLE);
        } else {
            TextView acceptance_publish = (TextView) findViewById(R.id.titile_tv_right);
            acceptance_publish.setVisibility(View.VISIBLE);
            acceptance_publish.setText("发布");
            acceptance_publish.setOnClickListener(this);
            elv_list = (NoScrollExpandableListView) findViewById(R.id.expend_list);
            //去掉默认的箭头
            elv_list.setGroupIndicator(null);
            FragmentManager fm = getFragmentManager();
            adapter = new AcceptanceRequestAdapter(this, rstList, fm, listener);
            elv_list.setAdapter(adapter);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_activity_img_back:
                finish();
                break;
            case R.id.titile_tv_right:
                // Prefer the time picked in the adapter; when it is empty, fall back to the stored
                // value under "ysTime_" plus the user id, for example key "ysTime_12" for user id
                // "12".
                time = adapter.getTime();
                if (TextUtils.isEmpty(time) || "".equals(time)) {
                    String id = BaseApplication.getSp().getString("id", null);
                    time = BaseApplication.getSp().getString("ysTime_" + id, null);
                }

                if (time != null && !"".equals(time)) {
                    //登入用户id
                    String id = BaseApplication.getSp().getString("id", null);

                    // The user id must be non-empty and not the literal text "null" before the
                    // dialog opens.
                    if (!TextUtils.isEmpty(id) && !"null".equals(id)) {
                        PublisDialog dialog = new PublisDialog(this, R.style.GetBackPasswordDialog,
                                time,id,gcd_id,AcceptanceRequestActivity.class);
                        // Stretch the dialog to full width and keep it open on outside touches;
                        // the attributes are written back before show.
                        Window dialogWindow = dialog.getWindow();
                        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        dialog.setCanceledOnTouchOutside(false);
                        dialogWindow.setAttributes(lp);
                        dialog.show();
                    } else {
                        Toast.makeText(this, "请选择时间", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "时间为空,请填写验收时间", Toast.LENGTH_SHORT).show();

                }
                break;
            default:
                break;
        }
    }


    private void loadData() {
        NetTask<YSRequestParams> netTask = new NetTask<YSRequestParams>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(String response) {
                super.onPostExecute(response);
                LogUtils.d("验收请求接口====>" + response);
                Map<String, Object> rstList = new HashMap<String, Object>();
                // JsonToHashMap fills rstList in place, and that same map is later handed to the
                // adapter through initView.
                ParaseJson.JsonToHashMap(response, rstList);

                String doneCode = (String) rstList.get("doneCode");
                // A missing doneCode or any value other than "0000" only hides the progress bar,
                // so no layout is set on that path.
                if (doneCode!=null&&"0000".equals(doneCode)){
                    // Unchecked cast; the "data" entry must be a list of maps for initView and the
                    // adapter.
                    data = (List<Map<String, Object>>) rstList.get("data");
                    initView(rstList);
                    showProgressBar(false,"");
                }else {
                    LogUtils.d("数据加载失败====");
                    showProgressBar(false,"");
                }
            }

            /**
             * 错误
             */
            @Override
            protected void onError(VolleyError error) {
                super.onError(error);
            }
        };
        int jl_id = BaseApplication.getSp().getInt("jl_id", 9999);

        YSRequestParams params = new YSRequestParams();
        params.setPid("0");
        params.setGcdId(gcd_id);
        params.setOrderBy1("1");
        params.setLogin_user("test");

        netTask.execute("engineering_stage_list.do", params);
    }

}
