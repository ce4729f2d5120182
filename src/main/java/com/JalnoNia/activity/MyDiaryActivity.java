/*
 * Shows a diary list in a PullToRefreshListView backed by MyDiaryAdapter, which always reports ten
 * rows. Each row is inflated from view_appoint_item with its more icon visible. Tapping any row
 * shows a toast and opens EditDiaryActivity. No refresh listener is registered here.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.jalnonia.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MyDiaryActivity extends Activity implements OnClickListener {

	private PullToRefreshListView diary_list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();

	}

	private void initView() {
		setContentView(R.layout.activity_mydiary);

		// 标题栏
		findViewById(R.id.login_activity_img_back).setOnClickListener(this);
		((TextView) findViewById(R.id.title_tv)).setText("日记列表");

		// 初始化布局
		diary_list = (PullToRefreshListView) findViewById(R.id.Mydiary_list_container);

		diary_list.setAdapter(new MyDiaryAdapter());

	}

	@Override
	public void onClick(View v) {

		// Finishes on any click, because only the back button has this activity as its listener.
		finish();
	}

	/**
	 * 日记的Aaadpter
	 */
	public class MyDiaryAdapter extends BaseAdapter implements OnClickListener {

		@Override
		public int getCount() {

			// The count is fixed at ten, and getItem returns null for every position, so rows
			// carry no data.
			return 10;
		}

		@Override
		public Object getItem(int position) {

			return null;
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// A new view is inflated on each call and convertView is not reused.
			View view = View.inflate(MyDiaryActivity.this,
					R.layout.view_appoint_item, null);
			((ImageView) view.findViewById(R.id.appoint_item_formore))
					.setVisibility(View.VISIBLE);
			// The same adapter instance handles every row's click, so onClick cannot tell rows
			// apart and every row opens the same editor.
			view.setOnClickListener(this);
			return view;
		}

		@Override
		public void onClick(View v) {

			Toast.makeText(MyDiaryActivity.this, "点进入日记", Toast.LENGTH_SHORT).show();

			IntentUtils.startActivity(MyDiaryActivity.this,
					EditDiaryActivity.class);

		}
	}

}
