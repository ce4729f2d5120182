/*
 * Shows a supplier's certificate and on-site photos in two grids. initView clears the info text,
 * finds both grids, reads the supplier id from the host activity's intent, and then calls
 * loadData, which sends that id to supplierinf.do. On a 0000 reply, the qualList URLs go to
 * gv_localpic and the shijingList URLs go to gv_zizhipic, each through its own GridViewAdapter.
 */
package com.JalnoNia.fragment.project;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.JalnoNia.Utils.LogUtils;
import com.JalnoNia.bean.CompanyDetailInfoResult;
import com.JalnoNia.bean.YanZhengInfosBean;
import com.JalnoNia.fragment.BaseFragment;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.CompanyDetailParams;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.photo.GridViewAdapter;
import com.JalnoNia.version.BaseApplication;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.List;

/**
 * 资质认证信息模块
 *
 */
public class CompanyIdentificationInfos extends BaseFragment {
	private CompanyDetailInfoResult.Data data;
	private GridView gv_localpic;
	private GridView gv_zizhipic;
	/**
	 * Taken from the host activity's intent extra spId; it is null if the intent has no such
	 * extra.
	 */
	private String spId;

	@Override
	protected View initView(LayoutInflater inflater) {
		View inflateView = inflater.inflate(R.layout.fragment_company_identify_infos, null);
		TextView qyxx_tv_rzinfos = (TextView) inflateView.findViewById(R.id.qyxx_tv_rzinfos);
		qyxx_tv_rzinfos.setText("");
		gv_localpic = (GridView) inflateView.findViewById(R.id.gv_localpic);
		gv_zizhipic = (GridView) inflateView.findViewById(R.id.gv_zizhipic);
		// Read before loadData, because the request sends this id: the company the activity shows.
		spId = mActivity.getIntent().getStringExtra("spId");
		loadData();		
		return inflateView;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	
	
	/**
	 * 从网络获取数据
	 */
	private void loadData() {
		NetTask<CompanyDetailParams> netTask = new NetTask<CompanyDetailParams>() {
			protected void onPreExecute() {
				super.onPreExecute();
			}

			protected void onPostExecute(String result) {
				super.onPostExecute(result);

				Gson gson = new Gson();
				YanZhengInfosBean fromJson = gson.fromJson(result, YanZhengInfosBean.class);
				//检查网络请求是否成功
				if (fromJson != null && "0000".equals(fromJson.getDoneCode())) {
					YanZhengInfosBean.YanZhengXXBean data = fromJson.getData();
					List<String> qualList = data.qualList;
					List<String> shijingList = data.shijingList;					
					LogUtils.d("资质图片地址=========<>"+qualList);
					LogUtils.d("实拍图片地址=========<>"+shijingList);
					GridViewAdapter adapter_01;
					GridViewAdapter adapter_02;
					// A null list leaves its grid without an adapter, while the other grid is
					// still filled.
					if (!"".equals(qualList) && qualList != null) {
						adapter_01 = new GridViewAdapter(qualList, mActivity, 1);
						gv_localpic.setAdapter(adapter_01);	
					}
					if (!"".equals(shijingList) && shijingList != null) {
						adapter_02 = new GridViewAdapter(shijingList, mActivity, 1);
						gv_zizhipic.setAdapter(adapter_02);	
					}					
				}
			}

			@Override
			protected void onError(VolleyError error) {
				super.onError(error);
			}
		};
		CompanyDetailParams params = new CompanyDetailParams();
		params.setLogin_user("test");
		// The supplier id is the one read in initView just before this call.
		params.setSupplierid(spId);

		netTask.execute("supplierinf.do", params);
	}
	
	
}
