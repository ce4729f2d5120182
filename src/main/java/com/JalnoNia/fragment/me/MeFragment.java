/*
 * Builds the personal-center screen: initView inflates the layout and routes its clicks through
 * onClick, while initData fetches the supplier's details from supplier_detail.do and fills in the
 * avatar, the name and the online switch. Most rows just open another activity, but the switch row
 * redraws the status at once and then reports it to supplier_ch_available.do, redrawing back if
 * the reply is not a success. The isOn flag is shared by changeStatus, netChangeStatus and
 * initData. Because changeStatus flips it after drawing, after any draw it holds the opposite of
 * the status shown on screen. Logging out clears the saved password and the auto-login flag, then
 * returns to LoginActivity.
 */
package com.JalnoNia.fragment.me;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.activity.BellRemindActivity;
import com.JalnoNia.activity.ComplainRecordActivity;
import com.JalnoNia.activity.LoginActivity;
import com.JalnoNia.activity.MyDiaryActivity;
import com.JalnoNia.activity.PersonnalInfosActivity;
import com.JalnoNia.activity.PraiseRateActivity;
import com.JalnoNia.activity.RefundAcrivity;
import com.JalnoNia.activity.SelfTabsActivity;
import com.JalnoNia.activity.SettingActivity;
import com.JalnoNia.activity.WalletActvity;
import com.JalnoNia.bean.PersonalInfoResult;
import com.JalnoNia.fragment.BaseFragment;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.BaseResult;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.PersonalInfoParams;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.lidroid.xutils.BitmapUtils;
import com.meg7.widget.CustomShapeImageView;

/**
 * 个人中心页面
 *
 */
public class MeFragment extends BaseFragment implements View.OnClickListener {
	private ImageView me_switch_iv_status;
	private TextView me_switch_tv_status;
	/**
	 * Starts true before any data arrives. After each changeStatus call it is the inverse of what
	 * is shown: for example, a server value available "1" sets it true, the draw shows online, and
	 * the flip leaves it false.
	 */
	private boolean isOn = true;
	private CustomShapeImageView me_iv_head;// 用户头像
	private BitmapUtils bitmapUtils;
	private TextView me_name;// 用户名
	/**
	 * Null until initData's request succeeds; it is handed unchanged to PersonnalInfosActivity
	 * when the avatar is tapped.
	 */
	private PersonalInfoResult.Data data;

