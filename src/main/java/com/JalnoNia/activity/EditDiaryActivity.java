/*
 * Builds a diary editing screen with a title field, a content field and a list of selectable tabs.
 * initView fills tabs_list with fixed tab names, appends any names from
 * BaseApplication.getCheckedTabsList that are not already present, and keeps "自定义" as the last
 * entry; onActivityResult repeats that merge after SelfTabsActivity returns. On each window focus
 * change the tab container is emptied and handed, with tabs_list, to AddTabsUtils, whose callback
 * opens SelfTabsActivity with request code 101. Clicking the back image checks both text fields,
 * shows a toast for the outcome and closes the screen.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.Utils.AddTabsUtils;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;
import com.JalnoNia.widget.BtnEdittextItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：编辑日记
 * 
 **/
public class EditDiaryActivity extends Activity implements OnClickListener{

	private String diary_title;
	private EditText diary_edit_content;
	private String diary_content_infos;
	private List<String> tabs_list;
	/**
	 * getForcuse sets this to false after its first layout pass, so later focus changes there do
	 * not add the tabs again; the flag is also passed to AddTabsUtils.
	 */
	private boolean isFristTime = true;
	/**
	 * Pixel values: itemMargins is the right margin after each tab, and lineMargins is the top
	 * margin above every row after the first.
	 */
	final int itemMargins = 10;
	final int lineMargins = 10;
	private ViewGroup container = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		
	}

	private void initView() {
		setContentView(R.layout.activity_editdiary);
		
		findViewById(R.id.login_activity_img_back).setOnClickListener(this);
		TextView title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText("编辑日记");
		
		TextView edit_diary_tv_right = (TextView) findViewById(R.id.titile_tv_right);
		edit_diary_tv_right.setText("发布");
		edit_diary_tv_right.setVisibility(View.VISIBLE);
		
		BtnEdittextItem diary_et_title = (BtnEdittextItem) findViewById(R.id.diary_et_title);
		// This is read while the layout is being built; onClick reads the field again so it sees
		// what the user typed.
		diary_title = diary_et_title.getEdittextInfo();
		
		diary_edit_content = (EditText) findViewById(R.id.diary_et_content);
	
		tabs_list = new ArrayList<String>();
		tabs_list.add("高执行");
		tabs_list.add("相当牛逼");
		tabs_list.add("谨慎");
		tabs_list.add("好人");
		tabs_list.add("职业");
		tabs_list.add("自定义");
		
		// Drops from check_list each name already in tabs_list, so only new names are appended;
		// "自定义" is then removed and re-added so it always ends the list, e.g. the fixed tabs plus
		// a checked "A" give ..., "职业", "A", "自定义".
		List<String> check_list = BaseApplication.getCheckedTabsList();
		for(int i=0;i<tabs_list.size();i++){
			for (int j=0;j<check_list.size();j++){
				if(tabs_list.get(i).equals(check_list.get(j))){
					check_list.remove(j);
				}
			}
		}
		if(check_list.size() != 0){
			tabs_list.addAll(check_list);
		}
		if (tabs_list.contains("自定义")) {
			tabs_list.remove("自定义");
		}
		tabs_list.add("自定义");
		
		// The container is filled only in onWindowFocusChanged, after the window is laid out and
		// the container has a measured width.
		container = (ViewGroup)findViewById(R.id.auto_layout_add);
	}

	@Override
	public void onClick(View v) {
		//判断编辑框的输入情况
		diary_title = ((BtnEdittextItem) findViewById(R.id.diary_et_title)).getEdittextInfo();
		diary_content_infos = diary_edit_content.getText().toString().trim();
		// True only when both the title and the trimmed content are non-empty; otherwise a toast
		// names each empty field.
		boolean is_need_edit = (!TextUtils.isEmpty(diary_title)) & (!TextUtils.isEmpty(diary_content_infos));
		
		if (is_need_edit) {
			Toast.makeText(this, "弹框，是否保存此次编辑", Toast.LENGTH_SHORT).show();
		}else{
			if (TextUtils.isEmpty(diary_title)) {
				Toast.makeText(this, "弹框，标题不能为空", Toast.LENGTH_SHORT).show();
			}
			if (TextUtils.isEmpty(diary_content_infos)) {
				Toast.makeText(this, "弹框，日记内容不能为空", Toast.LENGTH_SHORT).show();
			}
		}
		// Runs on every path, so the screen closes even when a field is empty.
		finish();
		
	}
	
	
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		// Cleared first so each focus change starts from an empty container rather than stacking
		// more tab rows.
		container.removeAllViews();
		AddTabsUtils.getForcuse(hasFocus, isFristTime, container, this, tabs_list, new AddTabsUtils.go2ATA() {
			
			@Override
			public void toATA() {
				Intent intent = new Intent(EditDiaryActivity.this,SelfTabsActivity.class);
				startActivityForResult(intent, 101);
				
			}
		});
	}

	

	/**
	 * Lays the tabs out in rows that fit the container width, once on first focus.
	 * @param hasFocus 
	 */
	private void getForcuse(boolean hasFocus) {
		if (hasFocus && isFristTime) {
			isFristTime = false;
			// The usable row width is the measured width minus the horizontal padding; each fresh
			// row starts with this much room.
			int containerTmpWidth = container.getMeasuredWidth()
					- container.getPaddingRight() - container.getPaddingLeft();
			int remainWidth = containerTmpWidth;

			LayoutInflater layoutInflater = getLayoutInflater();
			Paint textViewItemPaint = new Paint();
			TextView textViewItem = (TextView) layoutInflater
					.inflate(R.layout.item_tabs, null);
			// A throwaway inflated tab supplies the padding and text size used to estimate each
			// tab's width, without adding that tab to the screen.
			int textViewItemPaddingLeftRight = textViewItem
					.getCompoundPaddingLeft()
					+ textViewItem.getCompoundPaddingRight();
			LinearLayout.LayoutParams lp = new LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			lp.setMargins(0, 0, itemMargins, 0);
			textViewItemPaint.setTextSize(textViewItem.getTextSize());
			LinearLayout viewGroup = new LinearLayout(this);
			viewGroup.setLayoutParams(new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			viewGroup.setOrientation(LinearLayout.HORIZONTAL);

			container.addView(viewGroup);
			// Used for every row after the first, adding lineMargins above it.
			LinearLayout.LayoutParams lpNew = new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			lpNew.setMargins(0, lineMargins, 0, 0);
			for (int i = 0; i < tabs_list.size(); i++) {
				String item = tabs_list.get(i);
				float textViewItemWidth = textViewItemPaint
						.measureText(item)
						+ textViewItemPaddingLeftRight;
				// A tab fits while the room left is larger than its text width plus padding; the
				// room then shrinks by that width, rounded, plus itemMargins. Example: with 300
				// free and an 80-wide tab, the room becomes (int)(220.5) - 10 = 210; a next tab of
				// 250 starts a new row, which leaves 300 - 250 - 10 = 40.
				if (remainWidth > textViewItemWidth) {
					remainWidth = (int) (remainWidth - textViewItemWidth + .5f)
							- itemMargins;
					addItemView(layoutInflater, viewGroup, lp, item);
				} else {
					// Before the new row starts, the last tab of the finished row loses its right
					// margin.
					resetTextViewMarginsRight(viewGroup);
					remainWidth = containerTmpWidth;
					viewGroup = new LinearLayout(this);
					viewGroup.setLayoutParams(lpNew);
					viewGroup.setOrientation(LinearLayout.HORIZONTAL);
					addItemView(layoutInflater, viewGroup, lp, item);
					container.addView(viewGroup);
					remainWidth = (int) (remainWidth - textViewItemWidth + .5f)
							- itemMargins;
				}
			}
			// The last row also has its trailing margin removed.
			resetTextViewMarginsRight(viewGroup);
		}
	
	}

	private void resetTextViewMarginsRight(ViewGroup viewGroup) {
			// Replaces the last child's params with plain wrap-content ones, which carry no
			// margin; the row is expected to hold at least one tab.
			TextView tempTextView = (TextView) viewGroup.getChildAt(viewGroup
					.getChildCount() - 1);
			tempTextView.setLayoutParams(new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	private void addItemView(LayoutInflater layoutInflater, ViewGroup viewGroup,
			LinearLayout.LayoutParams lp, final String text) {
		TextView textViewItem = (TextView) layoutInflater.inflate(
				R.layout.item_tabs, null);
		textViewItem.setClickable(true);
		textViewItem.setText(text);
		
		// The tag tracks selection: "1" means unselected (gray) and "2" means selected (blue), and
		// each click flips the tag and the background together.
		textViewItem.setTag("1");
		textViewItem.setOnClickListener(new OnClickListener() {
		
			@Override
			public void onClick(View v) {
				Toast.makeText(EditDiaryActivity.this, "我被点击了 " + ((TextView) v).getText().toString(),
						Toast.LENGTH_SHORT).show();
				
				Integer tag = Integer.parseInt(v.getTag().toString());
				if(1 == tag){
					v.setBackgroundResource(R.drawable.btn_blue);
				
					v.setTag("2");
				}else if(2 == tag){
					
					v.setBackgroundResource(R.drawable.btn_gray);
					v.setTag("1");
				}
				// The custom tab also opens SelfTabsActivity with request code 101, the same
				// request the AddTabsUtils callback uses.
				if (text == "自定义") {
					Intent intent=new Intent(EditDiaryActivity.this, SelfTabsActivity.class);
					startActivityForResult(intent, 101);
				}
				
			}
		});

		// Each tab is added with the shared lp, so it keeps the itemMargins right margin until its
		// row is finished.
		viewGroup.addView(textViewItem, lp);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Same merge as in initView; only tabs_list changes here, and on a later focus change the
		// container is emptied and passed to AddTabsUtils with the updated list.
		List<String> check_list = BaseApplication.getCheckedTabsList();
		for(int i=0;i<tabs_list.size();i++){
			for (int j=0;j<check_list.size();j++){
				if(tabs_list.get(i).equals(check_list.get(j))){
					check_list.remove(j);
				}
			}
		}
		if(check_list.size() != 0){
			tabs_list.addAll(check_list);
		}
		if (tabs_list.contains("自定义")) {
			tabs_list.remove("自定义");
		}
		tabs_list.add("自定义");
	}
}
