/*
 * Hosts three stage pages in a ViewPager with a tab strip above it. initView inflates the layout
 * and fills the application's project list with one fragment per stage. It then gives the pager a
 * ProjectPagerAdapter, and only after that binds the tab strip to the pager. Selecting any page
 * calls initData again. On detach, the support library's private child fragment manager field is
 * cleared by reflection.
 */
package com.JalnoNia.fragment.project;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.JalnoNia.fragment.BaseFragment;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.pagerSliding.PagerSlidingTabStrip;
import com.JalnoNia.version.BaseApplication;

import java.lang.reflect.Field;
import java.util.List;

public class ProjectFragment extends BaseFragment {
	private List<Fragment> list;
	private PagerSlidingTabStrip tabs;
	private ViewPager pager;

	@Override
	protected View initView(LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.fragment_engineering, null);
		tabs = (PagerSlidingTabStrip) view.findViewById(R.id.tabs);
		pager = (ViewPager) view.findViewById(R.id.pager);
		pager.setOffscreenPageLimit(0);
		initFragment();
		initPager();
		// The pager only gets its adapter inside initPager, so this call must come after it.
		tabs.setViewPager(pager);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private void initPager() {
		tabs.setIndicatorHeight(4);
		tabs.setIndicatorColor(getResources().getColor(R.color.default_blue_color));
		tabs.setTabPaddingLeftRight(30);
		ProjectPagerAdapter adapter = new ProjectPagerAdapter(getFragmentManager());
		pager.setAdapter(adapter);
		// Every page selection reruns initData; the scroll callbacks do nothing.
		tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				initData();
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
	}

	/**
	 * Appends the three stage fragments to the list held by the application object, in the same
	 * order as the tabs; a second call appends three more.
	 */
	private void initFragment() {
		list = BaseApplication.getProjectList();
		StartFragment start = new StartFragment();
		StartingFragment starting = new StartingFragment();
		FinishedFragment finish = new FinishedFragment();
		list.add(start);
		list.add(starting);
		list.add(finish);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Reset the private child fragment manager via reflection
		try {
			// This lookup depends on the support library's private field name.
			Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
			childFragmentManager.setAccessible(true);
			childFragmentManager.set(this, null);
		} catch (NoSuchFieldException e) {
			// A support library without child fragment managers (r7) has nothing to reset.
		} catch (IllegalAccessException e) {
			// A failure to write the field after setAccessible is rethrown unchecked, so it ends
			// the detach instead of being ignored like a missing field.
			throw new RuntimeException(e);
		}
	}

	public class ProjectPagerAdapter extends FragmentPagerAdapter {

		/**
		 * The titles fix the tab count through getCount, and their order must match the switch
		 * cases in getItem and instantiateItem.
		 */
		private final String[] TITLES = { "待开工", "已开工", "已结束" };
		private FragmentManager fm;

		public ProjectPagerAdapter(FragmentManager fm) {
			super(fm);
			this.fm = fm;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return TITLES[position];
		}

		@Override
		public int getCount() {
			return TITLES.length;
		}

		@Override
		public Fragment getItem(int position) {
			// Builds a new fragment on every call; an index beyond 2 would return null, and
			// getCount keeps indexes below 3.
			BaseFragment fragment = null;
			switch (position) {
			case 0:
				fragment = new StartFragment();
				break;
			case 1:
				fragment = new StartingFragment();
				break;
			case 2:
				fragment = new FinishedFragment();
				break;
			}
			return fragment;
		}

		@Override
		public Object instantiateItem(View container, int position) {
			BaseFragment fragment = null;
			switch (position) {
			case 0:
				fragment = new StartFragment();
				break;
			case 1:
				fragment = new StartingFragment();
				break;
			case 2:
				fragment = new FinishedFragment();
				break;
			}
			return fragment;
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes the pager treat every page as changed, so notifyDataSetChanged
			// rebuilds all pages.
			return POSITION_NONE;
		}
	}
}
