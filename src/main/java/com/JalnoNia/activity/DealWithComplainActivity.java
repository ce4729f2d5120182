/*
 * Shows complaints in two swipeable pages titled from TITLES, with a PagerSlidingTabStrip bound to
 * the ViewPager. The pager adapter builds each page on demand: it inflates a list layout and fills
 * it through DealComplainFragmentAdapter with ten rows of the same fixed text. When the pager
 * destroys a page, the adapter removes that page's view. The back arrow finishes the activity.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.JalnoNia.activity.adapter.DealComplainFragmentAdapter;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.pagerSliding.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理的投诉：按处理状态分页的投诉列表
 */
public class DealWithComplainActivity extends Activity implements View.OnClickListener {

	/**
	 * The order sets both the page order and the tab labels, and getCount follows the array's
	 * length.
	 */
	private final String[] TITLES = { "待处理", "已处理" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dealwithcomplain);
		findViewById(R.id.login_activity_img_back).setOnClickListener(this);
		((TextView) findViewById(R.id.title_tv)).setText("处理的投诉");
		PagerSlidingTabStrip deal_tabs = (PagerSlidingTabStrip) findViewById(R.id.deal_tabs);
		deal_tabs.setIndicatorHeight(3);
		deal_tabs.setIndicatorColor(getResources().getColor(R.color.default_blue_color));
		ViewPager deal_pager = (ViewPager) findViewById(R.id.deal_pager);
		deal_pager.setAdapter(new DealPagerAdapter());
		// The strip is bound only after the pager has its adapter.
		deal_tabs.setViewPager(deal_pager);
	}

	@Override
	public void onClick(View v) {
		finish();
	}

	/**
	 * 每页一个投诉列表
	 */
	public class DealPagerAdapter extends PagerAdapter {

		@Override
		public CharSequence getPageTitle(int position) {
			return TITLES[position];
		}

		@Override
		public int getCount() {
			return TITLES.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// The page View itself is the key that instantiateItem returns, so an identity
			// comparison matches it.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// A fresh page and list are built each time the pager creates this position; nothing
			// is kept between calls.
			View page = View.inflate(DealWithComplainActivity.this, R.layout.view_dealcomplain, null);
			List<String> data = new ArrayList<String>();
			for (int i = 0; i < 10; i++) {
				data.add("金科观天下");
			}
			((ListView) page.findViewById(R.id.deal_complain_list))
					.setAdapter(new DealComplainFragmentAdapter(DealWithComplainActivity.this, data));
			// The page has to be added to the container here, because PagerAdapter leaves adding
			// views to instantiateItem.
			container.addView(page);
			return page;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the same view that instantiateItem added and returned.
			container.removeView((View) object);
		}
	}
}
