/*
 * Shows the hydropower acceptance checklist for one project stage and submits the result. onCreate
 * reads the supervisor id from preferences and the project and stage ids from the intent, then
 * builds an expandable list. It then sends three requests: one fills the date and address, one
 * loads the group, sub-group and item tree into the adapter and resultMap, and one only logs.
 * Photo picking runs from the adapter callback through the album activity to onActivityResult,
 * which files the paths by group and child. Publishing walks resultMap, reads each item's state
 * back from the adapter, and posts everything as one multipart request.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.Utils.LogUtils;
import com.JalnoNia.activity.adapter.ExpandAdapter;
import com.JalnoNia.bean.ChildrenBean;
import com.JalnoNia.bean.FirstBean;
import com.JalnoNia.bean.ItemBean;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.BaseResult;
import com.JalnoNia.net.JLReport_SaveParams;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.ParaseJson;
import com.JalnoNia.net.ProjectListItemInfosParams;
import com.JalnoNia.net.YSReportParams_detail;
import com.JalnoNia.net.YSReportParams_init;
import com.JalnoNia.photo.PhotoAlbumChoiceActivity;
import com.JalnoNia.version.BaseApplication;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.client.multipart.MultipartEntity;
import com.lidroid.xutils.http.client.multipart.content.StringBody;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 水电验收
 */
public class HydropowerActivity extends Activity implements View.OnClickListener {
    public static int positionFather = 0;
    public static int positionChild = 0;
    private Gson gson;
    /**
     * Stays 0 and is passed to the adapter as its type argument.
     */
    private int TYPE = 0;
    private TextView tv_ys_time;
    private TextView tv_user;
    private TextView tv_address;
    /**
     * Set by the adapter callback before the album opens, and read back in onActivityResult to
     * decide where the chosen paths go. The same values are also written to shared preferences.
     */
    private int fatherPostion = 0;//父级目录的position
    private int childPostion = 0;//子目录的position
    private List<List<String>> mData;
    private ExpandAdapter mAdapter;
    private TextView tv_title_right;
    private ArrayList<Map<String, Object>> initInfos;
    private String gcd_id;
    private String First_Name = "";
    private String Second_Name = "";//二级目录
    private int current;
    private List<String> nameList;
    private List<String> mxIdList;
    private List<String> first_list = new ArrayList<String>();
    private List<String> second_list = new ArrayList<String>();
    private SharedPreferences sp;
    private Map<Integer, Map<Integer, List<String>>> picFather;
    private Map<Integer, List<String>> pic_Child_infos;
    private List<String> reasonList = new ArrayList<String>();
    /**
     * Holds the whole init response once doneCode is "0000", and null otherwise. upload sends
     * nothing while it is null.
     */
    private Map<String, Object> resultMap = null;
    /**
     * Maps a photo map to the mxId of the item that owns it. upload decides the request body form
     * by whether this map has any entry.
     */
    private Map<Map, String> mxIdmap = new HashMap<Map, String>();
    private Map<String, Object> photo_list_map;
    private ArrayList<String> pathList;
    private int jl_id;
    private String stageId;
    /**
     * Maps a group position to child positions, and each child position to its selected photo
     * paths. It is static but is recreated in each onCreate.
     */
    private static Map<Integer, Map<Integer, List<String>>> pic_Father_infos;
    private String photoList;

