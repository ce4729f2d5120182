/*
 * Diary list page. initView inflates fragment_diary_01, and initControl wires its title bar, the
 * choice icon and the list before the view is returned. The back arrow is hidden. The left text
 * and the choice icon lead to other screens through onClick, and tapping any list row opens
 * DiaryInfosActivity whatever its position.
 */
package com.JalnoNia.fragment.diary;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.activity.BuildingListActivity;
import com.JalnoNia.activity.DecorationChoiceActivity;
import com.JalnoNia.activity.DiaryInfosActivity;
import com.JalnoNia.activity.adapter.DiaryAdapter;
import com.JalnoNia.fragment.BaseFragment;
import com.JalnoNia.jalnonia.R;

public class DiaryFragment extends BaseFragment  implements View.OnClickListener{
	
	private TextView tv_title;
	private LinearLayout tv;
	private ImageView iv_title_img;
	private ListView fragment_lv;
	private String[] strs;
	private ImageView iv_diary;
	private View rootView;

	@Override
	protected View initView(LayoutInflater inflater) {
		rootView = inflater.inflate(R.layout.fragment_diary_01, null);
		// rootView must be set before this call, because initControl looks up every control under
		// it.
		initControl();
		return rootView;
	}
	private void initControl() {
		fragment_lv = (ListView)rootView.findViewById(R.id.fragment_diary_lv);
		ImageView iv_back = (ImageView) rootView.findViewById(R.id.login_activity_img_back);
		iv_back.setVisibility(View.GONE);
		TextView title_left_tv = (TextView) rootView.findViewById(R.id.title_left_tv);
		title_left_tv.setText("写日记");
		title_left_tv.setVisibility(View.VISIBLE);
		title_left_tv.setOnClickListener(this);
		TextView title_tv = (TextView) rootView.findViewById(R.id.title_tv);
		title_tv.setText("装修案例");
		ImageView iv_right_ring = (ImageView) rootView.findViewById(R.id.login_activity_img_other);
		iv_right_ring.setImageResource(R.drawable.ic_message_reminder);
		iv_right_ring.setOnClickListener(this);
		rootView.findViewById(R.id.diary_iv_choice).setOnClickListener(this);
		// The array has 100 slots, but the loop fills only indices 0 to 19, with "data-----0" up
		// to "data-----19"; slots 20 to 99 reach DiaryAdapter as null.
		strs = new String[100];
		for (int i = 0; i < 20; i++) {
			strs[i] = "data-----"+i;
		}
		fragment_lv.setAdapter(new DiaryAdapter(mActivity, strs));
		fragment_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				IntentUtils.startActivity(mActivity, DiaryInfosActivity.class);
			}
		});
	}
	@Override
	public void onClick(View v) {
		// Only diary_iv_choice and title_left_tv are handled; any other id passes through the
		// switch with no action.
		switch (v.getId()) {
		case R.id.diary_iv_choice:
			IntentUtils.startActivity(mActivity, DecorationChoiceActivity.class);
			break;
		case R.id.title_left_tv:
			IntentUtils.startActivity(mActivity, BuildingListActivity.class);
			break;
		}
	}
	
}
