/*
 * Shows the start-of-work handover screen: a title bar, fixed text fields, an expandable list
 * driven by StartProjectExpandAdapter, and a date row. The right title button flips between two
 * modes and keeps its own label, the TYPE field and the adapter's mode in step. TYPE 0 reveals the
 * date row and lets it open a TimePicker, while TYPE 1 hides that row and shows the publish time
 * instead. When the picker confirms, onFinish writes the chosen date into the date row.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.JalnoNia.activity.adapter.StartProjectExpandAdapter;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.timePicker.TimePicker;
import com.JalnoNia.widget.NoScrollExpandableListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** 开工交底的 Activity 界面 **/
public class StartProjectActivity extends Activity implements View.OnClickListener,TimePicker.onPickerListener{

	private ImageView startproject_back;
	private TextView startProject_title;
	private TextView startProject_publish;
	private TextView start_project_tv_publish_time;
	private TextView start_project_tv_publish_locate;
	private TextView start_project_tv_publish_contract_time;
	private TextView start_project_tv_publish_start_time;
	private TextView start_project_tv_publish_complite_time;

	private List<String> parentList;
	private List<List<String>> childList;
	private List<String> dataList;
	private StartProjectExpandAdapter adapter;

	/**
	 * Created anew each time the title button switches to TYPE 0, together with the row listener
	 * that shows it; onFinish reads the instance that reported.
	 */
	private TimePicker picker;
	private TextView tv_data;
	private ImageView iv_4_more;
	private RelativeLayout build_rl_rl_01;

	/**
	 * Filled from the launching Intent's "idList" extra in initView; getStringArrayExtra yields
	 * null when that extra is absent.
	 */
	private String[] idLists; // id417，id418，id419
	/**
	 * Filled from the "pathList" extra, likewise null when the extra is absent.
	 */
	private String [] pathLists; // 本地图片的地址
	
	//定义对话框类型为可编辑状态
	private int TYPE = 1;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		initData();
	}
	private void initData() {

	}
	private void initView() {
		setContentView(R.layout.activity_start_project);

		Intent intent = getIntent();
		idLists = intent.getStringArrayExtra("idList");
		pathLists = intent.getStringArrayExtra("pathList");
		
		startproject_back = (ImageView) findViewById(R.id.login_activity_img_back);
		startproject_back.setOnClickListener(this);

		startProject_title = (TextView) findViewById(R.id.title_tv);
		startProject_title.setText("开工交底");

		startProject_publish = (TextView) findViewById(R.id.titile_tv_right);
		startProject_publish.setVisibility(View.VISIBLE);
		startProject_publish.setText("编辑");
		startProject_publish.setOnClickListener(this);

		start_project_tv_publish_time = (TextView) findViewById(R.id.start_project_tv_publish_time);
		start_project_tv_publish_locate = (TextView) findViewById(R.id.start_project_tv_publish_locate);
		start_project_tv_publish_contract_time = (TextView) findViewById(R.id.start_project_tv_publish_contract_time);
		start_project_tv_publish_start_time = (TextView) findViewById(R.id.start_project_tv_publish_start_time);
		start_project_tv_publish_complite_time = (TextView) findViewById(R.id.start_project_tv_publish_complite_time);


		iv_4_more = (ImageView) findViewById(R.id.iv_4_more);

		tv_data = (TextView) findViewById(R.id.tv_data);
		build_rl_rl_01 = (RelativeLayout) findViewById(R.id.build_rl_rl_01);

		//发布按钮
		findViewById(R.id.btn_publish).setOnClickListener(this);
		// A single group title; childList carries the child rows per group and both lists go to
		// the adapter together.
		parentList = new ArrayList<>();
		parentList.add("监理单");

		dataList = new ArrayList<String>();
		dataList.add("test");

		childList = new ArrayList<List<String>>();
		childList.add(dataList);
		childList.add(dataList);
		NoScrollExpandableListView observer_expend_list = (NoScrollExpandableListView) findViewById(R.id.observer_expend_list);
		adapter = new StartProjectExpandAdapter(StartProjectActivity.this, parentList, childList);

		observer_expend_list.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				// Refreshes the adapter on every group tap; the default expand or collapse still
				// runs afterwards.
				adapter.notifyDataSetChanged();
				return false; //返回false 才会走 group的点击事件
			}
		});

		observer_expend_list.setGroupIndicator(null);
		observer_expend_list.setAdapter(adapter);
		observer_expend_list.setAdapter(adapter);
		// With every group still collapsed, the list's count equals the group count, so this loop
		// opens each group once at startup.
		int groupCount = observer_expend_list.getCount();
		for (int i=0; i<groupCount; i++) {
			observer_expend_list.expandGroup(i);
		}

	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_activity_img_back:
			finish();
			break;
		case R.id.titile_tv_right:
			// The current label picks the branch: "发布" switches to TYPE 1 and relabels the button
			// "编辑", and any other text switches to TYPE 0.
			String subheading = startProject_publish.getText().toString().trim();
			if ("发布".equals(subheading)) {
				TYPE = 1;
				startProject_publish.setText("编辑");
				//设置当前对话框类型为可编辑状态
				adapter.setAdapterData(TYPE);
				adapter.notifyDataSetChanged();

				// Not clickable means taps on the date row no longer reach the listener that opens
				// the picker.
				build_rl_rl_01.setClickable(false);

				tv_data.setVisibility(View.INVISIBLE);
				iv_4_more.setVisibility(View.INVISIBLE);

				start_project_tv_publish_time.setVisibility(View.VISIBLE);
			}
			else {
				TYPE = 0;
				startProject_publish.setText("发布");
				//定义一个日期显示控件的默认值
				tv_data.setText("请填写验收日期");
				// Grey marks the placeholder text; onFinish switches to the dark font colour once
				// a date is chosen.
				tv_data.setTextColor(
						getResources().getColor(R.color.line_color));
				build_rl_rl_01.setClickable(true);

				//设置当前对话框类型为普通状态
				adapter.setAdapterData(TYPE);
				adapter.notifyDataSetChanged();

				tv_data.setVisibility(View.VISIBLE);
				iv_4_more.setVisibility(View.VISIBLE);

				start_project_tv_publish_time.setVisibility(View.INVISIBLE);


				//为日期控件设置点击事件
				//时间选择
				picker = new TimePicker();
				picker.setPickerlistener(this);
				build_rl_rl_01.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// isVisible stops a second show of the same dialog fragment when the row
						// is tapped again while the picker is open.
						if (!picker.isVisible()) {
							picker.show(
									getFragmentManager(), "dialog");
						}
					}
				});
			}
			break;
		}		
	}
	@Override
	public void onChange(String select) {
	}

	/**
	 * 点击确定之后，显示时间选择后的数据
	 */
	@Override
	public void onFinish() {
		// Calendar months are zero-based, hence the +1, and nothing is zero-padded: MONTH 2 with
		// day 5 prints as "...-3-5".
		Calendar calendar = picker.getCurrentPickerItem();
		//获取日历中的年月日
		String timeStr = calendar.get(Calendar.YEAR)+"-"+
				(calendar.get(Calendar.MONTH)+1)+"-"+
				calendar.get(Calendar.DAY_OF_MONTH);
		tv_data.setText(timeStr);
		tv_data.setTextColor(
				getResources().getColor(R.color.font_most_black));
	}
}
