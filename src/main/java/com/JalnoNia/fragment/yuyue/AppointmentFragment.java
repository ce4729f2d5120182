/*
 * Shows appointment orders in a pull-to-refresh list with two tabs, one fetched with status "0"
 * and one with status "10". initView shows a blocking progress dialog, picks the starting tab from
 * the launching intent's code extra and calls getDetail. getDetail's response replaces the adapter
 * and dismisses the dialog. The tab buttons and pull-down repeat that request for the active tab,
 * tracked in INDEX. A Timer posts a message every second so the handler redraws the rows, and
 * onDestroy cancels it.
 */
package com.JalnoNia.fragment.yuyue;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.Utils.LogUtils;
import com.JalnoNia.activity.HomeActivity;
import com.JalnoNia.activity.YuYue_More_Infos_Activity;
import com.JalnoNia.fragment.BaseFragment;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.ParaseJson;
import com.JalnoNia.net.ReResponseParams;
import com.JalnoNia.net.YuYueParams01;
import com.JalnoNia.version.BaseApplication;
import com.JalnoNia.widget.YuYueDialog;
import com.android.volley.VolleyError;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("InflateParams")
public class AppointmentFragment extends BaseFragment implements
		View.OnClickListener, PullToRefreshBase.OnRefreshListener<ListView> {
	private PullToRefreshListView pull2refresh;
	// Empty until the first list arrives, so the tab buttons and pull-down work before it.
	private AppointAdapter adapter = new AppointAdapter(null);
	private Button preResponse;
	private Button prePick;
	/**
	 * Active tab: 1 for the status "0" list, 2 for the status "10" list; onRefresh reloads
	 * whichever is set.
	 */
	private int INDEX = 1;
	private LayoutInflater inflater;
	private ProgressDialog pd;
	/**
	 * Preferences key under which a row click stores the adapter's CURRENT before opening the
	 * detail screen.
	 */
	private String SHOW_VIEW = "show_view";
	private Timer timer = new Timer();
	/**
	 * Runs on the Timer's own thread, so it only sends message 1; the redraw happens in handler.
	 */
	private TimerTask task = new TimerTask() {
		public void run() {
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	};

	/**
	 * Bound to the looper of the thread that constructs the fragment, and handleMessage runs
	 * there; message 1 re-binds every visible row.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 1:
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
				break;

			default:
				break;
			}
			super.handleMessage(msg);
		};
	};

	protected View initView(LayoutInflater inflater) {
		this.inflater = inflater;
		View view = inflater.inflate(R.layout.fragment_appointment, null);
		// A code of "999" makes the screen open on the second tab instead of the first.
		String code = mActivity.getIntent().getStringExtra("code");

		// Not cancelable; getDetail dismisses it when the list request ends.
		pd = new ProgressDialog(getActivity());
		pd.setMessage("加载数据中~");
		pd.setCancelable(false);
		pd.setCanceledOnTouchOutside(false);
		pd.show();

		preResponse = (Button) view.findViewById(R.id.yuyue_preresponse_btn);
		prePick = (Button) view.findViewById(R.id.yuyue_prepick_btn);
		pull2refresh = (PullToRefreshListView) view
				.findViewById(R.id.Yuyue_List_container);
		// 首页下拉刷新和上拉加载更多
		pull2refresh.setMode(PullToRefreshBase.Mode.BOTH);
		pull2refresh.getRefreshableView().setDivider(null);
		pull2refresh.getRefreshableView().setSelector(
				android.R.color.transparent);
		pull2refresh.setOnRefreshListener(this);

		preResponse.setOnClickListener(this);
		prePick.setOnClickListener(this);

		if ("999".equals(code)) {
			preResponse.setBackgroundResource(R.color.transparency);
			preResponse.setText("待应单");
			preResponse.setTextColor(mActivity.getResources().getColor(
					R.color.white));
			prePick.setBackgroundResource(R.drawable.ic_yuyue_right);
			prePick.setText("待选定");
			prePick.setTextColor(mActivity.getResources().getColor(
					R.color.default_blue_color));
			// INDEX and the cr argument must match, so later refreshes and the adapter's CURRENT
			// agree on the tab.
			INDEX = 2;
			getDetail("10", 2);
		} else {
			getDetail("0", 1);
		}

		// Recreated when onDestroy has nulled them, since a cancelled Timer or TimerTask cannot be
		// scheduled again; the task is then scheduled after one second and repeats every second.
		if (timer == null) {
			timer = new Timer();
		}
		if (task == null) {
			task = new TimerTask() {
				public void run() {
					Message message = new Message();
					message.what = 1;
					handler.sendMessage(message);
				}
			};
		}

		// 每隔一秒刷新一次应单状态
		timer.schedule(task, 1000, 1000);

		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.yuyue_preresponse_btn:
			// The dialog stays up until this tab's getDetail response or error dismisses it.
			pd.show();
			preResponse.setBackgroundResource(R.drawable.bt_rectangletwo);
			preResponse.setText("待应单");
			preResponse.setTextColor(getResources().getColor(
					R.color.default_blue_color));
			prePick.setBackgroundResource(R.color.transparency);
			prePick.setText("待选定");
			prePick.setTextColor(getResources().getColor(R.color.white));
			INDEX = 1;
			// Clearing empties the old tab's rows at once; getDetail later swaps in a new adapter,
			// so the notify below acts on the cleared one.
			adapter.clear();
			getDetail("0", INDEX);
			adapter.notifyDataSetChanged();
			break;
		case R.id.yuyue_prepick_btn:
			pd.show();
			preResponse.setBackgroundResource(R.color.transparency);
			preResponse.setText("待应单");
			preResponse.setTextColor(getResources().getColor(R.color.white));
			prePick.setBackgroundResource(R.drawable.ic_yuyue_right);
			prePick.setText("待选定");
			prePick.setTextColor(getResources().getColor(
					R.color.default_blue_color));
			INDEX = 2;
			adapter.clear();
			getDetail("10", INDEX);
			adapter.notifyDataSetChanged();
			break;
		default:
			break;
		}

	}

	/**
	 * Binds the list maps to rows; CURRENT picks the tab-specific text, and a null list counts as
	 * zero rows.
	 */
	public class AppointAdapter extends BaseAdapter {
		private List<Map<String, Object>> mlist;
		public int CURRENT = 1;

		public AppointAdapter(ArrayList<Map<String, Object>> list) {
			this.mlist = list;
		}
		
		/**
		 * Set by getDetail to its cr argument right after construction, before the adapter is
		 * attached.
		 */
		public void setCurrent(int i){
			this.CURRENT = i;
		}

		public void setAppointAdapterData(ArrayList<Map<String, Object>> list) {
			this.mlist = list;
		}

		/**
		 * Empties the list object the adapter was given, so any other holder of that list sees it
		 * shrink too.
		 */
		public void clear() {
			if (mlist != null) {
				this.mlist.clear();
			}
			notifyDataSetChanged();
		}

		/**
		 * Compares String.valueOf of each row's id, so a missing id matches only the text "null";
		 * each removal triggers a redraw.
		 */
		public void remove(String id) {
			for (int i = 0; mlist != null && i < mlist.size(); i++) {
				final Map<String, Object> map = mlist.get(i);
				if (String.valueOf(map.get("id")).equals(id)) {
					mlist.remove(map);
					notifyDataSetChanged();
				}
			}
		}

		@Override
		public int getCount() {
			return mlist != null ? mlist.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		
		/**
		 * Shared by all getView calls; each call points them at the row it is building, and the
		 * listeners capture item rather than these fields.
		 */
		private TextView home_item_tv_user;
		private TextView home_item_tv_title;
		private TextView home_item_tv_format;
		private TextView yuyue_response_status;

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view;
			// Inflates a new row view on each call instead of reusing convertView.
			if (mlist.size() != 0) {
				view = View.inflate(mActivity, R.layout.view_appoint_item, null);
				yuyue_response_status = (TextView) view.findViewById(R.id.yuyue_response_status);
				home_item_tv_title = (TextView) view.findViewById(R.id.home_item_tv_title);
				home_item_tv_user = (TextView) view.findViewById(R.id.home_item_tv_user);
				home_item_tv_format = (TextView) view.findViewById(R.id.home_item_tv_format);
			} else {
				view = View.inflate(mActivity, R.layout.view_empty_data, null);
			}
			
			final Map<String, Object> item = mlist.get(position);
			String random = (String) item.get("random");
			
			if (CURRENT == 1) {
				String user = (String) item.get("user");
				String community = (String) item.get("community");
				String space = (String) item.get("space");
				String cateName = (String) item.get("cateName");
				String methodVal = (String) item.get("methodVal");
				String price = (String) item.get("payment");
				String status = (String) item.get("status");
				// 标题
				home_item_tv_title.setText(community);
				// 应单后变:已结束
				if ("10".equals(status)) {
					yuyue_response_status.setText("应单");
				} else if ("40".equals(status) || "11".equals(status)) {
					yuyue_response_status.setText("已结束");
				}
				if (user == null) {
					user = "";
				}
				// 用户
				home_item_tv_user.setText(user);
				// Missing fields become empty text so the summary keeps its separators; e.g.
				// payment "12", space null, cateName "A", methodVal "B" gives 12万/㎡/A/B.
				if (price == null) {
					price = "";
				}
				if (space == null) {
					space = "";
				}
				if (cateName == null) {
					cateName = "";
				}
				if (methodVal == null) {
					methodVal = "";
				}
				// 价格\面积
				home_item_tv_format.setText(price + "万/" + space + "㎡/"
						+ cateName + "/" + methodVal);
			} else if (CURRENT == 2) {
				String user = (String) item.get("user");
				String community = (String) item.get("community");
				String space = (String) item.get("space");
				String cateName = (String) item.get("cateName");
				String methodVal = (String) item.get("methodVal");
				String price = (String) item.get("payment");
				String status = (String) item.get("status");
				// 待选定或已结束
				yuyue_response_status.setText("待业主选定");
				// Status "20" keeps the default text; "30", "40" or a random of "1" or "2" marks
				// the row ended, and the checks below can still override this.
				if ("20".equals(status)) {
					yuyue_response_status.setText("待业主选定");
				} else if ("30".equals(status) || "40".equals(status) || "2".equals(random) || "1".equals(random)) {
					yuyue_response_status.setText("已结束");
				}
				// 标题
				home_item_tv_title.setText(community);
				// 用户
				home_item_tv_user.setText(user);
				// 价格\面积
				home_item_tv_format.setText(price + "万/" + space + "㎡/"
						+ cateName + "/" + methodVal);

			}
			// 按钮点击事件
			String status = (String) item.get("status");
			// These checks run after the tab branch and win over its text: e.g. tab 1, status
			// "10", random "1" first shows 应单, then this else sets 已结束 and disables the click. An
			// absent, empty, "0" or "null" random leaves the row open.
			if ("0".equals(random) || random == null || "null".equals(random) || TextUtils.isEmpty(random)) {
				//未开始
				yuyue_response_status.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The listener is attached on both tabs but acts only while CURRENT is 1,
						// read at click time.
						if (CURRENT == 1) {
							String id = (String) item.get("id");
							// Stores the row id under YD_ID, then shows YuYueDialog stretched to
							// full width and not dismissed by outside touches.
							SharedPreferences.Editor editor = sp.edit();
							editor.putString("YD_ID", id);
							editor.commit();
							YuYueDialog dialog = new YuYueDialog(mActivity, R.style.GetBackPasswordDialog,
									id, HomeActivity.class);
							Window dialogWindow = dialog.getWindow();
							WindowManager.LayoutParams lp = dialogWindow.getAttributes();
							lp.width = WindowManager.LayoutParams.MATCH_PARENT;
							dialog.setCanceledOnTouchOutside(false);
							dialogWindow.setAttributes(lp);
							dialog.show();
						}
					}
				});
			} else {
				//已结束
				yuyue_response_status.setText("已结束");
				yuyue_response_status.setBackgroundResource(R.color.font_middle_black);
				yuyue_response_status.setClickable(false);
			}
			// Status "11" or random "2" ends the row even when random alone left it open, e.g.
			// status "11" with random "0".
			if ("11".equals(status) || "2".equals(random)) {
				//已结束
				yuyue_response_status.setText("已结束");
				yuyue_response_status.setBackgroundResource(R.color.font_middle_black);
				yuyue_response_status.setClickable(false);
			}
			// 预约单-item点击事件
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Records which tab the row came from under SHOW_VIEW, then passes the row's
					// id, random and status to the detail activity.
					SharedPreferences.Editor edit = sp.edit();
					edit.putInt(SHOW_VIEW, CURRENT);
					edit.commit();
					
					FragmentActivity activity = getActivity();
					Intent intent = new Intent(activity, YuYue_More_Infos_Activity.class);
					String id = (String) item.get("id");
					String status = (String) item.get("status");
					String random = (String) item.get("random");
					intent.putExtra("id", id);
					intent.putExtra("random", random);
					intent.putExtra("status", status);
					startActivity(intent);
				}
			});
			return view;
		}

	}

	public class ViewHolder {

	}

	/**
	 * 预约单列表
	 */
	public void getDetail(String status, final int cr) {
		// status filters the server list ("0" or "10" from the callers) and cr becomes the new
		// adapter's CURRENT, so the two must describe the same tab.
		NetTask<YuYueParams01> netTask = new NetTask<YuYueParams01>() {
			@SuppressWarnings("unchecked")
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			protected void onPostExecute(String response) {
				super.onPostExecute(response);

				Map<String, Object> rstList = new HashMap<String, Object>();
				LogUtils.d("获取预约单列表===>" + response);
				ParaseJson.JsonToHashMap(response, rstList);
				String doneCode = (String) rstList.get("doneCode");
				// On success a new adapter replaces the old one, dropping any earlier removals or
				// clears; the progress dialog is dismissed on success, on a bad doneCode and in
				// onError.
				if (doneCode != null && "0000".equals(doneCode)) {
					// The cast requires data to be parsed as an ArrayList; a missing entry gives a
					// null list, which getCount treats as zero rows.
					ArrayList<Map<String, Object>> list = (ArrayList<Map<String, Object>>) rstList.get("data");
					adapter = new AppointAdapter(list);
					adapter.setCurrent(cr);
					pull2refresh.setAdapter(adapter);
					adapter.notifyDataSetChanged();
					pd.dismiss();
				} else {
					pd.dismiss();
					Toast.makeText(mActivity, "数据加载失败", Toast.LENGTH_SHORT).show();
				}
			}

			protected void onError(VolleyError error) {
				super.onError(error);
				pd.dismiss();
				Toast.makeText(mActivity, "数据加载失败", Toast.LENGTH_SHORT).show();
			}

		};
		YuYueParams01 params = new YuYueParams01();
		// The account id is read with default 0 and sent as text; pageSize 10000 is sent with no
		// page number.
		params.setSpId(sp.getInt("jl_id", 0) + "");
		params.setStatus(status);
		params.setPageSize("10000");
		params.setLogin_user("test");
		netTask.execute("jlappointmentpush_list.do", params);
	}

	/**
	 * Sends the response request for one order id; on doneCode "0000" the matching row is removed
	 * from the current adapter, which is attached again, and the toast uses the application
	 * context.
	 */
	public void setAns(final String id) {
		NetTask<ReResponseParams> netTask = new NetTask<ReResponseParams>() {
			@SuppressWarnings("unchecked")
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			protected void onPostExecute(String response) {
				super.onPostExecute(response);
				Map<String, Object> rstList = new HashMap<String, Object>();
				ParaseJson.JsonToHashMap(response, rstList);
				LogUtils.d("应单接口返回数据====>" + response);
				String doneCode = (String) rstList.get("doneCode");
				if (doneCode != null && "0000".equals(doneCode)) {
					// 应单之后刷新页面:把当前应单变更更新
					if (adapter != null) {
						adapter.remove(id);
						pull2refresh.setAdapter(adapter);
					}
					Toast.makeText(BaseApplication.getContext(), "应单成功", Toast.LENGTH_SHORT)
							.show();
				} else {
					System.out.println("登录失败====");
				}

			};

			protected void onError(VolleyError error) {
				super.onError(error);

			};

		};
		ReResponseParams params = new ReResponseParams();
		params.setId(id);
		params.setLogin_user("test");
		netTask.execute("jlappointmentpush_yingdan.do", params);
	}

	@Override
	public void onDestroy() {
		// Cancelling stops further ticks, and nulling both lets initView build new ones if the
		// view is created again.
		if (timer != null) {
			timer.cancel();
			timer = null;
			task.cancel();
			task = null;
		}

		super.onDestroy();
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		// 下拉刷新
		if (pull2refresh.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
			if (INDEX == 1) {
				getDetail("0", 1);
			} else if (INDEX == 2) {
				getDetail("10", 2);
			}
			// 完成刷新
			new FinishRefresh().execute();
			adapter.notifyDataSetChanged();
			// 上拉加载
		} else if (pull2refresh.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
			// 完成刷新
			new FinishRefresh().execute();
			adapter.notifyDataSetChanged();
		}

	}

	/**
	 * Keeps the refresh indicator visible for about one second before onRefreshComplete runs on
	 * the main thread, whether or not the reload has finished.
	 */
	private class FinishRefresh extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			try {
				// An interrupt is ignored and the refresh still completes.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			pull2refresh.onRefreshComplete();
		}
	}

}
