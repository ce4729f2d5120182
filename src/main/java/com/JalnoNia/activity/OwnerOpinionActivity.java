/*
 * Loads and lists the opinions attached to one inspection instance. onCreate reads the
 * "instanceId" extra, builds the title bar and list, then initData posts the id as instId to
 * owner_opinion_list.do. Gson parses the response into OwnerOpinionBean. On doneCode "0000" its
 * data list becomes mydataList and a new OwnerAdapter is attached. The adapter reads mydataList
 * directly and fills each row with the opinion's text, name, date and up to four images through
 * the shared BitmapUtils.
 */
package com.JalnoNia.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.Utils.LogUtils;
import com.JalnoNia.bean.OwnerOpinionBean;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.OwnerOpinionParams;
import com.JalnoNia.version.JKKBaseActivity;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 业主意见页面
 * 
 */
public class OwnerOpinionActivity extends JKKBaseActivity implements
		View.OnClickListener {

	/**
	 * Taken from the launching intent and sent as instId. It is null if the extra is missing.
	 */
	private String instanceId;
	private OwnerAdapter mAdapter;
	/**
	 * Null until a successful response; getCount treats null as zero rows.
	 */
	List<OwnerOpinionBean.Data> mydataList;

	ListView owner_opinion_listl; // 业主意见
	/**
	 * Created once in onCreate and shared by every row for loading images by path.
	 */
	private BitmapUtils utils;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_owner_opinion);
		instanceId = getIntent().getStringExtra("instanceId");
		utils = new BitmapUtils(this);// 图片加载工具
		// initView must come first, because the network callback sets the adapter on
		// owner_opinion_listl, which initView assigns.
		initView();
		initData();
	}

	private void initData() {
		NetTask<OwnerOpinionParams> task = new NetTask<OwnerOpinionParams>() {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// The bar is shown before the request, and every outcome branch in onPostExecute
				// and onError hides it.
				showProgressBar(true, "\u6b63\u5728\u52a0\u8f7d\u6570\u636e");
			}

			@Override
			protected void onPostExecute(String response) {

				super.onPostExecute(response);
				LogUtils.d("\u83b7\u53d6\u5230\u7684\u4e1a\u4e3b\u610f\u89c1====>" + response);
				Gson gson = new Gson();
				OwnerOpinionBean result = null;
				try {
					result = gson.fromJson(response, OwnerOpinionBean.class);
				} catch (JsonSyntaxException e) {
					e.printStackTrace();
				}

				// Gson returns null for an empty response, and result stays null for a body that is not
				// JSON. Those cases and any doneCode other than "0000" only hide the progress bar,
				// leaving the list empty.
				if ((result == null || !"0000".equals(result.getDoneCode()))) {
					showProgressBar(false);
					return;
				}

				mydataList = result.getData();
				// Each successful load attaches a fresh adapter rather than notifying the old one.
				mAdapter = new OwnerAdapter();
				owner_opinion_listl.setAdapter(mAdapter);
				showProgressBar(false);

			}

			@Override
			protected void onError(VolleyError error) {
				super.onError(error);
				showProgressBar(false);
				Toast.makeText(OwnerOpinionActivity.this, "\u83b7\u53d6\u6570\u636e\u5931\u8d25",
						Toast.LENGTH_SHORT).show();

			}

		};

		OwnerOpinionParams params = new OwnerOpinionParams();

		params.setInstId(instanceId);
		// login_user is sent as a fixed string naming the endpoint.
		params.setLogin_user("owner_opinion_list");

		task.execute("owner_opinion_list.do", params);

	}

	private void initView() {
		ImageView login_activity_img_back = (ImageView) findViewById(R.id.login_activity_img_back);
		TextView title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText("\u4e1a\u4e3b\u610f\u89c1");

		TextView titile_tv_right = (TextView) findViewById(R.id.titile_tv_right);
		titile_tv_right.setText("\u56de\u590d");
		titile_tv_right.setVisibility(View.VISIBLE);
		login_activity_img_back.setOnClickListener(this);
		// onClick has no case for the title's id, so tapping the title does nothing.
		title_tv.setOnClickListener(this);
		titile_tv_right.setOnClickListener(this);

		owner_opinion_listl = (ListView) findViewById(R.id.owner_opinion_list);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_activity_img_back:
			this.finish();
			break;
		// The right-hand title button only shows a toast and starts nothing.
		case R.id.titile_tv_right:
			Toast.makeText(this, "\u529f\u80fd\u5373\u5c06\u5f00\u653e\uff0c\u656c\u8bf7\u671f\u5f85", Toast.LENGTH_SHORT).show();
			break;
		}

	}

	private class OwnerAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mydataList == null ? 0 : mydataList.size();
		}

		/**
		 * getItem and getItemId carry no data; getView reads rows from mydataList by position
		 * instead.
		 */
		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			OwnerOpinionBean.Data data = mydataList.get(position);

			// A recycled row is reused as is, and its child views are looked up again on every
			// call.
			if (convertView == null) {
				convertView = View.inflate(OwnerOpinionActivity.this,
						R.layout.item_rectification_report_list, null);
			}
			RelativeLayout item_rectification_title = (RelativeLayout) convertView
					.findViewById(R.id.item_rectification_title);
			TextView item_rectification_report_sort = (TextView) convertView
					.findViewById(R.id.item_rectification_report_sort);
			TextView item_rectification_report_state = (TextView) convertView
					.findViewById(R.id.item_rectification_report_state);
			TextView item_rectification_describe = (TextView) convertView
					.findViewById(R.id.item_rectification_describe);
			ImageView item_rectification_first_picture = (ImageView) convertView
					.findViewById(R.id.item_rectification_first_picture);
			ImageView item_rectification_second_picture = (ImageView) convertView
					.findViewById(R.id.item_rectification_second_picture);
			ImageView item_rectification_third_picture = (ImageView) convertView
					.findViewById(R.id.item_rectification_third_picture);
			ImageView item_rectification_forth_picture = (ImageView) convertView
					.findViewById(R.id.item_rectification_forth_picture);

			ImageView supervisor_photo = (ImageView) convertView
					.findViewById(R.id.supervisor_photo);
			TextView supervisor_name = (TextView) convertView
					.findViewById(R.id.supervisor_name);
			TextView supervisor_rectification_time = (TextView) convertView
					.findViewById(R.id.supervisor_rectification_time);

			// The header section of the shared row layout is hidden, since these rows carry no
			// sort or state.
			item_rectification_title.setVisibility(View.GONE);

			item_rectification_describe.setText(data.getContent());
			supervisor_name.setText(data.getName());
			supervisor_rectification_time.setText(data.getCreateDate());
			List<String> imgList = data.getImagePath();

			List<ImageView> ivList = new ArrayList<ImageView>();
			ivList.add(item_rectification_first_picture);
			ivList.add(item_rectification_second_picture);
			ivList.add(item_rectification_third_picture);
			ivList.add(item_rectification_forth_picture);
			// At most four images are shown. The loop stops at whichever is shorter, imgList or
			// the four image views: 6 paths fill 4 views, 2 paths fill 2. A null path is passed as
			// an empty string. The views left over are cleared, so a recycled row keeps no
			// pictures of another opinion.
			if (imgList != null && imgList.size() > 0) {
				for (int i = 0; i < imgList.size() && i < ivList.size(); i++) {
					utils.display(ivList.get(i), imgList.get(i) == null ? ""
							: imgList.get(i));

				}
			}
			// Clearing starts at the number of paths. With 2 paths it clears views 2 and 3, with 6
			// or with 4 it clears none, and with a null list it clears all four.
			for (int i = imgList == null ? 0 : imgList.size(); i < ivList.size(); i++) {
				ivList.get(i).setImageDrawable(null);
			}

			return convertView;

		}

	}

}
