/*
 * Loads the acceptance opinions for the mxInstId passed in the intent and lists them, one row per
 * opinion. initData posts to "acceptance_opinion.do" and parses the reply with Gson. On "0000" it
 * binds the title bar and list and attaches an adapter over mydataList. The right title text opens
 * StandardActivity with mxId. Views and click handlers are set only after a successful load, so on
 * failure the screen stays without them.
 */
package com.JalnoNia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.bean.ZhengGaiBean;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.JianLiReportParams;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.version.JKKBaseActivity;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class ZhengGaiReportActivity extends JKKBaseActivity implements
		View.OnClickListener {
	/**
	 * Key sent with the opinion request.
	 */
	private String mxInstId;
	/**
	 * Loads the head image and pictures into image views from their paths.
	 */
	private BitmapUtils utils;
	/**
	 * Only forwarded to StandardActivity; the request itself does not use it.
	 */
	private String mxId;
	private JianLiOpinionAdapter mAdapter;
	ListView owner_opinion_listl;
	/**
	 * Null until a successful load; getCount reports 0 while it is null.
	 */
	List<ZhengGaiBean.Data> mydataList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_owner_opinion);
		mxInstId = getIntent().getStringExtra("mxInstId");
		mxId = getIntent().getStringExtra("mxId");

		utils = new BitmapUtils(this);
		initData();
	}

	private void initData() {
		NetTask<JianLiReportParams> task = new NetTask<JianLiReportParams>() {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// The progress bar is shown just before the request, and both the success and
				// error callbacks hide it.
				showProgressBar(true, "正在加载数据");
			}

			@Override
			protected void onPostExecute(String response) {
				super.onPostExecute(response);
				Gson gson = new Gson();
				ZhengGaiBean result = null;
				try {
					result = gson.fromJson(response, ZhengGaiBean.class);
				} catch (JsonSyntaxException e) {
					e.printStackTrace();
				}
				// result is null when parsing fails, and then the list is left unbound.
				if (result != null && "0000".equals(result.getDoneCode())) {
					initView();
					mydataList = result.getData();
					mAdapter = new JianLiOpinionAdapter();
					owner_opinion_listl.setAdapter(mAdapter);
				}
				// Hidden whether or not the result succeeded, including when Gson returns null for
				// an empty response or the body is not JSON.
				showProgressBar(false);
			}

			@Override
			protected void onError(VolleyError error) {
				super.onError(error);
				showProgressBar(false);
				Toast.makeText(ZhengGaiReportActivity.this, "数据加载失败",
						Toast.LENGTH_SHORT).show();
			}

		};
		JianLiReportParams params = new JianLiReportParams();
		params.setMxInstId(mxInstId);
		params.setLogin_user("acceptance_opinion");
		task.execute("acceptance_opinion.do", params);
	}

	/**
	 * Binds the title bar and list; runs only from the success callback, before the adapter is
	 * attached, so the list reference is set when it is used.
	 */
	private void initView() {
		ImageView login_activity_img_back = (ImageView) findViewById(R.id.login_activity_img_back);
		TextView title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText("验收意见");
		TextView titile_tv_right = (TextView) findViewById(R.id.titile_tv_right);
		titile_tv_right.setText("验收标准");
		titile_tv_right.setOnClickListener(this);
		titile_tv_right.setVisibility(View.VISIBLE);
		login_activity_img_back.setOnClickListener(this);
		title_tv.setOnClickListener(this);
		titile_tv_right.setOnClickListener(this);
		owner_opinion_listl = (ListView) findViewById(R.id.owner_opinion_list);

	}

	/**
	 * Rows come from mydataList by position; getItem and getItemId are not used for data,
	 * returning null and 0.
	 */
	private class JianLiOpinionAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mydataList == null ? 0 : mydataList.size();
		}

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
			ZhengGaiBean.Data data = mydataList.get(position);
			// A recycled row is reused as is, so every field below is set on each call to keep old
			// data from showing.
			if (convertView == null) {
				convertView = View.inflate(ZhengGaiReportActivity.this,
						R.layout.item_rectification_report_list, null);
			}
			RelativeLayout layout = (RelativeLayout) convertView
					.findViewById(R.id.item_rectification_title );
			TextView item_rectification_report_sort = (TextView) convertView
					.findViewById(R.id.item_rectification_report_sort);//整改次数
			TextView item_rectification_report_state = (TextView) convertView
					.findViewById(R.id.item_rectification_report_state);//整改情况
			TextView item_rectification_describe = (TextView) convertView
					.findViewById(R.id.item_rectification_describe);//描述意见
			ImageView item_rectification_first_picture = (ImageView) convertView
					.findViewById(R.id.item_rectification_first_picture);//图片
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
			RelativeLayout item_rectification_body = (RelativeLayout) convertView
					.findViewById(R.id.item_rectification_body);
			// The picture area is hidden when the opinion has no images and shown otherwise.
			if (data.getImagePath()!= null && data.getImagePath().size() >0) {
				item_rectification_body.setVisibility(View.VISIBLE);
			} else {
				//没有图片
				item_rectification_body.setVisibility(View.GONE);
			}
			// A null head image path is passed as "".
			utils.display(supervisor_photo, data.getHeadImg() == null ? "" : data.getHeadImg());
			// With checkNum 2 the label reads "第2验收".
			item_rectification_report_sort.setText( "第"+data.getCheckNum()+"验收");
			item_rectification_report_state.setText(data.getStatus() );
			item_rectification_describe.setText( data.getContent());
			supervisor_name.setText(data.getName());
			supervisor_rectification_time.setText(data.getCreateDate());
			List<String> imgList = data.getImagePath();
			// These are the four picture slots in display order. Images past the fourth are never
			// shown, and the slots left over are cleared so a recycled row keeps no older pictures.
			List<ImageView> ivList = new ArrayList<ImageView>();
			ivList.add(item_rectification_first_picture);
			ivList.add(item_rectification_second_picture);
			ivList.add(item_rectification_third_picture);
			ivList.add(item_rectification_forth_picture);
			if (imgList != null && imgList.size() > 0) {

				// For example, with six images only slots 0 to 3 are filled; with two images slots
				// 0 and 1 are filled, and the loop below clears slots 2 and 3.
				for (int i = 0; i < imgList.size() && i < ivList.size(); i++) {
					//将图片显示到ImageView, 最多四张
					utils.display(ivList.get(i), imgList.get(i) == null ? "" : imgList.get(i));
					
				}
			}
			// Starts at the image count, so with four or more images no slot is cleared, and with
			// no list all four are.
			for (int i = imgList == null ? 0 : imgList.size(); i < ivList.size(); i++) {
				ivList.get(i).setImageDrawable(null);
			}

			return convertView;
		}

	}

	@Override
	public void onClick(View v) {
		 // title_tv is registered too but falls to default, so tapping it does nothing.
		 switch (v.getId()) {
		case R.id.login_activity_img_back: //返回键
			finish();
			break;
		case R.id.titile_tv_right: //验收标准
			Intent  intent = new Intent(ZhengGaiReportActivity.this, StandardActivity.class);
			intent.putExtra("mxId", mxId);
			startActivity(intent);
			
			break;

		default:
			break;
		}

	}
}
