/*
 * Fragment for the all-reviews tab: initView inflates a pull-to-refresh list and gives it the
 * inner adapter, which always reports ten rows. Each row is inflated from view_ratelist, and
 * tapping its response text shows a toast; no review data is bound to the rows.
 */
package com.JalnoNia.fragment.me;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.fragment.BaseFragment;
import com.JalnoNia.jalnonia.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 好评率，全部模块
 *
 */
public class RateFragmentAll extends BaseFragment {

	/**
	 * 上拉下拉刷新的listview
	 */
	private PullToRefreshListView rate_pull2fresh;
	
	@Override
	protected View initView(LayoutInflater inflater) {
		View inflateView = inflater.inflate(R.layout.fragment_rate, null);
		rate_pull2fresh = (PullToRefreshListView) inflateView.findViewById(R.id.rate_list_container);
		// The adapter is attached at inflation, so the ten placeholder rows appear immediately.
		rate_pull2fresh.setAdapter(new RateFragmenAdapter());
		return inflateView;
	}
	
	public class RateFragmenAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			// The count is fixed at ten, whatever data exists.
			return 10;
		}

		@Override
		public Object getItem(int position) {
			// No objects back the rows, so getItem returns null and item ids are just positions.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A fresh row is inflated on every call, so each click listener belongs to that row
			// alone.
			View inflateView = View.inflate(mActivity, R.layout.view_ratelist, null);
			//客户留言
			TextView tv_response = (TextView) inflateView.findViewById(R.id.ratelist_response);
			tv_response.setOnClickListener(new View.OnClickListener() {				
				@Override
				public void onClick(View v) {
					Toast.makeText(mActivity, "日记详情页面，业主 留言界面", Toast.LENGTH_SHORT).show();
				}
			});
			inflateView.findViewById(R.id.ratelist_head_tv_status);
			inflateView.findViewById(R.id.ratelist_head_tv_time);
			//施工评级/服务评级
			inflateView.findViewById(R.id.ratelist_head_construction_star);
			inflateView.findViewById(R.id.ratelist_head_service_star);
			//图片容器
			inflateView.findViewById(R.id.ratelist_img_container);
			return inflateView;
		}
		
	}
}
