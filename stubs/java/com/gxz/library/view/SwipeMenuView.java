// Stand-in for the SwapRecyclerView library's SwipeMenuView: a row's menu, one TextView per SwipeMenuItem.
package com.gxz.library.view;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gxz.library.bean.SwipeMenu;
import com.gxz.library.bean.SwipeMenuItem;

/**
 * A click on an item reports the adapter position of the row that holds this menu, looked up at
 * click time.
 */
public class SwipeMenuView extends LinearLayout {
    private SwipeMenu mMenu;
    private OnMenuItemClickListener onItemClickListener;

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int pos, SwipeMenu menu, int index);
    }

    public SwipeMenuView(SwipeMenu menu) {
        super(menu.getContext());
        mMenu = menu;
        setOrientation(HORIZONTAL);
        for (int i = 0; i < menu.getMenuItems().size(); i++) {
            addItem(menu.getMenuItem(i), i);
        }
    }

    private void addItem(SwipeMenuItem item, final int index) {
        TextView title = new TextView(getContext());
        title.setText(item.getTitle());
        title.setTextColor(item.getTitleColor());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
        title.setGravity(Gravity.CENTER);
        title.setBackground(item.getBackground());
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    View row = (View) getParent();
                    int pos = ((RecyclerView) row.getParent()).getChildAdapterPosition(row);
                    onItemClickListener.onMenuItemClick(pos, mMenu, index);
                }
            }
        });
        addView(title, new LayoutParams(item.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The sum of the items' widths.
     */
    public int getMenuWidth() {
        int width = 0;
        for (SwipeMenuItem item : mMenu.getMenuItems()) {
            width += item.getWidth();
        }
        return width;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
