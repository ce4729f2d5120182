/*
 * Complaint form with a title and a content field. The submit button calls dispose, which trims
 * both fields and shows a toast if either is empty. When both are filled, the values are only kept
 * in fields. The back button finishes the screen.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.jalnonia.R;

public class ComplainActivity extends Activity implements View.OnClickListener {
	private EditText et_complain_title, et_complain_content;
	private LinearLayout ll_img_container;
	/**
	 * Trimmed copies of the two fields, refreshed on each submit tap.
	 */
	private String complain_title, complain_content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		initData();
	}

	/**
	 * Nothing is loaded here, so the company, owner and village views found in initView keep their
	 * layout contents.
	 */
	private void initData() {

	}

	private void initView() {
		setContentView(R.layout.activity_complain);
		ImageView complain_back = (ImageView) findViewById(R.id.login_activity_img_back);
		complain_back.setOnClickListener(this);
		findViewById(R.id.iv_add_photo).setOnClickListener(this);
		findViewById(R.id.commit_complain).setOnClickListener(this);
		((TextView) findViewById(R.id.title_tv)).setText("投诉");
		TextView tv_complain_company = (TextView) findViewById(R.id.complain_company);
		TextView tv_complain_owner = (TextView) findViewById(R.id.complain_owner);
		View tv_village = findViewById(R.id.tv_vollige);
		et_complain_title = (EditText) findViewById(R.id.et_complain_title);
		et_complain_content = (EditText) findViewById(R.id.et_complain_content);
		ll_img_container = (LinearLayout) findViewById(R.id.ll_img_container);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_activity_img_back:
			finish();
			break;
		case R.id.commit_complain:
			dispose();
			break;
		}

	}

	private void dispose() {
		complain_title = et_complain_title.getText().toString().trim();
		complain_content = et_complain_content.getText().toString().trim();
		// Trimming first makes whitespace-only input count as empty, e.g. a title of "  " becomes
		// "" and triggers the toast.
		if (TextUtils.isEmpty(complain_title)
				|| TextUtils.isEmpty(complain_content)) {
			Toast.makeText(this, "标题或者内容不能为空", Toast.LENGTH_SHORT).show();
		}

	}
}
