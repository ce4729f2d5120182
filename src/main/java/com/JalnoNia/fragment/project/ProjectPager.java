/*
 * Builds a standalone pull-to-refresh list of projects and loads it from engineerings_list.do.
 * Pulling from either end resets to page 1 and refetches. The scroll listener tracks direction so
 * the refresh can pick which last-updated label to show. A successful page 1 replaces the adapter,
 * while later pages are appended to the existing one. getRootView hands the inflated view to
 * whoever displays it.
 */
package com.JalnoNia.fragment.project;

import android.app.Activity;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.ParaseJson;
import com.JalnoNia.net.ProjectListParams;
import com.JalnoNia.version.BaseApplication;
import com.android.volley.VolleyError;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectPager {
	private PullToRefreshListView lv;
	private View rootView;
	private Activity ac;
	private ProjectListAdapter adapter;
	/**
	 * Scroll-tracking state: the first visible position from the last onScroll call, and whether
	 * the list last moved toward later rows.
	 */
	int mLastFirstVisibleItem = 0;
	boolean mIsScrollingUp;
	boolean mIsUp;
	/**
	 * Page requested by initData; both refresh branches set it back to 1.
	 */
	private int curPage = 1;

	public ProjectPager(Activity ac) {
		this.ac = ac;
		rootView = View.inflate(BaseApplication.getContext(), R.layout.view_talk, null);
		lv = (PullToRefreshListView) rootView.findViewById(R.id.lv_infos);
		// BOTH enables pull-down and pull-up refresh gestures, and both reach the same onRefresh.
		lv.setMode(PullToRefreshBase.Mode.BOTH);
		lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				String label = DateUtils.formatDateTime(BaseApplication.getContext(), System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
				// Both branches reload page 1; they differ only in clearing the label or setting
				// it to the current date and time.
				if (!mIsUp) {
					refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("");
					curPage = 1;
					initData();
				} else {
					refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
					curPage = 1;
					initData();
				}
			}
		});
		lv.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Example: going from first position 3 to 5 sets mIsUp to true, going from 5 to 2
				// sets it to false, and an unchanged position keeps the previous value.
				int currentFirstVisibleItem = view.getFirstVisiblePosition();
				if (currentFirstVisibleItem > mLastFirstVisibleItem) {
					mIsUp = true;
				} else if (currentFirstVisibleItem < mLastFirstVisibleItem) {
					mIsUp = false;
				}
				mLastFirstVisibleItem = currentFirstVisibleItem;
			}
		});
	}

	public void initData() {
		Log.d("llj", "当前页数:" + curPage);
		NetTask<ProjectListParams> netTask = new NetTask<ProjectListParams>() {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected void onPostExecute(String response) {
				super.onPostExecute(response);
				Log.d("llj", "工程单待开工数据:" + response);
				Map<String, Object> rstList = new HashMap<String, Object>();
				ParaseJson.JsonToHashMap(response, rstList);
				String doneCode = (String) rstList.get("doneCode");
				if (doneCode != null && "0000".equals(doneCode)) {
					// Page 1 replaces the adapter with a new one over the response list; any other
					// page needs an adapter left by an earlier page-1 load.
					if (curPage == 1) {
						List<Map<String, Object>> newlist = (List<Map<String, Object>>) rstList.get("data");
						adapter = new ProjectListAdapter(ac, newlist);
						lv.setAdapter(adapter);
					} else {
						adapter.addMore(rstList);
					}
				} else {
					System.out.println("数据加载失败====");
				}
				// Called on every response, success or not, and also in onError, so the refresh
				// indicator stops in each case.
				lv.onRefreshComplete();
			}

			@Override
			protected void onError(VolleyError error) {
				super.onError(error);
				lv.onRefreshComplete();
			}
		};
		ProjectListParams params = new ProjectListParams();
		// The stored jl_id defaults to 0 when absent. A page size of 10000 lets one page carry the
		// whole list, and the stage is fixed at "10".
		params.setJlId(BaseApplication.getSp().getInt("jl_id", 0) + "");// 登录监理的工程单
		params.setPageNo(String.valueOf(curPage));
		params.setPageSize("10000");
		params.setZx_stage("10");
		params.setLogin_user("test");
		netTask.execute("engineerings_list.do", params);
	}

	public View getRootView() {
		return rootView;
	}
}
