/*
 * ExpandableListView that measures itself tall enough for all its rows, so an enclosing ScrollView
 * does the scrolling.
 */
package com.JalnoNia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 不滚动的ExpandableListView: 量出全部内容的高度, 以便放在ScrollView中
 */
public class NoScrollExpandableListView extends ExpandableListView {

	public NoScrollExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 keeps the size inside a MeasureSpec's 30 size bits, since the top
		// two bits hold the mode. AT_MOST lets every row be measured.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
