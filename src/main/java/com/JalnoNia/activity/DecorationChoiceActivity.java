/*
 * A filter page with six choice rows and one group of four sort options, where each group keeps a
 * single selected item. onCreate fills each row's title and four items from CHOICES and gives each
 * item a listener that calls select on its own row. The sort views and the confirm button send
 * their clicks to onClick. select marks only the chosen view as selected and blue and sets the
 * others to black. Confirm and back both call finish.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.JalnoNia.jalnonia.R;
import com.JalnoNia.widget.Diary_Tabs_Choice_item;

/**
 * 装修日记筛选：每行选一项，装修公司选一种排序，确定后返回
 */
public class DecorationChoiceActivity extends Activity implements View.OnClickListener {

	/**
	 * ROWS[i] pairs with CHOICES[i]: index 0 of each inner array is the row title and indices 1 to
	 * 4 are its items, so each inner array needs five strings.
	 */
	private static final int[] ROWS = { R.id.dtci_01, R.id.dtci_02, R.id.dtci_03, R.id.dtci_04,
			R.id.dtci_05, R.id.dtci_06 };
	private static final String[][] CHOICES = {
			{ "风格", "现代简约", "中式", "欧式", "田园" },
			{ "户型", "一居", "二居", "三居", "别墅" },
			{ "面积", "60㎡以下", "60-90㎡", "90-120㎡", "120㎡以上" },
			{ "预算", "5万以下", "5-10万", "10-20万", "20万以上" },
			{ "装修方式", "全包", "半包", "清包", "其他" },
			{ "阶段", "水电", "泥木", "油漆", "竣工" } };
	private static final int[] SORTS = { R.id.good_rate_first, R.id.price_top_low, R.id.price_low_top,
			R.id.bzj_first };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_decoration_choice);
		findViewById(R.id.login_activity_img_back).setOnClickListener(this);
		((TextView) findViewById(R.id.title_tv)).setText("筛选");
		for (int i = 0; i < ROWS.length; i++) {
			Diary_Tabs_Choice_item row = (Diary_Tabs_Choice_item) findViewById(ROWS[i]);
			row.setChoiceTitle(CHOICES[i][0]);
			row.setItem_01(CHOICES[i][1]);
			row.setItem_02(CHOICES[i][2]);
			row.setItem_03(CHOICES[i][3]);
			row.setItem_04(CHOICES[i][4]);
			// A new final array is built for each row, so each item's listener closes over its own
			// row, and a tap in one row never clears another.
			final TextView[] items = { row.getItem_01(), row.getItem_02(), row.getItem_03(), row.getItem_04() };
			for (final TextView item : items) {
				item.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						select(items, item);
					}
				});
			}
		}
		for (int id : SORTS) {
			findViewById(id).setOnClickListener(this);
		}
		findViewById(R.id.decoration_ok).setOnClickListener(this);
	}

	/** 同组只选中一项 */
	private void select(TextView[] group, TextView chosen) {
		for (TextView tv : group) {
			tv.setSelected(tv == chosen);
			// Tapping the second item of a row makes it selected and blue and leaves the other
			// three unselected and black.
			tv.setTextColor(getResources().getColor(tv == chosen ? R.color.default_blue_color : R.color.black));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_activity_img_back:
		case R.id.decoration_ok:
			finish();
			break;
		// Any other clicked id is a sort option; the sort group is looked up again on each click
		// and passed to select together with the clicked view.
		default:
			TextView[] sorts = new TextView[SORTS.length];
			for (int i = 0; i < SORTS.length; i++) {
				sorts[i] = (TextView) findViewById(SORTS[i]);
			}
			select(sorts, (TextView) v);
			break;
		}
	}
}
