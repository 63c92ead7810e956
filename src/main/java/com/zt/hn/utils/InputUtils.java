/*
 * Decides whether a touch outside the focused text field should dismiss the soft keyboard.
 */
package com.zt.hn.utils;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * 软键盘相关
 */
public class InputUtils {

    /**
     * 当前焦点是 EditText 且点击位置在它之外时返回 true（应隐藏软键盘）
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] location = {0, 0};
            // The field's bounds come out in window coordinates, and the event's getX and getY are
            // compared against them directly.
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int right = left + v.getWidth();
            int bottom = top + v.getHeight();
            // The comparisons are strict, so a touch on an edge counts as outside. With left 0 and
            // width 100, x 0 or x 100 returns true.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // Any focused view that is not an EditText, null included, never asks for the keyboard to
        // hide.
        return false;
    }
}
