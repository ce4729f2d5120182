/*
 * Lists a designer's works: the adapter reports ten rows that all use one item layout, and the
 * back arrow finishes the page.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.JalnoNia.jalnonia.R;

/**
 * 设计师作品列表
 */
public class ProductionActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_productionlist);
		findViewById(R.id.login_activity_img_back).setOnClickListener(this);
		((TextView) findViewById(R.id.title_tv)).setText("作品");
		((ListView) findViewById(R.id.lv_productions)).setAdapter(new ProductionAdapter());
	}

	@Override
	public void onClick(View v) {
		finish();
	}

	/**
	 * 作品列表
	 */
	public class ProductionAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// The row count is fixed at 10 and getItem returns null, so the rows show only what
			// the item layout itself contains.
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
			// A recycled row is returned unchanged because no row has per-position data to bind.
			return convertView != null ? convertView : View.inflate(ProductionActivity.this,
					R.layout.view_production_list_item, null);
		}
	}
}
