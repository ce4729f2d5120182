/*
 * Compound row view that inflates item_selfpayoff into itself and keeps references to its logo,
 * name, explanation text and two extra icons. Every constructor runs initView, so the setters can
 * be called straight after construction. The getters hand the child views to callers so they can
 * attach listeners or make further changes.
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

public class SelfPayOff extends RelativeLayout  {

	
	private ImageView payoff_logo;
	private TextView payoff_name;
	private TextView payoff_explain_item;
	private ImageView payoff_back;
	private ImageView payoff_msg;

	public SelfPayOff(Context context) {
		super(context);
		initView(context);
	}
	
	public SelfPayOff(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public SelfPayOff(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context){
		// Passing this as the root attaches the inflated layout to this RelativeLayout, so view is
		// this layout and the lookups below search its new children.
		View view = LayoutInflater.from(context).inflate(R.layout.item_selfpayoff, this);
		this.payoff_logo	= (ImageView) view.findViewById(R.id.payoff_logo);
		this.payoff_name = (TextView) view.findViewById(R.id.payoff_name);
		this.payoff_explain_item	 = (TextView) view.findViewById(R.id.payoff_explain_item);
		// The back reference is the view with id payoff_iv_for_more.
		this.payoff_back	= (ImageView) view.findViewById(R.id.payoff_iv_for_more);
		this.payoff_msg = (ImageView) view.findViewById(R.id.payoff_msg_item);
	}
	
	public ImageView getMsgImage(){
		return payoff_msg;
	}
	
	public void setTitleName(String name) {
		payoff_name.setText(name);
		
	}
	
	public void setExplain(String str){
		payoff_explain_item.setText(str);
	}
	
	public void setImageResource(int id){
		payoff_logo.setImageResource(id);
	}
	
	public  ImageView getImageBackView(){
		return payoff_back;
	}
	
	/**
	 * Returns the same TextView that setExplain writes to.
	 */
	public TextView getInfos(){
		return payoff_explain_item;
	}
	
	public ImageView getImageLogoView(){
		return payoff_logo;
	}
	
}
