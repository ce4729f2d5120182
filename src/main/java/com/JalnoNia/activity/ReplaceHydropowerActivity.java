/*
 * Shows an acceptance report for one project stage as a checklist of groups, each with one child
 * holding the items to check, and sends it to the server as a multipart POST. The "type" extra
 * picks the mode. If it is empty, loadHead and loadDataInit fetch the header and the blank
 * checklist over the network. Otherwise loadEditData rebuilds both from serialized results passed
 * in the intent. Either way the checklist becomes a TransferJianLiBean owned by
 * MyReplaceExpandAdapter, which also receives picked photos through onActivityResult. The publish
 * button checks the adapter's items, then calls upload for a new report or edit for an existing
 * one; each walks the same tree, turns status labels into codes and attaches every photo file as
 * its own body part.
 */
package com.JalnoNia.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.Utils.LogUtils;
import com.JalnoNia.activity.adapter.MyReplaceExpandAdapter;
import com.JalnoNia.baidumap.BDLocationActivity;
import com.JalnoNia.bean.ChildrenBean;
import com.JalnoNia.bean.FirstBean;
import com.JalnoNia.bean.ForEditJianLiList;
import com.JalnoNia.bean.ItemBean;
import com.JalnoNia.bean.JianLiDetailResult;
import com.JalnoNia.bean.JianLiHeadInfoResult;
import com.JalnoNia.bean.TransferJianLiBean;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.BaseResult;
import com.JalnoNia.net.JLReport_SaveParams;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.ParaseJson;
import com.JalnoNia.net.UpdateJianLiParams;
import com.JalnoNia.net.YSReportParams_init;
import com.JalnoNia.net.ZXFangAnDetailParams;
import com.JalnoNia.photopick.ImageInfo;
import com.JalnoNia.version.BaseActivity;
import com.JalnoNia.version.BaseApplication;
import com.JalnoNia.widget.NoScrollExpandableListView;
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
 * Description:替换版的更换水电监理报告Activity
 */
