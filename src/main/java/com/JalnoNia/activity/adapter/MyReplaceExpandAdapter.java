/*
 * Backs an expandable list with the Data entries of a TransferJianLiBean: each group row shows a
 * Data title, and its child rows are the Items of that group's first Children entry followed by
 * one note row. Child rows edit the shared Data and Item objects directly: text watchers copy the
 * note and reason text, the radio buttons set status, and the fail button opens a reason panel
 * whose sure and cancel buttons commit or clear the reason and pictures. Picking photos goes
 * through the host activity with startActivityForResult, passing the group and child positions.
 * addPhoto takes picked paths back for a given position, and getExpandData hands out the same list
 * the rows have been editing.
 */
package com.JalnoNia.activity.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.Utils.LogUtils;
import com.JalnoNia.activity.ReplaceHydropowerActivity;
import com.JalnoNia.activity.StandardActivity;
import com.JalnoNia.bean.TransferJianLiBean;
import com.JalnoNia.bean.TransferJianLiBean.Children;
import com.JalnoNia.bean.TransferJianLiBean.Data;
import com.JalnoNia.bean.TransferJianLiBean.Item;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.photopick.PhotoPickActivity;
import com.JalnoNia.photopick.ShowGridViewPicAdapter;
import com.JalnoNia.version.BaseApplication;

import java.util.List;

public class MyReplaceExpandAdapter extends BaseExpandableListAdapter{
    /**
     * The list returned by bean.getData(); rows change the Data and Item objects inside it, and
     * getExpandData returns this same reference.
     */
    private List<TransferJianLiBean.Data> dataList;
    private Activity ac;
    /**
     * An empty or null type gives the fail button black text and the report selector background;
     * otherwise the edit selector styling is used.
     */
    private String type;

    /**
     * bean must be non-null, but its data list may be null, which yields zero groups.
     */
    public MyReplaceExpandAdapter(TransferJianLiBean bean,Activity ac,String type){
        this.dataList = bean.getData();
        this.ac = ac;
        this.type = type;
    }

