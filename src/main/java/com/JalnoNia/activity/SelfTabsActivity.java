/*
 * Edits personal tags. tags holds the list from BaseApplication.getTabsList(), and each window
 * focus change clears the container and rebuilds it through AddTabsUtils.getForcuse. The callback
 * passed to that call opens AddTabsActivity with request code 1. A returned "newname" is appended
 * to tags and "自定义" is moved to the end. The confirm text returns RESULT_OK and closes the screen.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.JalnoNia.Utils.AddTabsUtils;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;

import java.util.List;

/**
 * 工程单-家庭成员-标签-添加标签
 * 
 * 
 */
public class SelfTabsActivity extends Activity implements View.OnClickListener {

	private SharedPreferences sp;
	private List<String> tags = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	// 判断添加标签后返回是否为首次进入
	private boolean isFristTime = true;

	private void initView() {
		setContentView(R.layout.activity_self_tabs);
		findViewById(R.id.login_activity_img_back).setOnClickListener(this);
		((TextView) findViewById(R.id.title_tv)).setText("个性标签");
		TextView tv_title_right = ((TextView) findViewById(R.id.titile_tv_right));
		tv_title_right.setText("确认");
		tv_title_right.setVisibility(View.VISIBLE);
		tv_title_right.setOnClickListener(this);
		tags = BaseApplication.getTabsList();
		self_add_tabs = (ViewGroup) findViewById(R.id.view_tabs_container);
	}

	/**
	 * Last value returned under "newname", or null until the first result arrives.
	 */
	private String infos = null;

	@Override
	public void onClick(View v) {
		Intent in = null;
		switch (v.getId()) {
		case R.id.login_activity_img_back:
			this.finish();
			break;
		case R.id.titile_tv_right:
			in = new Intent();
			// An empty intent is returned as the confirmation.
			setResult(RESULT_OK, in);
			finish();
			break;
		}
	}

	private ViewGroup self_add_tabs;

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Runs on both gaining and losing focus, so the container is emptied each time before the
		// rebuild.
		self_add_tabs.removeAllViews();
		// 清除后重新加载标签
		if (infos != "empty") {
			AddTabsUtils.getForcuse(hasFocus, isFristTime, self_add_tabs, this,
					tags, new AddTabsUtils.go2ATA() {

						@Override
						public void toATA() {
							Intent intent = new Intent();
							intent.setClass(SelfTabsActivity.this,
									AddTabsActivity.class);
							// Request code 1; onActivityResult does not check it or the result
							// code.
							startActivityForResult(intent, 1);

						}
					});
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A return without data, such as backing out of AddTabsActivity, leaves tags unchanged.
		if (data == null) {
			return;
		}
		// The returned intent must carry "newname": a null value throws NullPointerException in
		// the equals call below.
		infos = data.getStringExtra("newname");
		if (!infos.equals("empty")) {
			tags.add(infos);
		}
		// Keeps "自定义" last. For example, [A, 自定义] with newname B becomes [A, 自定义, B], then [A, B],
		// then [A, B, 自定义]. remove drops only the first occurrence.
		if (tags.contains("自定义")) {
			tags.remove("自定义");
		}
		tags.add("自定义");
	}
}
