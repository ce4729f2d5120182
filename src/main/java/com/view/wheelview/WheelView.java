/*
 * Custom view that draws a vertical wheel of adapter items and turns it by touch. Drags and fling
 * animation steps both go through turn, which adds pixels to offset and moves currentItem once a
 * whole item height has passed. settle then snaps to the nearest item on release, or when a fling
 * ends. computeScroll feeds the Scroller's progress into turn as deltas against lastScrollY.
 * onDraw places the rows around a centre bar from currentItem and offset.
 */
package com.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

/**
 * A scrolling wheel picker: shows the current item in the middle with its neighbours above and below;
 * dragging or flinging turns the wheel, and on release it settles on the nearest item.
 */
public class WheelView extends View {

	private static final int VISIBLE_ITEMS = 5;

	/** Item text size in sp. */
	public int TEXT_SIZE = 18;

	private WheelAdapter adapter;
	private int currentItem;
	private boolean cyclic;
	/** Pixels the wheel is turned past the current item (positive: towards later items). */
	private int offset;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Scroller scroller;
	private final GestureDetector detector;
	/**
	 * Scroller y already passed to turn. It is reset to 0 for each fling because every fling
	 * starts at y 0.
	 */
	private int lastScrollY;

	public WheelView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		scroller = new Scroller(context);
		detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// A new touch stops any running fling, so the finger takes over from the current
				// position.
				scroller.forceFinished(true);
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
				// dy is the distance since the previous scroll event. It is positive when the
				// finger moves up, which turns the wheel towards later items.
				turn((int) dy);
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
				lastScrollY = 0;
				// Runs on y only. vy is negated so an upward fling, whose vy is negative, gives
				// growing y and later items, matching the drag direction.
				scroller.fling(0, 0, 0, (int) -vy, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
				invalidate();
				return true;
			}
		});
	}

	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		offset = 0;
		// Re-clamps the current index against the new adapter's count.
		setCurrentItem(currentItem);
		requestLayout();
	}

	public WheelAdapter getAdapter() {
		return adapter;
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		invalidate();
	}

	public void setCurrentItem(int index) {
		int count = adapter == null ? 0 : adapter.getItemsCount();
		if (count == 0) {
			currentItem = 0;
		} else if (cyclic) {
			// Cyclic mode wraps any index: -1 with 5 items gives 4, and 7 gives 2. Otherwise the
			// index is clamped to 0..count-1.
			currentItem = ((index % count) + count) % count;
		} else {
			currentItem = Math.max(0, Math.min(index, count - 1));
		}
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	private int itemHeight() {
		// A row is twice the text size in pixels; for example, 18 sp at scaledDensity 2 gives 72
		// px.
		return (int) (TEXT_SIZE * getResources().getDisplayMetrics().scaledDensity * 2);
	}

	/** Turns the wheel by dy pixels, moving the current item whenever a whole item has passed. */
	private void turn(int dy) {
		int count = adapter == null ? 0 : adapter.getItemsCount();
		if (count == 0) return;
		int h = itemHeight();
		offset += dy;
		// Integer division truncates towards zero, so only whole items move the selection. For
		// example, h 72 and offset 150 give 2 steps and leave 6 px of offset.
		int steps = offset / h;
		int target = currentItem + steps;
		// At a non-cyclic end the steps are cut back to the first or last item. The leftover
		// offset is held within half an item, so the wheel can be pulled at most h/2 past an end.
		if (!cyclic && (target < 0 || target > count - 1)) {
			target = Math.max(0, Math.min(target, count - 1));
			steps = target - currentItem;
			offset = Math.max(-h / 2, Math.min(offset - steps * h, h / 2));
		} else {
			offset -= steps * h;
		}
		setCurrentItem(target);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean handled = detector.onTouchEvent(event);
		// The detector handles the up event first, so a fling it starts makes isFinished false
		// here. Settling is then left to computeScroll when the fling ends.
		if (event.getAction() == MotionEvent.ACTION_UP && scroller.isFinished()) {
			settle();
		}
		return handled || super.onTouchEvent(event);
	}

	private void settle() {
		int h = itemHeight();
		// Past half an item, the remaining distance is turned so the neighbour becomes current.
		// For example, with h 72 an offset of 50 turns by 22, and -50 turns by -22. offset is
		// cleared either way.
		if (Math.abs(offset) > h / 2) {
			turn(offset > 0 ? h - offset : -h - offset);
		}
		offset = 0;
		invalidate();
	}

	@Override
	public void computeScroll() {
		// Each frame passes to turn only the distance moved since lastScrollY.
		if (!scroller.isFinished() && scroller.computeScrollOffset()) {
			int y = scroller.getCurrY();
			turn(y - lastScrollY);
			lastScrollY = y;
			if (scroller.isFinished()) settle();
			invalidate();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Asks for five rows plus padding; resolveSize gives way to an exact parent size or a
		// smaller AT_MOST limit.
		int height = itemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int h = itemHeight();
		int center = getHeight() / 2;
		Drawable bar = getResources().getDrawable(R.drawable.wheel_center_bg);
		// The centre bar is one row high, centred vertically.
		bar.setBounds(0, center - h / 2, getWidth(), center + h / 2);
		bar.draw(canvas);
		if (adapter == null || adapter.getItemsCount() == 0) return;
		int count = adapter.getItemsCount();
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(TEXT_SIZE * getResources().getDisplayMetrics().scaledDensity);
		// Draws one extra row beyond each edge, so i runs from -3 to 3 and rows being scrolled in
		// by offset are already painted.
		for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
			int index = currentItem + i;
			if (cyclic) {
				index = ((index % count) + count) % count;
			} else if (index < 0 || index >= count) {
				continue;
			}
			String text = adapter.getItem(index);
			if (text == null) continue;
			paint.setColor(i == 0 ? 0xFF000000 : 0xFF888888);
			// Each row sits i row heights from the centre and is shifted up by offset. Subtracting
			// half of descent plus ascent centres the glyphs on that line.
			float y = center + i * h - offset - (paint.descent() + paint.ascent()) / 2;
			canvas.drawText(text, getWidth() / 2f, y, paint);
		}
	}
}
