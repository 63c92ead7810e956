// Stand-in for the EasyRecyclerView library's RecyclerArrayAdapter: a list of items shown through BaseViewHolder rows, with a load-more footer.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * After setMore the list ends in a footer row (while it holds items). Binding the footer, which
 * happens when the list is scrolled to its end, calls onLoadMore once; addAll then decides the next
 * state: more items bring the footer back to "more", an empty page shows the no-more footer.
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_FOOTER = -1;
    private static final int STATUS_MORE = 0;
    private static final int STATUS_LOADING = 1;
    private static final int STATUS_NOMORE = 2;

    private final List<T> mObjects = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener mItemClickListener;

    private int status = STATUS_MORE;
    private FrameLayout mFooterView;
    private int moreLayout;
    private OnLoadMoreListener mOnLoadMoreListener;
    private int noMoreLayout;
    private OnNoMoreListener mOnNoMoreListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnNoMoreListener {
        void onNoMoreShow();

        void onNoMoreClick();
    }

    public interface OnErrorListener {
        void onErrorShow();

        void onErrorClick();
    }

    public RecyclerArrayAdapter(Context context) {
        mContext = context;
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    public void addAll(Collection<? extends T> collection) {
        mObjects.addAll(collection);
        if (mOnLoadMoreListener != null) {
            status = collection.isEmpty() ? STATUS_NOMORE : STATUS_MORE;
        }
        notifyDataSetChanged();
    }

    public void clear() {
        mObjects.clear();
        notifyDataSetChanged();
    }

    public void removeAll() {
        clear();
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setMore(@LayoutRes int res, OnLoadMoreListener listener) {
        moreLayout = res;
        mOnLoadMoreListener = listener;
        notifyDataSetChanged();
    }

    public void setNoMore(@LayoutRes int res, OnNoMoreListener listener) {
        noMoreLayout = res;
        mOnNoMoreListener = listener;
    }

    /**
     * The error footer is shown when loading more fails. Nothing in the app reports such a
     * failure to the adapter, so it is never shown.
     */
    public void setError(@LayoutRes int res, OnErrorListener listener) {
    }

    /**
     * Back to the "more" footer. Loading starts the next time the footer is bound.
     */
    public void resumeMore() {
        status = STATUS_MORE;
        if (mFooterView != null) {
            showFooter(moreLayout);
        }
    }

    private boolean hasFooter() {
        return mOnLoadMoreListener != null && mObjects.size() > 0;
    }

    @Override
    public int getItemCount() {
        return mObjects.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position == mObjects.size() ? TYPE_FOOTER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            FrameLayout footer = new FrameLayout(mContext);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (status == STATUS_NOMORE && mOnNoMoreListener != null) {
                        mOnNoMoreListener.onNoMoreClick();
                    }
                }
            });
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        final BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_FOOTER) {
            ((BaseViewHolder) holder).setData(getItem(position));
            return;
        }
        mFooterView = (FrameLayout) holder.itemView;
        if (status == STATUS_NOMORE) {
            showFooter(noMoreLayout);
            if (mOnNoMoreListener != null) {
                mOnNoMoreListener.onNoMoreShow();
            }
        } else {
            showFooter(moreLayout);
            if (status == STATUS_MORE) {
                status = STATUS_LOADING;
                mOnLoadMoreListener.onLoadMore();
            }
        }
    }

    private void showFooter(@LayoutRes int res) {
        mFooterView.removeAllViews();
        if (res != 0) {
            LayoutInflater.from(mContext).inflate(res, mFooterView, true);
        }
    }
}
