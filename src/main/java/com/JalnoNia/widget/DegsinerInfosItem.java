/*
 * Compound row view with a logo image, a title, a right-hand info text, a right-hand image and a
 * divider, inflated into itself by each constructor. Callers fill the logo, title and info through
 * setters. The getters hand out the logo, title, info and divider views so a screen can restyle or
 * hide them.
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

public class DegsinerInfosItem extends RelativeLayout {
    private ImageView designer_iv_logo;
    private TextView designer_tv_title;
    private ImageView designer_iv_right_4_more;
    private TextView designer_tv_right_infos;
    private View view_line;
    public DegsinerInfosItem(Context context) {
        super(context);
        initView(context);
    }

    public DegsinerInfosItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DegsinerInfosItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        // With this as root the inflater returns this layout itself, so looking children up
        // through view or through this finds the same views.
        View view = LayoutInflater.from(context).inflate(R.layout.self_designer_infos_item,this);
        designer_iv_logo = (ImageView) view.findViewById(R.id.designer_iv_logo);
        designer_tv_title = (TextView) this.findViewById(R.id.designer_tv_title);
        designer_iv_right_4_more = (ImageView) this.findViewById(R.id.designer_iv_right_4_more);
        designer_tv_right_infos = (TextView) this.findViewById(R.id.designer_tv_right_infos);
        view_line = this.findViewById(R.id.view_line);
    }
    public void setLogo(int id){
        designer_iv_logo.setImageResource(id);
    }
    public void setTitle(String title){
        designer_tv_title.setText(title);
    }
    public void setInfos(String infos){
        designer_tv_right_infos.setText(infos);
    }
    public ImageView getLogo(){
        return designer_iv_logo;
    }
    public TextView getTitle(){
        return designer_tv_title;
    }
    public TextView getInfos(){
        return  designer_tv_right_infos;
    }
    /**
     * Hands out the divider so a caller can change its visibility or look per row.
     */
    public View getLine(){
        return view_line;
    }
}
