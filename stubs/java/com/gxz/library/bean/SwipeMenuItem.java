// Stand-in for the SwapRecyclerView library's SwipeMenuItem: one button of a row's swipe menu.
package com.gxz.library.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class SwipeMenuItem {
    private String title;
    private int titleColor;
    /**
     * In sp.
     */
    private int titleSize;
    /**
     * In pixels.
     */
    private int width;
    private Drawable background;

    /**
     * The context is not needed here: SwipeMenuView builds the item's view with the menu's.
     */
    public SwipeMenuItem(Context context) {
    }

    public SwipeMenuItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public SwipeMenuItem setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public SwipeMenuItem setTitleSize(int titleSize) {
        this.titleSize = titleSize;
        return this;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getWidth() {
        return width;
    }

    public SwipeMenuItem setBackground(Drawable background) {
        this.background = background;
        return this;
    }

    public Drawable getBackground() {
        return background;
    }
}
