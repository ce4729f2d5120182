/*
 * Shows one row per string in the list, writing each string into the location_name view of the
 * complaint item layout. A new row inflates the layout and stores its child views in a ViewHolder
 * tag, and a recycled convertView reuses that tag. getView fills only location_name.
 */
package com.JalnoNia.activity.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.JalnoNia.jalnonia.R;

import java.util.List;

public class DealComplainFragmentAdapter extends BaseAdapter {

    private Activity activity;
    private List<String> list;

    public DealComplainFragmentAdapter( Activity mActivity ,List<String> data) {
        activity  = mActivity;
        list = data ;
    }

    @Override
    public int getCount() {
        // list must be non-null, since its size is read directly.
        return list.size();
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
        // Only freshly inflated views get a holder, so every recycled view passed back already
        // carries one in its tag.
        if(convertView == null){
            view = View.inflate(activity, R.layout.view_deal_complain_item,null);
            viewHolder = new ViewHolder();
            viewHolder.jkk_head =  (ImageView)view.findViewById(R.id.jkk_head);
            viewHolder.item_role = (TextView)view.findViewById(R.id.item_role);
            viewHolder.deal_status = (TextView)view.findViewById(R.id.deal_status);
            viewHolder.location_name = (TextView)view.findViewById(R.id.location_name);
            viewHolder.tv_status = (TextView)view.findViewById(R.id.tv_status);
            viewHolder.tv_reason = (TextView)view.findViewById(R.id.tv_reason);
            viewHolder.deal_time = (TextView)view.findViewById(R.id.deal_time);

            view.setTag(viewHolder);
        }else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.location_name.setText(list.get(position));
        return view;
    }

    public class ViewHolder{
        public TextView item_role;
        public TextView deal_status;
        public TextView location_name;
        public TextView tv_status;
        public TextView tv_reason;
        public TextView deal_time;
        public ImageView jkk_head;
    }
}
