/*
 * Compound row view with a title label, an editable text field and an image, inflated into itself
 * by every constructor. Callers set the title and the image, read the typed text back trimmed, and
 * can take the ImageView to attach their own click handling.
 */
package com.JalnoNia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.JalnoNia.jalnonia.R;

public class BtnEdittextItem extends RelativeLayout {
    private TextView tv_title;
    private EditText et_text_infos;
    private ImageView et_iv_img;
    public BtnEdittextItem(Context context) {
        super(context);
        initView(context);
    }

    public BtnEdittextItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BtnEdittextItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context){
        // Inflating with this as parent attaches the layout's children here, so the three ids must
        // exist in edittext_self_btn for the lookups to return views.
        View view = LayoutInflater.from(context).inflate(R.layout.edittext_self_btn,this);
         tv_title = (TextView) view.findViewById(R.id.et_self_tv_title);
         et_text_infos = (EditText)view.findViewById(R.id.et_text_infos);
        et_iv_img = (ImageView) view.findViewById(R.id.et_iv_img);
    }
    public void setTextTitle(String ItemTitle){
        tv_title.setText(ItemTitle);
    }
    public String getEdittextInfo(){
        // Leading and trailing whitespace is dropped, so "  ab " yields "ab" and a field holding
        // only spaces yields an empty string.
        String infos = et_text_infos.getText().toString().trim();
        return infos;
    }
    public void setImageView(int id){
        et_iv_img.setImageResource(id);
    }
    public ImageView getImageView(){
        return et_iv_img;
    }
}
