/*
 * Shows the wallet menu as a grid of labelled icons and opens the matching screen when a cell is
 * tapped. NAMES, ICONS and TARGETS are parallel arrays read at the same position: the adapter
 * draws cell i from NAMES[i] and ICONS[i], and a tap on it starts TARGETS[i]. The back image
 * finishes the activity.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.jalnonia.R;

/**
 * 我的钱包：余额、支付、账单、支付密码管理的入口
 */
public class WalletActvity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
	/**
	 * Must keep the same length and order as ICONS and TARGETS, because the grid size comes from
	 * this array alone.
	 */
	private static final String[] NAMES = { "余额", "支付", "账单", "修改支付密码", "忘记支付密码" };
	private static final int[] ICONS = { R.drawable.bt_qian, R.drawable.ic_yuan, R.drawable.bg_bill,
			R.drawable.ic_safe, R.drawable.icon_password };
	private static final Class<?>[] TARGETS = { BalanceActivity.class, PayOffActivity.class,
			BillInfosActivity.class, ChangePayOffPasswordActivity.class, ForgetPayOffPasswordActivity_02.class };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wallet);
		findViewById(R.id.login_activity_img_back).setOnClickListener(this);
		((TextView) findViewById(R.id.title_tv)).setText("我的钱包");
		GridView me_gv_wallet = (GridView) findViewById(R.id.me_gv_wallet);
		me_gv_wallet.setAdapter(new WalletAdapter());
		me_gv_wallet.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only the back image is registered with this listener, so any click here closes the
		// screen.
		finish();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes TARGETS directly. For example, tapping the third cell (position 2,
		// 账单) starts BillInfosActivity.
		IntentUtils.startActivity(this, TARGETS[position]);
	}

	private class WalletAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return NAMES.length;
		}

		@Override
		public Object getItem(int position) {
			return NAMES[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// A recycled cell is reused as is. Only a new cell is inflated, with no parent,
				// since the grid attaches it.
				convertView = View.inflate(WalletActvity.this, R.layout.view_gv_item, null);
			}
			TextView iv_wallet_item = (TextView) convertView.findViewById(R.id.iv_wallet_item);
			iv_wallet_item.setText(NAMES[position]);
			// Passing 0 for the left, right and bottom slots leaves them empty, so the icon sits
			// above the label.
			iv_wallet_item.setCompoundDrawablesWithIntrinsicBounds(0, ICONS[position], 0, 0);
			return convertView;
		}
	}
}
