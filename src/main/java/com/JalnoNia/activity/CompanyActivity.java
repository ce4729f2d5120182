/*
 * Shows one supplier's profile, chosen by the "spId" intent extra. onCreate shows a progress bar,
 * binds the views and calls loadData, which posts the id to the supplier detail endpoint. On a
 * "0000" reply the "data" map goes to setInfos, which fills the header, loads the logo through a
 * Volley queue and sets the rating and counts. The progress bar is hidden after either outcome.
 * Two header rows open the company info and designer screens, passing spId and the "jlId" read
 * from shared preferences.
 */
package com.JalnoNia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.Utils.BitmapCache;
import com.JalnoNia.Utils.LogUtils;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.ParaseJson;
import com.JalnoNia.net.ReResponseParams;
import com.JalnoNia.version.BaseActivity;
import com.JalnoNia.version.BaseApplication;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyActivity extends BaseActivity implements View.OnClickListener {
	private ImageView company_log;
	private TextView company_name, company_bao, company_an,
			company_cang, company_good_evaluate, company_tabs_01,
			company_tabs_02, company_tabs_03,tv_sjs_num;
	private RatingBar  company_star;
	/**
	 * spId comes from the intent. jlId is read from shared preferences in onCreate and is null if
	 * nothing is stored there.
	 */
	private String spId,jlId;
	/**
	 * Created only in setInfos, so it stays null unless a successful reply arrived; onDestroy
	 * checks for that.
	 */
	private RequestQueue mQueue;
	
	private Map<String, Object> item;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		spId = getIntent().getStringExtra("spId");
		jlId = BaseApplication.getSp().getString("jlId", null);

		// The progress bar is hidden once the reply or the error arrives.
		showProgressBar(true, "数据加载中，请稍后");
		initView();
		loadData();
	}

	private void initView() {
		setContentView(R.layout.activity_company);
		company_log = (ImageView) findViewById(R.id.iv_company_logo);
		company_name = (TextView) findViewById(R.id.tv_company_name);
		company_star = (RatingBar) findViewById(R.id.star_progress);
		company_bao = (TextView) findViewById(R.id.tv_bao);
		company_an = (TextView) findViewById(R.id.tv_an);
		company_cang = (TextView) findViewById(R.id.tv_cang);
		company_good_evaluate = (TextView) findViewById(R.id.tv_num);
		company_good_evaluate.setVisibility(View.VISIBLE);
		company_tabs_01 = (TextView) findViewById(R.id.tv_hight2do);
		company_tabs_02 = (TextView) findViewById(R.id.tv_poss);
		company_tabs_03 = (TextView) findViewById(R.id.tv_diao);
		tv_sjs_num = (TextView) findViewById(R.id.tv_sjs_num);

		// 添加标题
		((TextView) findViewById(R.id.title_tv)).setText("装修公司");

		// 绑定点击事件
		findViewById(R.id.login_activity_img_back).setOnClickListener(this);
		findViewById(R.id.company_infos).setOnClickListener(this);
		findViewById(R.id.designer_num).setOnClickListener(this);

		ListView company_list = (ListView) findViewById(R.id.lv_design_item);
		company_list.setAdapter(new CompanyAdapter());

	}

	public class CompanyAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// The list always shows ten rows with no backing data. Each row is a newly inflated
			// view whose text is the fixed label followed by its position, e.g. row 3 ends in "3".
			return 10;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = View.inflate(CompanyActivity.this, R.layout.view_company_list_item, null);
			TextView tv_item = (TextView) view.findViewById(R.id.tv_item);
			tv_item.setText("我是项目列啊" + position);
			return view;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.company_infos:
			// Both detail screens get the same spId and jlId. CompanyInfosActivity writes the jlId
			// it receives back to shared preferences.
			Intent comIntent = new Intent(this, CompanyInfosActivity.class);
			comIntent.putExtra("spId", spId);
			comIntent.putExtra("jlId",jlId);
			startActivity(comIntent);
			break;
		case R.id.designer_num:
			Intent designerActivity = new Intent(this, DesignerActivity.class);
			designerActivity.putExtra("spId", spId);
			designerActivity.putExtra("jlId",jlId);
			startActivity(designerActivity);
			break;
		case R.id.login_activity_img_back:
			finish();
			break;

		default:
			break;
		}
	}

	/**
	 * 加载数据
	 */
	private void loadData() {
		NetTask<ReResponseParams> netTask = new NetTask<ReResponseParams>() {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected void onPostExecute(String response) {
				super.onPostExecute(response);
				LogUtils.d("公司返回的数据====>" + response);
				Map<String, Object> mapList = new HashMap<String, Object>();
				ParaseJson.JsonToHashMap(response, mapList);

				String doneCode = (String) mapList.get("doneCode");
				// Success needs doneCode "0000" and a non-null "data" map. Other codes are only
				// logged, and in every case the progress bar is hidden below.
				if (doneCode != null && "0000".equals(doneCode)) {
					Map<String, Object> item = (Map<String, Object>) mapList
							.get("data");

					if (item != null) {
						setInfos(item);
					}
				} else {
					LogUtils.d("数据加载失败====");
				}
				showProgressBar(false, "数据加载完成~");
			}

			@Override
			protected void onError(VolleyError error) {
				super.onError(error);
				showProgressBar(false, "数据加载完成~");
				Toast.makeText(CompanyActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
			}
		};
		ReResponseParams params = new ReResponseParams();
		params.setId(spId);
		params.setLogin_user("test");
		netTask.execute("supplier_detail.do", params);

	}
	/**
	 * 显示返回数据
	 * 
	 * @param item
	 *            公司信息
	 */
	protected void setInfos(Map<String, Object> item) {
		String url = (String) item.get("coverurl");
		// A null cover URL becomes an empty string, so the loader always gets a non-null URL. The
		// listener built below uses the launcher icon both as the placeholder and on error.
		if ("".equals(url) || url == null) {
			url = "";
		}
		// 商家名字
		String spName = (String) item.get("spName");
		company_name.setText(spName);
		String s = (String) item.get("gainRateName");
		tv_sjs_num.setText( (String) item.get("staffCount"));

		ImageLoader.ImageListener listener = ImageLoader.getImageListener(company_log,
				com.view.wheelview.R.drawable.ic_launcher, com.view.wheelview.R.drawable.ic_launcher);

		// The queue is stopped in onDestroy. The image is scaled down to at most 200×200 pixels
		// before display.
		mQueue = Volley
				.newRequestQueue(getApplicationContext());
		ImageLoader imageLoader = new ImageLoader(mQueue, new BitmapCache());
		imageLoader.get(url, listener, 200, 200);

		// 商家等级
		String num = (String) item.get("zongHe");
		
		// zongHe is a score string used directly as the star rating, e.g. "4.5" gives four and a
		// half stars.
		float rat = Float.parseFloat(num);
		company_star.setRating(rat);
		
		// 案列
		company_an.setText((String) item.get("caseCount"));
		// 工程数量
		company_cang.setText((String) item.get("engineeringsCount"));

		// 好评率
		String zh = (String) item.get("zongHe");
		// The good-rate share treats zongHe as a score out of 5, e.g. 4.5 / 5 * 100 = 90.0, shown
		// as "90.0%".
		float v = Float.parseFloat(zh) / 5 * 100;
		company_good_evaluate.setText(v + "%");

		// 保证金
		String bao = (String) item.get("levelMoney");
		company_bao.setText(bao);

		// 标签名
		List<Map<String, Object>> lv = (List<Map<String, Object>>) item
				.get("labels");
		// Collects each label's "lname" in reply order; a missing "labels" list leaves labs empty.
		List<String> labs = new ArrayList<String>();
		if (lv != null) {
			LogUtils.d("数组数量==>" + lv.size());
			for (int i = 0; i < lv.size(); i++) {
				String tags = (String) lv.get(i).get("lname");
				labs.add(tags);
			}

		}

	}

	@Override
	protected void onDestroy() {
		// mQueue is null when setInfos never ran, e.g. after a failed or non-"0000" reply.
		if (mQueue != null) {
			mQueue.stop();
		}
		super.onDestroy();
	}
}
