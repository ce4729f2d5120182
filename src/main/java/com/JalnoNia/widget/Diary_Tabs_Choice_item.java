/*
 * Compound view that shows a heading and four choice texts with a line, inflated into itself by
 * every constructor. Setters fill the heading and each choice. Getters return the four choice
 * views and the line so a caller can attach click handlers or restyle them.
 */
package com.JalnoNia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.JalnoNia.jalnonia.R;

public class Diary_Tabs_Choice_item extends RelativeLayout {

    private TextView choice_tabs_tv_titil;
    private TextView choice_tabs_item_01;
    private TextView choice_tabs_item_02;
    private TextView choice_tabs_item_03;
    private TextView choice_tabs_item_04;
    private View line;
    public Diary_Tabs_Choice_item(Context context) {
        super(context);
        initView(context);
    }

    public Diary_Tabs_Choice_item(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public Diary_Tabs_Choice_item(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        // View.inflate with this as root attaches the layout and returns this, so the unqualified
        // findViewById calls below search the same tree as view.findViewById.
        View view = View.inflate(context,R.layout.view_tabs_choice_item,this);
        choice_tabs_tv_titil = (TextView) view.findViewById(R.id.choice_item_tv_title);
        choice_tabs_item_01 = (TextView) findViewById(R.id.item_01);
        choice_tabs_item_02 = (TextView) findViewById(R.id.item_02);
        choice_tabs_item_03 = (TextView) findViewById(R.id.item_03);
        choice_tabs_item_04 = (TextView) findViewById(R.id.item_04);
        line = findViewById(R.id.choice_item_line);
    }
    public void setChoiceTitle(String title){
        choice_tabs_tv_titil.setText(title);
    }
    /**
     * Each numbered setter and getter maps to the view with the same number, item_01 to item_04.
     * There is no index-based access, so a fifth choice needs its own field, lookup, setter and
     * getter.
     */
    public void setItem_01(String str_01){
        choice_tabs_item_01.setText(str_01);
    }
    public void setItem_02(String str_02){
        choice_tabs_item_02.setText(str_02);
    }
    public void setItem_03(String str_03){
        choice_tabs_item_03.setText(str_03);
    }
    public void setItem_04(String str_04){
        choice_tabs_item_04.setText(str_04);
     }
    public TextView getItem_01(){
        return choice_tabs_item_01;
    }

    public TextView getItem_02(){
        return choice_tabs_item_02;
    }
    public TextView getItem_03(){
        return choice_tabs_item_03;
    }
    public TextView getItem_04(){
        return choice_tabs_item_04;
    }
    public View getLine(){
        return line;
    }
}
