/*
 * Shows the four acceptance stages of one record, identified by the "gcd_id" extra, and sends each
 * stage tap to one of two screens. onCreate and onResume both show a progress bar and call
 * loadData, so a first launch issues two requests. loadData posts the id to acceptance_report.do.
 * When doneCode is "0000" it stores the response's "data" list in stageList, then calls initView
 * and setData in that order. initView binds the rows and collects each stage's checkRequestCount,
 * and setData fills the status labels and instanceIdList. onClick reads stageList, status_count
 * and instanceIdList at fixed positions 0 to 3, so it relies on the response listing at least four
 * stages in that order.
 */
package com.JalnoNia.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.Utils.LogUtils;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.ParaseJson;
import com.JalnoNia.net.ProjectListItemInfosParams;
import com.JalnoNia.version.BaseActivity;
import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 监理报告页面
 * 
 */
public class ObserverViewActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * One-based number of the tapped stage. Each row case sets it before use, reads status_count
	 * at INDEX - 1 and sends it as the "OBSERVER" extra.
	 */
	private int INDEX = 1;

	private TextView observer_title;
	private ImageView observer_iv_back;

	private TextView tv_status_01;
	private TextView tv_status_02;
	private TextView tv_status_03;
	private TextView tv_status_04;

	private Map<String, Boolean> map;

	/**
	 * Record id from the launching intent. It is sent as engineerId in the request and passed on
	 * as "gcd_id" to both target screens.
	 */
	private String id;
	/**
	 * The "data" list of the last successful response, one map per stage with String values under
	 * "status", "instanceId" and "checkRequestCount". It is null until the first success, and
	 * initView, setData and onClick all read it.
	 */
	private ArrayList<Map<String, Object>> stageList;
	/**
	 * Each stage's checkRequestCount in stageList order, rebuilt by initView on every successful
	 * load.
	 */
	private List<String> status_count;

	/**
	 * Each stage's instanceId, kept parallel to stageList by setData; onClick passes the entry at
	 * the tapped position to JianLiReportDetail.
	 */
	private List<String> instanceIdList = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_observer);
		map = new HashMap<String, Boolean>();

		// getStringExtra returns null when the extra is absent, and that null is then sent in the
		// request and in every forwarded intent.
		id = getIntent().getStringExtra("gcd_id");
		status_count = new ArrayList<String>();
		// The bar stays up until a loadData callback hides it, whether the load succeeds or fails.
		showProgressBar(true, "\u6570\u636e\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u540e");

		loadData();
	}

	/**
	 * Called from the success callback rather than onCreate because it reads stageList, which stays
	 * null until the response arrives. Row clicks are wired here too, so onClick only runs once
	 * data is loaded.
	 */
	private void initView() {
		observer_iv_back = (ImageView) findViewById(R.id.login_activity_img_back);
		observer_iv_back.setOnClickListener(this);

		observer_title = (TextView) findViewById(R.id.title_tv);
		observer_title.setText("\u76d1\u7406\u62a5\u544a");
		// 获取状态数量
		status_count.clear();
		// Each value is cast to String, so a non-String value under "checkRequestCount" throws
		// ClassCastException here.
		for (int i = 0; i < stageList.size(); i++) {
			String checkRequestCount = (String) stageList.get(i).get(
					"checkRequestCount");

			status_count.add(checkRequestCount);
		}

		// These four rows map in order to stage positions 0 to 3 in onClick. Because they are
		// wired only after data arrives, taps before the first success do nothing.
		findViewById(R.id.rl_kgjd).setOnClickListener(this);
		findViewById(R.id.rl_sdys).setOnClickListener(this);
		findViewById(R.id.rl_wmys).setOnClickListener(this);
		findViewById(R.id.rl_jgys).setOnClickListener(this);

		tv_status_01 = (TextView) findViewById(R.id.tv_status_01);
		tv_status_02 = (TextView) findViewById(R.id.tv_status_02);
		tv_status_03 = (TextView) findViewById(R.id.tv_status_03);
		tv_status_04 = (TextView) findViewById(R.id.tv_status_04);

	}

	@Override
	public void onClick(View v) {
		// All four stage cases apply one rule and differ only in list position, stageId and title.
		switch (v.getId()) {

		// Worked case for stage 1: if status is empty and checkRequestCount is "2",
		// ReplaceHydropowerActivity opens with stageId "20". If status is empty and the count is
		// "0", only a toast appears. If status is any other value, JianLiReportDetail opens with
		// instanceIdList.get(0).
		case R.id.rl_kgjd:
			INDEX = 1;
			String status_01 = status_count.get(INDEX - 1);

			LogUtils.d("\u5f53\u524d\u7684\u72b6\u6001\u6570\u91cf=====>" + status_01);

			Map<String, Object> infos = stageList.get(0);
			String status = (String) infos.get("status");
			// The literal text "null" is treated the same as a missing status, as is an empty
			// string.
			if (TextUtils.isEmpty(status) || "null".equals(status)) {
				if (TextUtils.isEmpty(status_01) || "null".equals(status_01)
						|| "0".equals(status_01)) {
					Toast.makeText(this, "\u8be5\u8282\u70b9\u8fd8\u672a\u53d1\u8d77\u9a8c\u6536\u8bf7\u6c42", Toast.LENGTH_SHORT).show();
					return;
				}

				// 如果item status为空，且状态数量不为空、不为0，跳转到ReplaceHydropowerActivity
				Intent intent = new Intent(this,
						ReplaceHydropowerActivity.class);
				// These extras tell the target screen which stage to show: its one-based number,
				// the fixed stageId and the record id. This path passes no instanceId.
				intent.putExtra("OBSERVER", INDEX);
				intent.putExtra("stageId", "20");
				intent.putExtra("gcd_id", id);
				intent.putExtra("title", "\u5f00\u5de5\u4ea4\u5e95");
				startActivity(intent);

				return;
			}

			// 如果item status不为null，跳转到JianLiReportDetail
			Intent intent = new Intent(this, JianLiReportDetail.class);
			// The detail screen also gets the stage's instanceId, taken from the position setData
			// filled.
			intent.putExtra("OBSERVER", INDEX);
			intent.putExtra("stageId", "20");
			intent.putExtra("gcd_id", id);
			intent.putExtra("instanceId", instanceIdList.get(0));
			intent.putExtra("title", "\u5f00\u5de5\u4ea4\u5e95");
			startActivity(intent);

			break;

		// Second stage, at position 1 with stageId "30"; the rule is the same as for the first
		// stage.
		case R.id.rl_sdys:
			INDEX = 2;
			String status_02 = status_count.get(INDEX - 1);

			LogUtils.d("\u5f53\u524d\u7684\u72b6\u6001\u6570\u91cf=====>" + status_02);

			Map<String, Object> infos1 = stageList.get(1);
			String status1 = (String) infos1.get("status");
			if (TextUtils.isEmpty(status1) || "null".equals(status1)) {
				if (TextUtils.isEmpty(status_02) || "null".equals(status_02)
						|| "0".equals(status_02)) {
					Toast.makeText(this, "\u8be5\u8282\u70b9\u8fd8\u672a\u53d1\u8d77\u9a8c\u6536\u8bf7\u6c42", Toast.LENGTH_SHORT)
							.show();
					return;
				}
				// intent is the variable declared in the first case. All cases of a switch share
				// one block scope, so later cases assign it without declaring it again.
				intent = new Intent(this,
						ReplaceHydropowerActivity.class);
				intent.putExtra("OBSERVER", INDEX);
				intent.putExtra("stageId", "30");
				intent.putExtra("title", "\u6c34\u7535\u9a8c\u6536");
				intent.putExtra("gcd_id", id);
				startActivity(intent);
				return;
			}

			// 如果item status不为null，跳转到JianLiReportDetail
			intent = new Intent(this, JianLiReportDetail.class);
			intent.putExtra("OBSERVER", INDEX);
			intent.putExtra("stageId", "30");
			intent.putExtra("gcd_id", id);
			intent.putExtra("title", "\u6c34\u7535\u9a8c\u6536");
			intent.putExtra("instanceId", instanceIdList.get(1));
			startActivity(intent);
			break;

		// Third stage, at position 2 with stageId "40".
		case R.id.rl_wmys:
			INDEX = 3;
			String status_03 = status_count.get(INDEX - 1);

			LogUtils.d("\u5f53\u524d\u7684\u72b6\u6001\u6570\u91cf=====>" + status_03);
			Map<String, Object> infos2 = stageList.get(2);
			String status2 = (String) infos2.get("status");
			if (TextUtils.isEmpty(status2) || "null".equals(status2)) {
				if (TextUtils.isEmpty(status_03) || "null".equals(status_03)
						|| "0".equals(status_03)) {
					Toast.makeText(this, "\u8be5\u8282\u70b9\u8fd8\u672a\u53d1\u8d77\u9a8c\u6536\u8bf7\u6c42", Toast.LENGTH_SHORT)
							.show();
					return;
				}
				intent = new Intent(this,
						ReplaceHydropowerActivity.class);
				intent.putExtra("OBSERVER", INDEX);
				intent.putExtra("stageId", "40");
				intent.putExtra("title", "\u74e6\u6728\u9a8c\u6536");
				intent.putExtra("gcd_id", id);
				startActivity(intent);
				return;
			}

			// 如果item status不为null，跳转到JianLiReportDetail
			intent = new Intent(this, JianLiReportDetail.class);
			intent.putExtra("OBSERVER", INDEX);
			intent.putExtra("stageId", "40");
			intent.putExtra("gcd_id", id);
			intent.putExtra("title", "\u74e6\u6728\u9a8c\u6536");
			intent.putExtra("instanceId", instanceIdList.get(2));
			startActivity(intent);
			break;

		// Fourth stage, at position 3 with stageId "50".
		case R.id.rl_jgys:
			INDEX = 4;
			String status_04 = status_count.get(INDEX - 1);

			LogUtils.d("\u5f53\u524d\u7684\u72b6\u6001\u6570\u91cf=====>" + status_04);
			Map<String, Object> infos3 = stageList.get(3);
			String status3 = (String) infos3.get("status");
			if (TextUtils.isEmpty(status3) || "null".equals(status3)) {
				if (TextUtils.isEmpty(status_04) || "null".equals(status_04)
						|| "0".equals(status_04)) {
					Toast.makeText(this, "\u8be5\u8282\u70b9\u8fd8\u672a\u53d1\u8d77\u9a8c\u6536\u8bf7\u6c42", Toast.LENGTH_SHORT)
							.show();
					return;
				}
				intent = new Intent(this,
						ReplaceHydropowerActivity.class);
				intent.putExtra("OBSERVER", INDEX);
				intent.putExtra("stageId", "50");
				intent.putExtra("gcd_id", id);
				intent.putExtra("title", "\u7ae3\u5de5\u9a8c\u6536");
				startActivity(intent);
				return;
			}

			// 如果item status不为null，跳转到JianLiReportDetail
			intent = new Intent(this, JianLiReportDetail.class);
			intent.putExtra("OBSERVER", INDEX);
			intent.putExtra("stageId", "50");
			intent.putExtra("gcd_id", id);
			intent.putExtra("title", "\u7ae3\u5de5\u9a8c\u6536");
			intent.putExtra("instanceId", instanceIdList.get(3));
			startActivity(intent);
			break;

		case R.id.login_activity_img_back:
			this.finish();
			break;

		default:
			break;
		}

	}

	/**
	 * 加载数据
	 */
	private void loadData() {
		// Fetches the stage list. The callbacks run as members of this activity, so they write its
		// fields and call initView, setData and the progress bar directly.
		NetTask<ProjectListItemInfosParams> netTask = new NetTask<ProjectListItemInfosParams>() {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected void onPostExecute(String response) {

				super.onPostExecute(response);
				Map<String, Object> rstList = new HashMap<String, Object>();
				try {
					// The parser fills the rstList passed in. If it throws, rstList stays empty,
					// doneCode reads as null and the failure branch runs.
					ParaseJson.JsonToHashMap(response, rstList);
				} catch (JsonSyntaxException e) {
					e.printStackTrace();
				}
				LogUtils.d("\u76d1\u7406\u62a5\u544a\u83b7\u53d6\u5230\u7684\u6570\u636e====>" + response);
				String doneCode = (String) rstList.get("doneCode");
				// Only "0000" counts as success. Any other code, or a body that is not JSON, hides the
				// progress bar and tells the user that loading failed; the views are left as they were.
				if (doneCode != null && "0000".equals(doneCode)) {

					// initView must run before setData, because setData writes into the tv_status
					// views that initView looks up.
					stageList = (ArrayList<Map<String, Object>>) rstList
							.get("data");
					initView();
					setData(stageList);
					showProgressBar(false, "\u6570\u636e\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u540e");
				} else {
					LogUtils.d("\u6570\u636e\u52a0\u8f7d\u5931\u8d25====");
					showProgressBar(false);
					Toast.makeText(ObserverViewActivity.this, "\u6570\u636e\u52a0\u8f7d\u5931\u8d25", Toast.LENGTH_SHORT).show();
				}

			}

			@Override
			protected void onError(VolleyError error) {
				super.onError(error);
				showProgressBar(false);
				Toast.makeText(ObserverViewActivity.this, "\u6570\u636e\u52a0\u8f7d\u5931\u8d25", Toast.LENGTH_SHORT).show();
			}

		};
		// The record id goes out as engineerId, with a fixed login_user value.
		ProjectListItemInfosParams params = new ProjectListItemInfosParams();
		params.setEngineerId(id);
		params.setLogin_user("test");
		netTask.execute("acceptance_report.do", params);

	}

	/**
	 * 为界面赋值
	 * 
	 * @param item
	 *            实体类 当中的 信息
	 */
	protected void setData(ArrayList<Map<String, Object>> item) {

		// The list is cleared first so that reloads from onResume replace the ids instead of
		// appending them, keeping index i aligned with stageList entry i.
		instanceIdList.clear();
		for (int i = 0; i < item.size(); i++) {
			Map<String, Object> infos = item.get(i);
			String status = (String) infos.get("status");
			String instanceId = (String) infos.get("instanceId");
			instanceIdList.add(instanceId);

			// Only the first four stages have labels. Later entries still add their instanceId but
			// are not displayed.
			if (i == 0) {
				// Colour is set before the text. A null status leaves the colour unchanged.
				setTextColor(tv_status_01, status);
				tv_status_01.setText(status);
			}
			if (i == 1) {
				setTextColor(tv_status_02, status);
				tv_status_02.setText(status);
			}
			if (i == 2) {
				setTextColor(tv_status_03, status);
				tv_status_03.setText(status);
			}
			if (i == 3) {
				setTextColor(tv_status_04, status);
				tv_status_04.setText(status);
			}
		}
	}

	/**
	 * 设置状态显示的文字颜色
	 */
	public void setTextColor(TextView tv, String text) {
		// Returning early is required, because a switch on a null String throws
		// NullPointerException.
		if (text == null) {
			return;
		}
		// Only two status values change the colour, to grey or red. Any other value keeps whatever
		// colour the label already has, including one set by an earlier load.
		switch (text) {

		case "\u5408\u683c":
			tv.setTextColor(Color.GRAY);
			break;

		case "\u6574\u6539":
			tv.setTextColor(Color.RED);
			break;

		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading here means that returning from a stage screen refreshes the statuses.
		showProgressBar(true, "\u6570\u636e\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u540e");
		loadData();

	}

}
