/*
 * Shows a company's basic details in four labelled ItemEntries rows and a text block. Results
 * arrive either through loadData, which parses a JSON string, or through setResult, which takes a
 * parsed Data object and also loads the company image. loadData may be called before initView has
 * built the views; in that case it stores the string in pendingResult, and initView replays it
 * once the views exist. setResult has no such guard and needs initView to have run first.
 */
package com.JalnoNia.fragment.project;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.JalnoNia.Utils.LogUtils;
import com.JalnoNia.bean.CompanyDetailInfoResult;
import com.JalnoNia.fragment.BaseFragment;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.ParaseJson;
import com.JalnoNia.version.BaseApplication;
import com.JalnoNia.widget.ItemEntries;
import com.lidroid.xutils.BitmapUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 公司基本信息
 *
 */
public class CompanyBaseInfos extends BaseFragment {
	private ItemEntries company_name;//公司名称
	private ItemEntries company_short_name;//公司简称
	private ItemEntries company_position;//公司地址
	private ItemEntries company_stuff_num;//公司员工人数
	private TextView company_explain;//公司简介
	private CompanyDetailInfoResult.Data data;
	/**
	 * Set only when loadData runs before the views exist; initView then passes it back to
	 * loadData.
	 */
	private String pendingResult;//视图建好前到达的结果
	
	@Override
	protected View initView(LayoutInflater inflater) {
		
		View inflateView = inflater.inflate(R.layout.fragment_base_company, null);
		company_name = (ItemEntries) inflateView.findViewById(R.id.company_name);
		company_short_name = (ItemEntries) inflateView.findViewById(R.id.company_short_name);
		company_position = (ItemEntries) inflateView.findViewById(R.id.company_position);
		company_stuff_num = (ItemEntries) inflateView.findViewById(R.id.company_stuff_num);
		company_explain = (TextView) inflateView.findViewById(R.id.company_explain);
		
		company_name.setItemName("公司名称");
		company_short_name.setItemName("简称");		
		company_position.setItemName("地址");		
		company_stuff_num.setItemName("员工人数");		
		// Labels are set before the replay, so a deferred result lands in fully labelled rows.
		if (pendingResult != null) loadData(pendingResult);
		return inflateView;				
	}
	
	/**
	 * 获取到父类的请求结果
	 */
	public void setResult(CompanyDetailInfoResult.Data data){		
		// The views must already exist, since company_name is used without a null check.
		this.data = data;		
		//公司名称和公司简称是一样的
		company_name.setItemInfos(data.getSuppliername());
		//把图片显示的的ItemEntries里面去
		ImageView iv_head = company_name.getImageHead();
		// The image goes into the ImageView that company_name exposes, with nana shown if loading
		// fails.
		BitmapUtils bitmapUtils = new BitmapUtils(BaseApplication.getContext());
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.nana);
		bitmapUtils.display(iv_head, data.getSupplierimg());
		company_short_name.setItemInfos(data.getSuppliername());
	}	
	
	/**
	 * 获取到数据
	 * @param result
	 */
	public void loadData(String result){		
		// company_explain is the last view found in initView, so a non-null value means every view
		// used below is ready.
		if (company_explain == null) { pendingResult = result; return; }
		Map<String,Object> rstList = new HashMap<String, Object>();
		ParaseJson.JsonToHashMap(result, rstList);
		// The reply must hold a "data" object whose fields are read as Strings by the casts below.
		Map<String, Object> infos = (Map<String, Object>) rstList.get("data");
		String personNum = (String)infos.get("personNum");
		String name = (String)infos.get("spName");
		String position = (String)infos.get("address");
		String explain = (String)infos.get("primaryBusiness");
		String shortName = (String) infos.get("abbreviation");
		company_stuff_num.setItemInfos(personNum);
		// Each info view is made visible only after its text is set, so the rows show no info area
		// until a result arrives.
		company_stuff_num.getInfosItem().setVisibility(View.VISIBLE);
		company_name.setItemInfos(name);
		company_name.getInfosItem().setVisibility(View.VISIBLE);
		company_position.setItemInfos(position);
		company_position.getInfosItem().setVisibility(View.VISIBLE);
		company_explain.setText(explain);
		company_short_name.setItemInfos(shortName);
		company_short_name.getInfosItem().setVisibility(View.VISIBLE);
	}
	
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Logs the destruction of this fragment.
		LogUtils.d("CompanyBaseInfos====我被销毁了");
	}
	
	
}
