/*
 * Shows a designer's summary page and routes to detail screens. onCreate builds the views, opens a
 * progress bar and calls loadData, which stores the "designer_id" extra under the "sid" preference
 * and sends a "supplier_company_staff_detail.do" request. ParaseJson turns the reply into a map;
 * on doneCode "0000" setData fills the avatar, name, star rating and two counters and records
 * spId. The four menu items open the personal-info, rating-explanation, company and works screens.
 * Only the company screen gets an extra (spId), while DesignerPersonalActivity reads its id from
 * the stored "sid".
 */
package com.JalnoNia.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.GongDiParams;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.ParaseJson;
import com.JalnoNia.version.BaseActivity;
import com.JalnoNia.version.BaseApplication;
import com.JalnoNia.widget.DegsinerInfosItem;
import com.android.volley.VolleyError;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.BitmapUtils;

import java.util.HashMap;
import java.util.Map;

public class DesignerInfosActivity extends BaseActivity implements View.OnClickListener{

    private RelativeLayout rl_backgroud;
    private ImageView iv_designer_head;
    private TextView tv_designer_name;
    private RatingBar rb_stars;
    private TextView tv_cang_num;
    private TextView tv_an_num;
    private DegsinerInfosItem personal_infos;
    private DegsinerInfosItem good_rate;
    private DegsinerInfosItem zx_company;
    private DegsinerInfosItem zx_zp;
    private PullToRefreshListView prl_fa_list;
    /**
     * Supplier id from the last successful reply. It stays null until setData has run, so tapping
     * the company item before then passes a null extra.
     */
    private String spId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        showProgressBar(true, "数据加载中");
        loadData();
    }

    private void initView() {
        setContentView(R.layout.activity_designerinfos);
        // The layout is set inside initView, so every findViewById below runs against
        // activity_designerinfos.
        rl_backgroud = (RelativeLayout)     findViewById(R.id.rl_backgroud);
        iv_designer_head = (ImageView)      findViewById(R.id.iv_designer_head);
        tv_designer_name = (TextView)       findViewById(R.id.tv_designer_name);
        rb_stars = (RatingBar)              findViewById(R.id.rb_stars);
        tv_cang_num = (TextView)            findViewById(R.id.tv_cang_num);
        tv_an_num = (TextView)              findViewById(R.id.tv_an_num);
        personal_infos = (DegsinerInfosItem) findViewById(R.id.personal_infos);
        personal_infos.setLogo(R.drawable.personal_logo);
        personal_infos.setTitle("个人信息");
        // The personal and company items hide their info text here. The rating and works items
        // hide theirs only in setData, after a successful reply.
        personal_infos.getInfos().setVisibility(View.GONE);
        personal_infos.setOnClickListener(this);
        good_rate = (DegsinerInfosItem)     findViewById(R.id.good_rate);
        good_rate.setLogo(R.drawable.good_logo);
        good_rate.setTitle("好评率");
        good_rate.setOnClickListener(this);
        zx_company = (DegsinerInfosItem)    findViewById(R.id.zx_company);
        zx_company.setLogo(R.drawable.company_logo);
        zx_company.setTitle("装修公司");
        zx_company.getInfos().setVisibility(View.GONE);
        zx_company.setOnClickListener(this);
        zx_zp = (DegsinerInfosItem)         findViewById(R.id.zx_zp);
        zx_zp.setLogo(R.drawable.work_log);
        zx_zp.setTitle("作品");
        zx_zp.setOnClickListener(this);
        ImageView iv_head = (ImageView)     findViewById(R.id.rl_iv_head);
        iv_head.setImageResource(R.drawable.tag_logo);
        LinearLayout ll_tags_container = (LinearLayout)     findViewById(R.id.rl_ll_tags_container);
        prl_fa_list = (PullToRefreshListView) findViewById(R.id.prl_fa_list);
        // The list gets a placeholder adapter with no data source behind it.
        prl_fa_list.setAdapter(new DesignerAdapter());
    }

    /**
     * Each case maps one DegsinerInfosItem id to its target screen; other ids do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.personal_infos:
                //个人信息
                IntentUtils.startActivity(this,DesignerPersonalActivity.class);
                break;
            case R.id.good_rate:
                //好评率
                IntentUtils.startActivity(this,RateExplainActivity.class);
                break;
            case R.id.zx_company:
                //装修公司
                startActivity(new Intent(this, CompanyInfosActivity.class).putExtra("spId", spId));
                break;
            case R.id.zx_zp:
                //作品
                IntentUtils.startActivity(this,ProductionActivity.class);
                break;
        }
    }

    /**
     * The NetTask callbacks are built first, then the id is saved and the request sent. The
     * progress bar opened in onCreate is closed by whichever callback runs.
     */
    private void loadData() {
        NetTask<GongDiParams> netTask = new NetTask<GongDiParams>()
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
                // The cast expects doneCode to be a String. A missing key gives null, which fails
                // the check below.
                String doneCode = (String) rstList.get("doneCode");
                // Only doneCode "0000" counts as success; otherwise the views keep their layout
                // defaults.
                if (doneCode != null && "0000".equals(doneCode))
                {
                    setData(rstList);
                }
                showProgressBar(false, "数据加载中");
            }

            @Override
            protected void onError(VolleyError volleyError)
            {
                super.onError(volleyError);
                showProgressBar(false, "数据加载中");
                Toast.makeText(DesignerInfosActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
            }

        };
        // The id is committed synchronously under "sid" before the request, so
        // DesignerPersonalActivity, opened later from the personal item, reads the same id. A
        // missing extra leaves "sid" with no value, because putString with null removes the key.
        String id = getIntent().getStringExtra("designer_id");
        SharedPreferences sp = BaseApplication.getSp();
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("sid",id);
        edit.commit();
        GongDiParams param = new GongDiParams();
        param.setId(id);
        param.setLogin_user("test");
        netTask.execute("supplier_company_staff_detail.do", param);
    }

    /**
     * rstList must hold a "data" map; the casts expect String values for the text fields and a
     * numeric String for estimateAverage.
     */
    protected void setData(Map<String, Object> rstList)
    {
        Map<String, Object> infos = (Map<String, Object>) rstList.get("data");
        // The avatar URL is passed to BitmapUtils.display, which loads it into iv_designer_head.
        BitmapUtils bitmapUtils = new BitmapUtils(this);
        String avatar = (String) infos.get("avatar");
        bitmapUtils.display(iv_designer_head, avatar);
        spId = (String) infos.get("spId");
        String name = (String) infos.get("name");
        tv_designer_name.setText(name);
        // With no estimateAverage the rating stays 0, so no stars are shown.
        float score = 0;
        if (null != infos.get("estimateAverage"))
        {
            // Example: an estimateAverage of "4.5" gives a score of 4.5, which is passed to
            // setRating.
            score = Float.parseFloat((String) infos.get("estimateAverage"));
        }
        rb_stars.setRating(score);
        // jds is shown in tv_an_num and scs in tv_cang_num.
        String jds = (String) infos.get("jds");
        String scs = (String) infos.get("scs");
        tv_cang_num.setText(scs);
        tv_an_num.setText(jds);
        good_rate.getInfos().setVisibility(View.GONE);
        zx_zp.getInfos().setVisibility(View.GONE);
    }

    /******************************** 自定义适配器 ********************************/
    public class DesignerAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return 10;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = View.inflate(DesignerInfosActivity.this, R.layout.view_diary_item,null);
            return view;
        }
    }
}