	@Override
	protected View initView(LayoutInflater inflater) {
		// Created once here and reused by initData's callback to load the avatar into me_iv_head.
		bitmapUtils = new BitmapUtils(getActivity());
		View inflateView = inflater.inflate(R.layout.activity_me, null);
		me_iv_head = (CustomShapeImageView) inflateView.findViewById(R.id.me_iv_head);
		me_name = (TextView) inflateView.findViewById(R.id.me_name);
		// Every listener is this fragment, so onClick tells the views apart only by their ids.
		inflateView.findViewById(R.id.me_iv_head).setOnClickListener(this);
		inflateView.findViewById(R.id.me_container_01).setOnClickListener(this);
		inflateView.findViewById(R.id.me_container_02).setOnClickListener(this);
		inflateView.findViewById(R.id.me_container_03).setOnClickListener(this);
		inflateView.findViewById(R.id.me_container_04).setOnClickListener(this);
		inflateView.findViewById(R.id.me_container_05).setOnClickListener(this);
		inflateView.findViewById(R.id.me_container_06).setOnClickListener(this);
		inflateView.findViewById(R.id.me_container_07).setOnClickListener(this);
		inflateView.findViewById(R.id.me_container_08).setOnClickListener(this);
		inflateView.findViewById(R.id.unlogin).setOnClickListener(this);
		me_switch_iv_status = (ImageView) inflateView.findViewById(R.id.me_switch);
		me_switch_tv_status = (TextView) inflateView.findViewById(R.id.me_tv_status);
		inflateView.findViewById(R.id.iv_remind).setOnClickListener(this);
		return inflateView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.me_container_01:// 页签状态
			IntentUtils.startActivity(mActivity, SelfTabsActivity.class);
			break;
		case R.id.me_container_02:// 好评率
			IntentUtils.startActivity(mActivity, PraiseRateActivity.class);
			break;
		case R.id.me_container_03:// 我的日记
			IntentUtils.startActivity(mActivity, MyDiaryActivity.class);
			break;
		case R.id.me_container_04:// 退款申请
			IntentUtils.startActivity(mActivity, RefundAcrivity.class);
			break;
		case R.id.me_container_05:// 投诉记录
			IntentUtils.startActivity(mActivity, ComplainRecordActivity.class);
			break;
		case R.id.me_container_06:// 我的钱包
			IntentUtils.startActivity(mActivity, WalletActvity.class);
			break;
		case R.id.me_container_07:// 上线开关切换
			// changeStatus calls getResources, which needs the fragment to be attached, so the
			// toggle is ignored while the fragment is detached.
			if (isAdded()) {
				// The redraw happens first and flips isOn, so netChangeStatus then sends the newly
				// shown state. For example, busy shown leaves isOn true, which is sent as
				// available "0".
				changeStatus(true);
				//将上线的状态(switch)上传到网络
				netChangeStatus();
				Log.d("llj", "现在的状态:"+isOn);						
			}
			break;
		case R.id.me_container_08:// 设置
			IntentUtils.startActivity(mActivity, SettingActivity.class);
			break;
		case R.id.unlogin:// 退出登录						
			// 将保存的密码置为空，并关闭自动登录
			SharedPreferences.Editor edit = sp.edit();
			edit.putString("password", null);
			edit.putBoolean("auto_login", false);
			edit.commit();
			IntentUtils.startActivityAndFinish(getActivity(), LoginActivity.class);
			break;
		case R.id.me_iv_head:// 自己信息
			Intent intent = new Intent(getActivity(), PersonnalInfosActivity.class);
			// data is still null here if the detail request has not yet succeeded.
			intent.putExtra("data", data);
			getActivity().startActivity(intent);
			break;
		case R.id.iv_remind:// 提醒
			IntentUtils.startActivity(mActivity, BellRemindActivity.class);
			break;
		default:
			break;
		}
	}

	/**
	 * 改变上下线状态
	 */
	private void changeStatus(boolean isLoad) {
		// Only isOn decides what is drawn. true gives the on switch with blue online text, and
		// false gives the off switch with red busy text. The flip at the end makes a second call
		// restore the previous display.
		if (isOn) {			
			me_switch_iv_status.setImageResource(R.drawable.switch_on);
			me_switch_tv_status.setText("在线");
			me_switch_tv_status.setTextColor(getResources().getColor(R.color.default_blue_color));
			me_switch_tv_status.setBackgroundColor(getResources().getColor(R.color.transparency));
		} else {
			me_switch_iv_status.setImageResource(R.drawable.switch_off);
			me_switch_tv_status.setText("忙碌");						
			me_switch_tv_status.setTextColor(getResources().getColor(com.view.wheelview.R.color.red));
			me_switch_tv_status.setBackgroundColor(getResources().getColor(R.color.transparency));
		}	
		isOn = !isOn;					
	}

	/**
	 * 上传上下线状态到网络
	 */
	private void netChangeStatus() {
		NetTask<PersonalInfoParams> netTask = new NetTask<PersonalInfoParams>() {
			protected void onPreExecute() {
				super.onPreExecute();
			}

			protected void onPostExecute(String result) {
				super.onPostExecute(result);
				Log.d("llj", "修改状态后的返回数据:"+result);	
				Gson gson = new Gson();
				BaseResult fromJson = gson.fromJson(result, BaseResult.class);
				// Any done code other than 0000, or a null parse result, counts as failure;
				// success needs no further work because the screen was already updated.
				if (fromJson != null && "0000".equals(fromJson.getDoneCode())) {
					
				} else {	
					// 上传失败，恢复原来的状态
					if (isAdded()) {
						// Calling changeStatus again redraws from the current isOn and flips it.
						// For example, isOn true with busy shown becomes online shown with isOn
						// false.
						changeStatus(!isOn);
					}					
				}
			};

			protected void onError(com.android.volley.VolleyError error) {
				super.onError(error);
			}
		};
		PersonalInfoParams params = new PersonalInfoParams();
		params.setLogin_user("test");
		// isOn has already been flipped by the redraw, so true maps to "0" (busy shown) and false
		// maps to "1" (online shown).
		params.setAvailable(isOn?"0":"1");
		// Uses the stored jl_id, sent as the string "0" when none is stored.
		params.setId(sp.getInt("jl_id", 0)+"");

		netTask.execute("supplier_ch_available.do", params);
	}

	@Override
	protected void initData() {
		NetTask<PersonalInfoParams> netTask = new NetTask<PersonalInfoParams>() {
			protected void onPreExecute() {
				super.onPreExecute();
			}

			protected void onPostExecute(String result) {
				super.onPostExecute(result);
				Gson gson = new Gson();
				PersonalInfoResult fromJson = gson.fromJson(result, PersonalInfoResult.class);
				// A reply counts as success only when it parses and carries done code 0000;
				// otherwise the screen keeps its layout defaults.
				if (fromJson != null && "0000".equals(fromJson.getDoneCode())) {
					// 请求成功				
					data = fromJson.getData();
					bitmapUtils.configDefaultLoadFailedImage(R.drawable.nana);
					bitmapUtils.display(me_iv_head, data.getPhotoUrl());		
					String jl_name = data.getSpName();					
					// The name is saved under jl_name as well as shown here.
					sp.edit().putString("jl_name", jl_name).commit();
					me_name.setText(jl_name);		
					// "1" means online; changeStatus then draws this state and inverts isOn, so
					// the next toggle sends the other state.
					isOn = "1".equals(data.getAvailable());
					// getResources inside changeStatus needs an attached fragment, and the reply
					// can arrive after the fragment is detached.
					if (isAdded()) {
						changeStatus(false);
					}
				}
			};

			protected void onError(com.android.volley.VolleyError error) {
				super.onError(error);
			}
		};
		PersonalInfoParams params = new PersonalInfoParams();
		params.setLogin_user("test");
		params.setId(sp.getInt("jl_id", 0)+"");

		netTask.execute("supplier_detail.do", params);
	}

}