    private ImageView iv_msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // jl_id falls back to 0 when the preference is missing, and is later sent as the
        // supervisor id.
        sp= BaseApplication.getSp();
        jl_id = sp.getInt("jl_id", 0);
        gson = new Gson();
        nameList = new ArrayList<String>();
        mxIdList = new ArrayList<String>();
        gcd_id = getIntent().getStringExtra("gcd_id");
        stageId = getIntent().getStringExtra("stageId");
        // current comes from the "OBSERVER" extra, default 0, and is passed unchanged to the
        // adapter.
        current = getIntent().getIntExtra("OBSERVER", 0);
        picFather = new HashMap<Integer, Map<Integer, List<String>>>();
        pic_Father_infos = new HashMap<Integer, Map<Integer, List<String>>>();
        pic_Child_infos = new HashMap<Integer, List<String>>();
        // initView must run before the three requests, because their handlers write to the text
        // views and to mAdapter, which it creates.
        initView();
        getTime();
        loadDataInit();
        loadDataDetail();

    }

    private void initView() {
        setContentView(R.layout.activity_hydropower);//设置content界面
        initData();//数据初始化,模拟水电的内容

        findViewById(R.id.login_activity_img_back).setOnClickListener(this);//标题栏的返回按钮
        TextView title_tv = (TextView) findViewById(R.id.title_tv);//顶部标题栏的标题
        title_tv.setText("水电验收");
        tv_ys_time = (TextView) findViewById(R.id.tv_ys_time);//验收时间的字段
        tv_user = (TextView) findViewById(R.id.tv_user);
        tv_address = (TextView) findViewById(R.id.tv_address);
        iv_msg = (ImageView) findViewById(R.id.iv_msg);
        tv_title_right = (TextView) findViewById(R.id.titile_tv_right);//顶部标题栏上的发布按钮
        tv_title_right.setText("发布");
        tv_title_right.setVisibility(View.VISIBLE);
        tv_title_right.setOnClickListener(this);

        ExpandableListView elv_hydropower = (ExpandableListView) findViewById(R.id.elv_hydropower);//listview的容器
        elv_hydropower.setGroupIndicator(null);//去掉默认的分组指示图标
        // The adapter starts with mData's placeholder rows; setInfos later hands it the server
        // tree, and the same callback object serves photo picking and re-measuring.
        mAdapter = new ExpandAdapter(this, mData,current,TYPE,new ExpandAdapter.forResult() {
            @Override
            public void startResule(int father, int child) {
                //定位自己的位置,方便返回时确认路径位置
                 fatherPostion = father;
                 childPostion = child;
                // The positions are kept both in the fields and in shared preferences;
                // onActivityResult in this class uses only the fields.
                SharedPreferences.Editor edit = BaseApplication.getSp().edit();
                edit.putInt("fatherPostion",fatherPostion);
                edit.putInt("childPostion",childPostion);
                edit.commit();
                Intent intent = new Intent(HydropowerActivity.this, PhotoAlbumChoiceActivity.class);
                // Request code 0; onActivityResult does not check it.
                startActivityForResult(intent, 0);//启动手机相册
            }

            @Override
            public void remeasure() {//将列表重新测量
                Toast.makeText(HydropowerActivity.this,"方法生效了",Toast.LENGTH_SHORT).show();
                // Both specs of 0 mean UNSPECIFIED mode with size 0.
                elv_hydropower.measure(0,0);
            }


        });
        elv_hydropower.setAdapter(mAdapter);

    }

    private void initData() {
        mData = new ArrayList<List<String>>();
        // Builds 10 groups of 10 placeholder strings, "水电0" to "水电9" in each group, which the
        // adapter receives before server data arrives.
        for (int i = 0; i < 10; i++) {
            List<String> itemList = new ArrayList<String>();
            for (int j = 0; j < 10; j++) {
                itemList.add("水电" + j);

            }
            mData.add(itemList);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {//返回按钮
            case R.id.login_activity_img_back:
                sp.edit().putString("statusList","").commit();//返回的同时将内部数据存储字段清空
                finish();
                break;
            case R.id.titile_tv_right:
                String trim = tv_title_right.getText().toString().trim();//获取文字内容
                // upload runs on every tap of this view, whatever text it shows.
                upload();
                if ("发布".equals(trim)) {
                }
                break;

            default:
                break;
        }
    }

    /**
     * 上传数据
     */
    private void upload() {
        List<FirstBean> first_infos = new ArrayList<FirstBean>();
        RequestParams reparams = new RequestParams();//封装图片用
        // Nothing is sent unless loadDataInit has succeeded. The loops walk data, then each
        // group's children, then each child's items, building one FirstBean per group and one
        // ChildrenBean per sub-group.
        if (resultMap!=null) {
            List<Map<String,Object>> first_Listmap = (List<Map<String,Object>>)resultMap.get("data");
            for (int i = 0; i <first_Listmap.size(); i++) {
                Map<String, Object> first_menu_map = first_Listmap.get(i);
                FirstBean firstBean = new FirstBean();
                firstBean.name=(String)first_menu_map.get("title");
                List<Map<String,Object>> SecondListMap =(List<Map<String,Object>>) first_menu_map.get("children");

                List<ChildrenBean> childrenBeans = new ArrayList<ChildrenBean>();
                for (int j = 0; j < SecondListMap.size(); j++) {
                    Map<String, Object> child_menu_map = SecondListMap.get(j);
                    ChildrenBean childrenBean = new ChildrenBean();
                    childrenBean.name=(String)child_menu_map.get("title");
                    List<ItemBean> itemBeans = new ArrayList<ItemBean>();
                    List<Map<String,Object>> items_map =(List<Map<String,Object>>) child_menu_map.get("items");
                    for (int k = 0; k < items_map.size(); k++) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setMxId(String.valueOf(items_map.get(k).get("mxId")));
                        itemBean.setMxName(String.valueOf(items_map.get(k).get("name")));
                        // Indexes i, j and k line up with the adapter because the adapter was
                        // given this same data list through setInfos.
                        Map<String, Object> items = mAdapter.getChild(i, j, k);//根据索引三级目录中已经包含了状态信息和理由信息
                        // A missing status becomes the string "null" through String.valueOf.
                        itemBean.setStatus(String.valueOf(items.get("status")));
                        Log.d("llj","拿到的status的值是:"+items.get("status"));
                        if (items.get("reason")==null) {//如果没有理由就添加空字符串,方便后台处理
                            itemBean.setContent("");
                        }else {//否则，比如说有原因,以下
                            itemBean.setContent(String.valueOf(items.get("reason")));
                        }
                        //在这一层拿到图片的路径
                        Object object = items.get("photo_list");
                        //将图片文件封装进请求参数
                        if (object != null) {
                         photo_list_map =(Map<String, Object>) object;
                            mxIdmap.put(photo_list_map,itemBean.getMxId());//记录带图片的明细
                            Log.d("llj","图片路径:"+photo_list_map);
                            if (photo_list_map != null && photo_list_map.size() > 0) {
                                for (int i1 = 0; i1 < photo_list_map.size(); i1++) {
                                    // Photos are read by string keys "0", "1" and so on, up to
                                    // size minus one.
                                    String path =(String) photo_list_map.get(String.valueOf(i1));
                                    Log.d("llj","这里的图片路径啊啊啊:"+path);
                                    File file = new File(path);
                                    // Each file's part name is the mxId, an underscore, the group
                                    // index and the file name. For example, mxId 12 in group 1
                                    // with a.jpg gives 12_1a.jpg.
                                    reparams.addBodyParameter(itemBean.getMxId()+"_"+i+file.getName(),file);
                                }
                            }

                        }
                        itemBeans.add(itemBean);
                    }
                    childrenBean.items = itemBeans;
                    childrenBeans.add(childrenBean);
                }
                firstBean.children = childrenBeans;
                first_infos.add(firstBean);

            }
            JLReport_SaveParams params = new JLReport_SaveParams();
            params.setProjectId(gcd_id);
            params.setStageId(stageId);
            String time = tv_ys_time.getText().toString();
            //这里进行非标准时间的转化
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date parse = sdf.parse(time);
                time = sdf.format(parse);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Log.d("llj", "转换后的时间:" + time);
            params.setAccepanceDate(time);//验收时间
            params.setSupervisorId(jl_id + "");
            params.setData(first_infos);
            params.setLogin_user("acceptance_save");

            String jsonstr = gson.toJson(params);
            //创建工具类对象,准备发送post请求
            HttpUtils  http =new HttpUtils();
            // With any photo recorded, the JSON goes as a plain body field beside the files.
            // Otherwise the body is a form-data entity holding only the JSON part, encoded in
            // UTF-8. mxIdmap is a field, so entries from an earlier publish on this screen also
            // count.
            if (mxIdmap != null && mxIdmap.size() > 0) {
                reparams.addBodyParameter("json", jsonstr);
            } else {
                MultipartEntity entity =new MultipartEntity();
                entity.setMultipartSubtype("multipart/form-data");
                try {
                    entity.addPart("json", new StringBody(jsonstr, Charset.forName("UTF-8")));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                reparams.setBodyEntity(entity);
            }
            String url="http://www.service.example/inter/acceptance_save.do";//上传数据地址
            Log.d("llj", "上传监理报告的入参报文:" + jsonstr);
            // Sent as a POST to the save address. The callbacks below only log and show toasts;
            // they change no screen state.
            http.send(HttpRequest.HttpMethod.POST,url, reparams, new RequestCallBack<String>() {

                @Override
                public void onStart() {//准备连接服务器
                    // 连接服务器 提示
                    Log.d("upload:","conn...");
                }
                @Override
                public void onLoading(long total, long current, boolean isUploading) {//上传数据 的百分比
                    // Only the upload phase is logged, as current bytes over total bytes.
                    if(isUploading){
                        Log.d("upload:","upload: " + current + "/"+ total);
                    }
                }

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {//成功的回调方法
                    Log.d("llj","返回的结果:"+responseInfo.result);
                    Gson gson = new Gson();
                    // An empty body, or one that is not JSON, leaves baseResult null, which counts as
                    // a failure. Any doneCode other than "0000" also counts as a failure.
                    BaseResult baseResult = null;
                    try {
                        baseResult = gson.fromJson(responseInfo.result, BaseResult.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    if (baseResult != null && "0000".equals(baseResult.getDoneCode())) {
                        Toast.makeText(HydropowerActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(HydropowerActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    Log.d("upload:","onFailure:"+error);
                    Toast.makeText(HydropowerActivity.this, "网络错误,请稍后重试 ", Toast.LENGTH_SHORT).show();
                }
            });

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//返回选择的图片
        super.onActivityResult(requestCode, resultCode, data);

        // Any result that carries an intent is accepted, whatever the request or result code. A
        // pick that returns no intent changes nothing.
        if (data!=null) {
            ArrayList<String> pathList = data.getStringArrayListExtra("pathList");

            // A new selection for the same group and child replaces the earlier list; other
            // children of the group keep theirs.
            if (pic_Father_infos.containsKey(fatherPostion)) {
                pic_Father_infos.get(fatherPostion).put(childPostion,pathList);//把所有数据存在这个对象里
            }else{
                Map<Integer, List<String>> pic_Child_infos = new HashMap<Integer, List<String>>();
                pic_Child_infos.put(childPostion, pathList);
                pic_Father_infos.put(fatherPostion, pic_Child_infos);
            }
            // The adapter is given the whole map each time, with 0 as its second argument.
            mAdapter.setAdapterData(pic_Father_infos, 0);
            mAdapter.notifyDataSetChanged();//适配器数据更新
        }
    }

    /**
     * 解析初始化所展示的数据
     */
    private void loadDataInit() {
        NetTask<YSReportParams_init> netTask = new NetTask<YSReportParams_init>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(String response) {
                super.onPostExecute(response);
                Log.d("llj", "监理报告的返回数据:"+response);
                Map<String, Object> rstList = new HashMap<String, Object>();
                ParaseJson.JsonToHashMap(response, rstList);
                // 获取返回结果码
                String doneCode = (String) rstList.get("doneCode");
                // 判断结果是否成功
                if (doneCode != null && "0000".equals(doneCode)) {

                    // resultMap and initInfos share the same data list, which upload later walks
                    // by index.
                    resultMap = rstList;
                    initInfos = (ArrayList<Map<String, Object>>) rstList.get("data");//list里面的数据
                    mAdapter.setInfos(initInfos);
                    for (int i = 0; i < initInfos.size(); i++) {//第一层view组
                        Map<String, Object> mapFirstName = initInfos.get(i);
                        ArrayList<Map<String, Object>> mapSecondName = (ArrayList<Map<String, Object>>) mapFirstName.get("children");//第二层目录
                        First_Name = (String) mapFirstName.get("title");//第一级目录
                        // Every group title is added, including groups whose children list is
                        // empty.
                        first_list.add(First_Name);
                        // Only the first second-level entry of each group feeds second_list,
                        // nameList and mxIdList. A group with an empty children list has no items.
                        if (mapSecondName.size() == 0) {
                            continue;
                        }
                        Map<String, Object> mapS = mapSecondName.get(0);
                        ArrayList<Map<String,Object>> mapItemsName = (ArrayList<Map<String, Object>>) mapS.get("items");
                        Second_Name = (String) mapS.get("title");
                        second_list.add(Second_Name);
                        for (int j = 0; j < mapItemsName.size(); j++) {
                            String name = (String) mapItemsName.get(j).get("name");
                            String mxId = (String) mapItemsName.get(j).get("mxId");
                            nameList.add(name);
                            mxIdList.add(mxId);
                        }

                    }
                    mAdapter.notifyDataSetChanged();//适配器更新数据重新展示
                } else {
                    // Clearing resultMap keeps publish from sending anything until a later
                    // successful load.
                    resultMap =null;
                    LogUtils.d("loadDataInit=====>数据加载失败");
                }
            }

            @Override
            protected void onError(VolleyError error) {
                super.onError(error);
            }
        };
        YSReportParams_init params = new YSReportParams_init();//向服务器发送的参数
        params.setStageId(stageId);
        params.setLogin_user("test");
        netTask.execute("acceptance_init.do", params); // 方法名称 和 参数
    }

    /**
     *  加载验收详情
     */
    private void loadDataDetail() {
        NetTask<YSReportParams_detail> netTask = new NetTask<YSReportParams_detail>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(String response) {
                super.onPostExecute(response);
                Map<String, Object> rstList = new HashMap<String, Object>();
                ParaseJson.JsonToHashMap(response, rstList);
                // 获取返回结果码
                String doneCode = (String) rstList.get("doneCode");
                // 判断结果是否成功
                if (doneCode != null && "0000".equals(doneCode)) {
                    // On success the reply is only logged; nothing on screen changes.
                    LogUtils.d("页面中=====loadDataDetail= ====》" + rstList.toString().trim());

                } else {
                    LogUtils.d("loadDataDetail====数据加载失败");
                }
            }

            @Override
            protected void onError(VolleyError error) {
                super.onError(error);
            }
        };
        YSReportParams_detail params = new YSReportParams_detail();
        // The detail request sends gcd_id as the instance id.
        params.setInstanceId(gcd_id);
        params.setLogin_user("test");
        netTask.execute("acceptance_detail.do", params); // 方法名称 和 参数
    }

    /**
     * 获取验收时间和地址
     */
    private void getTime() {
        NetTask<ProjectListItemInfosParams> netTask = new NetTask<ProjectListItemInfosParams>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(String response) {
                super.onPostExecute(response);
                Map<String, Object> rstList = new HashMap<String, Object>();
                ParaseJson.JsonToHashMap(response, rstList);
                // 获取返回结果码
                String doneCode = (String) rstList.get("doneCode");
                // 判断结果是否成功
                if (doneCode != null && "0000".equals(doneCode)) {
                    // data must be an object holding acceptanceDate and address. The date text
                    // shown here is what upload later parses and reformats.
                    Map<String, Object> map = (Map<String, Object>) rstList.get("data");
                    String acceptanceDate = (String) map.get("acceptanceDate");
                    String address = (String) map.get("address");
                    String x = (String) map.get("pointX");
                    String y = (String) map.get("pointY");
                    tv_ys_time.setText(acceptanceDate);
                    tv_address.setText(address);

                } else {
                    LogUtils.d("数据加载失败====");
                }
            }

            @Override
            protected void onError(VolleyError error) {
                super.onError(error);
            }
        };
        ProjectListItemInfosParams params = new ProjectListItemInfosParams();
        // The same gcd_id goes out here as the engineer id.
        params.setEngineerId(gcd_id);
        params.setLogin_user("test");
        netTask.execute("acceptance_info.do", params); // 方法名称 和 参数
    }
}
