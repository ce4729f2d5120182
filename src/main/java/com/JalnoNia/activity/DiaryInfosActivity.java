/*
 * Hosts four swipeable diary tabs. intView wires the click targets and styles the
 * PagerSlidingTabStrip. It then builds the fragment list with initdata, and only after that
 * attaches a DiaryInfosPagerAdapter to the ViewPager and the strip, so the adapter finds its
 * fragments ready. onClick closes the screen, shows a notice for the browse button, and opens the
 * shopping list from either of its two entry points.
 */
package com.JalnoNia.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.fragment.diary.DecorationFragment;
import com.JalnoNia.fragment.diary.DesignerFragment;
import com.JalnoNia.fragment.diary.ObserveFragment;
import com.JalnoNia.fragment.diary.OnwerFragment;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.pagerSliding.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class DiaryInfosActivity extends FragmentActivity implements View.OnClickListener {

    private ViewPager pager;
    private PagerSlidingTabStrip indicator;
    private ExpandableListView expendList;

    private String[] items = new String[100];
    private List<Fragment> fm_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intView();

    }

    private void intView() {
        setContentView(R.layout.activity_diary_infos);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.diary_broswer).setOnClickListener(this);

        findViewById(R.id.tv_shop_list).setOnClickListener(this);
        findViewById(R.id.iv_list).setOnClickListener(this);

        indicator = (PagerSlidingTabStrip) findViewById(R.id.diary_tabs);
        indicator.setIndicatorHeight(4);
        indicator.setIndicatorColor(getResources().getColor(R.color.default_blue_color));
        indicator.setTabPaddingLeftRight(30);

        initdata();
        pager = (ViewPager) findViewById(R.id.diary_pager);
        DiaryInfosPagerAdapter adapter = new DiaryInfosPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        // The strip takes its tab titles from the pager's adapter, so the adapter is set first.
        indicator.setViewPager(pager);
    }

    private void initdata() {
        // The order here must match TITLES: owner, supervisor, designer, decoration company.
        // getCount returns TITLES.length (4), so this list needs at least four fragments.
        fm_list = new ArrayList<Fragment>();
        fm_list.add(new OnwerFragment());
        fm_list.add(new ObserveFragment());
        fm_list.add(new DesignerFragment());
        fm_list.add(new DecorationFragment());
    }

    public class DiaryInfosPagerAdapter extends FragmentPagerAdapter {

        private final String[] TITLES = {"业主", "监工", "设计师", "装修公司"};

        public DiaryInfosPagerAdapter(FragmentManager fm) {
            super(fm);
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
            // Returns the prebuilt instance for the position instead of creating a new one.
            return fm_list.get(position);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.diary_broswer:
                Toast.makeText(this, "功能研发中", Toast.LENGTH_SHORT).show();
                break;
            case R.id.iv_list:
            // The list icon and the text label both open the same shopping-list screen.
            case R.id.tv_shop_list:
                IntentUtils.startActivity(this, DecorationShoppingListActivity.class);
                break;
        }
    }
}
