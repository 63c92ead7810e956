package com.zt.hn.view.widget.ab.view;

import android.view.MotionEvent;

/**
 * 描述：触摸事件监听者接口.
 */
public interface AbOnTouchListener {

	
	/**
	 * 触摸事件.
	 *
	 * @param event the event
	 */
	public void onTouch(MotionEvent event);
}
