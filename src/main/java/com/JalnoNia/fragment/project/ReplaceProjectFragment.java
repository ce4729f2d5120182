/*
 * Shows the projects for the stored jl_id at one of three stages, chosen with a radio group and
 * keyed "10", "work" and "end". The chosen key is saved under "project_type", so initView and
 * onResume reopen the same stage. getData fetches page 1 of a stage, replaces the shared list with
 * the response rows and re-sets the adapter. A progress dialog is shown before loading and
 * dismissed whenever a request finishes. The inner adapter renders that same list field.
 */
package com.JalnoNia.fragment.project;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.JalnoNia.Utils.LogUtils;
import com.JalnoNia.activity.ProjectListActivity;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.ParaseJson;
import com.JalnoNia.net.ProjectListParams;
import com.JalnoNia.version.BaseApplication;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class ReplaceProjectFragment extends Fragment implements AdapterView.OnItemClickListener {
	private RadioGroup mRadioGroup;
	private ListView mListView;
	private MyProjectListAdapter mAdapter;
	private FragmentActivity mActivity;
	/**
	 * Stage key of the selected tab, starting at "10" for the first tab; getData's callback and
	 * row clicks read it.
	 */
	private String curStatus = "10";
	private String TYPE = "";
	private ProgressDialog pd;
	private SharedPreferences sp;
	/**
	 * Next page to request for each stage key, seeded with 1 for all three keys in onCreateView.
	 */
	private HashMap<String, Integer> curpages = new HashMap<String, Integer>();
	private List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
	private Timer timer = new Timer();
	/**
	 * Posts message 1 so that the adapter refresh runs on the handler's thread instead of the
	 * timer thread.
	 */
	private TimerTask task = new TimerTask() {
		public void run() {
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	};
	/**
	 * Bound to the looper of the thread that creates the fragment. Message 1 refreshes the adapter
	 * if one exists, and other codes are ignored.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				if (mAdapter != null) {
					mAdapter.notifyDataSetChanged();
				}
				break;
			}
			super.handleMessage(msg);
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.kk_fragment_liangfangdan, null);
		// The user cannot dismiss the dialog, so it stays up until a getData callback dismisses
		// it.
		pd = new ProgressDialog(getActivity());
		pd.setMessage("加载数据中~");
		pd.setCancelable(false);
		pd.setCanceledOnTouchOutside(false);
		pd.show();
		sp = BaseApplication.getSp();
		// 放入默认数据状态
		curpages.put("10", 1);
		curpages.put("work", 1);
		curpages.put("end", 1);
		initView(view);
		// When the fragment is restored from saved state it returns no view, even though initView
		// above has already run.
		if (savedInstanceState != null) {
			return null;
		}
		return view;
	}

	private void initView(View v) {
		mRadioGroup = (RadioGroup) v.findViewById(R.id.radio_group);
		mRadioGroup.setOnCheckedChangeListener(mChangeRadio);
		mListView = (ListView) v.findViewById(R.id.lv_liangfang);
		mListView.setOnItemClickListener(this);
		mAdapter = new MyProjectListAdapter();
		mListView.setAdapter(mAdapter);
		// A missing or empty stored type falls back to curStatus, which starts as "10". A stored
		// type checks its button, whose listener makes it curStatus.
		String type = sp.getString("project_type", null);
		if (TextUtils.isEmpty(type) || "".equals(type)) {
			getData(curStatus, 1);
		} else {
			// Unknown stored values fall back to the first tab. If this check changes the
			// selection, mChangeRadio runs too and starts its own page-1 reload.
			mRadioGroup.check("work".equals(type) ? R.id.rb_yikaigong : "end".equals(type) ? R.id.rb_yijieshu : R.id.rb_daikaigong);
			getData(type, 1);
		}
	}

	/**
	 * Runs after onCreateView, so on first display page 1 is loaded once from initView and again
	 * here; this also reloads when the fragment resumes after ProjectListActivity.
	 */
	@Override
	public void onResume() {
		super.onResume();
		// Falls back to curStatus when no tab has been stored yet.
		getData(BaseApplication.getSp().getString("project_type", curStatus), 1);
	}

	private RadioGroup.OnCheckedChangeListener mChangeRadio = new RadioGroup.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Each case shows the dialog, stores the key, sets curStatus and then reloads page 1.
			// curStatus must be set before the reload, because getData's callback files the page
			// count under that field.
			switch (checkedId) {
			case R.id.rb_daikaigong:
				pd.show();
				TYPE = "10";
				SharedPreferences.Editor editor = sp.edit();
				editor.putString("project_type", TYPE);
				// commit writes the preference synchronously, before the reload starts.
				editor.commit();
				mAdapter.notifyDataSetChanged();
				curStatus = "10";
				reloadInBackground(curStatus);
				mListView.setAdapter(mAdapter);
				break;
			case R.id.rb_yikaigong:
				TYPE = "work";
				pd.show();
				editor = sp.edit();
				editor.putString("project_type", TYPE);
				editor.commit();
				mAdapter.notifyDataSetChanged();
				curStatus = "work";
				reloadInBackground(curStatus);
				mListView.setAdapter(mAdapter);
				break;
			case R.id.rb_yijieshu:
				pd.show();
				TYPE = "end";
				editor = sp.edit();
				editor.putString("project_type", TYPE);
				editor.commit();
				mAdapter.notifyDataSetChanged();
				curStatus = "end";
				mListView.setAdapter(mAdapter);
				reloadInBackground(curStatus);
				break;
			}
		}
	};

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	/**
	 * Requests one page of the given stage. status only selects zx_stage; on success the page
	 * counter is updated under curStatus as it stands when the response arrives.
	 */
	private void getData(final String status, int page) {
		NetTask<ProjectListParams> netTask = new NetTask<ProjectListParams>() {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected void onPostExecute(String response) {
				super.onPostExecute(response);
				LogUtils.d("工程单的返回数据:" + response);
				Map<String, Object> rstList = new HashMap<String, Object>();
				ParaseJson.JsonToHashMap(response, rstList);
				String doneCode = (String) rstList.get("doneCode");
				if (doneCode != null && "0000".equals(doneCode)) {
					// Example: a page-1 success for "work" sets its next page to 2, and a later
					// page-2 success raises it to 3.
					if (page == 1) {
						curpages.put(curStatus, 2);
					} else {
						curpages.put(curStatus, curpages.get(curStatus) + 1);
					}
					List<Map<String, Object>> newlist = (List<Map<String, Object>>) rstList.get("data");
					// The response rows replace the shown rows rather than adding to them; a
					// response without a "data" list makes addAll throw.
					list.clear();
					list.addAll(newlist);
					// Re-setting the adapter rebuilds the list view from the first row.
					mListView.setAdapter(mAdapter);
				} else {
					System.out.println("数据加载失败====");
				}
				// The dialog is dismissed on success, on a failure code and in onError, so every
				// finished request hides it.
				pd.dismiss();
			}

			@Override
			protected void onError(VolleyError error) {
				super.onError(error);
				pd.dismiss();
			}
		};
		String jlId = sp.getInt("jl_id", 0) + "";// 对应的监理的工程单
		ProjectListParams params = new ProjectListParams();
		params.setJlId(jlId);
		params.setPageNo(page + "");
		// A page size of 10000 lets one page carry the whole stage.
		params.setPageSize("10000");
		params.setZx_stage(status);
		params.setLogin_user("test");
		netTask.execute("engineerings_list.do", params);
	}

	public class MyProjectListAdapter extends BaseAdapter {

		/**
		 * Appends a response's "data" rows to the shared list and refreshes the view; that list
		 * must be non-null.
		 */
		public void addMore(Map<String, Object> rstList) {
			List<Map<String, Object>> morelist = (List<Map<String, Object>>) rstList.get("data");
			list.addAll(morelist);
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return list != null ? list.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = View.inflate(getActivity(), R.layout.view_project_item, null);
			TextView tv_title = (TextView) view.findViewById(R.id.project_tv_title);
			TextView tv_user = (TextView) view.findViewById(R.id.project_tv_user);
			TextView tv_format = (TextView) view.findViewById(R.id.project_tv_format);
			Map<String, Object> item = list.get(position);
			String startTimeHandle = (String) item.get("startTimeHandle");
			TextView start_time = (TextView) view.findViewById(R.id.start_time);
			start_time.setText(startTimeHandle);
			TextView project_status = (TextView) view.findViewById(R.id.project_status);
			String stageVal = (String) item.get("stageVal");
			String status = (String) item.get("status");
			// Both this branch and the next one write project_status; the later, status-based text
			// is what stays shown, with "1" mapping to 已结款.
			if ("瓦木".equals(stageVal) || "瓦工".equals(stageVal)) {
				project_status.setText("泥木");
			} else {
				project_status.setText(stageVal);
			}
			if ("1".equals(status)) {
				project_status.setText("已结款 ");
			} else {
				project_status.setText("未结款 ");
			}
			String community = (String) item.get("community");
			String nickName = (String) item.get("nickName");
			String budget = (String) item.get("budget");
			String space = (String) item.get("space");
			String cateName = (String) item.get("cateName");

			tv_title.setText(community);
			tv_user.setText(nickName);
			String baojia = (String) item.get("baojia");
			String mianji = (String) item.get("mianji");
			String fengge = (String) item.get("fengge");
			String huxing = (String) item.get("huxing");
			// Absent, empty or literal "null" values become empty; the others get a unit or a
			// leading slash. Example: baojia "5000", mianji "90", fengge "modern" and an empty
			// huxing give "5000元/90m²/modern"; with baojia empty, the text starts with "/90m²".
			if (TextUtils.isEmpty(baojia) || "null".equals(baojia)) {
				baojia = "";
			} else {
				baojia = baojia + "元";
			}
			if (TextUtils.isEmpty(mianji) || "null".equals(mianji)) {
				mianji = "";
			} else {
				mianji = "/" + mianji + "m²";
			}
			if (TextUtils.isEmpty(fengge) || "null".equals(fengge)) {
				fengge = "";
			} else {
				fengge = "/" + fengge;
			}
			if (TextUtils.isEmpty(huxing) || "null".equals(huxing)) {
				huxing = "";
			} else {
				huxing = "/" + huxing;
			}
			String xq = baojia + mianji + fengge + huxing;
			tv_format.setText(xq);
			String id = (String) item.get("id");
			String zxStage = (String) item.get("zxStage");
			// Along with id and zxStage, the tap passes curStatus as it reads at click time.
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getActivity(), ProjectListActivity.class);
					intent.putExtra("id", id);
					intent.putExtra("zxStage", zxStage);
					intent.putExtra("curStatus", curStatus);
					getActivity().startActivity(intent);
				}
			});
			return view;
		}

	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
	}

	/**
	 * Reloads page 1 of the given stage on a new thread.
	 */
	private void reloadInBackground(final String curStatus) {
		// The parameter shadows the field of the same name, so the thread loads the stage passed
		// in even if curStatus changes meanwhile.
		new Thread() {
			@Override
			public void run() {
				getData(curStatus, 1);
			}
		}.start();
	}
}
