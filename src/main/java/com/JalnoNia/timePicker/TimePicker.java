/*
 * Shows a full-screen dialog with a wheel picker built by WheelMain, plus cancel and confirm
 * buttons. Callers set the title, picker type and listener before the dialog is shown, because
 * onCreateView reads them when it builds the view. After confirm, the listener can read the chosen
 * date through getCurrentPickerItem. The activity captured in onAttach supplies the dialog and the
 * entry animations.
 */
package com.JalnoNia.timePicker;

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

import com.JalnoNia.jalnonia.R;

import java.util.Calendar;

public class TimePicker extends DialogFragment {

    private View timepicker;
    private LinearLayout picker_layout;
    private RelativeLayout forebg;
    private com.view.widget.WheelMain wMain;
    private TextView tvTitle;
    private String title;
    /**
     * Read only in onCreateView, so changing it after the view exists does not change the wheels
     * on screen.
     */
    private com.view.widget.WheelMain.Time showTime = com.view.widget.WheelMain.Time.DateTime;//默认时间选择器为 日期+时间
    private Activity activity;
    private onPickerListener pickerlistener;

    public void setWheelMain(com.view.widget.WheelMain wheelMain) {
        wMain = wheelMain;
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

    public interface onPickerListener{
        void onFinish();
        void onChange(String str);
    }

    @Override
    public void onAttach(Activity activity) {
        // Kept because onCreateDialog and the animations in onCreateView need this context.
        this.activity = activity;
        super.onAttach(activity);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(activity, R.style.Dialog_Fullscreen);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_picker, container, false);
        forebg = (RelativeLayout) view.findViewById(R.id.forbg);
        tvTitle = (TextView) view.findViewById (R.id.picker_title);
        // The title stays null unless setTitle ran before the view was created.
        tvTitle.setText(title);

        TextView cancel = (TextView) view.findViewById(R.id.finish_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePicker.this.dismiss();
            }
        });

        TextView finish_ = (TextView) view.findViewById(R.id.finish_btn);
        finish_.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The dialog is dismissed before onFinish, but wMain keeps its wheels, so the
                // listener can still call getCurrentPickerItem.
                TimePicker.this.dismiss();
                if(pickerlistener != null)
                    pickerlistener.onFinish();
                else{
                    System.out.println("please set click event");
                }
            }

        });

        picker_layout = (LinearLayout) view.findViewById(R.id.citypicker_layout);
        timepicker = view.findViewById(R.id.fragment_picker);
        // A new WheelMain is made for every created view, replacing any instance passed to
        // setWheelMain.
        wMain = new com.view.widget.WheelMain(timepicker);
        wMain.initView(showTime);

        // The background panel and the picker layout each start their own animation from the anim
        // resources.
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.picker_to_top);
        forebg.startAnimation(animation);
        Animation a = AnimationUtils.loadAnimation(activity, R.anim.bottom_in);
        picker_layout.startAnimation(a);

        //返回键
        this.getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface v, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        || event.getAction() == KeyEvent.ACTION_UP) {
                    TimePicker.this.dismiss();
                    return true;
                }
                return false;
            }
        });

        // Returning true consumes touches that reach the root view, so they are not passed on
        // further.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        return view;
    }


    /**
     * Works only after onCreateView has run, because wMain is null until then unless setWheelMain
     * supplied one.
     */
    public Calendar getCurrentPickerItem() {
        return wMain.getCurrentPickerItem();
    }

    public void setPickerlistener(onPickerListener pickerlistener) {
        this.pickerlistener = pickerlistener;
    }

    /**
     * Takes effect only when the next view is created; Decorate gives the three-stage wheel
     * instead of dates.
     */
    public void setTimeType(com.view.widget.WheelMain.Time timeType){
        showTime = timeType;
    }

    public void setTitle(String title){
        this.title = title;
    }

}
