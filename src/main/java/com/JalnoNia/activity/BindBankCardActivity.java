/*
 * Collects a real name, savings card number, phone number and ID card number in four fields on the
 * bind-bank-card screen. All clicks go through one onClick. The back button closes the screen, the
 * tip icon opens a dialog explaining the bank-reserved phone number, and the next button opens
 * BankCardActivity.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.JalnoNia.Utils.AutoDismiss;
import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.widget.PromptDialog;

/**绑定银行卡**/
public class BindBankCardActivity extends Activity implements View.OnClickListener{
	private EditText bindcard_user_name;//真实姓名
	private EditText bindcard_user_cardnum;//储蓄卡号
	private EditText bindcard_user_phone;//手机号码
	private EditText bindcard_user_cardID;//身份证
	private Button btn_next;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	private void initView() {
		setContentView(R.layout.activity_bindcard);
		findViewById(R.id.login_activity_img_back).setOnClickListener(this);
		((TextView)findViewById(R.id.title_tv)).setText("绑定银行卡");
		
		bindcard_user_name=(EditText)findViewById(R.id.bindcard_et_user_name);//真实姓名
		bindcard_user_cardnum=(EditText)findViewById(R.id.bindcard_et_cardnum);//储蓄卡号
		bindcard_user_phone=(EditText)findViewById(R.id.bindcard_et_user_phone);//手机号码
		bindcard_user_cardID=(EditText)findViewById(R.id.bindcard_et_user_cardID);//身份证
		btn_next = (Button) findViewById(R.id.bindcard_next);//下一步
		btn_next.setOnClickListener(this);
		
		findViewById(R.id.bindcard_img_tips).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_activity_img_back://返回按钮
			finish();
			break;
		case R.id.bindcard_img_tips://弹出问提示框
			// The dialog is configured before show(). Its width is widened by reading the window's
			// layout attributes, changing the width to MATCH_PARENT and writing them back with
			// setAttributes, because the window applies a changed LayoutParams only after it is
			// handed back.
			PromptDialog dialog = new PromptDialog(this, R.style.GetBackPasswordDialog);
			dialog.setTitle("手机号说明");
			dialog.setMsg("银行预留的手机号是办理该银行卡时所填写的手机号码。没有预留、手机号忘记或者已停用,请联系银行客服更新处理。");
			dialog.setBtn("我知道了");
			Window dialogWindow = dialog.getWindow();
			WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
			lp.width = WindowManager.LayoutParams.MATCH_PARENT;
			dialog.setCanceledOnTouchOutside(true);
			dialogWindow.setAttributes(lp);
			dialog.show();
			// AutoDismiss receives the dialog right after show(), together with 2000L. Outside
			// touches can also cancel it, because setCanceledOnTouchOutside(true) is set above.
			AutoDismiss.autoDismiss(dialog, 2000L);
			break;
		case R.id.bindcard_next://下一步
			// This screen is not finished, so it stays on the back stack under BankCardActivity.
			IntentUtils.startActivity(this, BankCardActivity.class);
			break;
		}
	}

}
