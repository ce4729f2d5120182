/*
 * Moves a ViewPager forward one page every two seconds and wraps from the last page to the first,
 * by posting itself to its own Handler queue.
 */
package com.JalnoNia.Utils;

import android.os.Handler;
import android.support.v4.view.ViewPager;

/**
 * 自动轮播的任务
 */
public class AutoSwitchTask extends Handler implements Runnable {

    /**
     * ——————常量——————
     */
    private static final long DELAYED = 2000;

    private ViewPager mPager;

    /**
     * ——————构造函数——————
     */
    public AutoSwitchTask(ViewPager pager) {
        mPager = pager;
    }

    /**
     * ——————方法——————
     */
    public void start() {
        // Clearing pending posts first keeps repeated start calls from stacking several timers.
        stop();
        postDelayed(this, DELAYED);
    }


    @Override
    public void run() {
        int currentItem = mPager.getCurrentItem();
        // 如果当前是最后一页，则切换到第一页
        if (currentItem == mPager.getAdapter().getCount() - 1) {
        	mPager.setCurrentItem(0);
        } else {
            mPager.setCurrentItem(currentItem + 1); // 切换到下一页
        }
        
        // Reposting after each step keeps the cycle running until stop clears the queue.
        postDelayed(this, DELAYED);
    }	
    

    public void stop() {
        removeCallbacksAndMessages(null);
    }

}
