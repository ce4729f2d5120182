/*
 * Shows a ten-page swipeable pager. Each page is a centered white "Page n" label over a background
 * image, and a long press on any page opens a save-image dialog anchored to the bottom of the
 * screen. onCreate inflates the layout and configures the pager. The inner adapter builds,
 * registers and removes the pages. It registers each label with the pager so that removal and view
 * matching can find it by position.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.JalnoNia.jalnonia.R;
import com.JalnoNia.widget.SaveImageDialog;
import com.drabevik.JazzyViewPager.JazzyViewPager;
import com.drabevik.JazzyViewPager.JazzyViewPager.TransitionEffect;
import com.drabevik.JazzyViewPager.OutlineContainer;

public class ImageContainerActivity extends Activity {

	private JazzyViewPager jvp_pager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();

	}

	private void initView() {
		setContentView(R.layout.activity_pager);
		setupJazziness(TransitionEffect.Tablet);
	}

	private void setupJazziness(TransitionEffect effect) {
		jvp_pager = (JazzyViewPager) findViewById(R.id.jvp_container);
		jvp_pager.setTransitionEffect(TransitionEffect.Stack);
		jvp_pager.setAdapter(new MainAdapter());
		// setPageMargin takes pixels, so the gap between pages is 30 px whatever the screen
		// density.
		jvp_pager.setPageMargin(30);
	}

	private class MainAdapter extends PagerAdapter {
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			TextView text = new TextView(ImageContainerActivity.this);
			text.setGravity(Gravity.CENTER);
			text.setTextSize(30);
			text.setTextColor(Color.WHITE);
			text.setText("Page " + position);
			text.setPadding(30, 30, 30, 30);
			text.setBackgroundResource(R.drawable.nana);
			container.addView(text, LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT);
			text.setClickable(true);
			text.setOnLongClickListener(new OnLongClickListener() {

				@Override
				public boolean onLongClick(View v) {
					SaveImageDialog dialog = new SaveImageDialog(
							ImageContainerActivity.this,
							R.style.SaveImageDialog);
					// The dialog's window is configured before show(): bottom gravity, full width,
					// and dismissal when the user touches outside it.
					Window dialogWindow = dialog.getWindow();
					WindowManager.LayoutParams lp = dialogWindow
							.getAttributes();
					dialogWindow.setGravity(Gravity.BOTTOM);
					dialogWindow.setWindowAnimations(R.style.mystyle); // 添加动画
					lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
					lp.y = 23;

					dialog.setCanceledOnTouchOutside(true);
					dialogWindow.setAttributes(lp);
					dialog.show();
					return false;
				}
			});
			// Registering the label under its position lets destroyItem look the view up again by
			// position alone, since it removes the view found in the pager rather than the obj
			// argument.
			jvp_pager.setObjectForPosition(text, position);
			return text;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object obj) {
			container.removeView(jvp_pager.findViewFromObject(position));
		}

		@Override
		public int getCount() {
			return 10;
		}

		@Override
		public boolean isViewFromObject(View view, Object obj) {
			// When the pager has wrapped a page in an OutlineContainer, the label is that
			// container's first child, so the child is compared with the object that
			// instantiateItem returned.
			if (view instanceof OutlineContainer) {
				return ((OutlineContainer) view).getChildAt(0) == obj;
			} else {
				return view == obj;
			}
		}
	}
}
