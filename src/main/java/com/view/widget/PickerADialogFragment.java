/*
 * Shows a full-screen dialog whose date or time wheels are driven by a WheelMain built in
 * onCreateView for the chosen time type. The title, time type and listener are read once when the
 * view is created, so they must be set before the dialog is shown. Afterwards getCurrentPickerItem
 * and getCurrent read the choice through that WheelMain. The confirm button dismisses and then
 * calls the listener's onFinish, while cancel only dismisses. It uses the framework DialogFragment
 * and borrows its listener type from PickerDialogFragment.
 */
package com.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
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

import java.util.Calendar;

public class PickerADialogFragment extends DialogFragment {

	/**
	 * Captured in onAttach; onCreateDialog and the animation loads depend on it, so the fragment
	 * must be attached before either runs.
	 */
	private Activity activity;
	/**
	 * Replaced with a fresh instance in every onCreateView, so a WheelMain passed to setWheelMain
	 * earlier is discarded once the view exists.
	 */
	private WheelMain wMain;
	private RelativeLayout forebg;
	private TextView tvTitle ;
	
	/**
	 * Defaults to DateTime and is read only when onCreateView builds the wheels.
	 */
	private WheelMain.Time showTime = WheelMain.Time.DateTime;
	private String title;

	public PickerADialogFragment() {
	}

	private LinearLayout picker_layout;
	private View timepicker;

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
		// Uses the full-screen dialog style instead of the default dialog window.
		return new Dialog(activity, R.style.Dialog_Fullscreen);
	}

	@Override
	public void onDestroyView() {
		
		super.onDestroyView();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.fragment_picker,
				container, false);
		forebg=(RelativeLayout) view.findViewById(R.id.forbg);
		tvTitle=(TextView) view.findViewById(R.id.picker_title);
		// The title is applied only here, so calling setTitle after the view exists does not
		// change a dialog already on screen.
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
				// Dismisses before notifying; with no listener set, the tap only prints a message
				// to standard output.
				dismiss();
				if(pickerlistener!=null){
					pickerlistener.onFinish();
				}else{
					System.out.println("please set click event");
				}
			}
		});
		picker_layout=(LinearLayout) view.findViewById(R.id.citypicker_layout);
		
		timepicker = view.findViewById(R.id.fragment_picker);
		// Every later read of the current value goes through this instance, which is initialised
		// for showTime.
		wMain = new WheelMain(timepicker);
		wMain.initView(showTime);
		
		// The header area animates with picker_to_top while the wheel panel enters with bottom_in.
		Animation anim=AnimationUtils.loadAnimation(activity, R.anim.picker_to_top);
		forebg.startAnimation(anim);
		Animation anim2=AnimationUtils.loadAnimation(activity, R.anim.bottom_in);
		picker_layout.startAnimation(anim2);
		getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
			
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				// Consumes the event and dismisses on the back key or on the release of any key;
				// all other key events pass through.
				if (keyCode == KeyEvent.KEYCODE_BACK || event.getAction() == KeyEvent.ACTION_UP) {
					dismiss();
					return true;
				} else {
					return false;
				}
			}
		});
		
		// Returning true consumes every touch on the root view, so touches do not reach anything
		// behind it.
		view.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		return view;
	}
	
	/**
	 * Needs wMain to be set, by onCreateView or setWheelMain; before either, wMain is null.
	 */
	public Calendar getCurrentPickerItem(){
		return this.wMain.getCurrentPickerItem();
	}
	public String getCurrent(){
		return this.wMain.getCurrentString();
	}
	
	private PickerDialogFragment.onPickerListener pickerlistener;
	public void setPickerlistener(PickerDialogFragment.onPickerListener pl){
		pickerlistener=pl;
	}


	
	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
	}
	
	
	public void setTimeType(WheelMain.Time type) {
		this.showTime = type;
	}
	public void setTitle(String title){
		this.title=title;
	}

}
