/*
 * Pull-to-refresh list of ten design entries. ObserveAdapter inflates view_diary_design_item rows
 * and caches their child views in a ViewHolder stored as the row's tag, so recycled rows skip the
 * findViewById lookups. A tap on a row opens ImageContainerActivity through this fragment's
 * onItemClick. A tap on the designer avatar inside a row opens DesignerInfosActivity.
 */
package com.JalnoNia.fragment.diary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.activity.DesignerInfosActivity;
import com.JalnoNia.activity.ImageContainerActivity;
import com.JalnoNia.fragment.BaseFragment;
import com.JalnoNia.jalnonia.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ObserveFragment extends BaseFragment implements
		AdapterView.OnItemClickListener {

	@Override
	protected View initView(LayoutInflater inflater) {
		View view = View.inflate(mActivity,
				R.layout.view_fragment_list_design, null);

		PullToRefreshListView ptrlv_container = (PullToRefreshListView) view
				.findViewById(R.id.ptrlv_container);

		ptrlv_container.setAdapter(new ObserveAdapter());
		
		ptrlv_container.setOnItemClickListener(this);
		
		return view;
	}

	public class ObserveAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// The count is fixed at 10 rows; with getItem returning null and getItemId returning
			// 0, rows carry no per-position data.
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
			View view;
			ViewHolder holder;
			// A null convertView means there is no row to recycle, so one is inflated and a new
			// holder is attached; otherwise the row and its tagged holder are reused.
			if (convertView == null) {
				view = View.inflate(mActivity, R.layout.view_diary_design_item,
						null);
				holder = new ViewHolder();

				holder.rl_design_scheme = (RelativeLayout) view
						.findViewById(R.id.rl_design_scheme);
				holder.iv_bingo = (ImageView) view.findViewById(R.id.iv_bingo);
				holder.iv_designer_head = (ImageView) view
						.findViewById(R.id.iv_designer_head);
				holder.rb_star = (RatingBar) view.findViewById(R.id.rb_star);
				holder.tv_design_format = (TextView) view
						.findViewById(R.id.tv_design_format);
				holder.tv_designer_name = (TextView) view
						.findViewById(R.id.tv_designer_name);

				view.setTag(holder);
			} else {
				view = convertView;
				holder = (ViewHolder) view.getTag();
			}

			// The avatar listener is set on every call, so a row gets it whether it came from the
			// inflate branch or the reuse branch; every row opens the same screen regardless of
			// position.
			holder.iv_designer_head.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					IntentUtils.startActivity(mActivity, DesignerInfosActivity.class);
				}
			});

			return view;
		}
	}

	public class ViewHolder {
		public ImageView iv_designer_head;
		public ImageView iv_bingo;
		public RelativeLayout rl_design_scheme;
		public RatingBar rb_star;
		public TextView tv_designer_name, tv_design_format;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		IntentUtils.startActivity(mActivity, ImageContainerActivity.class);
	}

}
