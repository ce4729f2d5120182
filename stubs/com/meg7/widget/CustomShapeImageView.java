/*
 * Stand-in for the CustomShapeImageView widget library (com.meg7.widget): an ImageView that
 * shows its image clipped to a circle (the avatar shape the layouts use).
 */
package com.meg7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CustomShapeImageView extends ImageView {

	private final Path shape = new Path();

	public CustomShapeImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int w = getWidth();
		int h = getHeight();
		shape.reset();
		shape.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
		canvas.save();
		canvas.clipPath(shape);
		super.onDraw(canvas);
		canvas.restore();
	}
}
