/*
 * Loads and shows the acceptance standard for the mxId passed in the intent extra. loadStandard
 * sends mxId through a NetTask to acceptance_standard.do. onPostExecute parses the response into a
 * map with ParaseJson and shows data.content when doneCode is "0000", and the mess text otherwise.
 * onError shows a fixed network error message.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.JalnoNia.Utils.LogUtils;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.ParaseJson;
import com.JalnoNia.net.YsStandardParmas;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

/**
 * 验收标准：按验收项 mxId（extra "mxId"）查询验收规范并显示
 */
public class StandardActivity extends Activity {

	private TextView tv_standard;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_standard);
		findViewById(R.id.login_activity_img_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		((TextView) findViewById(R.id.title_tv)).setText("验收标准");
		tv_standard = (TextView) findViewById(R.id.tv_standard);
		// A missing extra puts a null mxId into the request parameters.
		loadStandard(getIntent().getStringExtra("mxId"));
	}

	private void loadStandard(String mxId) {
		NetTask<YsStandardParmas> task = new NetTask<YsStandardParmas>() {
			@Override
			protected void onPostExecute(String response) {
				// The code reads doneCode, data and mess from this map after JsonToHashMap, so it
				// depends on that call filling the map.
				Map<String, Object> map = new HashMap<String, Object>();
				ParaseJson.JsonToHashMap(response, map);
				LogUtils.d("验收标准====>" + response);
				if ("0000".equals(map.get("doneCode"))) {
					// The data entry is cast to a nested map, and its content entry is cast to a
					// String.
					Map<String, Object> data = (Map<String, Object>) map.get("data");
					tv_standard.setText((String) data.get("content"));
				} else {
					tv_standard.setText((String) map.get("mess"));
				}
			}

			@Override
			protected void onError(VolleyError error) {
				// A Volley error replaces the text with a fixed network message.
				tv_standard.setText("网络错误,请稍后重试");
			}
		};
		YsStandardParmas params = new YsStandardParmas();
		params.setMxId(mxId);
		params.setLogin_user("test");
		task.execute("acceptance_standard.do", params);
	}
}
