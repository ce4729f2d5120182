/*
 * Displays an inspection report screen. A header shows the customer name, inspection date and site
 * address, and an expandable list of report groups shows item names and statuses. onCreate reads
 * the gcd_id and instanceId extras, builds the views, then starts two independent requests: the
 * header request fills the three text fields and the detail request installs the list adapter. A
 * network error on either request closes the screen with a toast, as does a header reply without
 * the success code "0000". The edit button hands both stored replies to the editing screen, and
 * tapping a row opens the rectification screen for that item.
 */
package com.JalnoNia.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.Utils.LogUtils;
import com.JalnoNia.bean.JianLiDetailResult;
import com.JalnoNia.bean.JianLiDetailResult.ChildItem;
import com.JalnoNia.bean.JianLiDetailResult.DetailData;
import com.JalnoNia.bean.JianLiDetailResult.Item;
import com.JalnoNia.bean.JianLiHeadInfoResult;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.JianLiDetailParams;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.StageParams;
import com.JalnoNia.version.JKKBaseActivity;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.List;

/**
 * 监理报告详情页
 */

public class JianLiReportDetail extends JKKBaseActivity implements
		OnClickListener {
	private TextView title_tv;// 标题
	private ListView supervisor_report_stage_list;// 监理阶段列表
	private TextView tv_date, tv_address, tv_name;
	/**
	 * Overwritten in onCreate from the gcd_id extra, which loadData then parses as an int.
	 */
	private String engineerId = "0";
	private LinearLayout layout_yijian;
	/**
	 * Report groups from the detail reply; it stays null until that reply succeeds, and MyAdapter
	 * treats null as zero groups.
	 */
	private List<DetailData> datalist;
	private ExpandableListView el_listview;
	private MyAdapter mAdapter;
	private String instanceId;
	Gson gson = new Gson();
	/**
	 * The last parsed replies are kept even when unsuccessful and are passed on by the edit
	 * button; each stays null until its request returns.
	 */
	private JianLiHeadInfoResult headResult;
    private JianLiDetailResult detailResult;
	Resources resources;
	private JianLiDetailResult entity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resources = getResources();
		engineerId = getIntent().getStringExtra("gcd_id");
		instanceId = getIntent().getStringExtra("instanceId");

		initView();
		// The two requests run independently, so their replies may arrive in either order; neither
		// callback reads a field set by the other.
		loadData();
		loadDetailInfo();
	}

	/**
	 * 验收头信息
	 */
	private void loadData() {
		NetTask<StageParams> task = new NetTask<StageParams>() {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected void onPostExecute(String json) {
				super.onPostExecute(json);
				JianLiHeadInfoResult result = gson.fromJson(json,
						JianLiHeadInfoResult.class);
				headResult = result;
				// A null parse result or any doneCode other than "0000" counts as failure and
				// closes the screen.
				if (result != null && "0000".equals(result.getDoneCode())) {

					JianLiHeadInfoResult.Data data = result.getData();
					// 设置客户姓名
					String name = data.getCustomerName();
					// Both empty values and the literal text "null" display as blank, so a
					// serialized null from the server is never shown.
					if (!TextUtils.isEmpty(name) && !"null".equals(name)) {
						tv_name.setText(name);
					} else {
						tv_name.setText("");
					}
					// 设置验收时间
					String time = data.getAcceptanceDate();
					if (!TextUtils.isEmpty(time) && !"null".equals(time)) {
						tv_date.setText(time);
					} else {
						tv_date.setText("");
					}
					// 设置工地地址
					String address = data.getAddress();
					if (!TextUtils.isEmpty(address) && !"null".equals(address)) {
						tv_address.setText(address);
					} else {
						tv_address.setText("");
					}
				} else {
					Toast.makeText(JianLiReportDetail.this, "数据加载失败",
							Toast.LENGTH_SHORT).show();
					finish();
				}
				Log.d("llj", "监理报告头信息:" + json);
			}

			@Override
			protected void onError(VolleyError error) {
				super.onError(error);
				Toast.makeText(JianLiReportDetail.this, "数据加载出错",
						Toast.LENGTH_SHORT).show();
				finish();
			}
		};
		StageParams param = new StageParams();
		// The gcd_id extra must be a decimal integer string, since Integer.parseInt throws
		// NumberFormatException for anything else, null included.
		param.setEngineerId(Integer.parseInt(engineerId));
		param.setInstanceId(instanceId);
		param.setLogin_user("acceptance_info");
		task.execute("acceptance_info.do", param);
	}

	/**
	 * 验收详情数据
	 */
	private void loadDetailInfo() {
		NetTask<JianLiDetailParams> task = new NetTask<JianLiDetailParams>() {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected void onPostExecute(String json) {
				super.onPostExecute(json);
				JianLiDetailResult result = gson.fromJson(json,
						JianLiDetailResult.class);
                detailResult = result;
				// An unsuccessful detail reply leaves the list without an adapter and the screen
				// open; only a network error from this request closes it.
				if (result != null && "0000".equals(result.getDoneCode())) {
					datalist = result.getData();
					mAdapter = new MyAdapter();
					el_listview.setAdapter(mAdapter);
				}
			}

			@Override
			protected void onError(VolleyError error) {
				super.onError(error);
				Toast.makeText(JianLiReportDetail.this, "获取数据失败",
						Toast.LENGTH_SHORT).show();
				finish();
			}
		};
		JianLiDetailParams param = new JianLiDetailParams();
		param.setInstanceId(instanceId);
		param.setLogin_user("acceptance_detail");
		task.execute("acceptance_detail.do", param);
	}

	private void initView() {
		setContentView(R.layout.activity_jianlireportdetail);
		ImageView login_activity_img_back = (ImageView) findViewById(R.id.login_activity_img_back);
		title_tv = (TextView) findViewById(R.id.title_tv);
		String title = getIntent().getStringExtra("title");
		title_tv.setText(title);
		 TextView titile_tv_right = (TextView) findViewById(R.id.titile_tv_right);
         titile_tv_right.setText("编辑");
         titile_tv_right.setVisibility(View.VISIBLE);
		login_activity_img_back.setOnClickListener(this);
		title_tv.setOnClickListener(this);
        titile_tv_right.setOnClickListener(this);
		
		tv_date = (TextView) findViewById(R.id.tv_date);

		tv_address = (TextView) findViewById(R.id.tv_haddress);
		tv_name = (TextView) findViewById(R.id.tv_name);
		layout_yijian = (LinearLayout) findViewById(R.id.layout_yijian);
		el_listview = (ExpandableListView) findViewById(R.id.main_expandablelistview);

		// The opinion area opens the owner-opinion screen for the same instance id.
		layout_yijian.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				LogUtils.d("OwnerOpinionActivity被点击了");
				Intent intent = new Intent(JianLiReportDetail.this,
						OwnerOpinionActivity.class);
				intent.putExtra("instanceId", instanceId);
				startActivity(intent);
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_activity_img_back:
			finish();
			break;
		// Either reply may still be null if its request has not returned when edit is tapped; the
		// receiving screen gets the two replies as they stand.
		case R.id.titile_tv_right:
			Intent intent = new Intent(this, ReplaceHydropowerActivity.class);
			intent.putExtra("headResult", headResult);
            intent.putExtra("detailResult", detailResult);
            intent.putExtra("type","edit");
            intent.putExtra("instanceId",instanceId);
			startActivity(intent);
			break;
		}
	}

	/**
	 * Two-level adapter over datalist. Each group is one DetailData, and its children are the
	 * items of only the first ChildItem in that group's children list.
	 */
	class MyAdapter extends BaseExpandableListAdapter {

		@Override
		public int getGroupCount() {
			return datalist == null ? 0 : datalist.size();
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			// Returns zero children when datalist is null, the group's children list is null or
			// empty, or the first ChildItem's items are null. For example, a group whose first
			// ChildItem holds 4 items shows 4 rows, whatever later ChildItems contain.
			return datalist != null && datalist.get(groupPosition).getChildren() != null
					&& datalist.get(groupPosition).getChildren().size() > 0
					&& datalist.get(groupPosition).getChildren().get(0).getItems() != null ? datalist
					.get(groupPosition).getChildren().get(0).getItems().size() : 0;
		}

		@Override
		public Object getGroup(int groupPosition) {
			return datalist.get(groupPosition);
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return datalist.get(groupPosition).getChildren().get(0).getItems()
					.get(childPosition);
		}

		@Override
		public long getGroupId(int groupPosition) {
			return 0;
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return 0;
		}

		@Override
		public boolean hasStableIds() {
			return true;
		}

		// 这里主要是生成控制父节点全部的View
		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			TextView view;
			// The root of the group layout is itself a TextView, so an inflated or recycled view
			// is cast directly.
			if (convertView == null) {
				view = (TextView) View.inflate(JianLiReportDetail.this,
						R.layout.kk_activity_jianliparentitem, null);
			} else {
				view = (TextView) convertView;
			}
			view.setText(datalist.get(groupPosition).title);
			return view;
		}

		// 这里主要是生成控制子节点的View
		@Override
		public View getChildView(final int groupPosition,
				final int childPosition, boolean isLastChild, View convertView,
				ViewGroup parent) {
			View view;
			if (convertView == null) {
				view = View.inflate(JianLiReportDetail.this,
						R.layout.layout_jianlidetail, null);
			} else {
				view = convertView;
			}
			TextView tv_title=(TextView) view.findViewById(R.id.tv_title);
			TextView tv_note_label = (TextView) view
					.findViewById(R.id.tv_note_label);
			TextView tv_note = (TextView) view.findViewById(R.id.tv_note);
			final ChildItem childItem=datalist.get(groupPosition).getChildren().get(0);	
			final Item item=datalist.get(groupPosition).getChildren()	.get(0).getItems()	.get(childPosition);					
			
			
			//将状态显示
			TextView item_name=(TextView)view.findViewById(R.id.item_name);
			TextView item_describe=(TextView)view.findViewById(R.id.item_describe);
			if (item != null) {
				item_name.setText(item.name);
				setTextAndColor(item_describe, item.statusName);
				Log.d("llj", "statusName:" + item.statusName);
			}
			Log.d("llj", "位置和值:" + childPosition + "--------"+item.getStatusName());
			tv_title.setText(item.getName());
			tv_note.setText(datalist.get(groupPosition).getContent());
			// 描述文字只在最后一项显示
			if (childPosition == getChildrenCount(groupPosition) - 1) {
				tv_note_label.setVisibility(View.VISIBLE);
				tv_note.setVisibility(View.VISIBLE);
				tv_note.setText(datalist.get(groupPosition).getContent());
			} else {
				tv_note_label.setVisibility(View.GONE);
				tv_note.setVisibility(View.GONE);
			}
			
			// A fresh listener is set on each bind, so a recycled row opens its current item,
			// passing the item's id as mxInstId along with its mxId.
			view.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent(JianLiReportDetail.this,
							ZhengGaiReportActivity.class);
					intent.putExtra("mxInstId", item.getId());
					intent.putExtra("mxId", item.getMxId());
					startActivity(intent);
				}
			});
			return view;
		}

		// 这里主要是控制子节点能否点击
		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			// Children are reported as not selectable; row taps are handled instead by the
			// listener set in getChildView.
			return false;
		}

	}

	/**
	 * 设置字体颜色
	 */
	private void setTextAndColor(TextView tv, String str) {
		// An empty status clears the text but sets no color.
		if (!TextUtils.isEmpty(str)) {
			tv.setText(str);
			tv.setTextColor(selectColor(str));
		} else {
			tv.setText("");
		}
	}

	/**
	 * Maps the status text 不合格 to red and any other non-empty text to gray; 0 is returned only for
	 * empty input, which setTextAndColor never passes.
	 */
	private int selectColor(String str) {
		if (!TextUtils.isEmpty(str)) {
			if (str.equals("不合格")) {
				return Color.RED;
			} else {
				return Color.GRAY;
			}
		}
		return 0;
	}

	/**
	 * Flat adapter over one ChildItem's items, binding each item's name and colored status into an
	 * item_supervisor_report row.
	 */
	private class ThirdAdapter extends BaseAdapter {//用于显示监理报告第三级列表
		List<Item> subitemlist;
		ChildItem item;

		public ThirdAdapter(ChildItem item) {
			this.item = item;
			subitemlist = item.getItems();
		}

		@Override
		public int getCount() {
			return item == null || item.getItems() == null ? 0 : item
					.getItems().size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup arg2) {
			View view;
			if (convertView == null) {
				view = View.inflate(JianLiReportDetail.this,
						R.layout.item_supervisor_report, null);
			} else {
				view = convertView;
			}
			TextView item_name=(TextView)view.findViewById(R.id.item_name);
			TextView item_describe=(TextView)view.findViewById(R.id.item_describe);
			Item item = subitemlist.get(position);
			if (item != null) {
				item_name.setText(item.name);
				setTextAndColor(item_describe, item.statusName);
				Log.d("llj", "statusName:" + item.statusName);
			}

			return view;
		}

	}
}
