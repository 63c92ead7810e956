// Stand-in for the EasyRecyclerView library's BaseViewHolder: a row inflated from a layout, filled by setData.
package com.jude.easyrecyclerview.adapter;

import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    public BaseViewHolder(ViewGroup parent, @LayoutRes int res) {
        super(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    /**
     * Finds a view of the row. Subclasses call it from field initializers, which run after this
     * class's constructor has inflated the row.
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T $(@IdRes int id) {
        return (T) itemView.findViewById(id);
    }

    public abstract void setData(M data);

    /**
     * The row's index in the adapter's data. The adapter has no header rows, so this is the
     * adapter position.
     */
    protected int getDataPosition() {
        return getAdapterPosition();
    }
}
