/*
 * Confirms taking an appointment order and can also load the appointment list into a
 * pull-to-refresh list. On confirm, the order id is read from the shared-preferences key YD_ID
 * rather than from the constructor and sent by setAns. An optional target screen then opens with
 * code "999" before the dialog closes. setAns and getDetail both post through NetTask and treat
 * doneCode "0000" as success, updating the adapter and list handed to the seven-argument
 * constructor. Only that constructor sets adapter and pull2refresh, and getDetail uses them
 * without a null check, so it needs that constructor.
 */
package com.JalnoNia.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.fragment.yuyue.AppointmentFragment;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.ParaseJson;
import com.JalnoNia.net.ReResponseParams;
import com.JalnoNia.net.YuYueParams01;
import com.JalnoNia.version.BaseApplication;
import com.android.volley.VolleyError;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class YuYueDialog extends Dialog {

	private Activity activity;
	private String str;
	private TextView title;
	private AppointmentFragment.AppointAdapter adapter;
	private PullToRefreshListView pull2refresh;
	private Button prePick;
	private Button preResponse;
	private Class cls;

	protected YuYueDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public YuYueDialog(Context context) {
		super(context);
	}

	public YuYueDialog(Context context, int theme, String str, Class cls) {
		super(context, theme);
		activity = (Activity) context;
		this.str = str;
		this.cls = cls;
	}

	public YuYueDialog(Context context, int theme, String str) {
		super(context, theme);
		activity = (Activity) context;
		this.str = str;
	}

	public YuYueDialog(Context context, int theme, String str, AppointmentFragment.AppointAdapter adapter,
			PullToRefreshListView pull2refresh, Button preResponse, Button prePick) {
		super(context, theme);
		activity = (Activity) context;
		this.str = str;
		this.adapter = adapter;
		this.pull2refresh = pull2refresh;

		this.prePick = prePick;
		this.preResponse = preResponse;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_giveup_dialog);
		title = (TextView) findViewById(R.id.dialog_title);
		title.setText("是否应单");

		findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The id comes from YD_ID in the application's shared preferences, so it must be
				// stored before the user confirms; a missing key yields null.
				String id = BaseApplication.getSp().getString("YD_ID", null);
				// The list update and the success toast happen in setAns's response callback, not
				// here.
				setAns(id);
				// Built without a target screen, the dialog only closes (the list it was given
				// drops the row once the 应单 succeeds).
				if (cls != null) {
					Intent intent = new Intent(activity, cls);
					intent.putExtra("code", "999");

					activity.startActivity(intent);
				}
				// The dialog closes after any target screen has been started.
				dismiss();
			}
		});
		findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	/**
	 * 预约应单
	 * 
	 * @param id
	 */
	public void setAns(final String id) {
		NetTask<ReResponseParams> netTask = new NetTask<ReResponseParams>() {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected void onPostExecute(String response) {
				super.onPostExecute(response);
				Map<String, Object> rstList = new HashMap<String, Object>();
				ParaseJson.JsonToHashMap(response, rstList);
				String doneCode = (String) rstList.get("doneCode");
				if (doneCode != null && "0000".equals(doneCode)) {

					// A null adapter means no list was given, so success only shows the toast.
					if (adapter != null) {
						// The row with the matching id is removed, and the adapter is set on the
						// list again so the list redraws.
						adapter.remove(id);
						pull2refresh.setAdapter(adapter);
					}
					// The application context is used so the toast does not depend on this dialog,
					// which the confirm handler dismisses.
					Toast.makeText(BaseApplication.getContext(), "应单成功", Toast.LENGTH_SHORT).show();

				} else {
					// Failures, including a missing doneCode, print to standard output and leave
					// the list as it is.
					System.out.println("登录失败====");
				}
			}

			@Override
			protected void onError(VolleyError error) {
				super.onError(error);
			}

		};
		ReResponseParams params = new ReResponseParams();
		params.setId(id);

		params.setLogin_user("test");

		netTask.execute("jlappointmentpush_yingdan.do", params);
	}

	/**
	 * 获取应单数据
	 */
	public void getDetail(final String status, final int cr) {
		NetTask<YuYueParams01> netTask = new NetTask<YuYueParams01>() {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected void onPostExecute(String response) {
				super.onPostExecute(response);
				Map<String, Object> rstList = new HashMap<String, Object>();
				ParaseJson.JsonToHashMap(response, rstList);
				String doneCode = (String) rstList.get("doneCode");
				if (doneCode != null && "0000".equals(doneCode)) {
					// The data entry is cast unchecked to a list of maps; this relies on
					// ParaseJson storing a JSON array there as an ArrayList of maps.
					ArrayList<Map<String, Object>> list = (ArrayList<Map<String, Object>>) rstList
							.get("data");
					// Replaces the adapter's data, stores cr as its current value, and reattaches
					// the adapter to the list; adapter and pull2refresh are used without a null
					// check here.
					adapter.setAppointAdapterData(list);
					adapter.setCurrent(cr);
					pull2refresh.setAdapter(adapter);
				}
			}

			@Override
			protected void onError(VolleyError error) {
				super.onError(error);
			}

		};
		YuYueParams01 params = new YuYueParams01();
		// The spId sent is the jl_id stored in shared preferences; without that key, the default 0
		// is sent as "0".
		int zjId = BaseApplication.getSp().getInt("jl_id", 0);
		params.setSpId(String.valueOf(zjId));
		params.setStatus(status);
		// A page size of 10000 asks for the list in one page, since this request sends no page
		// number.
		params.setPageSize("10000");
		params.setLogin_user("test");

		netTask.execute("jlappointmentpush_list.do", params);
	}
}
