/*
 * Loads one decoration scheme from the server by its project-order id and fills the screen with
 * it, including two image carousels for site photos and effect pictures. onCreate reads that id
 * from the intent and the designer and company ids from shared preferences, then calls initView
 * and initData. When the reply arrives, it is parsed with Gson, both ViewPagers get adapters,
 * their dot indicators are rebuilt and one AutoSwitchTask per pager is started. Touch listeners
 * pause and resume those tasks, and onDestroy stops them.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.Utils.AutoSwitchTask;
import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.Utils.UIUtils;
import com.JalnoNia.bean.ZXFangAnDetailResult;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.ZXFangAnDetailParams;
import com.JalnoNia.version.BaseApplication;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

/**
 * 装修方案界面
 *
 */
public class DecorationSchemeActivity extends Activity implements View.OnClickListener{
    private TextView scheme_tv_villege_name,scheme_tv_format; //文本-小区名称，装修格式
    private ImageView scheme_company_title;//装修公司的logo
    private ImageView designer_img;//顾问设计师头像
    private TextView designer_name,scheme_company_name,scheme_price,project_time;//设计师名字，装修公司名字，报价，工程时间
    private EditText et_backup;//备忘录

    private List<String> scenePicList;  //现场图
    private List<String> xiaoguoPicList;//效果图

    /**
     * Read from shared preferences in onCreate rather than from the server reply, and passed on as
     * extras when the company or designer row is clicked.
     */
    private String sjsId, spId; //公司所有者ID和公司ID
    /**
     * Replaced by each reply; it is null when Gson returns null.
     */
    private ZXFangAnDetailResult result; //返回条目详情数据
    private String gcd_id; //工程单ID

    /**
     * Each container holds one dot View per picture of its pager, in the same order, so a page
     * index is also a child index.
     */
    private LinearLayout mPointContainer1;
    private LinearLayout mPointContainer2;

    /**
     * Both stay null until the first successful reply, which is why the touch listeners and
     * onDestroy check for null.
     */
    private AutoSwitchTask mSwitchPicTask1;//无限轮播任务
    private AutoSwitchTask mSwitchPicTask2;

    private ViewPager vp_xianchang,vp_xiaoguo;//viewpager-现场、效果

    /**
     * Shared by the two header images and by every PicPagerAdapter page; the load-failure image is
     * configured on it in onPostExecute before the first display call.
     */
    private BitmapUtils utils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        utils = new BitmapUtils(this);
        // If the extra is missing this is null, and it is still set as the engineer id of the
        // request.
        gcd_id  = getIntent().getStringExtra("gcd_id");
        sjsId = BaseApplication.getSp().getString("sjsId",null);
        spId = BaseApplication.getSp().getString("spId",null);

        // initView runs first so every view field is assigned before the request is posted and its
        // reply handler writes into them.
        initView();
        initData();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        setContentView(R.layout.activity_decorationscheme);
        findViewById(R.id.login_activity_img_back).setOnClickListener(this);
        findViewById(R.id.scheme_company).setOnClickListener(this);
        ((TextView)findViewById(R.id.title_tv)).setText("查看方案");
        mPointContainer1 = (LinearLayout) findViewById(R.id.point_container);
        mPointContainer2 = (LinearLayout) findViewById(R.id.point_container2);

        scheme_tv_villege_name = (TextView) findViewById(R.id.villege_name);//小区名称
        scheme_tv_format = (TextView) findViewById(R.id.scheme_format);//面积/户型/装修风格/装修方式

        scheme_company_title = (ImageView) findViewById(R.id.scheme_company_title);//装修公司头像
        designer_img = (ImageView) findViewById(R.id.designer_img);
        designer_name = (TextView) findViewById(R.id.designer_name);
        scheme_company_name = (TextView) findViewById(R.id.decoration_company_name);
        scheme_price = (TextView) findViewById(R.id.real_tv_price);
        project_time = (TextView) findViewById(R.id.project_time);
        et_backup = (EditText) findViewById(R.id.et_backup_scheme);
        vp_xianchang = (ViewPager) findViewById(R.id.vp_xianchang);
        vp_xiaoguo = (ViewPager) findViewById(R.id.vp_xiaoguo);

