/*
 * Shows a reminder screen with a tab strip over a ViewPager of fragments, plus two header buttons
 * whose look switches between selected and unselected. onCreate builds the fragment list first,
 * hands the pager an inner adapter that reads that list through the shared fm_list field, and only
 * then binds the tab strip to the pager. The adapter takes page titles and the page count from its
 * own TITLES array, while the page fragments come from fm_list by position.
 */
package com.JalnoNia.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.JalnoNia.fragment.DecorationRemindFragment;
import com.JalnoNia.fragment.diary.DecorationFragment;
import com.JalnoNia.fragment.diary.DesignerFragment;
import com.JalnoNia.fragment.diary.ObserveFragment;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.pagerSliding.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：消息提醒
 */
@SuppressWarnings("all")
public class BellRemindActivity extends FragmentActivity implements View.OnClickListener{

    private PagerSlidingTabStrip indicator_tabs;
    private ViewPager content_pager;
    /**
     * Filled once in onCreate and read only by BellRemindAdapter.getItem, where pager position i
     * maps to index i of this list.
     */
    private List<Fragment> fm_list;
    private Button bell_remind,bell_msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bell_remind);
        findViewById(R.id.icon_return).setOnClickListener(this); //返回键

        bell_remind = (Button)findViewById(R.id.bell_remind_remind);
        bell_remind.setOnClickListener(this);
        bell_msg = (Button)findViewById(R.id.bell_remind_msg);
        bell_msg.setOnClickListener(this);

        /*PagerSlidingTabStrip*/
        indicator_tabs = (PagerSlidingTabStrip)findViewById(R.id.bell_remind_tabs);
        /*设置tab底部的bar的高度*/
        indicator_tabs.setIndicatorHeight(4);
        /*设置indicator颜色*/
        indicator_tabs.setIndicatorColor(getResources().getColor(R.color.default_blue_color));
        indicator_tabs.setTabPaddingLeftRight(30);

        // The list must be filled before the adapter is attached, because the adapter holds no
        // fragments of its own and fetches each page from this list in getItem.
        fm_list = new ArrayList<Fragment>();
        fm_list.add(new DecorationRemindFragment());//装修提醒
        fm_list.add(new DecorationFragment());
        fm_list.add(new DesignerFragment());
        fm_list.add(new ObserveFragment());
        content_pager = (ViewPager)findViewById(R.id.bell_remind_pager);
        content_pager.setAdapter(new BellRemindAdapter(getSupportFragmentManager()));
        // Called after setAdapter because the strip builds its tabs, titles included, from the
        // pager's adapter.
        indicator_tabs.setViewPager(content_pager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_return://返回键
                finish();
                break;
            // Both buttons keep their labels; a click only swaps which one gets a background
            // drawable and blue text, while the other becomes transparent with white text.
            case R.id.bell_remind_remind:
                bell_remind.setBackgroundResource(R.drawable.bt_rectangletwo);
                bell_remind.setText("提醒");
                bell_remind.setTextColor(getResources().getColor(R.color.default_blue_color));
                bell_msg.setBackgroundResource(R.color.transparency);
                bell_msg.setText("消息");
                bell_msg.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.bell_remind_msg:
                bell_remind.setBackgroundResource(R.color.transparency);
                bell_remind.setText("提醒");
                bell_remind.setTextColor(getResources().getColor(R.color.white));
                bell_msg.setBackgroundResource(R.drawable.ic_yuyue_right);
                bell_msg.setText("消息");
                bell_msg.setTextColor(getResources().getColor(R.color.default_blue_color));
                break;
        }
    }

    /**
     * FragmentPagerAdapter keeps each page fragment in the fragment manager once it is created, so
     * getItem supplies a fragment only the first time a position is needed.
     */
    public class BellRemindAdapter extends FragmentPagerAdapter {
        private final String[] TITLES={
                "装修","留言","评价"
        };
        public BellRemindAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }

        @Override
        public int getCount() {
            // The page count comes from TITLES alone, so the pager asks getPageTitle and getItem
            // only for positions below this count.
            return TITLES.length;
        }

        @Override
        public Fragment getItem(int position) {
            return fm_list.get(position);
        }
    }
}
