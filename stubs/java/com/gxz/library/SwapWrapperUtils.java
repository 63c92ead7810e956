// Stand-in for the SwapRecyclerView library's SwapWrapperUtils: wraps a row layout and its swipe menu into one SwipeMenuLayout.
package com.gxz.library;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import com.gxz.library.view.SwipeMenuLayout;
import com.gxz.library.view.SwipeMenuView;

public class SwapWrapperUtils {

    /**
     * The menu opens and closes at once, so the two interpolators are not used.
     */
    public static SwipeMenuLayout wrap(ViewGroup parent, @LayoutRes int layoutId, SwipeMenuView menuView,
                                       Interpolator openInterpolator, Interpolator closeInterpolator) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        SwipeMenuLayout layout = new SwipeMenuLayout(contentView, menuView);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }
}
