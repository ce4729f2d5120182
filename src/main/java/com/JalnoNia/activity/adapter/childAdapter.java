/*
 * Lists request records from a list of maps, each row showing requestTypeVal, createTime and
 * checkTime. Rows are recycled through convertView. setText writes into the tv_hint view of
 * whichever row getView bound last.
 */
package com.JalnoNia.activity.adapter;

import android.app.FragmentManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.JalnoNia.jalnonia.R;
import com.JalnoNia.timePicker.TimePicker;

import java.util.ArrayList;
import java.util.Map;

public class childAdapter extends BaseAdapter {

    public Context context;
    private ArrayList<Map<String, Object>> list;
    private FragmentManager fm;
    private  TimePicker picker;
    /**
     * Reassigned on each getView, so it refers to the hint view of the last bound row.
     */
    private  TextView tv_hint;
    public childAdapter(Context context, ArrayList<Map<String, Object>> data, FragmentManager fm) {
        this.context = context;
        this.fm = fm;
        list = data;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(final int position, View view, ViewGroup parent) {


        // A recycled view is reused, but its views are looked up again on each call.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_mchild, null);
        }
        TextView tv_hg = (TextView) view.findViewById(R.id.tv_hg);
        TextView tv_begin_time = (TextView) view.findViewById(R.id.tv_begin_time);
        TextView tv_end_time = (TextView) view.findViewById(R.id.tv_end_time);
        ImageView iv_4_more = (ImageView) view.findViewById(R.id.iv_4_more);
        tv_hint = (TextView) view.findViewById(R.id.tv_hint);
        final  Map<String,Object> dataInfos = list.get(position);
        String createTime =  (String) dataInfos.get("createTime");
        String checkTime =  (String) dataInfos.get("checkTime");
        // A missing requestTypeVal sets empty text, so a recycled row does not keep the previous
        // row's value.
        if( dataInfos.get("requestTypeVal") != null) {
            String requestTypeVal = (String) dataInfos.get("requestTypeVal");
            tv_hg.setText(requestTypeVal);
        }else{
            tv_hg.setText("");
        }
        tv_begin_time.setText(createTime);
        tv_end_time.setText(checkTime);
        return view;
    }

    /**
     * Needs at least one getView call first; before that tv_hint is null.
     */
    public void setText(String infos){
        tv_hint.setText(infos);
    }

}
