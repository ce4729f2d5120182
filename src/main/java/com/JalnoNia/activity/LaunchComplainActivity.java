/*
 * Lists the complaints the user has launched. The header's back button closes the screen, and its
 * right-hand "申请" button opens project selection for a new complaint. The pull-to-refresh list
 * shows a fixed ten rows from its adapter. Tapping any row opens the complaint details screen
 * without passing which row was chosen.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.jalnonia.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class LaunchComplainActivity extends Activity implements OnClickListener, OnItemClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	private void initView() {
		setContentView(R.layout.activity_launchcomplain);

		findViewById(R.id.login_activity_img_back).setOnClickListener(this);
		TextView title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText("发起的投诉");

		TextView tv_title_right = (TextView) findViewById(R.id.titile_tv_right);
		tv_title_right.setText("申请");
		tv_title_right.setVisibility(View.VISIBLE);
		tv_title_right.setOnClickListener(this);

		PullToRefreshListView list_complain = (PullToRefreshListView) findViewById(R.id.launch_complain_list);
		list_complain.setAdapter(new ComplainAdapter());
		list_complain.setOnItemClickListener(this);
	}

	/**
	 * One listener serves both header buttons and dispatches on the view id; any other id is
	 * ignored.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_activity_img_back:
			finish();
			break;

		case R.id.titile_tv_right:
			IntentUtils.startActivity(this, ProjectListChoiceActivity.class);
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
		IntentUtils.startActivity(this, ComplainInofsActivity.class);
	}

	/**
	 * Reports ten rows with null items and id 0, so what each row shows comes entirely from the
	 * view_complain_item layout.
	 */
	public class ComplainAdapter extends BaseAdapter {
		@Override
		public int getCount() {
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
		public View getView(int position, View convertView, ViewGroup arg2) {
			View view;
			ViewHolder viewHolder;
			// A new row looks up its child views once and stores them in a ViewHolder as the
			// view's tag, so a recycled convertView reads the tag back instead of calling
			// findViewById again.
			if (convertView == null) {
				view = View.inflate(LaunchComplainActivity.this, R.layout.view_complain_item, null);
				viewHolder = new ViewHolder();

				viewHolder.user_head_logo = (ImageView) view.findViewById(R.id.user_head_logo);
				viewHolder.user_name = (TextView) view.findViewById(R.id.user_name);
				viewHolder.deal_status = (TextView) view.findViewById(R.id.deal_status);
				viewHolder.user_location_name = (TextView) view.findViewById(R.id.user_location_name);
				viewHolder.tabs_title = (TextView) view.findViewById(R.id.tabs_title);
				viewHolder.complain_desc = (TextView) view.findViewById(R.id.complain_desc);
				viewHolder.tv_complain_time = (TextView) view.findViewById(R.id.tv_complain_time);
				view.setTag(viewHolder);
			} else {
				view = convertView;
				viewHolder = (ViewHolder) view.getTag();
			}

			return view;
		}
	}

	/**
	 * Holds the child views of one complaint row; as an inner class, each instance also references
	 * the activity.
	 */
	public class ViewHolder {
		public ImageView user_head_logo;
		public TextView tabs_title, deal_status, user_name, user_location_name, tv_complain_time;
		public TextView complain_desc;
	}
}