public class ReplaceHydropowerActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Acceptance date shown in the header; upload and edit read it back and normalise it with the
     * yyyy-MM-dd pattern before sending.
     */
    private TextView tv_ys_time;
    private TextView tv_user;
    private TextView tv_address;
    /**
     * Request code that onActivityResult treats as a photo pick; any other code is passed to the
     * superclass.
     */
    public static final int PICK_PHOTO_FOR_JIANGLI = 1000;
    /**
     * Stays null until a checklist has been built; publish does nothing while it is null, and
     * upload and edit read every answer from it.
     */
    private MyReplaceExpandAdapter mAdapter;
    private NoScrollExpandableListView mListView;
    private SharedPreferences sp;
    /**
     * Supervisor id from shared preferences, 0 when absent; upload sends it as supervisorId, so a
     * missing value is sent as "0".
     */
    private int jl_id;
    /**
     * Project id from the intent; loadHead sends it as engineerId and upload as projectId.
     */
    private String gcd_id;
    private List<String> allList = new ArrayList<>();
    private List<String> morelist;
    /**
     * Map coordinates kept as text from the header response; loadEditData never sets them, so in
     * edit mode they stay null and the location row only shows the no-coordinates message.
     */
    private String pointX;
    private String pointY;
    private RelativeLayout rl_01;
    private RelativeLayout rl_04;
    /**
     * Set by the publish check when a failed item has no confirmed reason; cleared after its
     * message is shown.
     */
    private boolean lacksReason = false;
    /**
     * Starts true and is cleared when any item has no status; set back to true after its message
     * so the next tap checks again.
     */
    private boolean hasAllSelected = true;
    /**
     * Empty selects the new-report path (loadHead, loadDataInit, upload); any other value selects
     * edit mode (loadEditData, edit). It is also handed to the adapter.
     */
    private String type;
    /**
     * Id of the existing report; only edit sends it.
     */
    private String instanceId;
    private String stageId;

    /**
     * Shows the loading bar first, reads the ids, builds the views, then starts loading in the
     * mode chosen by "type".
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In new-report mode the bar is hidden by loadDataInit's callbacks. In edit mode loading
        // runs at once, so the bar is hidden right after loadEditData returns.
        showProgressBar(true, "数据加载中，请稍后");
        type = getIntent().getStringExtra("type");
        instanceId = getIntent().getStringExtra("instanceId");
        stageId = getIntent().getStringExtra("stageId");
        sp = BaseApplication.getSp();
        jl_id = sp.getInt("jl_id", 0);
        gcd_id = getIntent().getStringExtra("gcd_id");
        stageId = getIntent().getStringExtra("stageId");
        initView();
        initData();
        // New-report mode starts two separate requests: the header fills the text views and
        // coordinates, and the init call builds the checklist. Neither waits for the other.
        if (TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            loadHead();
            loadDataInit();
        } else {
            loadEditData();
            showProgressBar(false, "数据成功");
        }
    }

    /**
     * Inflates the layout, binds the header views and the list, and routes the location row, the
     * publish text and the back image to onClick.
     */
    private void initView() {
        setContentView(R.layout.activity_hydropower);
        tv_ys_time = (TextView) findViewById(R.id.tv_ys_time);
        rl_01 = (RelativeLayout) findViewById(R.id.rl_01);
        rl_01.setOnClickListener(this);
        tv_user = (TextView) findViewById(R.id.tv_user);
        findViewById(R.id.rl_03).setOnClickListener(this);
        tv_address = (TextView) findViewById(R.id.tv_address);
        rl_04 = (RelativeLayout) findViewById(R.id.rl_04);
        mListView = (NoScrollExpandableListView) findViewById(R.id.elv_hydropower);
        // Removes the list's default expand arrow; group headers are drawn by the adapter.
        mListView.setGroupIndicator(null);
        TextView titile_tv_right = (TextView) findViewById(R.id.titile_tv_right);
        // The right title text becomes the publish button handled in onClick.
        titile_tv_right.setText("发布");
        titile_tv_right.setVisibility(View.VISIBLE);
        titile_tv_right.setOnClickListener(this);
        ImageView login_activity_img_back = (ImageView) findViewById(R.id.login_activity_img_back);
        login_activity_img_back.setOnClickListener(this);
        TextView title_tv = (TextView) findViewById(R.id.title_tv);
        // The screen title comes from the caller's "title" extra.
        title_tv.setText(getIntent().getStringExtra("title"));
    }

    /**
     * Reads the supervisor id from shared preferences and the project and stage ids from the
     * intent, the same values onCreate has already set.
     */
    private void initData() {
        sp = BaseApplication.getSp();
        jl_id = sp.getInt("jl_id", 0);
        gcd_id = getIntent().getStringExtra("gcd_id");
        stageId = getIntent().getStringExtra("stageId");
    }

    /**
     * Handles three actions: open the map for the site coordinates, go back, or check and publish
     * the report.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_03:
                // Coordinates count as missing when empty or when the server sent the literal text
                // "null".
                if (TextUtils.isEmpty(pointX) || "null".equals(pointX)) {
                    Toast.makeText(this, "无坐标，无法定位", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (TextUtils.isEmpty(pointY) || "null".equals(pointY)) {
                    break;
                }
                double px = Double.parseDouble(pointX);
                double py = Double.parseDouble(pointY);
                // Bounds are exclusive: 180.0 or -180.0 is rejected, and so is 90.0 for latitude
                // below.
                if (!(px > -180 && px < 180)) {
                    Toast.makeText(this, "经度坐标错误，无法定位", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (!(py > -90 && py < 90)) {
                    Toast.makeText(this, "纬度坐标错误，无法定位", Toast.LENGTH_SHORT).show();
                    break;
                }
                // The coordinates go to the map screen as the original strings, not the parsed
                // doubles.
                Intent intent = new Intent(ReplaceHydropowerActivity.this, BDLocationActivity.class);
                intent.putExtra("point_X", pointX);
                intent.putExtra("point_Y", pointY);
                startActivity(intent);
                break;
            case R.id.login_activity_img_back:
                finish();
                break;
            case R.id.titile_tv_right:
                // The publish tap is ignored until loadDataInit or loadEditData has installed the
                // adapter.
                if (mAdapter == null) {//检查项未加载
                    break;
                }
                TransferJianLiBean.Data data;
                List<TransferJianLiBean.Children> childrenList;
                Log.d("dbg", "lacksReason" + this.lacksReason);
                // Only the first child of each group is checked, matching how the checklist is
                // built and how upload and edit read it.
                List<TransferJianLiBean.Data> expandDataList = mAdapter.getExpandData();
                if (expandDataList != null && expandDataList.size() > 0) {
                    for (int i = 0; i < expandDataList.size(); i++) {
                        data = expandDataList.get(i);
                        childrenList = data.getChildren();
                        if (childrenList != null && childrenList.size() > 0) {
                            TransferJianLiBean.Children children = childrenList.get(0);
                            if (children != null) {
                                List<TransferJianLiBean.Item> itemList = children.getItems();
                                if (itemList != null && itemList.size() > 0) {
                                    for (int j = 0; j < itemList.size(); j++) {
                                        TransferJianLiBean.Item item = itemList.get(j);
                                        //不合格但原因为空或未确定
                                        if ("不合格".equals(item.getStatus()) && (item.isOut() || TextUtils.isEmpty(item.getReason()))) {
                                            Log.d("dbg", "变为true了");
                                            this.lacksReason = true;
                                        }
                                        // Any item without a status blocks publishing, whatever
                                        // the other items hold.
                                        if (TextUtils.isEmpty(item.getStatus())) {
                                            hasAllSelected = false;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // A missing status is reported before a missing reason. Each flag is reset after
                // its message so the next tap starts the check again.
                if (!hasAllSelected) {
                    Toast.makeText(this, "合格、不合格、无此项必须选定一项", Toast.LENGTH_SHORT).show();
                    this.hasAllSelected = true;
                } else {
                    if (this.lacksReason) {
                        Toast.makeText(this, "请完善并确定不合格的原因信息", Toast.LENGTH_SHORT).show();
                        this.lacksReason = false;
                    } else {
                        // Upload shows the bar here and again in its onStart; edit shows it only
                        // in its onStart callback.
                        if (TextUtils.isEmpty(type)) {
                            showProgressBar(true, "正在发布");
                            upload();
                        } else {
                            edit();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the header and checklist from the JianLiHeadInfoResult and JianLiDetailResult objects
     * passed in the intent, with no network call.
     */
    private void loadEditData() {
        JianLiHeadInfoResult headResult = (JianLiHeadInfoResult) getIntent().getSerializableExtra("headResult");
        JianLiDetailResult detailResult = (JianLiDetailResult) getIntent().getSerializableExtra("detailResult");
        if (headResult != null && headResult.getData() != null) {
            JianLiHeadInfoResult.Data data = headResult.getData();
            String name = data.getCustomerName();
            if (TextUtils.isEmpty(name) || "null".equals(name)) {
                tv_user.setText("");
            } else {
                tv_user.setText(name);
            }
            String time = data.getAcceptanceDate();
            LogUtils.d("传递过来的时间===>" + time);
            // With no stored date, today's date in yyyy-MM-dd is shown, and that is what will be
            // sent on publish.
            if (TextUtils.isEmpty(time) || "null".equals(time)) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String date = format.format(new Date());
                tv_ys_time.setText(date);
            } else {
                tv_ys_time.setText(time);
            }
            String address = data.getAddress();
            if (TextUtils.isEmpty(address) || "null".equals(address)) {
                tv_address.setText("");
            } else {
                tv_address.setText(address);
            }
        }
        TransferJianLiBean editTranferBean = new TransferJianLiBean();
        // The checklist is filled only when the detail's done code is "0000". Otherwise the
        // adapter gets a bean whose data was never set.
        if (detailResult != null && "0000".equals(detailResult.getDoneCode())) {
            if (detailResult.getData() != null) {
                List<JianLiDetailResult.DetailData> dataList = detailResult.getData();
                List<TransferJianLiBean.Data> editTransferDataList = new ArrayList<>();
                if (dataList != null && dataList.size() > 0) {
                    for (int i = 0; i < dataList.size(); i++) {
                        // Data, Children and Item are inner classes, so each needs an outer
                        // TransferJianLiBean instance; a new one is made just for this.
                        TransferJianLiBean.Data transferData = new TransferJianLiBean().new Data();
                        JianLiDetailResult.DetailData detailData = dataList.get(i);
                        transferData.setId(detailData.getId());
                        transferData.setTitle(detailData.getTitle());
                        List<TransferJianLiBean.Children> transferChilrenList = new ArrayList<>();
                        List<JianLiDetailResult.ChildItem> childrenList = detailData.getChildren();
                        if (childrenList != null && childrenList.size() > 0) {
                            // Only the first child of each group is kept, the same shape
                            // loadDataInit builds.
                            JianLiDetailResult.ChildItem childItem = childrenList.get(0);
                            TransferJianLiBean.Children transferChildren = new TransferJianLiBean().new Children();
                            transferChildren.setId(childItem.getId());
                            transferChildren.setTitle(childItem.getTitle());
                            List<TransferJianLiBean.Item> transferItemList = new ArrayList<>();
                            if (childItem != null) {
                                List<JianLiDetailResult.Item> itemList = childItem.getItems();
                                if (itemList != null && itemList.size() > 0) {
                                    for (int j = 0; j < itemList.size(); j++) {
                                        TransferJianLiBean.Item transferItem = new TransferJianLiBean().new Item();
                                        transferItem.setName(itemList.get(j).getName());
                                        transferItem.setMxId(itemList.get(j).getMxId());
                                        transferItem.setOut(false);
                                        // The saved status name is both the item's status and its
                                        // standard text, so earlier answers reappear and pass the
                                        // publish check. Items with no saved status show the
                                        // default standard text.
                                        transferItem.setYs_standard(itemList.get(j).getStatusName() == null ? "验收标准" : itemList.get(j).getStatusName());
                                        transferItem.setId(itemList.get(j).getId());
                                        transferItem.setStatus(itemList.get(j).getStatusName());
                                        transferItemList.add(transferItem);
                                    }
                                }
                                transferChildren.setItems(transferItemList);
                                transferChilrenList.add(transferChildren);
                            }

                        }
                        transferData.setChildren(transferChilrenList);
                        // The group note is kept so edit can send it back in its memo list.
                        transferData.setContent(detailData.getContent());
                        editTransferDataList.add(transferData);
                    }
                    editTranferBean.setData(editTransferDataList);
                }
            }
        }
        // Replacing the adapter wires the rebuilt checklist into the list.
        this.mAdapter = new MyReplaceExpandAdapter(editTranferBean, this, type);
        this.mListView.setAdapter(this.mAdapter);
    }

    /**
     * Asks acceptance_init.do for the checklist of the current stage and turns the result into a
     * TransferJianLiBean for the adapter.
     */
    private void loadDataInit() {
        NetTask<YSReportParams_init> netTask = new NetTask<YSReportParams_init>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showProgressBar(true, "正在加载");
            }

            @Override
            protected void onPostExecute(String response) {
                super.onPostExecute(response);
                LogUtils.d("监理报告的返回数据:" + response);
                Gson gson = new Gson();
                ForEditJianLiList list = null;
                try {
                    // Bad JSON leaves list null, which then shows the load-failure message.
                    list = gson.fromJson(response, ForEditJianLiList.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // Only the done code "0000" builds the checklist; any other code or a null result
                // shows a failure message and hides the bar.
                if (list != null && "0000".equals(list.getDoneCode())) {
                    TransferJianLiBean transferBean = new TransferJianLiBean();
                    List<ForEditJianLiList.Data> dataList = list.getData();
                    List<TransferJianLiBean.Data> transferDataList = new ArrayList<>();
                    if (dataList != null) {
                        for (int i = 0; i < dataList.size(); i++) {
                            ForEditJianLiList.Data data = dataList.get(i);
                            TransferJianLiBean.Data transferData = new TransferJianLiBean().new Data();
                            transferData.setTitle(data.getTitle());
                            transferData.setId(data.getId());
                            List<TransferJianLiBean.Children> transferChilrenList = new ArrayList<>();
                            List<ForEditJianLiList.Children> childrenList = data.getChildren();
                            if (childrenList != null && childrenList.size() > 0) {
                                ForEditJianLiList.Children children = childrenList.get(0);
                                TransferJianLiBean.Children transferChildren = new TransferJianLiBean().new Children();
                                transferChildren.setId(children.getId());
                                transferChildren.setTitle(children.getTitle());
                                List<TransferJianLiBean.Item> transferItemList = new ArrayList<>();
                                if (children != null) {
                                    List<ForEditJianLiList.Item> itemList = children.getItems();
                                    if (itemList != null) {
                                        for (int j = 0; j < itemList.size(); j++) {
                                            TransferJianLiBean.Item transferItem = new TransferJianLiBean().new Item();
                                            transferItem.setName(itemList.get(j).getName());
                                            transferItem.setMxId(itemList.get(j).getMxId());
                                            transferItem.setOut(false);//初始时没有额外项
                                            transferItem.setId(itemList.get(j).getId());
                                            // New items get the default standard text and no
                                            // status, so each must be answered before publish
                                            // succeeds.
                                            transferItem.setYs_standard("验收标准");
                                            transferItemList.add(transferItem);
                                        }
                                        // The items list is set only when the server sent one; a
                                        // child without items keeps whatever default the bean has.
                                        transferChildren.setItems(transferItemList);
                                    }
                                }
                                transferChilrenList.add(transferChildren);
                            }
                            transferData.setChildren(transferChilrenList);
                            transferDataList.add(transferData);
                        }
                        transferBean.setData(transferDataList);
                    }
                    // Uses the outer-class reference because this code runs inside the anonymous
                    // NetTask.
                    mAdapter = new MyReplaceExpandAdapter(transferBean, ReplaceHydropowerActivity.this, type);
                    mListView.setAdapter(mAdapter);
                    showProgressBar(false);
                } else {
                    Toast.makeText(ReplaceHydropowerActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
                    showProgressBar(false);
                }
            }

            @Override
            protected void onError(VolleyError error) {
                super.onError(error);
                Toast.makeText(ReplaceHydropowerActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
                showProgressBar(false);
            }
        };
        YSReportParams_init params = new YSReportParams_init();
        params.setStageId(stageId);
        // The request is sent with the fixed login value "test".
        params.setLogin_user("test");
        netTask.execute("acceptance_init.do", params);
    }

    /**
     * Takes the photos picked for one checklist item and adds their paths to that item in the
     * adapter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PICK_PHOTO_FOR_JIANGLI) {
            List<String> newlist = new ArrayList<>();
            newlist.clear();
            if (resultCode == RESULT_OK) {
                try {
                    // The result carries the picked ImageInfo list under "data" and the target
                    // item's group and child positions, which default to -1 when absent.
                    ArrayList<ImageInfo> pickPhots = (ArrayList<ImageInfo>) data.getSerializableExtra("data");
                    int groupPosition = data.getIntExtra("groupPosition", -1);
                    int childPosition = data.getIntExtra("childPosition", -1);
                    String path;
                    for (ImageInfo item : pickPhots) {
                        Uri.parse(item.path);
                        path = item.path.substring(6);//这里substring是在截取图片缓存名字冗余的那一部分
                        Log.d("dbg", "图片路径:" + path);
                        // The trimmed paths are later opened with new File in upload and edit.
                        newlist.add(path);
                    }
                    if (mAdapter != null) {
                        // Photos are dropped when the checklist has not been built yet.
                        mAdapter.addPhoto(groupPosition, childPosition, newlist);
                    }
                } catch (Exception e) {
                    Toast.makeText(this, "缩放图片失败", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Sends the edited report to acceptance_update.do. The JSON holds the instance id, the date,
     * one memo per group and one detail per item; photos travel as separate file parts.
     */
    private void edit() {
        List<TransferJianLiBean.Data> expandDataList = mAdapter.getExpandData();
        boolean hasPhoto = false;
        RequestParams reparams = new RequestParams();
        UpdateJianLiParams params = new UpdateJianLiParams();
        Log.d("dbg", "实例id:" + instanceId);
        params.setInstanceId(instanceId);
        // The date is parsed and formatted again, so a one-digit month or day comes back padded to
        // two digits. If parsing fails, the shown text is sent unchanged.
        String time = tv_ys_time.getText().toString();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date datetime = format.parse(time);
            time = format.format(datetime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.d("dbg", "转换后的时间:" + time);
        params.setAccepanceDate(time);
        //遍历提交的数组
        if (expandDataList != null && expandDataList.size() > 0) {
            List<UpdateJianLiParams.Memo> momeList = new ArrayList<>();
            List<UpdateJianLiParams.Detail> detailList = new ArrayList<>();
            for (int i = 0; i < expandDataList.size(); i++) {
                // One memo per group carries the group id and its note; a null note becomes an
                // empty string.
                UpdateJianLiParams.Memo memo = new UpdateJianLiParams().new Memo();
                TransferJianLiBean.Data data = expandDataList.get(i);
                memo.setContent(data.getContent() == null ? "" : data.getContent());
                memo.setId(data.getId());
                momeList.add(memo);
                List<TransferJianLiBean.Children> childrenList = data.getChildren();
                if (childrenList != null && childrenList.size() > 0) {
                    TransferJianLiBean.Children children = childrenList.get(0);
                    List<TransferJianLiBean.Item> itemList = children.getItems();
                    if (itemList != null && itemList.size() > 0) {
                        for (int j = 0; j < itemList.size(); j++) {
                            TransferJianLiBean.Item item = itemList.get(j);
                            UpdateJianLiParams.Detail detail = new UpdateJianLiParams().new Detail();
                            detail.setId(item.getId());
                            // The item's reason travels as the detail content; a null reason
                            // becomes an empty string.
                            detail.setContent(item.getReason() == null ? "" : item.getReason());
                            if (!TextUtils.isEmpty(item.getStatus())) {
                                // Labels map to codes: pass "1", fail "0", not applicable "2". Any
                                // other label leaves the status unset.
                                switch (item.getStatus()) {
                                    case "合格":
                                        detail.setStatus("1");
                                        break;
                                    case "不合格":
                                        detail.setStatus("0");
                                        break;
                                    case "无此项":
                                        detail.setStatus("2");
                                        break;
                                }
                            }
                            detailList.add(detail);
                            //图片集合,不只上传一张，所以for循环读取
                            List<String> picList = item.getPicList();
                            if (picList != null && picList.size() > 0) {
                                for (int k = 0; k < picList.size(); k++) {
                                    hasPhoto = true;
                                    String path = picList.get(k);
                                    File file = new File(path);
                                    //以事项id_分组序号+图片名字为key
                                    reparams.addBodyParameter(item.getMxId() + "_" + i + file.getName(), file);
                                }
                            }
                        }
                    }
                }
            }
            params.setMemo(momeList);
            params.setDetail(detailList);
        }
        Gson gson = new Gson();
        // The JSON's login_user field holds a fixed action name rather than a user.
        params.setLogin_user("acceptance_update");
        String jsonstr = gson.toJson(params);
        HttpUtils http = new HttpUtils();
        // With photos, the JSON is one more form field next to the files. Without them, a
        // multipart entity with a single UTF-8 "json" part is built, so the request is multipart
        // either way.
        if (hasPhoto) {
            Log.d("dbg", "有照片啊");
            reparams.addBodyParameter("json", jsonstr);
        } else {
            Log.d("dbg", "没有照片");
            MultipartEntity entity = new MultipartEntity();
            entity.setMultipartSubtype("multipart/form-data");

            try {
                entity.addPart("json", new StringBody(jsonstr, Charset.forName("UTF-8")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            reparams.setBodyEntity(entity);

        }
        String url = "http://api.example/inter/acceptance_update.do";
        Log.d("dbg", "上传监理报告的入参报文:" + jsonstr);
        http.send(HttpRequest.HttpMethod.POST,
                url,
                reparams,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        Log.d("upload:", "conn...");
                        showProgressBar(true, "正在发布");
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                        if (isUploading) {
                            Log.d("upload:", "upload: " + current + "/"
                                    + total);
                        }
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Gson gson = new Gson();
                        BaseResult result = null;
                        try {
                            result = gson.fromJson(responseInfo.result, BaseResult.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        // Only the done code "0000" counts as success; it closes the screen. Any
                        // other code or an unparsable reply keeps the user here with a failure
                        // message.
                        if (result != null && "0000".equals(result.getDoneCode())) {
                            Toast.makeText(ReplaceHydropowerActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(ReplaceHydropowerActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                        }
                        showProgressBar(false, "");
                    }


                    @Override
                    public void onFailure(HttpException error, String msg) {
                        Log.d("upload:", "onFailure:" + error);
                        Toast.makeText(ReplaceHydropowerActivity.this, "网络错误,请稍后重试 ", Toast.LENGTH_SHORT).show();
                        showProgressBar(false);
                    }
                });
    }

    /**
     * Sends a new report to acceptance_save.do. The JSON holds the project, stage, supervisor and
     * date plus the full tree: FirstBean groups, one ChildrenBean each, ItemBean answers. Photos
     * are extra file parts.
     */
    private void upload() {
        List<TransferJianLiBean.Data> expandDataList = mAdapter.getExpandData();
        boolean hasPhoto = false;
        RequestParams reparams = new RequestParams();
        JLReport_SaveParams params = new JLReport_SaveParams();
        Log.d("dbg", "工程单id:" + gcd_id);
        params.setProjectId(gcd_id);
        params.setStageId(stageId);
        String time = tv_ys_time.getText().toString();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // The same date round trip as in edit: a readable date is padded to yyyy-MM-dd, and
        // unreadable text is sent as shown.
        try {
            Date datetime = format.parse(time);
            time = format.format(datetime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.d("dbg", "转换后的时间:" + time);
        params.setAccepanceDate(time);
        // Sent as text, so a missing preference goes out as "0".
        params.setSupervisorId(jl_id + "");
        //遍历提交的数组
        if (expandDataList != null && expandDataList.size() > 0) {
            List<FirstBean> uploadDataList = new ArrayList<>();
            //遍历一级数据
            for (int i = 0; i < expandDataList.size(); i++) {
                // Each group sends its title as name and its note as content, with a null note
                // sent as an empty string.
                FirstBean uploadData = new FirstBean();
                TransferJianLiBean.Data data = expandDataList.get(i);
                uploadData.setName(data.getTitle());
                Log.d("dbg", "备注啊:" + data.getContent());
                uploadData.setContent(data.getContent() == null ? "" : data.getContent());
                List<ChildrenBean> uploadChildrenList = new ArrayList<>();
                List<TransferJianLiBean.Children> childrenList = data.getChildren();
                if (childrenList != null && childrenList.size() > 0) {
                    TransferJianLiBean.Children children = childrenList.get(0);
                    ChildrenBean uploadChildren = new ChildrenBean();
                    uploadChildren.setName(children.getTitle());
                    List<TransferJianLiBean.Item> itemList = children.getItems();

                    if (itemList != null && itemList.size() > 0) {
                        //遍历第三级数据
                        List<ItemBean> uploadItemList = new ArrayList<>();
                        for (int j = 0; j < itemList.size(); j++) {
                            TransferJianLiBean.Item item = itemList.get(j);
                            ItemBean uploadItem = new ItemBean();
                            uploadItem.setMxId(item.getMxId());
                            // Each item sends its mxId, its name, its reason as content and the
                            // status code below.
                            uploadItem.setContent(item.getReason() == null ? "" : item.getReason());
                            uploadItem.setMxName(item.getName());
                            if (!TextUtils.isEmpty(item.getStatus())) {
                                // The status codes are the same as in edit: pass "1", fail "0",
                                // not applicable "2".
                                switch (item.getStatus()) {
                                    case "合格":
                                        uploadItem.setStatus("1");
                                        break;
                                    case "不合格":
                                        uploadItem.setStatus("0");
                                        break;
                                    case "无此项":
                                        uploadItem.setStatus("2");
                                        break;
                                }
                            }
                            uploadItemList.add(uploadItem);
                            //图片集合,不只上传一张，所以for循环读取
                            List<String> picList = item.getPicList();
                            if (picList != null && picList.size() > 0) {
                                for (int k = 0; k < picList.size(); k++) {
                                    hasPhoto = true;
                                    String path = picList.get(k);
                                    File file = new File(path);
                                    //以事项id_分组序号+图片名字为key
                                    reparams.addBodyParameter(item.getMxId() + "_" + i + file.getName(), file);
                                }
                            }
                        }
                        // A child with no items is still added to the group, just without an items
                        // list.
                        uploadChildren.setItems(uploadItemList);

                    }
                    //把二级数据add到一级的儿子列表
                    uploadChildrenList.add(uploadChildren);
                }
                //把二级的儿子列表放进一级数据体
                uploadData.setChildren(uploadChildrenList);
                //把一级数据体放进最外部的List
                uploadDataList.add(uploadData);
            }
            params.setData(uploadDataList);
        }

        Gson gson = new Gson();
        // As in edit, login_user carries a fixed action name.
        params.setLogin_user("acceptance_save");
        String jsonstr = gson.toJson(params);
        HttpUtils http = new HttpUtils();
        // Photos decide the body shape, the same way as in edit: files plus a "json" field, or a
        // one-part multipart entity.
        if (hasPhoto) {
            Log.d("dbg", "有照片啊");
            reparams.addBodyParameter("json", jsonstr);
        } else {
            Log.d("dbg", "没有照片");
            MultipartEntity entity = new MultipartEntity();
            entity.setMultipartSubtype("multipart/form-data");

            try {
                entity.addPart("json", new StringBody(jsonstr, Charset.forName("UTF-8")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            reparams.setBodyEntity(entity);

        }
        String url = "http://api.example/inter/acceptance_save.do";
        Log.d("dbg", "上传监理报告的入参报文:" + jsonstr);
        http.send(HttpRequest.HttpMethod.POST,
                url,
                reparams,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        Log.d("upload:", "conn...");
                        showProgressBar(true, "正在发布");
                    }

                    @Override
                    public void onLoading(long total, long current,
                                          boolean isUploading) {
                        if (isUploading) {
                            Log.d("upload:", "upload: " + current + "/"
                                    + total);
                        }
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Log.d("dbg", "返回的结果:" + responseInfo.result);
                        Gson gson = new Gson();
                        BaseResult result = null;
                        try {
                            result = gson.fromJson(responseInfo.result, BaseResult.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        // Success closes the screen; any other reply keeps the user here with a
                        // failure message.
                        if (result != null && "0000".equals(result.getDoneCode())) {
                            Toast.makeText(ReplaceHydropowerActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(ReplaceHydropowerActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                        }
                        showProgressBar(false);
                    }


                    @Override
                    public void onFailure(HttpException error, String msg) {
                        Log.d("upload:", "onFailure:" + error);
                        Toast.makeText(ReplaceHydropowerActivity.this, "网络错误,请稍后重试 ", Toast.LENGTH_SHORT).show();
                        showProgressBar(false);
                    }
                });
    }

    /**
     * Asks acceptance_main.do for the header of this project and stage: customer name, address,
     * acceptance date and coordinates.
     */
    private void loadHead() {
        NetTask<ZXFangAnDetailParams> netTask = new NetTask<ZXFangAnDetailParams>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(String response) {
                super.onPostExecute(response);
                LogUtils.d("监理报告头信息:" + response);
                Map<String, Object> rstList = new HashMap<String, Object>();
                // Parses the reply into a generic map instead of a typed bean, so each field below
                // is read by key and cast.
                ParaseJson.JsonToHashMap(response, rstList);

                String doneCode = (String) rstList.get("doneCode");
                // Only the done code "0000" fills the header; otherwise the header views keep
                // their layout defaults.
                if (doneCode != null && doneCode.equals("0000")) {

                    Map<String, Object> item = (Map<String, Object>) rstList.get("data");
                    String name = (String) item.get("customerName");

                    // Blank values and the literal text "null" both show as an empty field.
                    if (TextUtils.isEmpty(name) || "null".equals(name)) {
                        tv_user.setText("");
                    } else {
                        tv_user.setText(name);
                    }
                    String address = (String) item.get("address");
                    if (TextUtils.isEmpty(address) || "null".equals(address)) {
                        tv_address.setText("");
                    } else {
                        tv_address.setText(address);
                    }
                    String time = (String) item.get("acceptanceDate");
                    // With no date from the server, today's date is shown, and it is sent when the
                    // report is published.
                    if (TextUtils.isEmpty(time) || "null".equals(time)) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        String date = format.format(new Date());
                        tv_ys_time.setText(date);
                    } else {
                        tv_ys_time.setText(time);
                    }
                    // These feed the location row's checks in onClick; they stay null until this
                    // reply arrives.
                    pointX = (String) item.get("pointX");
                    pointY = (String) item.get("pointY");
                }
            }

            @Override
            protected void onError(VolleyError error) {
                super.onError(error);
            }
        };
        ZXFangAnDetailParams params = new ZXFangAnDetailParams();
        params.setEngineerId(gcd_id);
        params.setStageId(stageId);
        params.setLogin_user("test");
        netTask.execute("acceptance_main.do", params);

    }


}