        findViewById(R.id.scheme_designer).setOnClickListener(this);



        //轮播图的监听
        //监听当前位置是第几个位置，然后把此位置对应的点高亮显示
        vp_xianchang.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            // Resets every dot to normal and then highlights the selected one. For example, with 3
            // pictures and position 2, children 0 and 1 get dot_normal and child 2 gets dot_focus.
            // This needs a dot at every page position.
            @Override
            public void onPageSelected(int position) {
                //1.获取当前长度
                int count = mPointContainer1.getChildCount();
                //2.遍历当前容器 把所有点设为普通状态
                for(int i = 0; i< count; i++){
                    mPointContainer1.getChildAt(i).setBackgroundResource(R.drawable.dot_normal);
                }
                //再高亮显示当前
                mPointContainer1.getChildAt(position).setBackgroundResource(R.drawable.dot_focus);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        vp_xiaoguo.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            // Same dot update as the site pager, applied to the effect-picture dot container.
            @Override
            public void onPageSelected(int position) {
                //1.获取当前长度
                int count = mPointContainer2.getChildCount();
                //2.遍历当前容器 把所有点设为普通状态
                for(int i = 0; i< count; i++){
                    mPointContainer2.getChildAt(i).setBackgroundResource(R.drawable.dot_normal);
                }
                //再高亮显示当前
                mPointContainer2.getChildAt(position).setBackgroundResource(R.drawable.dot_focus);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });




