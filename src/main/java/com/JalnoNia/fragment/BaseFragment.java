/*
 * Abstract base for the app's fragments. onCreate caches the host activity and the preferences
 * from BaseApplication for subclasses. onCreateView builds the root view through the subclass's
 * initView, stores it for getRootView, and then calls initData.
 */
package com.JalnoNia.fragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.JalnoNia.version.BaseApplication;

public abstract class BaseFragment extends Fragment {
	protected Activity mActivity;
	protected SharedPreferences sp;
	private View mRootView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivity = getActivity();
		sp = BaseApplication.getSp();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.d("llj", "重新创建view啦");
		mRootView = initView(inflater);

		initData();
		return mRootView;
	}

	@Override
	public void onResume() {

		// initData also ran in onCreateView, so a first display calls it twice, and overrides must
		// tolerate being repeated.
		initData();
		super.onResume();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	protected View getRootView() {

		return mRootView;
	}

	protected void initData() {
	}

	protected abstract View initView(LayoutInflater inflater);

}
