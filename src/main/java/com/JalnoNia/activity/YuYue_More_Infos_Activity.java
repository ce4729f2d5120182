/*
 * Shows one booking's details, fetched from the server by the id passed in the intent, and sets up
 * the bottom buttons for the list the screen was opened from. onCreate saves the id in shared
 * preferences, shows a progress bar and calls LoadData. On a "0000" reply, LoadData calls initView
 * to bind the views and read INDEX, then initInfos to fill the texts, and initInfos ends by
 * calling ButtonShow. initView has to run before initInfos, because the view fields stay null
 * until it does. Clicks open a map for the booking's coordinates or show the respond and give-up
 * dialogs, while the static CancelBill sends a cancel request for the static id.
 */
package com.JalnoNia.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.Utils.LogUtils;
import com.JalnoNia.baidumap.BDLocationActivity;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.ParaseJson;
import com.JalnoNia.net.ReResponseParams;
import com.JalnoNia.version.BaseActivity;
import com.JalnoNia.version.BaseApplication;
import com.JalnoNia.widget.GiveUpBillDialog;
import com.JalnoNia.widget.GiveUpDialog;
import com.JalnoNia.widget.YesOrNoDialog;
import com.android.volley.VolleyError;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class YuYue_More_Infos_Activity extends BaseActivity implements
		View.OnClickListener {

	private SharedPreferences sp;

	/**
	 * Static, so it holds the id from the most recently created instance, and the static
	 * CancelBill can read it without an activity.
	 */
	private static String id;
	
	private TextView tv_village, tv_status, tv_owner_name, tv_need_infos,
			tv_position, tv_time_infos, tv_push_time, tv_room_sx_infos;
	private ImageView image_msg;
	/**
	 * Passed to ButtonShow as its status: "1" marks the booking as ended, "2" shows the gray ended
	 * button in the in-progress branch.
	 */
	private String  random;

	/**
	 * Read from the "show_view" preference, default 0. Only 1 gives the respond and cancel
	 * buttons; every other value takes the in-progress layout.
	 */
	private int INDEX;
	// 保存从接口拿到的数据集合
	private Map<String, Object> item;
	/**
	 * Server status; "11" ends the booking in ButtonShow whatever INDEX and random are.
	 */
	private String set_status;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yuyue_more_infos);

		sp = BaseApplication.getSp();
		id = getIntent().getStringExtra("id");
		random = getIntent().getStringExtra("random");

		showProgressBar(true, "数据加载中，请稍后");

		// The id is committed synchronously before the load starts, so it is stored even if the
		// load then fails and the screen closes.
		SharedPreferences.Editor editor = sp.edit();
		editor.putString("cancel_id", id);
		editor.commit();

		// Views are bound only inside the success callback, so nothing may touch the view fields
		// before the reply arrives.
		LoadData();
	}

	/**
	 * Expects rstList to hold a "data" map whose values are Strings; a value of another type makes
	 * the casts throw ClassCastException.
	 */
	protected void initInfos(Map<String, Object> rstList) {

		// 拿到数据
		item = (Map<String, Object>) rstList.get("data");

		// 预约状态
		set_status = (String) item.get("status");

		String community = (String) item.get("community");
		String user = (String) item.get("user");
		String spaceVal = (String) item.get("spaceVal");
		String cate_name = (String) item.get("cateName");
		String methodVal = (String) item.get("methodVal");
		String paymentVal = (String) item.get("payment");
		String address = (String) item.get("address");

		String suTypeVal = (String) item.get("suTypeVal");
		String suType = (String) item.get("suType");
		String wholeHouseVal = (String) item.get("wholeHouseVal");
		String houseType = (String) item.get("houseTypeVal");

		String treatTime = (String) item.get("zxTime");
		String appTime = (String) item.get("createTime");

		// These three values are shown as received, with no check for empty or "null".
		tv_village.setText(community);
		tv_owner_name.setText(user);
		tv_position.setText(address);

		// 装修时间时间格式转换
		SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd");
		// The server may send the literal text "null", so that is treated like an empty value.
		// Parsing and re-formatting with the same pattern keeps only the date part. Text after the
		// date is ignored by parse, so a value with a trailing time prints as the date alone. A
		// value that does not start with a date is shown as sent.
		if (!TextUtils.isEmpty(treatTime) && !"null".equals(treatTime)) {
			Date zx_Time = null;
			try {
				zx_Time = fm.parse(treatTime);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			String zx_time = zx_Time == null ? treatTime : fm.format(zx_Time);
			tv_push_time.setText(zx_time);
		} else {
			tv_push_time.setText(treatTime);
		}

		tv_time_infos.setText(appTime);

		// Each optional part gets its unit and separator only when present. For payment "20",
		// space "90", category "A" and method "B" the text is "20万/90㎡/A/B"; if the first three
		// are missing it is just "B".
		if (!TextUtils.isEmpty(paymentVal) && !"null".equals(paymentVal)) {
			paymentVal = paymentVal + "万/";
		} else {
			paymentVal = "";
		}
		if (!TextUtils.isEmpty(spaceVal) && !"null".equals(spaceVal)) {
			spaceVal = spaceVal + "㎡/";
		} else {
			spaceVal = "";
		}
		if (!TextUtils.isEmpty(cate_name) && !"null".equals(cate_name)) {
			cate_name = cate_name + "/";
		} else {
			cate_name = "";
		}
		
		// methodVal is appended without a check, so a null method turns into the text "null"
		// through string concatenation.
		tv_need_infos.setText(paymentVal + spaceVal + cate_name + methodVal);

		if (!TextUtils.isEmpty(suTypeVal) && !"null".equals(suTypeVal)) {
			suTypeVal = suTypeVal + "/";
		} else {
			suTypeVal = "";
		}
		if (!TextUtils.isEmpty(wholeHouseVal) && !"null".equals(wholeHouseVal)) {
			wholeHouseVal = wholeHouseVal + "/";
		} else {
			wholeHouseVal = "";
		}

		// Built the same way, for example "X/Y/Z" with all three present; a null houseType appends
		// "null".
		tv_room_sx_infos.setText(suTypeVal + wholeHouseVal + houseType);

		// 显示底部的按钮
		ButtonShow(random);
	}

	private void initView() {

		INDEX = BaseApplication.getSp().getInt("show_view", 0);

		findViewById(R.id.rl_02).setOnClickListener(this);

		findViewById(R.id.ll_location).setOnClickListener(this);

		ImageView btn_back = (ImageView) findViewById(R.id.return_iv_back);
		btn_back.setOnClickListener(this);

		findViewById(R.id.iv_new_msg).setOnClickListener(this);

		image_msg = (ImageView) findViewById(R.id.image_msg);

		// 小区名称
		tv_village = (TextView) findViewById(R.id.tv_xiaoqu_name);
		// 预约单状态
		tv_status = (TextView) findViewById(R.id.tv_status_infos);
		// 业主姓名
		tv_owner_name = (TextView) findViewById(R.id.tv_owner_name);
		// 需求描述
		tv_need_infos = (TextView) findViewById(R.id.tv_need_infos);
		// 地址
		tv_position = (TextView) findViewById(R.id.tv_position_infos);
		// 预约时间
		tv_time_infos = (TextView) findViewById(R.id.tv_zx_infos);
		// 装修时间
		tv_push_time = (TextView) findViewById(R.id.tv_push_time_infos);
		// 户型描述
		tv_room_sx_infos = (TextView) findViewById(R.id.tv_room_sx_infos);
	}

	/**
	 * status is the "random" extra, not the server status. The INDEX branch sets the buttons
	 * first, then the final block can override both branches.
	 */
	private void ButtonShow(String status) {
		// 如果是1, 就让他显示预约和取消的按钮
		if (1 == INDEX) {
			boolean b = true;
			if (b) {
				// Both buttons go to this activity's onClick here; in the other branch the
				// response button gets its own listener instead.
				findViewById(R.id.btn_response).setOnClickListener(this);
				findViewById(R.id.yuyue_moreinfos_cancel).setOnClickListener(this);
			} else {
				// 灰色不可点的按钮
				Button bt_response = (Button) findViewById(R.id.btn_response);
				bt_response.setBackgroundResource(R.drawable.btn_resend);
				bt_response.setClickable(false);
				findViewById(R.id.yuyue_moreinfos_cancel).setClickable(false);
			}
			tv_status.setText("待应单");
		} else { // 进入的是进行中的状态, 显示取消接单
			// 取消按钮隐藏
			findViewById(R.id.yuyue_moreinfos_cancel).setVisibility(View.INVISIBLE);
			Button btn_response = (Button) findViewById(R.id.btn_response);

			boolean b = true;

			if (b) {
				// "2" leaves the button with no listener set by this method, so it shows "已结束" and
				// opens nothing.
				if ("2".equals(status)) {
					btn_response.setBackgroundResource(R.drawable.btn_gray);
					btn_response.setText("已结束");
				} else {
					btn_response.setBackgroundResource(R.drawable.btn_login);
					btn_response.setText("取消此单");
					btn_response.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							GiveUpBillDialog dialog = new GiveUpBillDialog(
									YuYue_More_Infos_Activity.this,
									R.style.GetBackPasswordDialog, "取消此单");
							Window dialogWindow = dialog.getWindow();
							// The dialog is stretched to full width by changing its window
							// attributes and writing them back before show.
							WindowManager.LayoutParams lp = dialogWindow.getAttributes();
							lp.width = WindowManager.LayoutParams.MATCH_PARENT;

							dialog.setCanceledOnTouchOutside(false);
							dialogWindow.setAttributes(lp);
							dialog.show();
						}
					});
				}

			} else {
				btn_response.setBackgroundResource(R.drawable.btn_login);
				btn_response.setText("应单");
				btn_response.setClickable(false);
			}
			tv_status.setText("待业主选定");

		}

		// This must come after the branch above: setOnClickListener makes a view clickable, so
		// setClickable(false) here is what leaves the ended button inactive.
		if ("1".equals(status) || "11".equals(set_status)) {
			TextView tv_cancel = (TextView) findViewById(R.id.yuyue_moreinfos_cancel);
			tv_cancel.setVisibility(View.INVISIBLE);
			tv_cancel.setClickable(false);

			Button btn = (Button) findViewById(R.id.btn_response);
			btn.setBackgroundResource(R.drawable.btn_gray);
			btn.setTextColor(getResources().getColor(R.color.font_black));
			btn.setClickable(false);
			btn.setText("已结束");
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.return_iv_back:
			finish();
			break;
		case R.id.ll_location:
			// 拿到坐标, 进行跳转到展示位置的页面
			String point_X = (String) item.get("pointx");
			String point_Y = (String) item.get("pointy");

			// Both coordinates must be non-empty and not the text "null" before the map opens;
			// they are forwarded as strings.
			if (!TextUtils.isEmpty(point_X) && !"null".equals(point_X)) {
				if (!TextUtils.isEmpty(point_Y) && !"null".equals(point_Y)) {
					Intent intent = new Intent(YuYue_More_Infos_Activity.this,
							BDLocationActivity.class);
					intent.putExtra("point_X", point_X);
					intent.putExtra("point_Y", point_Y);
					startActivity(intent);
				}
			} else {
				Toast.makeText(YuYue_More_Infos_Activity.this, "无坐标，无法定位",
						Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.btn_response: // 应单之后提示
			// Opened for the respond button; it receives the booking id and HomeActivity's class.
			YesOrNoDialog yd_dialog = new YesOrNoDialog(
					YuYue_More_Infos_Activity.this,
					R.style.GetBackPasswordDialog, id, HomeActivity.class);
			Window dw = yd_dialog.getWindow();
			WindowManager.LayoutParams wm_lp = dw.getAttributes();
			wm_lp.width = WindowManager.LayoutParams.MATCH_PARENT;

			yd_dialog.setCanceledOnTouchOutside(false);
			dw.setAttributes(wm_lp);
			yd_dialog.show();
			break;
		case R.id.yuyue_moreinfos_cancel: // 取消按钮
			// Opened for the cancel button with the booking id; it is full width and is not closed
			// by an outside touch.
			GiveUpDialog dialog = new GiveUpDialog(YuYue_More_Infos_Activity.this,R.style.GetBackPasswordDialog, id);
			Window dialogWindow = dialog.getWindow();
			WindowManager.LayoutParams lp = dialogWindow.getAttributes();
			lp.width = WindowManager.LayoutParams.MATCH_PARENT;

			dialog.setCanceledOnTouchOutside(false);
			dialogWindow.setAttributes(lp);
			dialog.show();
			break;
		default:
			break;
		}
	}

	/**
	 * Returns "" when the object is null or the key is missing or JSON null, and also when
	 * getString throws, after printing the error.
	 */
	public String getValueByName(JSONObject jobj, String name) {
		String value = "";
		if (jobj == null) {
			value = "";
		} else if (jobj.isNull(name)) {
			value = "";
		} else {
			try {
				value = jobj.getString(name);
			} catch (Exception e) {
				System.out.println(this.getClass()
						+ ".getValueByName异常:" + e.getMessage());
			}
		}
		return value;
	}

	/**
	 * Sends the cancel request for the static id with login_user "test"; its toast uses the
	 * application context because no activity is available here.
	 */
	public static void CancelBill() {
		NetTask<ReResponseParams> netTask = new NetTask<ReResponseParams>() {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected void onPostExecute(String response) {
				super.onPostExecute(response);
				Map<String, Object> rstList = new HashMap<String, Object>();
				LogUtils.d(" 预约单详情界面 ，取消操作====>" + response);
				ParaseJson.JsonToHashMap(response, rstList);
				// doneCode "0000" is the only reply that shows the success toast; other codes and
				// errors show nothing.
				String doneCode = (String) rstList.get("doneCode");

				if (doneCode != null && doneCode.equals("0000")) {
					Toast.makeText(BaseApplication.getContext(), "取消成功",
							Toast.LENGTH_SHORT).show();
					Map<String, Object> data = (Map<String, Object>) rstList
							.get("data");
				}
			}

			@Override
			protected void onError(VolleyError error) {
				super.onError(error);
			}
		};

		ReResponseParams params = new ReResponseParams();
		params.setId(id);
		params.setLogin_user("test");
		netTask.execute("jlappointmentpush_cancel.do", params);
	}

	// 加载数据
	public void LoadData() {
		// Posts the id with login_user "test" to the detail endpoint; the reply is flattened into
		// a map by ParaseJson.
		NetTask<ReResponseParams> netTask = new NetTask<ReResponseParams>() {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected void onPostExecute(String response) {
				super.onPostExecute(response);
				Map<String, Object> rstList = new HashMap<String, Object>();
				ParaseJson.JsonToHashMap(response, rstList);
				LogUtils.d("预约单详情的数据=======>" + response);
				String doneCode = (String) rstList.get("doneCode");
				// On any code other than "0000", the views are not bound, so the screen closes with
				// a message.
				if (doneCode != null && doneCode.equals("0000")) {
					initView();
					initInfos(rstList);
					showProgressBar(false, "加载完成");
				} else {
					Toast.makeText(YuYue_More_Infos_Activity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
					finish();
				}
			}

			@Override
			protected void onError(VolleyError error) {
				super.onError(error);
				// A network error closes the screen, the same as a reply code other than "0000".
				Toast.makeText(YuYue_More_Infos_Activity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
				finish();
			}
		};

		ReResponseParams params = new ReResponseParams();
		params.setId(id);
		params.setLogin_user("test");
		netTask.execute("jlappointmentpush_detail.do", params);
	}
}
