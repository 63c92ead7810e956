/*
 * A ScrollView that takes over a touch sequence only while the drag stays mostly vertical, so
 * horizontal swipes stay with a child such as a ViewPager. onInterceptTouchEvent passes events to
 * a GestureDetector that runs YScrollDetector. Interception needs both ScrollView's own test and
 * the onScroll result, which is kept in canScroll.
 */
package com.zt.hn.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * 自定义ScrollView，防止和ViewPager手势冲突
 */
public class ViewpagerInScorllview extends ScrollView {

    private GestureDetector mGestureDetector = null;
    View.OnTouchListener mGestureListener;
    private boolean canScroll = true;

    public ViewpagerInScorllview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(new YScrollDetector());//继承自GestureDetector.OnGestureListener

    }




    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP)
            canScroll = true;
        // Because of the short-circuit, the detector sees an event only when ScrollView itself
        // would intercept it.
        return super.onInterceptTouchEvent(ev) && mGestureDetector.onTouchEvent(ev);
    }


    class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Once a scroll step is more horizontal than vertical, canScroll stays false for the
            // rest of the gesture, until ACTION_UP resets it.
            if (canScroll)
                if (Math.abs(distanceY) >= Math.abs(distanceX)) {
                    canScroll = true;
                }
                else
                    canScroll = false;
                return canScroll;
            }
        }
}
