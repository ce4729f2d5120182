/*
 * Shows the rating screen: a title bar with a link to the rating explanation, views for
 * construction and service ratings, and a tab strip over a ViewPager with four review fragments.
 * initFragemtn fills the fragment list before the adapter is set, because the adapter's getItem
 * reads that list. Tab titles and list entries are matched by index: all, good, middling and bad
 * reviews, in that order. The tab strip is bound after the adapter, since it takes its tab count
 * and titles from the pager's adapter.
 */
package com.JalnoNia.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.fragment.me.RateFragmentAll;
import com.JalnoNia.fragment.me.RateFragmentBad;
import com.JalnoNia.fragment.me.RateFragmentGood;
import com.JalnoNia.fragment.me.RateFragmentMid;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.pagerSliding.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class PraiseRateActivity extends FragmentActivity implements
		View.OnClickListener {
	/**
	 * Index order must match TITLES in the adapter, because getItem and getPageTitle use the same
	 * position.
	 */
	private List<Fragment> list;
	private TextView construction_rate;
	private RatingBar construction_star;
	private TextView tv_service_rate;
	private RatingBar service_star;
	private PagerSlidingTabStrip praiserate_tabs;
	private ViewPager praiserate_pager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_praiserate);
		initView();
	}

	private void initView() {
		// 设置标题栏方法
		findViewById(R.id.login_activity_img_back).setOnClickListener(this);
		TextView title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText("评价");
		TextView tv_praiseRate_infos = (TextView) findViewById(R.id.titile_tv_right);
		tv_praiseRate_infos.setText("评分说明");
		// The right-hand title text is made visible and clickable here, so it works as the link to
		// the rating explanation.
		tv_praiseRate_infos.setVisibility(View.VISIBLE);
		tv_praiseRate_infos.setOnClickListener(this);

		construction_rate = (TextView) findViewById(R.id.tv_construction_rate);
		construction_star = (RatingBar) findViewById(R.id.construction_star);
		tv_service_rate = (TextView) findViewById(R.id.tv_service_rate);
		service_star = (RatingBar) findViewById(R.id.service_star);

		praiserate_tabs = (PagerSlidingTabStrip) findViewById(R.id.praiserate_tabs);
		praiserate_tabs.setIndicatorHeight(3);
		praiserate_tabs.setIndicatorColor(getResources().getColor(
				R.color.default_blue_color));
		praiserate_pager = (ViewPager) findViewById(R.id.praiserate_pager);

		// Must run before setAdapter; otherwise getItem would read a null list.
		initFragemtn();
		praiserate_pager.setAdapter(new PraiseRateAdapter(
				getSupportFragmentManager()));
		// Called after setAdapter so the strip can read the four titles from the adapter.
		praiserate_tabs.setViewPager(praiserate_pager);

	}

	/**
	 * 初始化fragment
	 */
	private void initFragemtn() {
		// Adding a fragment here also needs a matching title in TITLES, or the extra page is never
		// shown.
		list = new ArrayList<Fragment>();
		RateFragmentAll rateAll = new RateFragmentAll();
		RateFragmentGood rateGood = new RateFragmentGood();
		RateFragmentMid rateMid = new RateFragmentMid();
		RateFragmentBad rateBad = new RateFragmentBad();
		list.add(rateAll);
		list.add(rateGood);
		list.add(rateMid);
		list.add(rateBad);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_activity_img_back:
			this.finish();
			break;
		case R.id.titile_tv_right:
			IntentUtils.startActivity(this, RateExplainActivity.class);
			break;
		}

	}

	public class PraiseRateAdapter extends FragmentPagerAdapter {
		private final String[] TITLES = { "全部", "好评", "中评", "差评" };

		public PraiseRateAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return TITLES[position];
		}

		@Override
		public int getCount() {
			// The page count comes from TITLES, which has 4 entries and matches the 4 fragments in
			// list.
			return TITLES.length;
		}

		@Override
		public Fragment getItem(int position) {
			// Returns the prebuilt fragment for the position; FragmentPagerAdapter calls this only
			// when it has no fragment for that page yet.
			return list.get(position);
		}
	}
}
