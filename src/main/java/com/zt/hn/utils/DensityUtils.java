/*
 * Converts dp and sp lengths to whole pixels using the display metrics from the context's
 * resources.
 */
package com.zt.hn.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * dp、sp 转 px
 */
public class DensityUtils {

    public static int dp2px(Context context, float dpVal) {
        // applyDimension multiplies dp by the display density and sp by the scaled density. The
        // int cast truncates, so 3dp at density 1.5 gives 4.5 and returns 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, context.getResources().getDisplayMetrics());
    }

    public static int sp2px(Context context, float spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spVal, context.getResources().getDisplayMetrics());
    }
}
