/*
 * Shows a supplier's company details on two tabs, base info and identification, chosen by the
 * "spId" intent extra. onCreate stores the "jlId" extra in shared preferences and builds the pager
 * and tabs in initView. Only after that does initData start the request, so the base-info fragment
 * exists when the reply comes. A "0000" reply passes the raw JSON to that fragment's loadData; the
 * identification tab gets nothing from here.
 */
package com.JalnoNia.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.JalnoNia.Utils.LogUtils;
import com.JalnoNia.bean.CompanyDetailInfoResult;
import com.JalnoNia.fragment.project.CompanyBaseInfos;
import com.JalnoNia.fragment.project.CompanyIdentificationInfos;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.CompanyDetailParams;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.pagerSliding.PagerSlidingTabStrip;
import com.JalnoNia.version.BaseApplication;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CompanyInfosActivity extends FragmentActivity implements
		View.OnClickListener {
	private PagerSlidingTabStrip company_tabs;
	private ViewPager company_pager;
	private ImageView company_iv_back;
	private List<Fragment> company_infos_fragment_list;
	/**
	 * Held outside the adapter so initData's reply can reach the base-info fragment.
	 * instantiateItem may replace it with the instance the pager actually shows.
	 */
	CompanyBaseInfos companyBaseInfos;
	CompanyIdentificationInfos companyIdentifInfos;
	private String spId,jlId;
	private SharedPreferences sp ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		spId = getIntent().getStringExtra("spId");
		jlId = getIntent().getStringExtra("jlId");
		LogUtils.d("接收到的商家ID===》"+spId);
		sp = BaseApplication.getSp();
		SharedPreferences.Editor editor = sp.edit();
		editor.putString("jlId", jlId);
		// commit writes synchronously before the screen is built. A null jlId extra removes the
		// key, since putString with null acts as remove.
		editor.commit();
		initView();
		initData();
	}

	private void initData() {
		NetTask<CompanyDetailParams> task = new NetTask<CompanyDetailParams>() {
			@Override
			protected void onError(VolleyError error) {
				// A failed request leaves both tabs without reply data.
				super.onError(error);
			}

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected void onPostExecute(String response) {
				super.onPostExecute(response);
				Gson gson = new Gson();
				CompanyDetailInfoResult result = gson.fromJson(response,
						CompanyDetailInfoResult.class);
				// The reply is parsed here only to check doneCode; fromJson returns null for an
				// empty response, which the null check covers. The fragment receives the whole
				// response string and reads it itself.
				if (result != null && "0000".equals(result.getDoneCode())) {
					companyBaseInfos.loadData(response);
				}
			}
		};
		CompanyDetailParams params = new CompanyDetailParams();
		params.setLogin_user("test");
		// The company is identified by spId sent as supplierid, with a fixed login_user value.
		params.setSupplierid(spId);
		task.execute("supplierbaseinfo.do", params);
	}

	private void initView() {
		setContentView(R.layout.activity_company_infos);
		// The order of these adds is the tab order: index 0 is base info and index 1 is
		// identification, matching TITLES.
		company_infos_fragment_list = new ArrayList<Fragment>();
		companyBaseInfos = new CompanyBaseInfos();
		companyIdentifInfos = new CompanyIdentificationInfos();
		company_infos_fragment_list.add(companyBaseInfos);
		company_infos_fragment_list.add(companyIdentifInfos);

		company_iv_back = (ImageView) findViewById(R.id.login_activity_img_back);
		company_iv_back.setOnClickListener(this);
		((TextView) findViewById(R.id.title_tv)).setText("企业信息");

		company_tabs = (PagerSlidingTabStrip) findViewById(R.id.company_infos_tabs);
		company_tabs.setIndicatorHeight(3);
		company_tabs.setIndicatorColor(getResources().getColor(
				R.color.default_blue_color));

		company_pager = (ViewPager) findViewById(R.id.company_infos_pager);
		company_pager.setAdapter(new CompanyInfosPagerAdapter(getSupportFragmentManager()));
		company_tabs.setViewPager(company_pager);
	}

	public class CompanyInfosPagerAdapter extends FragmentPagerAdapter {

		/**
		 * getCount uses this array's length, so the titles and the fragment list must have the
		 * same size and order.
		 */
		private final String[] TITLES = { "基本信息", "验证信息" };

		public CompanyInfosPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return TITLES[position];
		}

		@Override
		public int getCount() {
			return TITLES.length;
		}

		@Override
		public Fragment getItem(int position) {
			return company_infos_fragment_list.get(position);
		}

		// A restored activity gets back the fragments it showed instead of getItem's new ones, so
		// the reply goes to the base-info fragment the pager shows.
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			Object shown = super.instantiateItem(container, position);
			if (shown instanceof CompanyBaseInfos) {
				companyBaseInfos = (CompanyBaseInfos) shown;
			}
			return shown;
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_activity_img_back:
			finish();
			break;

		}
	}
	

}
