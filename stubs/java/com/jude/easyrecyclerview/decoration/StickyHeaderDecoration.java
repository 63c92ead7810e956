// Stand-in for the EasyRecyclerView library's StickyHeaderDecoration: only its adapter interface, which the app implements.
package com.jude.easyrecyclerview.decoration;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public class StickyHeaderDecoration {

    public interface IStickyHeaderAdapter<T extends RecyclerView.ViewHolder> {
        /**
         * Rows with the same id share one header.
         */
        long getHeaderId(int position);

        T onCreateHeaderViewHolder(ViewGroup parent);

        void onBindHeaderViewHolder(T viewholder, int position);
    }
}
