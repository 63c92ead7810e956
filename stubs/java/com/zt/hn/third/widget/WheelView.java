// Stand-in for the vendored wheel widget's WheelView: a vertical list of items with the current one in the middle, moved by dragging.
package com.zt.hn.third.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.zt.hn.third.widget.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows visibleItems rows, each an equal share of the wheel's height, with the current item in the
 * middle row and the others faded. A vertical drag moves the current item by one item per row
 * height dragged (drag up for later items) and tells the scrolling listeners when the drag starts
 * and ends.
 */
public class WheelView extends LinearLayout {
    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private int visibleItems = 5;
    private List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private int touchSlop;
    private float downY;
    private int downItem;
    private boolean scrolling;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        buildItems();
    }

    public void setCurrentItem(int index) {
        currentItem = Math.max(0, Math.min(index, viewAdapter.getItemsCount() - 1));
        buildItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        buildItems();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    /**
     * One row per visible place; places before the first or after the last item stay empty.
     */
    private void buildItems() {
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        int first = currentItem - visibleItems / 2;
        for (int i = first; i < first + visibleItems; i++) {
            View item;
            if (i >= 0 && i < viewAdapter.getItemsCount()) {
                item = viewAdapter.getItem(i, null, this);
            } else {
                item = new View(getContext());
            }
            item.setAlpha(i == currentItem ? 1f : 0.5f);
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            downItem = currentItem;
            scrolling = false;
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        float dy = downY - event.getY();
        if (!scrolling && Math.abs(dy) > touchSlop) {
            scrolling = true;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
        if (scrolling) {
            int rowHeight = getHeight() / visibleItems;
            setCurrentItem(downItem + Math.round(dy / rowHeight));
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                scrolling = false;
                for (OnWheelScrollListener listener : scrollingListeners) {
                    listener.onScrollingFinished(this);
                }
            }
        }
        return true;
    }
}
