/*
 * Drives three wheel views found in a given layout. Depending on the mode, it fills them as year,
 * month and day wheels or as a single stage wheel, and hides the wheels the mode does not use.
 * initView must run before the getters, since it looks up the wheels and fills their adapters; it
 * then moves the wheels to today's date. getCurrentPickerItem turns the wheel positions back into
 * a Calendar offset from the current year.
 */
package com.view.widget;

import android.view.View;

import com.view.wheelview.R;
import com.view.wheelview.ArrayWheelAdapter;
import com.view.wheelview.WheelView;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class WheelMain {

    private View view;
    private WheelView mYearView;
    private WheelView mMonthView;
    private WheelView mDayView;
    /**
     * Time mode fills no adapters and hides all three wheels; DateTime and Date both show the same
     * three date wheels.
     */
    public enum Time{
        DateTime,
        Date,
        Time,
        Decorate
    };
    private Time enumTime;

    public WheelMain(View view) {
        super();
        this.view = view;
        setView(view);
    }


    public void initView(Time time) {
        enumTime = time;
        initWheelView();

        switch (enumTime){
            case DateTime:
                initDatePickerView();
                break;
            case Date:
                initDatePickerView();
                break;
            case Time:
                break;
            case Decorate:
                initDecorate();
                break;
            default:
                break;
        }
        setTimePickerItem();
        setWheelView();
    }


    private void initDatePickerView() {
        // years
        String[] stryear = new String[3];
        Calendar cal=Calendar.getInstance();
        int curYear=cal.get(Calendar.YEAR);//得到当前年
        // Offers three years starting at the current one, so for year Y the items are Y, Y+1 and
        // Y+2, and index 0 means this year.
        for(int i=0;i<stryear.length;i++){
            stryear[i] =new String(curYear+i+"");
        }
        mYearView.setAdapter(new ArrayWheelAdapter<String>(stryear, stryear.length));
        mYearView.setCyclic(false);
        String[] strmonth = {"1 月","2 月","3 月", "4  月", "5  月", "6 月",
                "7 月","8 月", "9 月", "10 月", "11 月", "12 月"};
        mMonthView.setAdapter(new ArrayWheelAdapter<String>(strmonth, strmonth.length));
        mMonthView.setCyclic(true);
        // The day list always has 31 items, whatever month is selected.
        String[] strday = { "1 日", "2 日", "3 日",  "4 日", "5 日", "6 日", "7 日",
                "8 日", "9 日", "10 日", "11 日", "12 日", "13 日", "14日", "15 日",
                "16 日", "17 日", "18 日", "19 日", "20 日", "21 日", "22 日",  "23 日",
                "24 日", "25 日", "26 日", "27 日", "28 日","29 日", "30 日","31 日"};
        mDayView.setAdapter(new ArrayWheelAdapter<String>(strday, strday.length));
        mDayView.setCyclic(true);
    }



    private void initDecorate() {
        // Decorate mode reuses the year wheel for three stage labels, which getCurrentString reads
        // back as text.
        String[] stryear = {"准备", "开工", "完工"};
        mYearView.setAdapter(new ArrayWheelAdapter<String>(stryear, stryear.length));
        mYearView.setCyclic(false);
    }


    private void initWheelView() {
        mYearView = (WheelView) view.findViewById(R.id.year);
        mMonthView = (WheelView) view.findViewById(R.id.month);
        mDayView = (WheelView) view.findViewById(R.id.day);
    }


    public void setTimePickerItem() {
        Calendar currentTime = Calendar.getInstance();
        // Today's date in GMT+8; the process-wide default zone stays as it is.
        TimeZone timeZone = TimeZone.getTimeZone("GMT+8:00");
        currentTime.setTimeZone(timeZone);
        currentTime.setTime(new Date());
        // Index 0 selects the first year item, which is the current year, or the first stage in
        // Decorate mode.
        mYearView.setCurrentItem(0);
        // Calendar months are 0-based and match the wheel index directly: March gives 2, the third
        // item.
        int month =	currentTime.get(currentTime.MONTH);
        mMonthView.setCurrentItem(month);
        int day = currentTime.get(currentTime.DATE);
        // Days are 1-based, so the 5th lands on index 4.
        mDayView.setCurrentItem(day - 1);
    }

    //设置滚轮风格
    private void setWheelView() {
        // Date and DateTime keep all wheels visible; only Time and Decorate hide any.
        if(enumTime != Time.Date){
            if(enumTime == Time.Time){
                mYearView.setVisibility(View.GONE);
                mMonthView.setVisibility(View.GONE);
                mDayView.setVisibility(View.GONE);
            }else if(enumTime == Time.Decorate){
                mMonthView.setVisibility(View.GONE);
                mDayView.setVisibility(View.GONE);
            }
        }
        mDayView.TEXT_SIZE = 16;
        mYearView.TEXT_SIZE = 16;
        mMonthView.TEXT_SIZE = 16;
    }

    //获取被选择的item
    public Calendar getCurrentPickerItem(){
        Calendar calendar = Calendar.getInstance();
        int year = mYearView.getCurrentItem();
        // The year index is an offset from the calendar's current year: index 1 with current year
        // Y gives Y+1. The time of day stays at the current moment.
        calendar.set(calendar.YEAR, calendar.get(calendar.YEAR) + year);
        int month = mMonthView.getCurrentItem();
        calendar.set(calendar.MONTH, month);
        int day = mDayView.getCurrentItem();
        // Day index 4 becomes date 5. With month index 1 (February) and day index 30, Calendar's
        // lenient default rolls the date into March.
        calendar.set(calendar.DATE, day + 1);
        return  calendar;
    }

    //获取被选择的item
    public String getCurrentString(){
        String string = null;
        // Returns null in every mode except Decorate.
        if(enumTime == Time.Decorate){
            int item = mYearView.getCurrentItem();
            string = mYearView.getAdapter().getItem(item);
        }
        return string;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
