/*
 * Shows one project order. onCreate shows a progress bar, sends the order id and stage from the
 * launching intent to engineerings_detail.do, and builds the layout. A response whose doneCode is
 * "0000" has its data map kept in item, and its jlId, sjsId and spId are written to the shared
 * preferences of BaseApplication. initStatus then fills the company, designer and stage views. Any
 * other response shows a toast and closes the screen. The ids read from the response become the
 * extras of the screens that the rows open.
 */
package com.JalnoNia.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.Utils.LogUtils;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.ParaseJson;
import com.JalnoNia.net.ProjectDetailParams;
import com.JalnoNia.version.BaseActivity;
import com.JalnoNia.version.BaseApplication;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

/**
 * 工程单
 * 
 */
public class ProjectListActivity extends BaseActivity implements
		View.OnClickListener {
	private RelativeLayout rl_building;
	private TextView tv_title, tv_company_name, tv_designer, tv_camera,
			tv_status;
	/**
	 * id, spId and sjsId stay null until initStatus runs, so a row clicked before the response
	 * arrives passes null extras.
	 */
	private String id, spId, sjsId, zxStage, jlId, company;
	private ImageView iv_msg;
	private SharedPreferences sp;
	private Map<String, Object> mRstList;
	private Map<String, Object> item;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showProgressBar(true, "数据加载中，请稍后");
		// initStatus writes into views that initView looks up, so the response must be handled
		// only after initView has run.
		loadData();
		initView();// 初始化布局
	}

	// 初始化工程单布局
	private void initStatus() {
		// item must already hold the "data" map of a successful response; onPostExecute sets it
		// just before calling this method.
		String spName = (String) item.get("spName");
		String zxStage = (String) item.get("zxStage");
		String designerName = (String) item.get("designerName");
		id = (String) item.get("id");
		spId = (String) item.get("spId");
		sjsId = (String) item.get("sjsId");
		// commit writes synchronously, so sjsId and spId are stored before the views are filled.
		SharedPreferences.Editor editor = BaseApplication.getSp().edit();
		editor.putString("sjsId", sjsId);
		editor.putString("spId", spId);
		editor.commit();
		tv_company_name.setText(spName);
		tv_designer.setText(designerName);
		// zxStage must be a decimal string, or Integer.parseInt throws NumberFormatException. For
		// example, "30" becomes 30 and shows 水电. A number other than 10, 20, 30, 40 or 50 leaves
		// tv_status as laid out.
		int status = Integer.parseInt(zxStage);
		switch (status) {
		case 10:
			tv_status.setText("准备");
			break;
		case 20:
			tv_status.setText("开工");
			break;
		case 30:
			tv_status.setText("水电");
			break;
		case 40:
			tv_status.setText("泥木");
			break;
		case 50:
			tv_status.setText("竣工");
			break;
		}
	}

	private void initView() {
		setContentView(R.layout.activity_project_list);

		ImageView iv_back = (ImageView) findViewById(R.id.login_activity_img_back);
		iv_back.setOnClickListener(this);
		tv_title = (TextView) findViewById(R.id.title_tv);
		tv_title.setText("工程单");

		findViewById(R.id.rl_buildinfos).setOnClickListener(this);
		findViewById(R.id.rl_rl_04).setOnClickListener(this);
		findViewById(R.id.rl_rl_05).setOnClickListener(this);

		// 工程单的进度为10时隐藏验收请求和监理报告，否则可用
		RelativeLayout rl_ysqq = (RelativeLayout) findViewById(R.id.rl_ysqq);
		RelativeLayout rl_jlbg = (RelativeLayout) findViewById(R.id.rl_rl_02);
		String curStatus = getIntent().getStringExtra("curStatus");

		// This reads the curStatus extra, not zxStage. "10" hides both rows and attaches no
		// listeners. A missing extra gives null, which is not "10", so both rows stay visible and
		// clickable.
		if (!"10".equals(curStatus)) {
			rl_ysqq.setOnClickListener(this);
			rl_jlbg.setOnClickListener(this);
		} else {
			rl_ysqq.setVisibility(View.GONE);
			rl_jlbg.setVisibility(View.GONE);
		}

		tv_status = (TextView) findViewById(R.id.tv_status);
		tv_designer = (TextView) findViewById(R.id.tv_designer);
		tv_company_name = (TextView) findViewById(R.id.tv_company_name);
		iv_msg = (ImageView) findViewById(R.id.iv_msg);
	}

	@Override
	public void onClick(View v) {
		// Each screen gets the id under the key it reads: "gd_id" for building info, "gcd_id" for
		// the acceptance request and supervisor report, "spId" for the company, and "sp_id" plus
		// "sjsId" for the designer.
		switch (v.getId()) {
		case R.id.rl_buildinfos:
			Intent intent = new Intent(this, BuildInfosActivity.class);
			intent.putExtra("gd_id", id);
			startActivity(intent);
			break;
		case R.id.rl_ysqq:
			Intent ysRequestIntent = new Intent(this,
					AcceptanceRequestActivity.class);
			ysRequestIntent.putExtra("gcd_id", id);
			startActivity(ysRequestIntent);
			break;
		case R.id.rl_rl_02:
			Intent jl_intent = new Intent(this, ObserverViewActivity.class);
			jl_intent.putExtra("gcd_id", id);
			startActivity(jl_intent);
			break;
		case R.id.rl_rl_04:
			Intent comIntent = new Intent(this, CompanyActivity.class);
			comIntent.putExtra("spId", spId);
			startActivity(comIntent);
			break;
		case R.id.rl_rl_05:
			Intent sp_intent = new Intent(this, DesignerDetailInfoActivity.class);
			sp_intent.putExtra("sp_id", spId);
			sp_intent.putExtra("sjsId", sjsId);
			startActivity(sp_intent);
			break;
		case R.id.login_activity_img_back:
			this.finish();
			break;
		}
	}

	/**
	 * 访问网络加载工程单的数据
	 */
	private void loadData() {
		Intent intent = getIntent();
		// This local id is the request key taken from the intent; the field id is set only later,
		// from the response.
		String id = intent.getStringExtra("id");
		zxStage = intent.getStringExtra("zxStage");
		NetTask<ProjectDetailParams> netTask = new NetTask<ProjectDetailParams>() {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// 加载进度条
				showProgressBar(true, "正在加载数据");
			}

			@Override
			protected void onPostExecute(String response) {
				super.onPostExecute(response);
				LogUtils.d("工程单部分的返回数据:" + response);

				Map<String, Object> rstList = new HashMap<String, Object>();
				ParaseJson.JsonToHashMap(response, rstList);
				String doneCode = (String) rstList.get("doneCode");
				// Only "0000" counts as success; a missing doneCode is treated as failure.
				if (doneCode != null && "0000".equals(doneCode)) {
					// 数据加载成功
					item = (Map<String, Object>) rstList.get("data");
					String jlId = (String) item.get("jlId");

					SharedPreferences.Editor editor = BaseApplication.getSp()
							.edit();
					editor.putString("jlId", jlId);
					editor.commit();
					LogUtils.d("工程单获取到的监理jlId======" + jlId);
					initStatus();
				} else {
					// 数据加载失败
					LogUtils.d("数据加载失败====");
					Toast.makeText(ProjectListActivity.this, "数据加载失败",
							Toast.LENGTH_SHORT).show();
					ProjectListActivity.this.finish();
				}
				// Runs after both branches, so the progress bar is hidden even while the screen is
				// finishing after a failure.
				showProgressBar(false, "加载完成");
			}

			@Override
			protected void onError(VolleyError error) {
				super.onError(error);
			}
		};

		// 要提交的参数
		ProjectDetailParams params = new ProjectDetailParams();
		params.setId(id);
		params.setZx_stage(zxStage);
		params.setLogin_user("test");

		// The parameters sent are the intent's id and zxStage plus a fixed login_user value.
		netTask.execute("engineerings_detail.do", params);
	}

}
