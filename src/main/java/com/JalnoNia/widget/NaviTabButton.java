/*
 * Bottom tab button that inflates an icon and a title into itself and, when clicked, asks the
 * hosting HomeActivity to switch to this button's index. The owner sets the index, title and both
 * icons, then calls setSelectedButton to swap the icon and title colour.
 */
package com.JalnoNia.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.JalnoNia.activity.HomeActivity;
import com.JalnoNia.jalnonia.R;

/**
 * 主页底部的导航按钮：图片+标题，点击切换HomeActivity的页面
 */
public class NaviTabButton extends FrameLayout {

	private int mIndex;
	private ImageView mImage;
	private TextView mTitle;
	private Drawable mSelectedImg;
	private Drawable mUnselectedImg;

	public NaviTabButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.kk_navi_tab_button, this, true);
		mImage = (ImageView) findViewById(R.id.tab_btn_default);
		mTitle = (TextView) findViewById(R.id.tab_btn_title);
		// The host context must be a HomeActivity; the cast fails for any other context.
		findViewById(R.id.tab_btn_container).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				((HomeActivity) getContext()).setFragmentIndicator(mIndex);
			}
		});
	}

	public void setIndex(int index) {
		mIndex = index;
	}

	public void setTitle(String title) {
		mTitle.setText(title);
	}

	public void setSelectedImage(Drawable img) {
		mSelectedImg = img;
	}

	public void setUnselectedImage(Drawable img) {
		mUnselectedImg = img;
		// Shows the new icon at once only while unselected, so setting it later does not overwrite
		// a selected icon.
		if (!isSelected()) {
			mImage.setImageDrawable(img);
		}
	}

	public void setSelectedButton(boolean selected) {
		setSelected(selected);
		// An icon not yet set is null and clears the image, so both icons should be set before
		// this call.
		mImage.setImageDrawable(selected ? mSelectedImg : mUnselectedImg);
		// Orange for the selected title, grey otherwise.
		mTitle.setTextColor(selected ? Color.parseColor("#FF6600") : Color.parseColor("#666666"));
	}
}
