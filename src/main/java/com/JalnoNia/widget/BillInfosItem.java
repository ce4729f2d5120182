/*
 * Compound row view that inflates a layout holding a title text and an info text into itself, and
 * lets callers fill the two texts. Each of the three constructors runs the same inflation, so the
 * view works whether it is built in code or from XML.
 */
package com.JalnoNia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.JalnoNia.jalnonia.R;

public class BillInfosItem extends RelativeLayout {
    private TextView tv_billinfos_title;
    private TextView tv_bilinfos_infos;
    public BillInfosItem(Context context) {
        super(context);
        initView(context);
    }

    public BillInfosItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BillInfosItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as root attaches the inflated children to this layout, so the two lookups
        // below find them inside it.
        View view = View.inflate(context,R.layout.view_billinfos_item,this);
        tv_billinfos_title = (TextView) view.findViewById(R.id.billinfos_item_title);
        tv_bilinfos_infos = (TextView) view.findViewById(R.id.billinfos_item_infos);
    }
    public  void setBillInfosTitle(String title){
        tv_billinfos_title.setText(title);
    }
    public void setBillInfosInfos(String infos){
        tv_bilinfos_infos.setText(infos);
    }
}
