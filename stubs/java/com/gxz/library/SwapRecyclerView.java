// Stand-in for the SwapRecyclerView library's SwapRecyclerView: a RecyclerView whose SwipeMenuLayout rows show their menu on a left swipe.
package com.gxz.library;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.gxz.library.view.SwipeMenuLayout;

/**
 * A mostly horizontal drag on a row is a swipe: on release, a drag to the left opens the row's
 * menu and a drag to the right closes it. Other gestures go to the RecyclerView as usual.
 */
public class SwapRecyclerView extends RecyclerView {
    private int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private SwipeMenuLayout mTouchView;
    private int mTouchPosition;
    private boolean mSwiping;
    private OnSwipeListener mOnSwipeListener;

    public interface OnSwipeListener {
        void onSwipeStart(int position);

        void onSwipeEnd(int position);
    }

    public SwapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        mOnSwipeListener = listener;
    }

    public void smoothCloseMenu(int position) {
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder != null && holder.itemView instanceof SwipeMenuLayout) {
            ((SwipeMenuLayout) holder.itemView).closeMenu();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return trackSwipe(e) || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return trackSwipe(e) || super.onTouchEvent(e);
    }

    /**
     * Returns true while this class owns the gesture.
     */
    private boolean trackSwipe(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = e.getX();
                mDownY = e.getY();
                View child = findChildViewUnder(mDownX, mDownY);
                mTouchView = child instanceof SwipeMenuLayout ? (SwipeMenuLayout) child : null;
                mSwiping = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - mDownX;
                if (!mSwiping && mTouchView != null && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(e.getY() - mDownY)) {
                    mSwiping = true;
                    mTouchPosition = getChildAdapterPosition(mTouchView);
                    if (mOnSwipeListener != null) {
                        mOnSwipeListener.onSwipeStart(mTouchPosition);
                    }
                }
                return mSwiping;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mSwiping) {
                    return false;
                }
                mSwiping = false;
                if (e.getX() < mDownX) {
                    mTouchView.openMenu();
                } else {
                    mTouchView.closeMenu();
                }
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onSwipeEnd(mTouchPosition);
                }
                return true;
        }
        return mSwiping;
    }
}
