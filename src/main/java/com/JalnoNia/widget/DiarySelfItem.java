/*
 * Compound view for a diary entry. Each constructor inflates the entry layout into this
 * RelativeLayout and looks up its title, time, description, image container, tags and icon views.
 * Only the header title can be written from outside, through setDiaryTitle.
 */
package com.JalnoNia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.JalnoNia.jalnonia.R;

public class DiarySelfItem extends RelativeLayout {
    private TextView self_tv_title;
    private TextView self_tv_time;
    private LinearLayout self_img_container;
    private TextView self_tv_tabs;
    private  ImageView self_ic_msg;
    private ImageView self_heart;
    private TextView tv_desc;
    private TextView selft_title;
    public DiarySelfItem(Context context) {
        super(context);
        initView(context);
    }

    public DiarySelfItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DiarySelfItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void  initView(Context context) {
        // The inflated children are attached to this view, so the lookups that follow search
        // within it.
        View view = LayoutInflater.from(context).inflate(R.layout.self_view_diary_item, this);
        selft_title = (TextView) view.findViewById(R.id.self_title);
        self_tv_title = (TextView) view.findViewById(R.id.self_tv_title);
        self_tv_time = (TextView) view.findViewById(R.id.self_tv_time);
        tv_desc = (TextView) view.findViewById(R.id.tv_desc);
        self_img_container = (LinearLayout) view.findViewById(R.id.self_img_container);
        self_tv_tabs = (TextView) view.findViewById(R.id.self_tv_tabs);
        self_ic_msg = (ImageView)view.findViewById(R.id.self_ic_msg);
        self_heart = (ImageView) view.findViewById(R.id.self_heart);
    }
    /**
     * Writes to the view with id self_title, held in selft_title, not to self_tv_title; this class
     * offers no setter for the other looked-up views.
     */
    public void setDiaryTitle(String name){
        selft_title.setText(name);
    }
}
