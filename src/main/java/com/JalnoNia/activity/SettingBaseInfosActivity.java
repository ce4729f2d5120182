/*
 * Shows the user's photo and name from a PersonalInfoResult.Data passed in the "data" extra, and
 * loads the photo with xUtils BitmapUtils.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.JalnoNia.bean.PersonalInfoResult;
import com.JalnoNia.jalnonia.R;
import com.lidroid.xutils.BitmapUtils;

/**
 * 基本信息：头像、姓名
 */
public class SettingBaseInfosActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_baseinfos);
		// The extra may be absent, so data can be null; both views then receive an empty string.
		PersonalInfoResult.Data data = (PersonalInfoResult.Data) getIntent().getSerializableExtra("data");
		findViewById(R.id.login_activity_img_back).setOnClickListener(this);
		((TextView) findViewById(R.id.title_tv)).setText("基本信息");
		BitmapUtils bitmapUtils = new BitmapUtils(this);
		// The fallback image is set before display, so a failed load of this URL shows it.
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.nana);
		bitmapUtils.display((ImageView) findViewById(R.id.jl_iv_head), data == null ? "" : data.getPhotoUrl());
		((TextView) findViewById(R.id.jl_tv_name)).setText(data == null ? "" : data.getSpName());
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
