/*
 * ViewPager that animates the two pages on either side of the scroll position. The adapter
 * registers each page object with setObjectForPosition, and findViewFromObject maps a position
 * back to an attached child through the adapter's isViewFromObject. onPageScrolled transforms the
 * left and right views according to mEffect and restores them when the scroll rests on a page.
 * With outlines enabled, addView wraps each page in an OutlineContainer, so the adapter's
 * isViewFromObject has to accept that wrapper.
 */
package com.drabevik.JazzyViewPager;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.JalnoNia.jalnonia.R;

import java.util.HashMap;

/**
 * ViewPager 加翻页效果: 适配器用 setObjectForPosition 登记每页, 翻页时按 TransitionEffect 变换相邻两页
 */
public class JazzyViewPager extends ViewPager {

	/** 翻页效果 (与 attr style 的取值同序) */
	public enum TransitionEffect {
		Standard, Tablet, Stack
	}

	private TransitionEffect mEffect = TransitionEffect.Standard;
	private boolean mOutlineEnabled;
	private int mOutlineColor = Color.WHITE;
	/**
	 * Maps position to page object. Entries are only added or replaced, never removed here, so a
	 * position keeps its last registered object.
	 */
	private final HashMap<Integer, Object> mObjs = new HashMap<Integer, Object>();

	public JazzyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.JazzyViewPager);
		int style = ta.getInt(R.styleable.JazzyViewPager_style, 0);
		// A style beyond the enum falls back to Standard; for example, style 5 gives index 0.
		mEffect = TransitionEffect.values()[style < TransitionEffect.values().length ? style : 0];
		mOutlineEnabled = ta.getBoolean(R.styleable.JazzyViewPager_outlineEnabled, false);
		mOutlineColor = ta.getColor(R.styleable.JazzyViewPager_outlineColor, Color.WHITE);
		ta.recycle();
	}

	public void setTransitionEffect(TransitionEffect effect) {
		mEffect = effect;
	}

	/** 登记 position 页的对象 (instantiateItem 的返回值) */
	public void setObjectForPosition(Object obj, int position) {
		mObjs.put(position, obj);
	}

	/** position 页的视图 (包着它的 OutlineContainer 或它本身), 没有时为 null */
	public View findViewFromObject(int position) {
		Object obj = mObjs.get(position);
		// Returns null when nothing is registered for the position or no adapter is set.
		if (obj == null || getAdapter() == null) {
			return null;
		}
		// Only currently attached children are searched, so a page the pager has detached yields
		// null.
		for (int i = 0; i < getChildCount(); i++) {
			View v = getChildAt(i);
			if (getAdapter().isViewFromObject(v, obj)) {
				return v;
			}
		}
		return null;
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		// Wrapping only non-containers keeps an OutlineContainer from being wrapped a second time.
		if (mOutlineEnabled && !(child instanceof OutlineContainer)) {
			OutlineContainer out = new OutlineContainer(getContext(), mOutlineColor);
			out.addView(child, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			child = out;
		}
		super.addView(child, index, params);
	}

	@Override
	protected void onPageScrolled(int position, float offset, int offsetPixels) {
		View left = findViewFromObject(position);
		View right = findViewFromObject(position + 1);
		// offset is 0 when the pager rests exactly on a page, so all transforms are cleared there.
		if (offset == 0) {
			reset(left);
			reset(right);
		} else if (mEffect == TransitionEffect.Tablet) {
			if (left != null) {
				// Tablet pivots the left page on its right edge and the right page on its left
				// edge. At offset 0.5 the left page is rotated 15 degrees and the right page -15.
				left.setPivotX(left.getWidth());
				left.setPivotY(left.getHeight() / 2f);
				left.setRotationY(30f * offset);
			}
			if (right != null) {
				right.setPivotX(0);
				right.setPivotY(right.getHeight() / 2f);
				right.setRotationY(-30f * (1 - offset));
			}
		} else if (mEffect == TransitionEffect.Stack && right != null) {
			// 下一页停在原处, 由小变大
			right.setTranslationX(offsetPixels - getWidth() - getPageMargin());
			// Scale grows linearly from 0.5 to 1; offset 0.25 gives 0.625.
			right.setScaleX(0.5f + 0.5f * offset);
			right.setScaleY(0.5f + 0.5f * offset);
		}
		// The base call must still run, because ViewPager checks that overrides call through to
		// it.
		super.onPageScrolled(position, offset, offsetPixels);
	}

	private void reset(View v) {
		// Returns rotation, translation and scale to identity; a null view is ignored.
		if (v != null) {
			v.setRotationY(0);
			v.setTranslationX(0);
			v.setScaleX(1);
			v.setScaleY(1);
		}
	}
}
