/*
 * Feeds a RecyclerView of family members, where each row is item_my_family wrapped in a swipe
 * menu. The hosting Context must also implement SwipeMenuBuilder; it creates a fresh menu view for
 * each new holder. Binding fills the name, the mobile number and a head image whose URL is a fixed
 * host prefix joined to the member's pic path. Click and long-click callbacks look up the member
 * by adapter position and pass it to the registered OnItemClickListener.
 */
package com.zt.hn.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;

import com.gxz.library.SwapWrapperUtils;
import com.gxz.library.SwipeMenuBuilder;
import com.gxz.library.view.SwipeMenuLayout;
import com.gxz.library.view.SwipeMenuView;
import com.zt.hn.R;
import com.zt.hn.model.MyFamilyListModel;
import com.zt.hn.view.MyCenter.MyFamilyViewHolder;

import java.util.List;

public class AddFamilyRecyclerAdapter<T> extends RecyclerView.Adapter {
    private Context mContext;
    private List<MyFamilyListModel.DatasBean.InfoBean> mData;
    private SwipeMenuBuilder swipeMenuBuilder;

    public AddFamilyRecyclerAdapter(List<MyFamilyListModel.DatasBean.InfoBean> data, Context context) {
        mData = data;
        mContext = context;
        // The cast throws ClassCastException if the Context passed in doesn't implement
        // SwipeMenuBuilder.
        swipeMenuBuilder = (SwipeMenuBuilder) mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each holder needs its own menu view, so create is called for every new holder rather
        // than reusing one menu.
        SwipeMenuView create = swipeMenuBuilder.create();
        // The bounce and linear interpolators are handed to the wrapper, which uses them for the
        // swipe menu's open and close motion.
        SwipeMenuLayout itemView = SwapWrapperUtils.wrap(viewGroup, R.layout.item_my_family, create, new BounceInterpolator(), new LinearInterpolator());
        final MyFamilyViewHolder viewHolder = new MyFamilyViewHolder(itemView);
        // Listeners are attached once here rather than in onBindViewHolder, so rebinding doesn't
        // allocate new listeners.
        setListener(viewGroup, viewHolder, viewType);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MyFamilyViewHolder myFamilyViewHolder = (MyFamilyViewHolder) viewHolder;
        myFamilyViewHolder.tv_md.setText(mData.get(i).getTrue_name());
        myFamilyViewHolder.tv_day.setText(mData.get(i).getMobile());
        // Builds the image URL by joining the host prefix directly to getPic(), so the pic value
        // is expected to be a relative path.
        myFamilyViewHolder.siv_head.setImageUrl("http://images.example/" + mData.get(i).getPic());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Only notifies the RecyclerView; the caller removes the item from the shared list, which this
     * adapter holds by reference.
     */
    public void remove(int position) {
        notifyItemRemoved(position);
    }

    /**
     * Listeners are set once per holder and read getAdapterPosition at click time, so they stay
     * right after inserts or removals, and a row with none (being removed) ignores taps.
     */
    protected void setListener(final ViewGroup parent, final MyFamilyViewHolder viewHolder, int viewType) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    int position = viewHolder.getAdapterPosition();
                    mOnItemClickListener.onItemClick(v, viewHolder, mData.get(position), position);
                }
            }
        });

        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    int position = viewHolder.getAdapterPosition();
                    // Whatever the listener returns becomes the long-click result, so returning
                    // true consumes the event and stops a normal click from following.
                    return mOnItemClickListener.onItemLongClick(v, viewHolder, mData.get(position), position);
                }
                return false;
            }
        });
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, RecyclerView.ViewHolder viewHolder, MyFamilyListModel.DatasBean.InfoBean model, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, MyFamilyListModel.DatasBean.InfoBean model, int position);
    }

    /**
     * Left null until setOnItemClickListener is called; both click handlers check for null and do
     * nothing until then.
     */
    public OnItemClickListener<T> mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
