/*
 * Hosts the main screen: a row of three tab buttons over a container that shows one of three
 * cached fragments. onCreate sets up the Getui push service, starts a location request, then
 * builds the tabs and fragments. It then calls setFragmentIndicator with the "index" intent extra,
 * which puts the matching fragment in the container and highlights its tab. The back key is handed
 * to OutAppUtils.exitBy2Click.
 */
package com.JalnoNia.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.JalnoNia.Utils.LocationUtil;
import com.JalnoNia.Utils.OutAppUtils;
import com.JalnoNia.fragment.BaseFragmentActivity;
import com.JalnoNia.fragment.me.MeFragment;
import com.JalnoNia.fragment.project.ReplaceProjectFragment;
import com.JalnoNia.fragment.yuyue.AppointmentFragment;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;
import com.JalnoNia.widget.NaviTabButton;
import com.baidu.location.BDLocation;
import com.igexin.sdk.PushManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页面
 */
public class HomeActivity extends BaseFragmentActivity implements View.OnClickListener {

	/**
	 * Has five slots, but initTab fills only indexes 0 to 2, and setFragmentIndicator touches only
	 * those three.
	 */
	private NaviTabButton[] mTabButtons;
	private FrameLayout fl_container;
	/**
	 * The order matches the tab indexes: 0 appointments, 1 project bills, 2 me.
	 * setFragmentIndicator picks a fragment by that index.
	 */
	private List<Fragment> mFragment;
	/**
	 * Read from the "index" extra with a default of 0. It must be 0, 1 or 2, because it indexes
	 * both mFragment and mTabButtons.
	 */
	private int mIndex = 0;//跳转的页面索引

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		//不显示窗口的标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.kk_activity_main);
		//初始化“个推”推送服务
		PushManager.getInstance().initialize(this.getApplicationContext());
		BaseApplication.getInstance();
		//获取跳转指令
		mIndex = getIntent().getIntExtra("index", 0);

		// The callback only logs when no location arrives; a non-null location is not used here.
		LocationUtil mLocationClient = new LocationUtil() {
			@Override
			protected void onLoacation(BDLocation location) {
				if (location == null) {
					System.out.println("location fail");
				}
			}
		};
		mLocationClient.startLocation();

		//初始化控件
		findViewById(R.id.ll_btn_container).setOnClickListener(this);

		// initTab and initFragment must run before setFragmentIndicator, which reads both
		// mTabButtons and mFragment.
		initTab();
		initFragment();

		setFragmentIndicator(mIndex);
	}

	// 创建各个分页的fragment
	private void initFragment() {
		//将fragment缓存起来
		mFragment = new ArrayList<Fragment>();
		mFragment.add(new AppointmentFragment());
		mFragment.add(new ReplaceProjectFragment());
		mFragment.add(new MeFragment());

		fl_container = (FrameLayout) findViewById(R.id.fl_container);
		//通过FragmentManager将第一个Fragment填充到容器中,默认填充的是预约单页面
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		// This commits a separate AppointmentFragment instance, not the cached one in mFragment.
		// setFragmentIndicator in onCreate then replaces it with the cached fragment for mIndex.
		ft.replace(R.id.fl_container, new AppointmentFragment());
		ft.commit();
	}

	private void initTab() {//实例化控件
		mTabButtons = new NaviTabButton[5];
		mTabButtons[0] = (NaviTabButton) findViewById(R.id.tabbutton_appointment);
		mTabButtons[1] = (NaviTabButton) findViewById(R.id.tabbutton_project);
		mTabButtons[2] = (NaviTabButton) findViewById(R.id.tabbutton_me);

		mTabButtons[0].setTitle("预约单");
		mTabButtons[0].setIndex(0);
		mTabButtons[0].setSelectedImage(getResources().getDrawable(R.drawable.icon_appointment_checked));
		mTabButtons[0].setUnselectedImage(getResources().getDrawable(R.drawable.icon_appointment));

		mTabButtons[1].setTitle("工程单");
		mTabButtons[1].setIndex(1);
		mTabButtons[1].setSelectedImage(getResources().getDrawable(R.drawable.icon_project_bill_checked));
		mTabButtons[1].setUnselectedImage(getResources().getDrawable(R.drawable.icon_project_bill));

		mTabButtons[2].setTitle("我");
		mTabButtons[2].setIndex(2);
		mTabButtons[2].setSelectedImage(getResources().getDrawable(R.drawable.icon_me_checked));
		mTabButtons[2].setUnselectedImage(getResources().getDrawable(R.drawable.icon_me));
	}

	/*****
	 * 切换到指定的fragment,并更新tab的选中状态
	 *
	 * @param which
	 */
	public void setFragmentIndicator(int which) {

		//切换到相应的fragment
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		// A which outside 0 to 2 makes ArrayList.get throw IndexOutOfBoundsException here, before
		// any tab state changes.
		ft.replace(R.id.fl_container, mFragment.get(which));
		ft.commit();
				
		// Clearing all three and then selecting one leaves exactly one tab highlighted.
		mTabButtons[0].setSelectedButton(false);
		mTabButtons[1].setSelectedButton(false);
		mTabButtons[2].setSelectedButton(false);

		mTabButtons[which].setSelectedButton(true);

	}

	/*
	 * 点击tabButton时弹出提示
	 */
	@Override
	public void onClick(View v) {
		// The appointment and me ids each show a short toast; the project id and any other id do
		// nothing.
		switch (v.getId()) {
			case R.id.tabbutton_appointment:
				Toast.makeText(this, "什么鬼", Toast.LENGTH_SHORT).show();
				break;
			case R.id.tabbutton_project:
				break;
			case R.id.tabbutton_me:

				Toast.makeText(this, "哦哦哦，这里是ME界面", Toast.LENGTH_SHORT).show();
				break;

			default:
				break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			OutAppUtils.exitBy2Click(this);
		}
		// Returns false for every key, including back after exitBy2Click has been called, so this
		// method never reports a key as consumed.
		return false;
	}

}
