/*
 * Diary tab page built on fragment_diary_item. It labels the ItemEntries row, fills the SelfPayOff
 * header with a fixed name and avatar, and gives the list four placeholder rows. The fragment
 * itself is the click listener for both the row and the header, and onClick tells them apart by
 * view id.
 */
package com.JalnoNia.fragment.diary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.activity.ObserverViewActivity;
import com.JalnoNia.fragment.BaseFragment;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.widget.ItemEntries;
import com.JalnoNia.widget.SelfPayOff;

public class DecorationFragment extends BaseFragment implements
		View.OnClickListener {

	@Override
	protected View initView(LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.fragment_diary_item, null);

		ItemEntries jl_bg = (ItemEntries) view.findViewById(R.id.jl_bg);
		jl_bg.setItemName("监理报告");
		jl_bg.setOnClickListener(DecorationFragment.this);

		SelfPayOff user_role = (SelfPayOff) view.findViewById(R.id.user_role);

		user_role.setTitleName("刘先生");
		user_role.setImageResource(R.drawable.bg_touxiang);
		// INVISIBLE rather than GONE keeps the info view's space in the header layout.
		user_role.getInfos().setVisibility(View.INVISIBLE);
		user_role.setOnClickListener(DecorationFragment.this);

		ListView lv_list = (ListView) view.findViewById(R.id.lv_diary_4);
		lv_list.setAdapter(new OnwerAdapter());

		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The jl_bg row opens ObserverViewActivity through IntentUtils.
		case R.id.jl_bg:
			IntentUtils.startActivity(mActivity, ObserverViewActivity.class);
			break;

		case R.id.user_role:
			// A header click shows a short toast and starts no screen.
			Toast.makeText(mActivity, "跳到装修公司详情界面", Toast.LENGTH_SHORT).show();
			break;

		default:
			break;
		}

	}

	/**
	 * Adapter with a fixed count of 4. getItem returns null and getItemId returns 0, so item
	 * lookups carry no data, and each getView call inflates a new self_view_diary_item row.
	 */
	public class OnwerAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return 4;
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
			View view = View.inflate(mActivity,
					R.layout.self_view_diary_item, null);

			return view;
		}

	}

	public class ViewHolder {
		public TextView self_title;
		public TextView self_tv_tabs;
		public TextView self_tv_title;
		public LinearLayout self_img_container;
		public TextView tv_desc;
		public TextView self_heart;
		public TextView self_ic_msg;
		public TextView self_tv_time;
	}
}
