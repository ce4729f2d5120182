/*
 * Shows a refund-order list in a pull-to-refresh list of ten fixed rows, titled by the refund
 * extra as orders the user launched or received. Back closes the screen. Tapping any row opens the
 * refund details screen without passing which row was chosen.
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

/**
 * 列表类型的退款信息信息(已收到的退单信息、已发起的退单信息)
 */
public class ListReFoundActivity extends Activity implements OnClickListener, OnItemClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	private void initView() {
		setContentView(R.layout.activity_listrefound);

		findViewById(R.id.login_activity_img_back).setOnClickListener(this);

		TextView list_refound_title = (TextView) findViewById(R.id.title_tv);
		String type = getIntent().getStringExtra("refund");
		// Only launch_refund and receive_refund set a title; a missing or other value keeps
		// whatever title the layout defines.
		if ("launch_refund".equals(type)) {
			list_refound_title.setText("我发起的退单");
		} else if ("receive_refund".equals(type)) {
			list_refound_title.setText("我收到的退单");
		}

		PullToRefreshListView list_refound = (PullToRefreshListView) findViewById(R.id.list_refound);
		list_refound.setAdapter(new ListReFoundAdapter());
		list_refound.setOnItemClickListener(this);
	}

	/**
	 * Only the back button registers this listener, so every click that reaches here finishes the
	 * activity.
	 */
	@Override
	public void onClick(View v) {
		finish();
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
		IntentUtils.startActivity(this, ReFoundInfosActivity.class);
	}

	/**
	 * Reports ten rows with null items and id 0, so row content comes from the
	 * view_list_item_refound layout itself.
	 */
	public class ListReFoundAdapter extends BaseAdapter {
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
			// A freshly inflated row has its eight child views looked up once and cached in a
			// ViewHolder set as its tag; a recycled row reads that tag back instead.
			if (convertView == null) {
				view = View.inflate(ListReFoundActivity.this, R.layout.view_list_item_refound, null);
				viewHolder = new ViewHolder();

				viewHolder.refound_logo = (ImageView) view.findViewById(R.id.refound_logo);
				viewHolder.refound_iv_status = (ImageView) view.findViewById(R.id.refound_iv_status);
				viewHolder.refound_name = (TextView) view.findViewById(R.id.refound_name);
				viewHolder.refound_type = (TextView) view.findViewById(R.id.refound_type);
				viewHolder.refound_format = (TextView) view.findViewById(R.id.refound_format);
				viewHolder.refound_time = (TextView) view.findViewById(R.id.refound_time);

				viewHolder.refound_infos_tv_type = (TextView) view.findViewById(R.id.refound_infos_tv_type);
				viewHolder.refound_infos_tv_time = (TextView) view.findViewById(R.id.refound_infos_tv_time);
				view.setTag(viewHolder);
			} else {
				view = convertView;
				viewHolder = (ViewHolder) view.getTag();
			}

			return view;
		}
	}

	/**
	 * Caches the views of one refund row, including the two refound_infos fields that are found in
	 * the same row layout.
	 */
	public class ViewHolder {
		public TextView refound_infos_tv_time, refound_infos_tv_type;
		public ImageView refound_logo, refound_iv_status;
		public TextView refound_name, refound_type, refound_format, refound_time;
	}
}
