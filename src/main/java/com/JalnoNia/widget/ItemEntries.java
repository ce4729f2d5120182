/*
 * Compound list entry with a name, an info text, a leading image and a trailing image, inflated
 * into this RelativeLayout by every constructor. Setters fill the texts, and the images by
 * drawable resource id. Getters expose the info text and both images for callers that change them
 * further.
 */
package com.JalnoNia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.JalnoNia.jalnonia.R;

public class ItemEntries extends RelativeLayout {
    private TextView tv_title_name;
    private TextView tv_title_infos;
    private ImageView iv_item_img;
    private ImageView iv_item_back;
    public ItemEntries(Context context) {
        super(context);
        initView(context);
    }

    public ItemEntries(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public ItemEntries(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context){
       View view = LayoutInflater.from(context).inflate(R.layout.view_itementries,this);
       tv_title_name = (TextView) view.findViewById(R.id.tv_title_name);
       // The info text is the view with id tv_left_iv, the leading image is iv_left_iv and the
       // trailing image is self_for_more; renaming those ids in the layout must be matched here.
       tv_title_infos = (TextView) view.findViewById(R.id.tv_left_iv);
       iv_item_img = (ImageView) view.findViewById(R.id.iv_left_iv);
       iv_item_back = (ImageView) view.findViewById(R.id.self_for_more);
    }
    public void setItemName(String name){
        tv_title_name.setText(name);
    }
    public void setItemInfos(String infos){
        tv_title_infos.setText(infos);
    }
    public void setImageResourse(int id ){
        iv_item_img.setImageResource(id);
    }
    public void setBackImageResourse(int id ){
        iv_item_back.setImageResource(id);
    }
    public TextView getInfosItem(){
        return tv_title_infos;
    }
    public ImageView getImageHead(){
        return iv_item_img;
    }
    public ImageView getImageBack(){
        return iv_item_back;
    }
}
