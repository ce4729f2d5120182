/*
 * Fragment whose view is only the view_remind_item layout, inflated against the host activity,
 * with no data loaded.
 */
package com.JalnoNia.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.JalnoNia.jalnonia.R;

public class DecorationRemindFragment extends BaseFragment {

	@Override
	protected View initView(LayoutInflater inflater) {
		View view = View.inflate(mActivity, R.layout.view_remind_item, null);
		return view;
	}

}
