/*
 * Shows a confirmation dialog titled as a publish success. On confirm it sends the check-time
 * update to the server, closes itself and the host activity, and opens the screen class given at
 * construction with the gcd_id extra. Only the six-argument constructor fills activity, time, id,
 * gcd_id and cls, and the confirm handler reads all of them, so the other constructors suit only
 * the cancel path. PublishInfos builds the request from id and time and logs the server's doneCode
 * outcome; that outcome does not change the dialog or the navigation.
 */
package com.JalnoNia.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.JalnoNia.Utils.LogUtils;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.ParaseJson;
import com.JalnoNia.net.YanShouRequestParams;
import com.android.volley.VolleyError;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PublisDialog extends Dialog {

	private Activity activity;
	private TextView title;
	private String time;
	private Class cls;
	private String id;
	private String gcd_id;

	protected PublisDialog(Context context, boolean cancelable,
			OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public PublisDialog(Context context) {
		super(context);
	}

	public PublisDialog(Context context, int theme, String time, String id,
			String gcd_id, Class cls) {
		super(context, theme);
		// The cast throws ClassCastException unless the dialog is built from an Activity; confirm
		// later calls finish and startActivity on it.
		activity = (Activity) context;
		this.time = time;
		this.cls = cls;
		this.id = id;
		this.gcd_id = gcd_id;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_giveup_dialog);
		title = (TextView) findViewById(R.id.dialog_title);
		title.setText("发布成功");
		findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The request is started before the host activity finishes and the next screen
				// opens; its response only reaches the log.
				PublishInfos();
				dismiss();
				activity.finish();
				Intent intent = new Intent(activity, cls);
				intent.putExtra("gcd_id", gcd_id);
				activity.startActivity(intent);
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
	 * 请求服务器发布功能
	 */
	private void PublishInfos() {
		NetTask<YanShouRequestParams> netTask = new NetTask<YanShouRequestParams>() {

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
				// Only the code "0000" counts as success; a missing doneCode or any other value
				// takes the failure log branch.
				if (doneCode != null && "0000".equals(doneCode)) {
					LogUtils.d("获取到数据信息========>" + rstList.get("mess"));
				} else {
					LogUtils.d("数据加载失败====");
				}
			}

			@Override
			protected void onError(VolleyError error) {
				super.onError(error);
			}

		};
		YanShouRequestParams params = new YanShouRequestParams();
		params.setId(id);

		
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Date datetime;
		try {
			// Parsing and then formatting with the same pattern normalizes the date text,
			// zero-padding a one-digit month or day and dropping anything after the day, and
			// overwrites the field with the result.
			datetime = format.parse(time);
			time = format.format(datetime);
		} catch (ParseException e) {
			// Text that does not parse leaves time unchanged, so it is sent as given.
			e.printStackTrace();
		}
		params.setCheckTime(time);
		
		

		params.setLogin_user("test");

		netTask.execute("check_request_update_checkTime.do", params);
	}
}
