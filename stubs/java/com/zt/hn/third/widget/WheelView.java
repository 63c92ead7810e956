// Stand-in for the vendored wheel widget's WheelView: a vertical list of items with the current one in the middle, moved by dragging.
package com.zt.hn.third.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.zt.hn.third.widget.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows visibleItems rows with the current item in the middle row. A vertical drag moves the
 * current item by one item per row height dragged (drag up for later items) and tells the
 * scrolling listeners when the drag starts and ends.
 */
public class WheelView extends View {
    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private int visibleItems = 5;
    private List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    /**
     * The visible items' views are laid out in this layout, which onDraw draws.
     */
    private LinearLayout itemsLayout;
    private int touchSlop;
    private float downY;
    private int downItem;
    private boolean scrolling;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        buildItems();
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int index) {
        currentItem = Math.max(0, Math.min(index, viewAdapter.getItemsCount() - 1));
        buildItems();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        buildItems();
        requestLayout();
        invalidate();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    /**
     * One row per visible place; places before the first or after the last item stay empty.
     */
    private void buildItems() {
        itemsLayout.removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        int first = currentItem - visibleItems / 2;
        for (int i = first; i < first + visibleItems; i++) {
            View item;
            if (i >= 0 && i < viewAdapter.getItemsCount()) {
                item = viewAdapter.getItem(i, null, itemsLayout);
            } else {
                item = new View(getContext());
            }
            itemsLayout.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        }
        layoutItems(getWidth(), getHeight());
    }

    private void layoutItems(int width, int height) {
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        itemsLayout.layout(0, 0, width, height);
    }

    /**
     * The height of one row as measured from the first item.
     */
    private int measureItemHeight() {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return 0;
        }
        View item = viewAdapter.getItem(0, null, itemsLayout);
        item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return item.getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(measureItemHeight() * visibleItems, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutItems(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        itemsLayout.draw(canvas);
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
