// Stand-in for the SwapRecyclerView library's SwipeMenuLayout: a row made of its content view with the menu laid out just past its right edge.
package com.gxz.library.view;

import android.view.View;
import android.widget.LinearLayout;

/**
 * The content fills the row's width, so the menu sits outside the row until openMenu scrolls the
 * row left by the menu's width.
 */
public class SwipeMenuLayout extends LinearLayout {
    private SwipeMenuView mMenuView;

    public SwipeMenuLayout(View contentView, SwipeMenuView menuView) {
        super(contentView.getContext());
        mMenuView = menuView;
        setOrientation(HORIZONTAL);
        int contentHeight = contentView.getLayoutParams() != null ? contentView.getLayoutParams().height : LayoutParams.WRAP_CONTENT;
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, contentHeight));
        addView(menuView, new LayoutParams(menuView.getMenuWidth(), LayoutParams.MATCH_PARENT));
    }

    public void openMenu() {
        scrollTo(mMenuView.getMenuWidth(), 0);
    }

    public void closeMenu() {
        scrollTo(0, 0);
    }
}
