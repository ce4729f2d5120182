/*
 * Notification settings screen with four on/off switches stored under "new_status",
 * "infos_status", "night_status" and "noread_status", plus two time rows that only display prompt
 * text. initView reads each flag, defaulting to false, and sets the matching switch image. Each
 * click flips the image through switch_btn using the old value, then inverts the flag and commits
 * it.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;
import com.JalnoNia.widget.ItemEntries;

public class MessageActivity extends Activity implements OnClickListener {

	/**
	 * 宣布在这里item
	 */
	private ItemEntries msg_notice_new, msg_notice_inofs, msg_notice_night,
			msg_notice_starttime, msg_notice_endtime, msg_notice_noread_msg;
	/**
	 * 定义变量控制真假
	 */
	private boolean new_status = true;
	private boolean infos_status = true;
	private boolean night_status = true;
	private boolean noread_status = true;

	private SharedPreferences sp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		initView();
	}

	/**
	 * 初始化控件
	 */
	private void initView() {

		// The layout is set here, before any findViewById, since onCreate calls initView without
		// setting it.
		setContentView(R.layout.activity_msg_notice);
		sp = BaseApplication.getSp();

		new_status = sp.getBoolean("new_status", false);
		infos_status = sp.getBoolean("infos_status", false);
		night_status = sp.getBoolean("night_status", false);
		noread_status = sp.getBoolean("noread_status", false);

		// 回退按钮
		findViewById(R.id.login_activity_img_back).setOnClickListener(this);
		((TextView) findViewById(R.id.title_tv)).setText("新消息通知");

		// 新消息通知
		msg_notice_new = (ItemEntries) findViewById(R.id.msg_notice_new);
		msg_notice_new.setItemName("新消息通知");
		if (new_status) {

			msg_notice_new.getImageBack().setImageResource(R.drawable.switch_on);
		} else {
			msg_notice_new.getImageBack()
					.setImageResource(R.drawable.switch_off);
		}
		msg_notice_new.setOnClickListener(this);

		// 通知显示消息详情
		msg_notice_inofs = (ItemEntries) findViewById(R.id.msg_notice_inofs);
		msg_notice_inofs.setItemName("通知显示消息详情");
		if (infos_status) {

			msg_notice_inofs.getImageBack().setImageResource(
					R.drawable.switch_on);
		} else {
			msg_notice_inofs.getImageBack().setImageResource(
					R.drawable.switch_off);
		}

		msg_notice_inofs.setOnClickListener(this);

		// 夜间打扰
		msg_notice_night = (ItemEntries) findViewById(R.id.msg_notice_night);
		msg_notice_night.setItemName("夜间打扰");
		if (night_status) {

			msg_notice_night.getImageBack().setImageResource(
					R.drawable.switch_on);
		} else {
			msg_notice_night.getImageBack().setImageResource(
					R.drawable.switch_off);
		}

		msg_notice_night.setOnClickListener(this);

		// 开始时间
		msg_notice_starttime = (ItemEntries) findViewById(R.id.msg_notice_starttime);
		msg_notice_starttime.setItemName("开始时间");
		// The switch image is hidden and the info text shown instead. No click listener is
		// attached to this row or to the end-time row.
		msg_notice_starttime.getImageBack().setVisibility(View.INVISIBLE);

		TextView msg_starttime = msg_notice_starttime.getInfosItem();
		msg_starttime.setVisibility(View.VISIBLE);
		msg_starttime.setText("开始时间，点击选择时间");

		// 结束时间
		msg_notice_endtime = (ItemEntries) findViewById(R.id.msg_notice_endtime);
		msg_notice_endtime.setItemName("结束时间");
		msg_notice_endtime.getImageBack().setVisibility(View.INVISIBLE);
		TextView msg_endtime = msg_notice_endtime.getInfosItem();
		msg_endtime.setVisibility(View.VISIBLE);
		msg_endtime.setText("结束时间，点击选择时间");

		// 未读消息短信提醒
		msg_notice_noread_msg = (ItemEntries) findViewById(R.id.msg_notice_noread_msg);
		msg_notice_noread_msg.setItemName("未读消息短信提醒");
		if (noread_status) {

			msg_notice_noread_msg.getImageBack().setImageResource(
					R.drawable.switch_on);
		} else {
			msg_notice_noread_msg.getImageBack().setImageResource(
					R.drawable.switch_off);
		}

		msg_notice_noread_msg.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		// 打开，关闭按钮

		case R.id.msg_notice_new:
			// switch_btn receives the old status, so it shows the opposite image. Example:
			// new_status false gives switch_on, the flag becomes true, and true is committed.
			switch_btn(msg_notice_new, new_status);
			// Same as !new_status; the other three cases invert their flags the same way.
			new_status = !new_status ? true : false;
			Editor edit_01 = sp.edit();
			edit_01.putBoolean("new_status", new_status);
			edit_01.commit();

			break;

		case R.id.msg_notice_inofs:
			switch_btn(msg_notice_inofs, infos_status);
			infos_status = !infos_status ? true : false;
			Editor edit_02 = sp.edit();
			edit_02.putBoolean("infos_status", infos_status);
			edit_02.commit();
			break;
		case R.id.msg_notice_night:
			switch_btn(msg_notice_night, night_status);
			night_status = !night_status ? true : false;
			Editor edit_03 = sp.edit();
			edit_03.putBoolean("night_status", night_status);
			edit_03.commit();

			break;
		case R.id.msg_notice_noread_msg:
			switch_btn(msg_notice_noread_msg, noread_status);
			noread_status = !noread_status ? true : false;
			Editor edit_04 = sp.edit();
			edit_04.putBoolean("noread_status", noread_status);
			edit_04.commit();

			break;

		// 回退按钮
		case R.id.login_activity_img_back:
			// The back button shares this listener and just closes the screen.
			finish();
			break;
		}

	}

	/*
	 * 点击事件按钮方法
	 */

	public void switch_btn(ItemEntries btn, boolean status) {

		// Shows the image for the state after the toggle: true becomes switch_off and false
		// becomes switch_on.
		if (status) {
			btn.setBackImageResourse(R.drawable.switch_off);
		} else {
			btn.setBackImageResourse(R.drawable.switch_on);
		}

	}

}
