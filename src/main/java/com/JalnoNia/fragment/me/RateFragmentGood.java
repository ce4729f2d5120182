/*
 * Fragment extending BaseFragment whose initView returns null, so it builds no view of its own.
 */
package com.JalnoNia.fragment.me;

import android.view.LayoutInflater;
import android.view.View;

import com.JalnoNia.fragment.BaseFragment;

/**
 * 好评率好评模块
 *
 */
public class RateFragmentGood extends BaseFragment {

	@Override
	protected View initView(LayoutInflater inflater) {
		return null;
	}

}
