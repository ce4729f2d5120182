/*
 * Lays out a list of tag strings as clickable, selectable TextViews in rows that wrap at the
 * container's width. Either getForcuse overload measures each tag with a Paint set to the item
 * text size and fills a horizontal LinearLayout row until the next tag no longer fits, then starts
 * a new row. addItemView builds each tag and its toggle handler, and resetTextViewMarginsRight
 * strips the trailing margin from a finished row. Selected texts go into the shared list from
 * BaseApplication.getCheckedTabsList(), and the custom tag calls back through the static
 * listener_01.
 */
package com.JalnoNia.Utils;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;

import java.util.List;

public class AddTabsUtils {
	private static AddTabsUtils instance;
	static final int itemMargins = 10;
	static final int lineMargins = 10;
	/**
	 * Static, so it holds the listener from the most recent six-argument getForcuse call; the
	 * five-argument overload leaves it as it was, and the custom tag's click handler reads it.
	 */
	private static go2ATA listener_01;
	private static Activity mActivity;

	/**
	 * Creates the single instance on the first call; every other member is static, so the instance
	 * carries no state.
	 */
	public static AddTabsUtils getInstance() {
		if (instance == null) {
			instance = new AddTabsUtils();
		}
		return instance;
	}

	public static void getForcuse(boolean hasFocus, boolean isFristTime, final ViewGroup container, Activity activity, List<String> tags,go2ATA listener) {
		listener_01 = listener;
		mActivity = activity;
		// Unless both flags are true, the method returns after storing the listener and activity;
		// rows are appended to the container, so a second full run would add a second copy.
		if (!hasFocus || !isFristTime)
			return;
		//计算容器的可用宽度
		final int containerWidth = container.getMeasuredWidth() - container.getPaddingRight() - container.getPaddingLeft();
		//容器剩余宽度，用于计算是否换行
		int remainWidth = containerWidth;
		//LayoutInflater 对象，用于以代码的方式加载布局文件
		LayoutInflater inflater = activity.getLayoutInflater();
		//Row
		LinearLayout layout;
		Paint paint = new Paint();
		//算一个TV的内边距
		TextView textView = (TextView) inflater.inflate(R.layout.item_tabs, null);
		int itemPadding = textView.getCompoundPaddingLeft() + textView.getCompoundPaddingRight();
		//TV的布局参数
		LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// This one params object is shared by every item in every row; its right margin keeps
		// itemMargins pixels between neighbours.
		tvParams.setMargins(0, 0, itemMargins, 0);

		// Giving the Paint the item's text size makes measureText match what the TextView draws,
		// so an item's width is its text width plus the compound padding.
		paint.setTextSize(textView.getTextSize());

		// The first row has no top margin; only rows started in the loop use params with
		// lineMargins on top.
		layout = new LinearLayout(activity);
		layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		layout.setOrientation(LinearLayout.HORIZONTAL);
		container.addView(layout);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, lineMargins, 0, 0);
		for (int i = 0; i < tags.size(); i++) {
			String text = tags.get(i);
			float itemWidth = paint.measureText(text) + itemPadding;
			// The fit test is strict. Example: with containerWidth 500, a 120.3-wide tag fits and
			// leaves (int)(500 - 120.3 + 0.5) - 10 = 370. A following 400-wide tag does not fit,
			// so it starts a new row, the count restarts at 500, and 90 is left. A tag wider than
			// the container still gets a row of its own, and if the first tag does not fit, the
			// initial row stays empty.
			if (remainWidth > itemWidth) {
				addItemView(inflater, layout, tvParams, text);
			} else {
				resetTextViewMarginsRight(layout);
				layout = new LinearLayout(activity);
				layout.setLayoutParams(params);
				layout.setOrientation(LinearLayout.HORIZONTAL);
				addItemView(inflater, layout, tvParams, text);
				container.addView(layout);
				remainWidth = containerWidth;
			}
			// Rounds to the nearest pixel and also reserves the right margin that follows the item
			// just placed.
			remainWidth = (int) (remainWidth - itemWidth + 0.5f) - itemMargins;
		}
		// The loop trims a row only when a new row replaces it, so the last row is trimmed here.
		resetTextViewMarginsRight(layout);
		
	}

	//重置最后一个TV的layoutParams，去掉其右边距
	public static void resetTextViewMarginsRight(ViewGroup viewGroup) {
		// For an empty row the index is -1 and getChildAt returns null, so the check covers a row
		// that received no items.
		TextView tempTextView = (TextView) viewGroup.getChildAt(viewGroup.getChildCount() - 1);
		if (tempTextView == null)
			return;
		// A fresh params object is used because every item shares tvParams; editing that object
		// would drop the margin from all of them.
		LinearLayout.LayoutParams newParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		tempTextView.setLayoutParams(newParams);
	}

	public static void addItemView(LayoutInflater inflater, ViewGroup viewGroup, LinearLayout.LayoutParams params,final String text) {
		// With a null parent, the XML root's layout params are not applied, so the params passed
		// to addView decide size and margin.
		final TextView tvItem = (TextView) inflater.inflate(R.layout.item_tabs, null);
		tvItem.setClickable(true);
		tvItem.setText(text);
		// The tag stores the selection state as text, "1" for unselected and "2" for selected, and
		// the click handler parses it back into an Integer.
		tvItem.setTag("1");
		tvItem.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				List<String> checked_tags = BaseApplication.getCheckedTabsList();
				Integer tag = Integer.parseInt(v.getTag().toString());
				// Selecting turns the background blue and adds the text to the shared list;
				// deselecting turns it gray and removes one occurrence of the text.
				if (1 == tag) {
					v.setBackgroundResource(R.drawable.btn_blue);
					v.setTag("2");
					checked_tags.add(text);
				} else if (2 == tag) {
					v.setBackgroundResource(R.drawable.btn_gray);
					v.setTag("1");
					checked_tags.remove(text);
				}
				// The custom tag never stays in the checked list: its text is removed right after
				// the toggle, and the listener is called instead.
				if ("自定义".equals(text)) {
					checked_tags.remove(text);
					listener_01.toATA();
				}
			}
		});
		viewGroup.addView(tvItem, params);
	}

	/**
	 * Runs the same layout pass but does not set listener_01, so the custom tag calls whichever
	 * listener was stored earlier.
	 */
	public static void getForcuse(boolean hasFocus, boolean isFristTime, final ViewGroup ll_tags, Activity activity,
			List<String> labs) {
		mActivity = activity;
		if (hasFocus && isFristTime) {
			//计算容器的可用宽度
			final int containerWidth = ll_tags.getMeasuredWidth() - ll_tags.getPaddingRight() - ll_tags.getPaddingLeft();
			//容器剩余宽度，用于计算是否换行
			int remainWidth = containerWidth;
			//LayoutInflater 对象，用于以代码的方式加载布局文件
			LayoutInflater inflater = activity.getLayoutInflater();
			//Row
			LinearLayout layout;
			Paint paint = new Paint();
			//算一个TV的内边距
			TextView textView = (TextView) inflater.inflate(R.layout.item_tabs, null);
			int itemPadding = textView.getCompoundPaddingLeft() + textView.getCompoundPaddingRight();
			//TV的布局参数
			LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			tvParams.setMargins(0, 0, itemMargins, 0);
			textView.setBackgroundResource(R.drawable.btn_blue);

			paint.setTextSize(textView.getTextSize());

			layout = new LinearLayout(activity);
			layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			layout.setOrientation(LinearLayout.HORIZONTAL);
			ll_tags.addView(layout);

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(0, lineMargins, 0, 0);
			for (int i = 0; i < labs.size(); i++) {
				String text = labs.get(i);
				float itemWidth = paint.measureText(text) + itemPadding;
				if (remainWidth > itemWidth) {
					addItemView(inflater, layout, tvParams, text);
				} else {
					resetTextViewMarginsRight(layout);
					layout = new LinearLayout(activity);
					layout.setLayoutParams(params);
					layout.setOrientation(LinearLayout.HORIZONTAL);
					addItemView(inflater, layout, tvParams, text);
					ll_tags.addView(layout);
					remainWidth = containerWidth;
				}
				remainWidth = (int) (remainWidth - itemWidth + 0.5f) - itemMargins;
			}
			resetTextViewMarginsRight(layout);
		}

	}
	//定义一个接口，添加自定义部分，回调到界面
	public interface go2ATA{
		public void toATA();
	}
	
}
