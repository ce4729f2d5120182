/*
 * Shows building sites to choose from when writing a diary. The adapter reports ten rows that all
 * inflate the same item layout, and tapping any row opens EditDiaryActivity. The back arrow is the
 * only view that sends clicks to onClick, which finishes the page.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.jalnonia.R;

/**
 * 写日记：选择工地
 */
public class BuildingListActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_build_list);
		findViewById(R.id.login_activity_img_back).setOnClickListener(this);
		((TextView) findViewById(R.id.title_tv)).setText("选择工地");
		ListView lv_build = (ListView) findViewById(R.id.lv_build);
		lv_build.setAdapter(new BuildListAdapter());
		lv_build.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The tapped position is not passed on, so every row opens the same editor.
				IntentUtils.startActivity(BuildingListActivity.this, EditDiaryActivity.class);
			}
		});
	}

	@Override
	public void onClick(View v) {
		finish();
	}

	/**
	 * 工地列表
	 */
	public class BuildListAdapter extends BaseAdapter {

		/**
		 * The count is fixed at 10, and getItem returns null, so the rows carry nothing beyond
		 * what the item layout itself contains.
		 */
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
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Returns a recycled view unchanged, since every row is the same; otherwise it
			// inflates a new row with no parent.
			return convertView != null ? convertView : View.inflate(BuildingListActivity.this,
					R.layout.view_build_list_item, null);
		}
	}
}
