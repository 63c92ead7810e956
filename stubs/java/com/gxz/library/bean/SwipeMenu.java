// Stand-in for the SwapRecyclerView library's SwipeMenu: the items of a row's swipe menu.
package com.gxz.library.bean;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {
    private Context mContext;
    private List<SwipeMenuItem> mItems = new ArrayList<>();

    public SwipeMenu(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void addMenuItem(SwipeMenuItem item) {
        mItems.add(item);
    }

    public SwipeMenuItem getMenuItem(int index) {
        return mItems.get(index);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return mItems;
    }
}
