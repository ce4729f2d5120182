/*
 * Lets the user give a reason and cancel the order whose id arrives as the "id" intent extra. The
 * text watcher keeps the trimmed reason in fields as the user types. The title-bar action reads
 * those fields and shows a brief prompt when the reason is blank; otherwise it posts the reason
 * and id to the cancel endpoint. A "0000" reply opens HomeActivity and closes this screen, while
 * any other reply or a network error only shows a toast.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.Utils.AutoDismiss;
import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.Utils.LogUtils;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.ParaseJson;
import com.JalnoNia.net.ReResponseParams;
import com.JalnoNia.version.BaseApplication;
import com.JalnoNia.widget.PromptDialog;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

public class CancelBillActivity extends Activity implements TextWatcher {
	private TextView tv_title ,tv_sure;
	private EditText et_content;
	/**
	 * id comes from the intent. reason_infos is the value checked before sending and reason is the
	 * value sent; both hold the trimmed text of et_content.
	 */
	private String id,reason,reason_infos;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cancel_bill);
		id = getIntent().getStringExtra("id");
		initView();
		initEvent();
	}

	private void initEvent() {
		tv_title.setText("取消此单");
		tv_sure.setVisibility(View.VISIBLE);
		et_content.addTextChangedListener(this);
		tv_sure.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The check uses trimmed text, so a field of only spaces (e.g. "   " trimmed to
				// "") counts as blank and shows the prompt instead of sending.
				if (TextUtils.isEmpty(reason_infos)) {
					PromptDialog promptDialog = new PromptDialog(CancelBillActivity.this, R.style.GetBackPasswordDialog);
					Window dialogWindow = promptDialog.getWindow();
					WindowManager.LayoutParams lp = dialogWindow.getAttributes();
					lp.width = WindowManager.LayoutParams.MATCH_PARENT;
					promptDialog.setCanceledOnTouchOutside(false);
					dialogWindow.setAttributes(lp);
					promptDialog.show();
					// The prompt is full width, ignores taps outside it and is closed by
					// AutoDismiss after 2000 ms, leaving the user on this screen to type a reason.
					AutoDismiss.autoDismiss(promptDialog,2000L);
				}else{
					// CancelBill only starts the request; this activity finishes once it succeeds.
					CancelBill();
				}
				
			}
		});
	}

	private void initView() {
		findViewById(R.id.login_activity_img_back).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});
		tv_title = (TextView) findViewById(R.id.title_tv);
		tv_sure = (TextView) findViewById(R.id.titile_tv_right);
		et_content = (EditText) findViewById(R.id.cancel_bill_et_reason);
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Android calls beforeTextChanged, onTextChanged and then afterTextChanged on each edit,
		// and the first of these still sees the old text. Only after this last callback do
		// reason_infos and reason both hold the new trimmed text.
		reason_infos = et_content.getText().toString().trim();
		reason = et_content.getText().toString().trim();
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		reason_infos = et_content.getText().toString().trim();
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		reason_infos = et_content.getText().toString().trim();
		
	}
	/**
	 * 商家取消订单
	 */
	public void CancelBill() {
		NetTask<ReResponseParams> netTask = new NetTask<ReResponseParams>() {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected void onPostExecute(String response) {
				super.onPostExecute(response);
				Map<String, Object> mapList = new HashMap<String, Object>();
				ParaseJson.JsonToHashMap(response, mapList);
				LogUtils.d("弃单返回数据====>" + response);
				String doneCode = (String) mapList.get("doneCode");
				// Only doneCode "0000" counts as success. Any other or missing code keeps the screen
				// with a message, so the user can try again.
				if (doneCode != null && doneCode.equals("0000")) {
					Toast.makeText(BaseApplication.getContext(), "取消成功", Toast.LENGTH_SHORT).show();
					IntentUtils.startActivityAndFinish(CancelBillActivity.this, HomeActivity.class);
				} else {
					Toast.makeText(CancelBillActivity.this, "取消失败", Toast.LENGTH_SHORT).show();
				}

			}

			@Override
			protected void onError(VolleyError error) {
				super.onError(error);
				Toast.makeText(CancelBillActivity.this, "取消失败", Toast.LENGTH_SHORT).show();
			}
		};
		ReResponseParams params = new ReResponseParams();
		// The request carries the trimmed reason, the order id from the intent and a fixed
		// login_user value.
		params.setReason(reason);
		params.setId(id);
		params.setLogin_user("test");
		netTask.execute("jlappointmentpush_cancel.do", params);

	}
}
