/*
 * Loads one worksite's details from the server and shows them as text fields, with links to a map
 * view and to the decoration scheme. onCreate reads the gd_id extra, shows a progress bar,
 * inflates the layout and sends the query_engineerings_detail request through NetTask. When the
 * reply arrives, Gson parses it into GongDiDetailResult, and processData fills the screen from the
 * first entry and stores the coordinates. Those stored coordinates are what the location click
 * checks before it opens BDLocationActivity. The scheme row opens DecorationSchemeActivity with
 * the same id, and the progress bar is hidden on both the reply path and the error path.
 */
package com.JalnoNia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.Utils.LogUtils;
import com.JalnoNia.baidumap.BDLocationActivity;
import com.JalnoNia.bean.GongDiDetailResult;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.GongDiDetailParams;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.version.BaseActivity;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BuildInfosActivity extends BaseActivity implements View.OnClickListener {

    private ImageView iv_back, iv_msg;
    private TextView tv_xq_name, tv_zs_owner, tv_gc_address, tv_zx_need,
            tv_room_sx, tv_gc_money, tv_jg_money, tv_zx_time, tv_end_time;
    private RelativeLayout build_infos_shceme;// 装修方案

    /**
     * Longitude and latitude strings from the last loaded detail. They stay null until processData
     * runs, so a location click before the reply arrives shows the no-coordinates toast.
     */
    private String pointx, pointy;
    /**
     * Worksite id from the gd_id extra. It is sent as engineerings_id in the request and forwarded
     * as gcd_id to DecorationSchemeActivity.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 进行数据加载
        id = getIntent().getStringExtra("gd_id");
        // The progress bar is shown before the request. Any reply or network error hides it again.
        showProgressBar(true, "数据加载中，请稍后");
        initView();
        loadData();
    }

    private void initView() {
        setContentView(R.layout.activity_buildinfos);
        iv_back = (ImageView) findViewById(R.id.login_activity_img_back);
        iv_back.setOnClickListener(this);
        ((TextView) findViewById(R.id.title_tv)).setText("工地信息");

        iv_msg = (ImageView) findViewById(R.id.login_activity_img_other);
        iv_msg.setVisibility(View.VISIBLE);
        iv_msg.setImageResource(R.drawable.ic_maseagebig);
        iv_msg.setOnClickListener(this);

        tv_xq_name = (TextView) findViewById(R.id.tv_xq_name);
        tv_zs_owner = (TextView) findViewById(R.id.tv_zs_owner);
        tv_gc_address = (TextView) findViewById(R.id.tv_gc_address);
        tv_zx_need = (TextView) findViewById(R.id.tv_zx_need);
        tv_room_sx = (TextView) findViewById(R.id.tv_room_sx);
        tv_gc_money = (TextView) findViewById(R.id.tv_gc_money);
        tv_jg_money = (TextView) findViewById(R.id.tv_jg_money);
        tv_zx_time = (TextView) findViewById(R.id.tv_zx_time);
        tv_end_time = (TextView) findViewById(R.id.tv_end_time);

        build_infos_shceme = (RelativeLayout) findViewById(R.id.build_infos_shceme);
        build_infos_shceme.setOnClickListener(this);

        // 定位
        findViewById(R.id.build_rl_rl_03).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.build_rl_rl_03:
            // A coordinate counts as missing when it is empty or the literal text "null". When
            // pointx is present but pointy is missing, no branch matches, so the click shows no
            // message and does nothing.
            if (!TextUtils.isEmpty(pointx) && !"null".equals(pointx)) {
                if (!TextUtils.isEmpty(pointy) && !"null".equals(pointy)) {
                    // A coordinate that is present but not numeric makes parseDouble throw
                    // NumberFormatException, and this method does not catch it.
                    double pointX = Double.parseDouble(pointx);
                    double pointY = Double.parseDouble(pointy);
                    // Both bounds are exclusive. For example, pointx 116.4 with pointy 39.9 opens
                    // the map, pointx 180 shows the longitude toast, and pointy -90 shows the
                    // latitude toast.
                    if (pointX > -180 && pointX < 180) {
                        if (pointY > -90 && pointY < 90) {
                            // 跳转到定位界面
                            Intent intent = new Intent(BuildInfosActivity.this,
                                    BDLocationActivity.class);
                            // The map screen receives the original strings, not the parsed
                            // doubles.
                            intent.putExtra("point_X", pointx);
                            intent.putExtra("point_Y", pointy);
                            startActivity(intent);
                        } else {
                            Toast.makeText(this,
                                    "纬度坐标错误，无法定位", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this,
                                "经度坐标错误，无法定位", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(this,
                        "无坐标，无法定位", Toast.LENGTH_SHORT).show();
            }
            break;
        case R.id.login_activity_img_back:
            finish();
            break;
        case R.id.login_activity_img_other:
            Toast.makeText(this, "跳转到消息", Toast.LENGTH_SHORT).show();
            break;
        case R.id.build_infos_shceme:
            Intent intent = new Intent(this, DecorationSchemeActivity.class);
            intent.putExtra("gcd_id", id);
            startActivity(intent);
            break;
        default:
            break;
        }
    }

    private void loadData() {
        // The anonymous task overrides the callbacks so that the progress bar shown in onCreate is
        // hidden both on a network error and after a reply is handled.
        NetTask<GongDiDetailParams> task = new NetTask<GongDiDetailParams>() {
            protected void onError(VolleyError error) {
                super.onError(error);
                showProgressBar(false, "数据加载中，请稍后");
            }
            protected void onPreExecute() {
                super.onPreExecute();
            }

            protected void onPostExecute(String response) {
                super.onPostExecute(response);
                // Gson returns null for a null response string, and the null check below covers
                // that case. Malformed JSON instead makes fromJson throw before the progress bar
                // is hidden.
                Gson gson = new Gson();
                GongDiDetailResult result = gson.fromJson(response,
                        GongDiDetailResult.class);
                LogUtils.d("工地详情=====>" + response);
                // Only doneCode "0000" with at least one entry fills the screen, and only the
                // first entry is used.
                if (result != null && "0000".equals(result.getDoneCode())) {
                    List<GongDiDetailResult.SingleGongDiDetail> list = result.getData();
                    if (list != null && list.size() > 0) {
                        GongDiDetailResult.SingleGongDiDetail detail = list.get(0);
                        processData(detail);
                    }
                }
                showProgressBar(false, "数据加载中，请稍后");
            }
        };
        GongDiDetailParams params = new GongDiDetailParams();
        params.setEngineerings_id(id);
        // login_user carries the same action name as the request path passed to execute.
        params.setLogin_user("query_engineerings_detail");
        task.execute("query_engineerings_detail.do", params);
    }

    /**
     * Fills every text field from one detail entry and records the coordinates used by the
     * location click. A text value counts as absent when it is empty or the literal string "null",
     * and an absent value is replaced by an empty string.
     */
    private void processData(GongDiDetailResult.SingleGongDiDetail detail) {
        // 小区名称
        tv_xq_name.setText(detail.getEngineerings_community());
        // 地址
        String address = detail.getAddress();
        if (!TextUtils.isEmpty(address) && !"null".equals(address)) {
            tv_gc_address.setText(address);
        } else {
            tv_gc_address.setText("");
        }
        // 定位用的经度和纬度
        pointx = detail.getPointx();
        pointy = detail.getPointy();
        LogUtils.d("pointx我拿到的经度坐标===" + pointx);
        LogUtils.d("pointy我拿到的纬度坐标===" + pointy);

        // 装修需求
        String yx = detail.getEngineerings_budget();// 预算
        // The demand line joins budget, area, style and method, and each piece after the budget
        // starts with a slash. Budget 100000, area 90, style 现代 and method 2 give
        // 100000元/90m²/现代/全包. With no budget the line starts with the slash, as in /90m².
        if (!TextUtils.isEmpty(yx) && !"null".equals(yx)) {
            yx = yx + "元";
        } else {
            yx = "";
        }

        String mj = detail.getEngineerings_space();// 面积
        if (!TextUtils.isEmpty(mj) && !"null".equals(mj)) {
            mj = "/" + mj + "m²";
        } else {
            mj = "";
        }

        String fg = detail.getDesign_cate_cate_name();// 风格
        if (!TextUtils.isEmpty(fg) && !"null".equals(fg)) {
            fg = "/" + fg;
        } else {
            fg = "";
        }

        String fs = detail.getEngineerings_method();// 方式
        // Method codes 1 and 2 map to half package and full package; any other value, null
        // included, adds nothing.
        if ("1".equals(fs)) {
            fs = "/半包";
        } else if ("2".equals(fs)) {
            fs = "/全包";
        } else {
            fs = "";
        }
        String xq = yx + mj + fg + fs;
        tv_zx_need.setText(xq);

        // 房屋属性
        String subtype = detail.getSutype();
        String wholehouse = detail.getWholehouse();
        String housetype = detail.getHousetype();
        LogUtils.d("属性：" + subtype + "--" + wholehouse + "--" + housetype);
        if (!TextUtils.isEmpty(subtype) && !"null".equals(subtype)) {
            subtype += "/";
        } else {
            subtype = "";
        }
        if (!TextUtils.isEmpty(wholehouse) && !"null".equals(wholehouse)) {
            wholehouse += "/";
        } else {
            wholehouse = "";
        }
        // housetype is joined without the empty or "null" check, so a null value is appended as
        // the text null. For example, subtype 住宅, wholehouse 三室 and a null housetype give
        // 住宅/三室/null.
        String sx = subtype + wholehouse + housetype;
        LogUtils.d("房屋属性：" + sx);
        tv_room_sx.setText(sx);

        // 昵称
        tv_zs_owner.setText(detail.getNickName());
        // 工程进度基金
        tv_gc_money.setText(detail.getEngineerings_zx_fund());
        // 工艺基金
        tv_jg_money.setText(detail.getEngineerings_jg_fund());

        /**
         * 起始时间与结束时间，去掉末尾两位后按日期解析
         */
        String zxtime = detail.getEngineerings_start_time();
        if (zxtime != null && !"null".equals(zxtime)
                && zxtime.length() != 0) {
            // Drops the last two characters before parsing. A one-character value makes substring
            // throw StringIndexOutOfBoundsException. A literal "null" is left unchanged and later
            // fails to parse.
            zxtime = zxtime.substring(0, zxtime.length() - 2);
        }

        String endtime = detail.getEngineerings_end_time();
        if (endtime != null && !"null".equals(endtime)
                && endtime.length() != 0) {
            endtime = endtime.substring(0, endtime.length() - 2);

        }
        // parse reads only the leading yyyy-MM-dd part and ignores trailing text, so any time
        // portion still left after trimming is dropped when the date is formatted again.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date ZX_time = null;
        Date endDate = null;
        // Both parses share one try block. If the start time throws ParseException, the end time
        // is never parsed and endDate stays null, so the end field is blanked as well.
        try {
            if (zxtime != null) {
                ZX_time = format.parse(zxtime);
            }
            if (endtime != null) {
                endDate = format.parse(endtime);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String zx_time = ZX_time != null ? format.format(ZX_time) : "";
        // The start field shows zx_time, which is empty when parsing failed, so an unparsable
        // start time shows as blank rather than as its raw text.
        if (!TextUtils.isEmpty(zxtime) && !"null".equals(zxtime)) {
            tv_zx_time.setText(zx_time);
        } else {
            tv_zx_time.setText("");
        }

        if (!TextUtils.isEmpty(endtime) && !"null".equals(endtime) && endDate != null) {
            String end_date = format.format(endDate);
            tv_end_time.setText(end_date);
        } else {
            tv_end_time.setText("");
        }
    }

}
