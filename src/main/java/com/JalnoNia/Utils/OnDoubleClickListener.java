/*
 * Tells single taps from double taps by counting ACTION_DOWN events. The first down posts a
 * message delayed by 200 ms; a second down before that message is handled fires onDoubleClick and
 * resets the count.
 */
package com.JalnoNia.Utils;

import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

public abstract class OnDoubleClickListener implements View.OnTouchListener {
   private volatile int count = 0;//点击次数
   private final int HANDLER_ON_CLICK = 1;

	public abstract void onClick(View v);

	public abstract void onDoubleClick(View v);

	@Override
	public boolean onTouch(final View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN){
		   count++;
		   if (count == 1){//第一次单击，用handler延迟单击事件
		       Handler handler = new Handler(){
		           @Override
		           public void handleMessage(Message msg) {
		              super.handleMessage(msg);
		              switch (msg.what) {
		              case HANDLER_ON_CLICK:
		            	  if(count == 1){//如果收到消息时，只点击了一次，则执行单击事件。
		            		  count = 0;
		            		  onClick(v);
		            	   }
		            	   break;
		            }
		          }
		       };
		       Message m = Message.obtain(handler);
		       m.what = HANDLER_ON_CLICK;
		      // 延迟200毫秒发一次消息  
		      handler.sendMessageDelayed(m, 200);
		   }else if(count == 2){//如果双击
		      // Resetting here makes the pending delayed message find count 0, so onClick is
		      // skipped for this pair of taps.
		      count = 0;
		      onDoubleClick(v);
		      return true;
		   }
		}
		// Returning false for single taps and other actions lets the view keep handling the event.
		return false;
	}
}