    @Override
    public int getGroupCount() {
        return dataList == null?0:dataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Only the first Children entry of a group is read; any further entries are never shown.
        // The count is items plus one for the note row. For example, 3 items give 4 children:
        // positions 0 to 2 are items and 3 is the note. No items, or a missing or empty Children
        // list, give 1 child, which is the note alone.
        Data data = dataList.get(groupPosition);
        List<Item> itemList = null;
        if(data!=null){
            List<Children> childrenList = data.getChildren();
            if(childrenList!=null && childrenList.size()>0){
                Children children = childrenList.get(0);
                if(children!=null){
                    itemList = children.getItems();
                }
            }
        }
        return itemList==null?1:(itemList.size()+1);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Looks up the Item at childPosition in the group's first Children entry, the same list
        // that the item rows of getChildView read.
        Data data = dataList.get(groupPosition);
        List<Item> itemList = null;
        if(data!=null){
            List<Children> childrenList = data.getChildren();
            if(childrenList!=null){
                Children children = childrenList.get(0);
                if(children!=null){
                    itemList = children.getItems();
                }
            }
        }
        return itemList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Child ids are only the position inside the group, so they repeat across groups; hasStableIds
     * returning false keeps the list from relying on them.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Caches the looked-up views of a group row in its tag so a recycled row skips findViewById.
     */
    public class GroupHolder{
        public ImageView iv_arrow;
        public TextView tv_title;
    }

    /**
     * Reuses convertView when given, otherwise inflates with the application context and no
     * parent, then only the title text is rebound.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        if(convertView==null){
            convertView = View.inflate(BaseApplication.getContext(), R.layout.group_item_layout,null);
            holder = new GroupHolder();
            holder.iv_arrow = (ImageView) convertView.findViewById(R.id.iv_arrow);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        }else{
            holder= (GroupHolder) convertView.getTag();
        }
        String title = dataList.get(groupPosition).getTitle();
        holder.tv_title.setText(title);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition,final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Data data = dataList.get(groupPosition);
        List<Item> itemList = null;
        if(data!=null){
            List<Children> childrenList = data.getChildren();
            if(childrenList!=null && childrenList.size()>0){
                Children children = childrenList.get(0);
                if(children!=null){
                    itemList = children.getItems();
                }
            }
        }
        // With 3 items getChildrenCount gives 4, so position 3 is the note row and positions 0 to
        // 2 are items.
        if(childPosition == getChildrenCount(groupPosition)-1){//最后一个
            convertView = View.inflate(BaseApplication.getContext(),R.layout.activity_note_childitem,null);
            EditText et_note = (EditText) convertView.findViewById(R.id.et_note);
            // The note starts from the Data content, and every edit writes the trimmed text back,
            // so the data never keeps leading or trailing spaces even while the field shows them.
            et_note.setText(data.getContent());
            et_note.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    data.setContent(s.toString().trim());
                }
            });
        }else {
            // Any non-last position indexes the item list directly.
            final Item item = itemList.get(childPosition);
            convertView = View.inflate(BaseApplication.getContext(), R.layout.child_item_layout, null);
            RadioButton tv_success = (RadioButton) convertView.findViewById(R.id.tv_success);
            final RadioButton tv_fail = (RadioButton) convertView.findViewById(R.id.tv_fail);
            RadioButton tv_none = (RadioButton) convertView.findViewById(R.id.tv_none);
            final RelativeLayout rl_ok = (RelativeLayout) convertView.findViewById(R.id.rl_ok);
            final EditText et_reson = (EditText) convertView.findViewById(R.id.et_reason);
            TextView tv_second_title = (TextView) convertView.findViewById(R.id.tv_second_title);
            TextView ys_standard = (TextView) convertView.findViewById(R.id.ys_standard);
            ys_standard.setClickable(true);
            // Tapping the standard text opens StandardActivity with this item's mxId as the "mxId"
            // extra.
            ys_standard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ac, StandardActivity.class);
                    intent.putExtra("mxId", item.getMxId());
                    LogUtils.d("获取明细id===>" + item.getMxId());
                    ac.startActivity(intent);
                }
            });
            LinearLayout layout = (LinearLayout) convertView.findViewById(R.id.ll_container);
            final GridView ll_photos_container = (GridView) convertView.findViewById(R.id.gv_photos_container);
            Button reason_sure = (Button) convertView.findViewById(R.id.reason_sure);
            Button reason_cancel = (Button) convertView.findViewById(R.id.reason_cancel);
            RadioGroup group = (RadioGroup) convertView.findViewById(R.id.rg_item);
            tv_second_title.setText(item.getName());
            ys_standard.setText(item.getYs_standard() == null ? "" : item.getYs_standard());
            // The reason panel's visibility comes from the item's out flag, so an open panel
            // survives the rebuild that notifyDataSetChanged triggers.
            rl_ok.setVisibility(item.isOut() ? View.VISIBLE : View.GONE);
            // The special fail styling for a non-empty type is applied only when the stored status
            // is already "不合格"; other statuses keep the layout's default look.
            if (TextUtils.isEmpty(type)) {
                tv_fail.setTextColor(Color.BLACK);
                tv_fail.setBackgroundResource(R.drawable.activity_jianlireport_btn_selector);
            } else if ("不合格".equals(item.getStatus())) {
                tv_fail.setTextColor(ac.getResources().getColor(R.color.btn_textcolor_selector));
                tv_fail.setBackgroundResource(R.drawable.edit_jianlireport_selector);
            }
            // Restores which radio button is checked from the stored status; an unknown status
            // leaves none checked. This runs before the listeners below are attached, so restoring
            // state neither writes back nor triggers a refresh.
            if (item != null && !TextUtils.isEmpty(item.getStatus())) {
                switch (item.getStatus()) {
                    case "合格":
                        tv_success.setChecked(true);
                        break;
                    case "不合格":
                        tv_fail.setChecked(true);
                        break;
                    case "无此项":
                        tv_none.setChecked(true);
                        break;
                    default:
                        break;
                }
            }
            // The reason is set before its watcher is added, so filling the field does not call
            // setReason.
            et_reson.setText(item.getReason());
            et_reson.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    item.setReason(s.toString().trim());
                }
            });
            // Choosing pass stores the same string in status and ys_standard, closes the reason
            // panel and refreshes so the rows rebind from the data.
            tv_success.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        item.setStatus("合格");//改变数据源状态-->合格
                        item.setYs_standard("合格");
                        item.setOut(false);//不显示填写不合格理由的界面
                        rl_ok.setVisibility(View.GONE);
                        tv_fail.setTextColor(Color.BLACK);//修改不合格按钮字体为黑色
                        notifyDataSetChanged();
                    }
                }

            });
            // Same steps as pass, but with the "无此项" string.
            tv_none.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        item.setStatus("无此项");//改变数据源状态-->无此项
                        item.setYs_standard("无此项");
                        item.setOut(false);//不显示填写不合格理由的界面
                        rl_ok.setVisibility(View.GONE);
                        tv_fail.setTextColor(Color.BLACK);//修改不合格按钮字体为黑色
                        notifyDataSetChanged();
                    }
                }

            });
            // A click listener is used here rather than a checked-change listener, so tapping fail
            // again on an item that has already failed still reopens the reason panel.
            tv_fail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.setStatus("不合格");
                    item.setYs_standard("不合格");
                    item.setOut(true);//显示填写不合格理由的界面
                    rl_ok.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(type)) {
                        ((RadioButton) v).setTextColor(Color.BLACK);
                        ((RadioButton) v).setBackgroundResource(R.drawable.activity_jianlireport_btn_selector);
                    } else {
                        ((RadioButton) v).setTextColor(ac.getResources().getColor(R.color.btn_textcolor_selector));
                        ((RadioButton) v).setBackgroundResource(R.drawable.edit_jianlireport_selector);
                    }
                    notifyDataSetChanged();
                }
            });
            // The grid shows the item's picture list; the adapter's last cell acts as the add
            // button, as the item click handler below assumes.
            final ShowGridViewPicAdapter showGridViewPicAdapter = new ShowGridViewPicAdapter(ac, item.getPicList());
            ll_photos_container.setAdapter(showGridViewPicAdapter);
            Log.d("llj", "图片数量:" + showGridViewPicAdapter.getCount());
            reason_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty or all-space reason only shows a toast and leaves the panel open
                    // with nothing saved.
                    if (TextUtils.isEmpty(et_reson.getText().toString().trim())){
                        Toast.makeText(ac, "请输入不合格的理由",Toast.LENGTH_SHORT).show();
                    }else {
                        item.setReason(et_reson.getText().toString().trim());
                        item.setOut(false);//不合格理由界面gone
                        // Copies the grid adapter's current picture list back into the item; this
                        // branch hides the panel directly instead of refreshing the list.
                        item.setPicList(showGridViewPicAdapter.getPicList());//把最后修改的数据，设置回dataList
                        rl_ok.setVisibility(View.GONE);
                    }
                }
            });
            reason_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel clears the reason and sets the picture list to null, which also drops
                    // any pictures that addPhoto added earlier.
                    item.setReason("");
                    item.setOut(false);
                    item.setPicList(null);
                    rl_ok.setVisibility(View.GONE);
                    notifyDataSetChanged();
                }
            });
            ll_photos_container.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Only the last cell starts the picker; with 3 pictures plus the add cell, the
                    // count is 4 and only position 3 reacts.
                    if (position == (showGridViewPicAdapter.getCount() - 1)) {//最后一个是添加按钮
                        System.gc();
                        startPhotoPickActivity(groupPosition, childPosition);
                    }
                }
            });
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Passes Integer.MAX_VALUE as EXTRA_MAX together with both positions so that the result can be
     * matched to the same item, using ReplaceHydropowerActivity's request code.
     */
    private void startPhotoPickActivity(int groupPosition,int childPosition) {
        int max = Integer.MAX_VALUE;
        Intent intent = new Intent(ac, PhotoPickActivity.class);
        intent.putExtra("EXTRA_MAX",max);
        intent.putExtra("groupPosition",groupPosition);
        intent.putExtra("childPosition",childPosition);
        ac.startActivityForResult(intent, ReplaceHydropowerActivity.PICK_PHOTO_FOR_JIANGLI);
    }
    /**
     * childPosition must be an item position, not the note row. Existing pictures are appended to
     * in place (2 stored plus 3 picked gives 5); when the item had none, the passed list itself
     * becomes the item's list, so later appends change the caller's list object. The refresh
     * rebuilds the row so its grid shows the new pictures.
     */
    public void addPhoto(int groupPosition,int childPosition,List<String> picList){
        Data data = dataList.get(groupPosition);
        List<Item> itemList = null;
        if(data!=null){
            List<Children> childrenList = data.getChildren();
            if(childrenList!=null){
                Children children = childrenList.get(0);
                if(children!=null){
                    itemList = children.getItems();
                }
            }
        }
        Item item = itemList.get(childPosition);
        List<String> picList2 = item.getPicList();
        if(picList2!=null){
            picList2.addAll(picList);
        }else {
            picList2 = picList;
        }
        item.setPicList(picList2);
        notifyDataSetChanged();
    }
    /**
     * Returns the live list, including every status, reason, note and picture edit made through
     * the rows.
     */
    public List<Data> getExpandData(){
        return dataList;
    }
}
