/*
 * Lists designers from the "data" list of a server response, one map per row. Each row shows the
 * name, job, "scs", "jds" and a star rating from "estimateAverage". Tapping a row opens
 * DesignerInfosActivity with the row's "id" as the "designer_id" extra. Views are recycled through
 * a DesignerViewHolder stored in the row's tag.
 */
package com.JalnoNia.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.JalnoNia.activity.DesignerActivity;
import com.JalnoNia.activity.DesignerInfosActivity;
import com.JalnoNia.bean.DesignerBean;
import com.JalnoNia.jalnonia.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DesignerListAdapter extends BaseAdapter {
    private List<DesignerBean> list;
    private ArrayList<Map<String, Object>> listInfos;
    public Context context = null;

    public DesignerListAdapter( DesignerActivity designerActivity, Map<String, Object> rstList) {
        context = designerActivity ;
        // A missing "data" list leaves listInfos null, and getCount then reports zero rows.
        listInfos = (ArrayList<Map<String, Object>>) rstList.get("data");
    }

    @Override
    public int getCount() {
        return listInfos != null? listInfos.size():0;
    }

    @Override
    public Object getItem(int position) {
        return listInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        DesignerViewHolder designerViewHolder = null;
        if(convertView != null){
            view = convertView;
            designerViewHolder = (DesignerViewHolder) view.getTag();
        }else {
            view = View.inflate(context, R.layout.view_designer_item, null);
            designerViewHolder = new DesignerViewHolder();
            designerViewHolder.designer_head =(ImageView) view.findViewById(R.id.designer_iv_head);
            designerViewHolder.tv_designer_name =(TextView)view.findViewById(R.id.tv_designer_name);
            designerViewHolder.tv_designer_star =(RatingBar) view.findViewById(R.id.star);
            designerViewHolder.tv_designer_position =(TextView)view.findViewById(R.id.tv_designer_position);
            designerViewHolder.tv_designer_zan =(TextView)view.findViewById(R.id.tv_designer_zan);
            designerViewHolder.tv_designer_ll =(TextView)view.findViewById(R.id.tv_designer_skip);
            view.setTag(designerViewHolder);
        }
        final Map<String, Object> item = listInfos.get(position);
        String job = (String) item.get("job");//职位
        final String designer_name = (String) item.get("name");
        String scs = (String) item.get("scs");
        String jds = (String) item.get("jds");
        // "estimateAverage" must be a numeric string: "4.5" gives a rating of 4.5, and a
        // non-numeric value makes Float.parseFloat throw NumberFormatException.
        if(item.get("estimateAverage")!=null){
            String estimateAverage = (String) item.get("estimateAverage");
            float star = Float.parseFloat(estimateAverage);
            designerViewHolder.tv_designer_star.setRating(star);
        }else{
            // The explicit 0 matters because a recycled row still holds the previous designer's
            // rating.
            designerViewHolder.tv_designer_star.setRating(0);
        }

        designerViewHolder.tv_designer_name.setText(designer_name);
        designerViewHolder.tv_designer_position.setText(job);
        designerViewHolder.tv_designer_zan.setText(scs);
        designerViewHolder.tv_designer_ll.setText(jds);
        // The listener is replaced on every bind and captures this position's map, so a recycled
        // row opens the designer it currently shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = (String) item.get("id");
                Intent intent = new Intent(context, DesignerInfosActivity.class);
                intent.putExtra("designer_id",id);
                context.startActivity(intent);

            }
        });
        return view;
    }

    public class DesignerViewHolder{
       ImageView designer_head;
       TextView tv_designer_name;
       RatingBar tv_designer_star;
       TextView tv_designer_position;
       TextView tv_designer_zan;
       TextView tv_designer_ll;
    }
}
