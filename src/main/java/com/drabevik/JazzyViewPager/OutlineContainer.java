/*
 * Frame that draws its children and then a stroked rectangle around its own bounds. The stroke
 * uses the given colour and a width converted by Util.dpToPx from 2.
 */
package com.drabevik.JazzyViewPager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.FrameLayout;

/**
 * JazzyViewPager 中包住一页的容器: 页的视图是它的第一个子视图, 四周画一条描边
 */
public class OutlineContainer extends FrameLayout {
	private final Paint mOutlinePaint = new Paint();

	public OutlineContainer(Context context, int outlineColor) {
		super(context);
		mOutlinePaint.setColor(outlineColor);
		mOutlinePaint.setStyle(Paint.Style.STROKE);
		mOutlinePaint.setStrokeWidth(Util.dpToPx(getResources(), 2));
		setWillNotDraw(false);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// Insetting by half the stroke keeps the whole line inside the view. For example, a 4 px
		// stroke puts the edges at 2 px.
		float half = mOutlinePaint.getStrokeWidth() / 2;
		canvas.drawRect(half, half, getWidth() - half, getHeight() - half, mOutlinePaint);
	}
}
