/*
 * Backs a list with one row per element of strs, so the row count equals strs.length. getView
 * inflates view_diary_item for a new row and stores its child views in a ViewHolder tag, or reuses
 * the tag of a recycled convertView. It writes no text or other content into those views.
 */
package com.JalnoNia.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.JalnoNia.jalnonia.R;

public class DiaryAdapter extends BaseAdapter {
    Context context = null ;
    String [] strs = null;
    public DiaryAdapter(Activity mActivity ,String [] strs) {
        context = mActivity;
        this.strs = strs ;
    }

    @Override
    public int getCount() {
        // strs must be non-null, since its length is read directly.
        return strs.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder viewHolder = null;
        if(convertView != null){
            view = convertView;
            viewHolder = (ViewHolder)view.getTag();
        }else {
            view = View.inflate(context, R.layout.view_diary_item,null);
            viewHolder = new ViewHolder();
            viewHolder.container_bg = (RelativeLayout)view.findViewById(R.id.container_bg);
            viewHolder.tv_format = (TextView)view.findViewById(R.id.tv_format);
            viewHolder.tv_date = (TextView)view.findViewById(R.id.tv_date);
            viewHolder.tv_broser_num = (TextView)view.findViewById(R.id.broser_num);
            viewHolder.tv_diary_num = (TextView)view.findViewById(R.id.diary_num);

            view.setTag(viewHolder);
        }



        return view;
    }

    public class ViewHolder{
        public RelativeLayout container_bg ;
        public TextView tv_format;
        public TextView tv_date;
        public TextView tv_broser_num ;
        public TextView tv_diary_num;
    }
}
