/*
 * Shows the same full-screen picker dialog built on the support-library DialogFragment, and can
 * also hide individual wheels. The five-flag constructor decides which of the year, month and day
 * wheels stay visible when onCreateView runs. The no-argument constructor leaves every flag false,
 * so all three of those wheels are hidden. It also declares onPickerListener, the callback both
 * dialogs use: the confirm button dismisses and then calls onFinish. The title, time type and
 * listener are read once in onCreateView, so they must be set before the dialog is shown.
 */
package com.view.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.view.wheelview.R;
import com.view.wheelview.WheelView;

import java.util.Calendar;

/**
 * The lint suppression covers the non-default constructor, which a fragment normally should not
 * have.
 */
@SuppressLint("ValidFragment")
public class PickerDialogFragment extends DialogFragment {

	private Activity activity;
	private WheelMain wMain;
	private RelativeLayout forebg;
	private TextView tvTitle ;
	
	private WheelMain.Time showTime = WheelMain.Time.DateTime;
	private String title;

	public PickerDialogFragment() {
	}


	/**
	 * Set by the five-argument constructor and applied in onCreateView; false makes a wheel GONE,
	 * so it takes no space in the layout.
	 */
	private boolean isShowYear = false;
	private boolean isShowMonth = false;
	private boolean isShowDay = false;
	private boolean isShowHour = false;
	private boolean isShowMinute = false;

	/**
	 * Callback shared with PickerADialogFragment; onFinish is called from the confirm button after
	 * the dialog is dismissed.
	 */
	public interface onPickerListener {

		public void onChange(String res);

		public void onFinish();

	}
	private LinearLayout picker_layout;
	private View timepicker;
	/**
	 * Looked up in onCreateView only to set visibility; the values are read through wMain.
	 */
	private WheelView year;
	private WheelView month;
	private WheelView day;
	private WheelView hour;
	private WheelView minute;

	public void setWheelMain(WheelMain wMain) {
		this.wMain = wMain;
	}
	public RelativeLayout getForebg() {
		return forebg;
	}
	public void setForebg(RelativeLayout forebg) {
		this.forebg = forebg;
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	@Override
    public void onAttach(Activity activity) {
        this.activity=activity;
        super.onAttach(activity);

    }
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Relies on the activity captured in onAttach and applies the full-screen style.
		return new Dialog(activity, R.style.Dialog_Fullscreen);
	}

	@Override
	public void onDestroyView() {
		
		super.onDestroyView();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_picker,
				container, false);
		forebg=(RelativeLayout) view.findViewById(R.id.forbg);
		tvTitle=(TextView) view.findViewById(R.id.picker_title);
		tvTitle.setText(title);
		TextView finish_cancel = (TextView)view.findViewById(R.id.finish_cancel);
		finish_cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		TextView finish_btn = (TextView)view.findViewById(R.id.finish_btn);
		finish_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is dismissed before onFinish runs; with no listener set, the tap only
				// prints a message to standard output.
				dismiss();
				if(pickerlistener!=null){
					pickerlistener.onFinish();
				}else{
					System.out.println("please set click event");
				}
			}
		});
		year = (WheelView) view.findViewById(R.id.year);
		month = (WheelView) view.findViewById(R.id.month);
		day = (WheelView) view.findViewById(R.id.day);
		
		// Each flag maps true to VISIBLE and false to GONE; for example, new
		// PickerDialogFragment(true, true, false, false, false) shows only the year and month
		// wheels.
		year.setVisibility(isShowYear ? View.VISIBLE:View.GONE);
		month.setVisibility(isShowMonth ? View.VISIBLE:View.GONE);
		day.setVisibility(isShowDay ? View.VISIBLE:View.GONE);
		// fragment_picker holds no hour or minute wheel, so these two stay null.
		if (hour != null) hour.setVisibility(isShowHour ? View.VISIBLE:View.GONE);
		if (minute != null) minute.setVisibility(isShowMinute ? View.VISIBLE:View.GONE);
		
		picker_layout=(LinearLayout) view.findViewById(R.id.citypicker_layout);
		
		timepicker = view.findViewById(R.id.fragment_picker);
		// Replaces any WheelMain given through setWheelMain, so getCurrentPickerItem always reads
		// the wheels of the current view.
		wMain = new WheelMain(timepicker);
		wMain.initView(showTime);
		
		// The header animates with picker_to_top while the wheel panel slides in with bottom_in.
		Animation anim=AnimationUtils.loadAnimation(activity, R.anim.picker_to_top);
		forebg.startAnimation(anim);
		Animation anim2=AnimationUtils.loadAnimation(activity, R.anim.bottom_in);
		picker_layout.startAnimation(anim2);
		getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
			
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				// Dismisses on the back key and also on the release of any key, consuming the
				// event; other key events are left to the dialog.
				if (keyCode == KeyEvent.KEYCODE_BACK || event.getAction() == KeyEvent.ACTION_UP) {
					dismiss();
					return true;
				} else {
					return false;
				}
			}
		});
		
		// Consumes every touch on the root view so touches do not fall through to what lies behind
		// the dialog.
		view.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		return view;
	}
	
	/**
	 * Needs wMain, which onCreateView or setWheelMain provides; before either, wMain is null.
	 */
	public Calendar getCurrentPickerItem(){
		return this.wMain.getCurrentPickerItem();
	}
	
	private onPickerListener pickerlistener;
	public void setPickerlistener(onPickerListener pl){
		pickerlistener=pl;
	}

	
	
	public void setTimeType(WheelMain.Time type) {
		this.showTime = type;
	}
	
	/**
	 * A fragment the system recreates goes through the no-argument constructor, so these flags
	 * fall back to false and all three date wheels are hidden.
	 */
	public PickerDialogFragment(boolean isShowYear,
			boolean isShowMonth, boolean isShowDay, boolean isShowHour, boolean isShowMinute) {
		this.isShowYear = isShowYear;
		this.isShowMonth = isShowMonth;
		this.isShowDay = isShowDay;
		this.isShowHour = isShowHour;
		this.isShowMinute = isShowMinute;
	}


	public void setTitle(String title){
		this.title=title;
	}

}
