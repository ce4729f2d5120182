/*
 * Lets the user pick a project order to complain about, using a pull-to-refresh list and a back
 * button. ProjectListAdapter shows a fixed ten rows inflated from view_appoint_item and binds no
 * data to them. Tapping any row opens DissatisfiedActivity without saying which row was tapped.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.jalnonia.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ProjectListChoiceActivity extends Activity implements
		View.OnClickListener, AdapterView.OnItemClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	private void initView() {
		setContentView(R.layout.activity_projectlist);
		findViewById(R.id.login_activity_img_back).setOnClickListener(this);
		((TextView) findViewById(R.id.title_tv)).setText("选择投诉工程单");

		PullToRefreshListView project_list = (PullToRefreshListView) findViewById(R.id.lv_project_list);

		ProjectListAdapter adapter = new ProjectListAdapter();
		project_list.setAdapter(adapter);
		// 设置监听之后每一个Item都可以被点击
		project_list.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		// position and id are ignored, so every row opens the same screen with no extras.
		IntentUtils.startActivity(this, DissatisfiedActivity.class);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_activity_img_back:
			this.finish();
			break;

		default:
			break;
		}

	}

	public class ProjectListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// A fixed count, so the list always shows ten rows; getItem returns null and getItemId
			// returns 0 for each of them.
			return 10;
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
		public View getView(int position, View convertView, ViewGroup parent) {

			View view = null;
			ViewHolder holder = null;

			// A recycled row already carries its ViewHolder in its tag. A new row is inflated, its
			// four TextViews are looked up once and the holder is stored in the tag, so reused
			// rows skip findViewById. Nothing is written into the holder's views, so rows show the
			// layout's own text.
			if (convertView != null) {
				view = convertView;
				holder = (ViewHolder) view.getTag();
			} else {
				view = View.inflate(ProjectListChoiceActivity.this,
						R.layout.view_appoint_item, null);
				holder = new ViewHolder();

				holder.home_item_tv_title = (TextView) view
						.findViewById(R.id.home_item_tv_title);

				holder.home_item_tv_user = (TextView) view
						.findViewById(R.id.home_item_tv_user);

				holder.home_item_tv_format = (TextView) view
						.findViewById(R.id.home_item_tv_format);

				holder.yuyue_response_status = (TextView) view
						.findViewById(R.id.yuyue_response_status);

				view.setTag(holder);
			}
			return view;
		}
	}

	/**
	 * Caches the four TextViews of one list row.
	 */
	public class ViewHolder {
		public TextView home_item_tv_title;
		public TextView home_item_tv_user;
		public TextView home_item_tv_format;
		public TextView yuyue_response_status;
	}
}
