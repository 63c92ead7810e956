// Stand-in for the EasyRecyclerView library's EasyRecyclerView: a RecyclerView inside a SwipeRefreshLayout, with a progress view.
package com.jude.easyrecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Pull to refresh is off until setRefreshListener is called. The progress view shown by
 * setAdapterWithProgress and the refresh spinner both go away when the adapter reports a change.
 */
public class EasyRecyclerView extends FrameLayout {
    private SwipeRefreshLayout mPtrLayout;
    private RecyclerView mRecycler;
    private ProgressBar mProgressView;

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecycler = new RecyclerView(context);
        mPtrLayout = new SwipeRefreshLayout(context);
        mPtrLayout.setEnabled(false);
        mPtrLayout.addView(mRecycler, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mPtrLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mProgressView = new ProgressBar(context);
        mProgressView.setVisibility(GONE);
        addView(mProgressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        mRecycler.setLayoutManager(manager);
    }

    /**
     * Shows the progress view until the adapter's data first changes. RecyclerArrayAdapter reports
     * every change through notifyDataSetChanged, so onChanged is the only call to watch.
     */
    public void setAdapterWithProgress(RecyclerView.Adapter adapter) {
        mRecycler.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mProgressView.setVisibility(GONE);
                mPtrLayout.setRefreshing(false);
            }
        });
        mProgressView.setVisibility(VISIBLE);
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        mPtrLayout.setEnabled(true);
        mPtrLayout.setOnRefreshListener(listener);
    }
}