        //给ViewPager添加触摸事件 按下停止无限轮播 离开开始无限轮播
        vp_xianchang.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The task is null before the first successful reply, so touches made earlier
                // leave the carousel alone.
                if(mSwitchPicTask1 != null){
                    switch(event.getAction()){
                        //按下
                        case MotionEvent.ACTION_DOWN:
                            mSwitchPicTask1.stop();
                            break;

                        // A cancelled gesture restarts the carousel just like a release does, so
                        // an interrupted touch also resumes it.
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            mSwitchPicTask1.start();
                            break;
                    }
                }
                // Returning false leaves the event unconsumed, so the ViewPager still handles the
                // swipe itself.
                return false;
            }
        });

        vp_xiaoguo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(mSwitchPicTask2 != null){
                    switch(event.getAction()){
                        //按下
                        case MotionEvent.ACTION_DOWN:
                            mSwitchPicTask2.stop();
                            break;

                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            mSwitchPicTask2.start();
                            break;
                    }
                }
                return false;
            }
        });
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        //停止自动轮播任务
        if(mSwitchPicTask1 != null){
            mSwitchPicTask1.stop();
        }
        if(mSwitchPicTask2 != null){
            mSwitchPicTask2.stop();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.login_activity_img_back:
                finish();
                break;
            //跳转公司信息
            case R.id.scheme_company:
                Toast.makeText(DecorationSchemeActivity.this, "显示公司信息", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(DecorationSchemeActivity.this,CompanyActivity.class).putExtra("spId", spId));
                break;

            //跳转设计师信息
            case R.id.scheme_designer:
                // The company id goes to the designer screen under the key "sp_id", but to the
                // company screen under "spId".
                Intent sp_intent = new Intent(DecorationSchemeActivity.this,DesignerDetailInfoActivity.class);
                sp_intent.putExtra("sp_id", spId);
                sp_intent.putExtra("sjsId",sjsId);
                startActivity(sp_intent);
                break;
        }
    }

    private void initData() {
        NetTask<ZXFangAnDetailParams> detailTask = new NetTask<ZXFangAnDetailParams>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onError(VolleyError error) {
                super.onError(error);
            }

            @Override
            protected void onPostExecute(String response) {
                super.onPostExecute(response);
                Gson gson = new Gson();
                // Gson returns null for a null or empty response, and the check below handles that
                // case.
                result = gson.fromJson(response, ZXFangAnDetailResult.class);
                Log.d("devlog","装修详情信息:"+response);
                //从服务器上获取数据并显示，然后将相应的结果显示到控件还有viewpager上
                if(result != null && "0000".equals(result.getDoneCode())){
                    ZXFangAnDetailResult.SingleZXFangAn data = result.getData();
                    //添加小区，面积/户型/风格/装修方式，装修公司，公司logo，设计师头像，设计师名字，报价，预计时间，备忘录
                    scheme_tv_villege_name.setText(data.getAcommunity());
                    // Each part is kept only when it is non-empty and not the literal text "null".
                    // Area gets an m² suffix and the other parts get a leading slash, joined as
                    // area, rooms, style, method. For example, area "90", rooms "3R", empty style
                    // and method "full" give "90m²/3R/full".
                    String mj = data.getDesspace();
                    if(!TextUtils.isEmpty(mj)&&!"null".equals(mj)){
                        mj += "m²";
                    } else {
                        mj = "";
                    }
                    String fg = data.getDesstyle();
                    if(!TextUtils.isEmpty(fg)&&!"null".equals(fg)){
                        fg = "/"+fg;
                    } else {
                        fg = "";
                    }
                    String huxing = data.getDesrooms();
                    String fs = data.getDesmethod();
                    if(!TextUtils.isEmpty(huxing)&&!"null".equals(huxing)){
                        huxing = "/"+huxing;
                    } else {
                        huxing = "";
                    }
                    if(!TextUtils.isEmpty(fs)&&!"null".equals(fs)){
                        fs = "/"+fs;
                    } else {
                        fs = "";
                    }
                    String xq = mj+huxing+fg+fs;
                    scheme_tv_format.setText(xq);
                    scheme_company_name.setText(data.getCompanyname());
                    // The failure image is configured before either display call, so a company
                    // logo or designer photo that fails to load shows it.
                    utils.configDefaultLoadFailedImage(R.drawable.nana);
                    utils.display(scheme_company_title,data.getCompanyimg());
                    designer_name.setText(data.getDesignername());
                    // Only the first designer head image is shown; a null or empty list passes an
                    // empty URL.
                    utils.display(designer_img,(data.getDesignerHeadimg()!=null&&data.getDesignerHeadimg().size()>0)?data.getDesignerHeadimg().get(0):"");
                    scheme_price.setText(data.getQuote());
                    project_time.setText(data.getCompletion());
                    et_backup.setText(data.getDesremark());

                    scenePicList = data.getLocimg();  //现场图数据
                    xiaoguoPicList = data.getDesimg(); //效果图数据
                    // The page listeners index into the dot containers, so after this each
                    // container must end up with exactly one child per picture of its pager.
                    vp_xianchang.setAdapter(new PicPagerAdapter(DecorationSchemeActivity.this,scenePicList));
                    vp_xiaoguo.setAdapter(new PicPagerAdapter(DecorationSchemeActivity.this,xiaoguoPicList));

                    // Clearing first stops a repeated reply from appending a second set of dots.
                    mPointContainer1.removeAllViews();
                    mPointContainer2.removeAllViews();


                    if(scenePicList != null){
                        for(int i = 0; i < scenePicList.size();i++){
                            View point = new View(DecorationSchemeActivity.this);
                            //把点设置为背景
                            point.setBackgroundResource(R.drawable.dot_normal);
                            //为了能显示到指定位置
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtils.dip2px(5),UIUtils.dip2px(5));
                            // Each dot is 5 dp square with a 10 dp left margin, converted to
                            // pixels by UIUtils.dip2px.
                            params.leftMargin = UIUtils.dip2px(10);
                            // The first dot starts focused to match page 0, which the pager shows
                            // first after setAdapter.
                            if(i == 0){
                                point.setBackgroundResource(R.drawable.dot_focus);
                            }

                            //添加到容器中
                            mPointContainer1.addView(point, params);
                        }
                    }

                    // Same dot building as above, for the effect pictures.
                    if(xiaoguoPicList != null){
                        for(int i = 0; i < xiaoguoPicList.size();i++){
                            View point = new View(DecorationSchemeActivity.this);
                            //把点设置为背景
                            point.setBackgroundResource(R.drawable.dot_normal);
                            //为了能显示到指定位置
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtils.dip2px(5),UIUtils.dip2px(5));
                            params.leftMargin = UIUtils.dip2px(10);
                            if(i == 0){
                                point.setBackgroundResource(R.drawable.dot_focus);
                            }

                            //添加到容器中
                            mPointContainer2.addView(point, params);
                        }
                    }




                    //开启自动轮播任务
                    if(mSwitchPicTask1 == null){
                        // Created only on the first successful reply and reused afterwards; start
                        // runs again on every successful reply.
                        mSwitchPicTask1 = new AutoSwitchTask(vp_xianchang);
                    }
                    mSwitchPicTask1.start();

                    //开启自动轮播任务
                    if(mSwitchPicTask2 == null){
                        mSwitchPicTask2 = new AutoSwitchTask(vp_xiaoguo);
                    }
                    mSwitchPicTask2.start();
                }
            }
        };
        // The request goes to design_query_detail.do with the project-order id as the engineer id.
        // The reply is handled by onPostExecute above, while onError only defers to NetTask.
        ZXFangAnDetailParams params = new ZXFangAnDetailParams();
        params.setLogin_user("design_query_detail");
        params.setEngineerId(gcd_id);
        detailTask.execute("design_query_detail.do",params);
    }


    //定制装修方案
    public class DecorationSchemeAdapter extends BaseAdapter{
        /**
         * 返回要显示数据的总条目
         * @return
         */
        @Override
        public int getCount() {
            // Reports ten rows regardless of any data; getView creates a new ImageView with the
            // bg_beijing drawable on each call, and getItem and getItemId return null and 0.
            return 10;
        }

        /**
         * 根据position返回当前的条目
         * @param position
         * @return
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        /**
         * 根据position得到当前条目的id
         * @param position
         * @return
         */
        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * 得到当前position上显示可滚动条目的View对象
         * @param position
         * @param convertView
         * @param parent
         * @return
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView iv = new ImageView(DecorationSchemeActivity.this);
            iv.setImageResource(R.drawable.bg_beijing);
            return iv;
        }
    }


    //加载设计方案轮播图片
    public class PicPagerAdapter extends PagerAdapter{
        private List<String> imgList;
        private Context context;
        public PicPagerAdapter(Context context, List<String> imgList){
            this.context = context;
            this.imgList = imgList;
            Log.d("devlog","viewpager的数据适配器中的图片list:"+imgList);
        }
        @Override
        public int getCount() {
            // A null list counts as zero pages, so the pager then shows nothing.
            return imgList==null?0:imgList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key object, so identity
            // comparison is enough here.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Log.d("devlog","执行一次");
            //1.加载布局，显示页码
            View view = View.inflate(context, R.layout.auto_turn_pic, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_picnum);
            // The counter starts at 1: position 0 of 4 pictures shows "1/4".
            tv.setText((position+1)+"/"+getCount());
            //2.根据id找到ImageView并加载图片
            ImageView iv = (ImageView) view.findViewById(R.id.iv_pic);
            // utils is the activity's BitmapUtils, reached through the outer instance, so the
            // failure image configured there also applies to these pages.
            utils.display(iv,imgList.get(position));
            //3.将view添加到viewPager里面
            container.addView(view);
            //4.返回
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added and returned as the key.
            container.removeView((View) object);
        }
    }
}
