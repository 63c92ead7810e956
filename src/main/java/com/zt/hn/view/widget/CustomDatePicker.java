package com.zt.hn.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import java.lang.reflect.Field;

/**
 * A DatePicker whose wheels' divider lines can be coloured.
 */
public class CustomDatePicker extends DatePicker {

    public CustomDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Colours the selection dividers of the year, month and day wheels (spinner mode only; the
     * calendar mode has no wheels).
     */
    public void setDividerColor(int color) {
        setDividerColor(this, color);
    }

    private void setDividerColor(ViewGroup group, int color) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof NumberPicker) {
                try {
                    Field field = NumberPicker.class.getDeclaredField("mSelectionDivider");
                    field.setAccessible(true);
                    field.set(child, new ColorDrawable(color));
                    child.invalidate();
                } catch (Exception e) {
                    // This platform's NumberPicker has no such field: the dividers keep their colour.
                }
            } else if (child instanceof ViewGroup) {
                setDividerColor((ViewGroup) child, color);
            }
        }
    }
}
