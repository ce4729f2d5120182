/*
 * Runs a countdown on a TextView. start disables the view and starts the timer, and each tick
 * shows the default text with the remaining seconds in parentheses. When the timer ends, the view
 * is re-enabled and made clickable, gets the btn_login background and its plain default text back,
 * and an optional listener is told.
 */
package com.JalnoNia.widget;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

import com.JalnoNia.Utils.GetCode;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;

public class CountDownButtonHelper{
    
    private CountDownTimer countDownTimer;
    private TextView button;
    private OnFinishListener listener;
    private GetCode g ;
    public CountDownButtonHelper(final TextView button, final String defaultString, int second, int countDownInterval) {
        this.button = button;
       // The total length is second seconds, and the tick period is 10 ms short of
       // countDownInterval seconds: second 60 with interval 1 gives a 60000 ms timer that ticks
       // every 990 ms.
       countDownTimer = new CountDownTimer(second * 1000, countDownInterval * 1000 - 10) {
            String phone;
            // The shown number is (time + 15) / 1000 in integer division, so a tick at 59990 ms
            // shows 60 and one at 58995 ms shows 59.
            @Override
            public void onTick(long time) {
                // the small offset keeps the shown seconds from dropping early
                button.setText(defaultString + "(" + ((time + 15) / 1000) + ")");
                Log.d("CountDownButtonHelper", "time = " + time + " text = " + ((time + 15) / 1000));
            }
            
            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setClickable(true);
                phone = BaseApplication.getSp().getString("register_phone",null);
                button.setBackgroundResource(R.drawable.btn_login);
                button.setText(defaultString);
                // The listener field is read only when the timer ends, so setOnFinishListener may
                // be called after construction or even after start.
                if (listener != null) {
                    listener.finish();
                }
            }
        };
    }
    
    public void start() {
        button.setEnabled(false);
        countDownTimer.start();
    }
    public void setOnFinishListener(OnFinishListener listener){
        this.listener = listener;
    }

    public interface OnFinishListener{
        void finish();
    }
}
