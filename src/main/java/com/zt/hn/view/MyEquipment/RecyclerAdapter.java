/*
 * Shows a list of ChangJingListModel entries, each row wrapped in a swipe menu. The hosting
 * Context must implement SwipeMenuBuilder, since each new holder gets its own menu from it.
 * Binding fills a summary line, a weekday line and a chosen or not-chosen icon. Row taps, long
 * presses and icon taps are reported with the holder's current position. The caller's list is kept
 * by reference, so the caller edits it and then calls remove or a notify method.
 */
package com.zt.hn.view.MyEquipment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;

import com.gxz.library.SwapWrapperUtils;
import com.gxz.library.SwipeMenuBuilder;
import com.gxz.library.view.SwipeMenuLayout;
import com.gxz.library.view.SwipeMenuView;
import com.zt.hn.R;
import com.zt.hn.model.ChangJingListModel;

import java.util.List;

public class RecyclerAdapter<T> extends RecyclerView.Adapter {
    public OnItemClickListener<T> mOnItemClickListener;
    public OnChooseListener mOnChooseListener;

    /**
     * The caller's own list object. getItemCount and every bind read it live.
     */
    private List<ChangJingListModel.DatasBean.ListBean> mData;
    private Context mContext;

    private SwipeMenuBuilder swipeMenuBuilder;

    public RecyclerAdapter(List<ChangJingListModel.DatasBean.ListBean> data, Context context) {
        mData = data;
        mContext = context;
        // Throws ClassCastException at construction if the Context does not implement
        // SwipeMenuBuilder.
        swipeMenuBuilder = (SwipeMenuBuilder) mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        // 创建SwipMenuItemBuilder
        SwipeMenuView menuView = swipeMenuBuilder.create();
        // The row layout is wrapped in a SwipeMenuLayout. That wrapper becomes the holder's
        // itemView, so the click listeners below attach to the whole swipeable row.
        SwipeMenuLayout swipeMenuLayout = SwapWrapperUtils.wrap(parent,
                R.layout.item, menuView,
                new BounceInterpolator(), new LinearInterpolator());
        MyViewHolder holder = new MyViewHolder(swipeMenuLayout);
        // Listeners are attached once per holder. They read the position at click time, so they
        // still match after rows move, and a row with none (being removed) ignores taps.
        setListener(parent, holder, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // For an entry with name "A", times "08:00" and "18:00" and tempe 26, the text reads "A
        // 08:00-18:00 26℃".
        viewHolder.tv_md.setText(mData.get(position).getName() + " " + mData.get(position).getS_time() + "-" + mData.get(position).getE_time() + " " + mData.get(position).getTempe() + "℃");
        if (!TextUtils.isEmpty(mData.get(position).getWeeks())) {
            // Weeks holds comma-separated day numbers 1 to 7. "1,3,7" gives "周一 周三 周日 " with a
            // trailing space. Unknown values and entries with spaces such as " 3" match no case
            // and are dropped.
            String[] days = mData.get(position).getWeeks().split(",");
            String weekLabel = "";
            for (int i = 0; i < days.length; i++) {
                switch (days[i]) {
                    case "1":
                        weekLabel += "周一 ";
                        break;
                    case "2":
                        weekLabel += "周二 ";
                        break;
                    case "3":
                        weekLabel += "周三 ";
                        break;
                    case "4":
                        weekLabel += "周四 ";
                        break;
                    case "5":
                        weekLabel += "周五 ";
                        break;
                    case "6":
                        weekLabel += "周六 ";
                        break;
                    case "7":
                        weekLabel += "周日 ";
                        break;
                }
            }
            viewHolder.tv_day.setText(weekLabel);
        } else {
            // Cleared explicitly because holders are recycled. Without this, a row with no weeks
            // would keep the previous row's days.
            viewHolder.tv_day.setText("");
        }
        // Only the exact string "1" shows the chosen icon. Both branches set an image so a
        // recycled holder never keeps the old one.
        if (mData.get(position).getChoose().equals("1")) {
            viewHolder.iv_gou.setImageResource(R.drawable.changjing_choose);
        } else {
            viewHolder.iv_gou.setImageResource(R.drawable.changjing_no_choose);
        }

        // Like the row listeners, this asks the holder when clicked, so a row moved up by a
        // removal reports where it is now.
        viewHolder.iv_gou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The choose listener must be set before any icon is tapped, because it is called
                // without a null check.
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    mOnChooseListener.choose(holder.getAdapterPosition());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * This only notifies. The caller must already have removed the entry from the shared list, so
     * that getItemCount is one lower when the view updates.
     */
    public void remove(int pos) {
        notifyItemRemoved(pos);
    }

    /**
     * 设置监听器
     */
    protected void setListener(final ViewGroup parent, final MyViewHolder viewHolder, int viewType) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onClick(View v) {
                // NO_POSITION means the holder's item is being removed or its position is not yet
                // known, so the tap is dropped.
                if (mOnItemClickListener != null && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    int position = viewHolder.getAdapterPosition();
                    mOnItemClickListener.onItemClick(v, viewHolder, mData.get(position), position);
                }
            }
        });

        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

            @SuppressWarnings("unchecked")
            @Override
            public boolean onLongClick(View v) {
                // Returns false when no listener is set, which leaves the long press unconsumed.
                boolean consume = false;
                if (mOnItemClickListener != null && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    int position = viewHolder.getAdapterPosition();
                    consume = mOnItemClickListener.onItemLongClick(v, viewHolder, mData.get(position), position);
                }
                return consume;
            }
        });

    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setmOnChooseListener(OnChooseListener mOnChooseListener) {
        this.mOnChooseListener = mOnChooseListener;
    }

    /**
     * 自定义监听器
     */
    public interface OnItemClickListener<T> {
        /**
         * item is the entry at position in the adapter's list at the moment of the click.
         */
        void onItemClick(View view, RecyclerView.ViewHolder holder, ChangJingListModel.DatasBean.ListBean item, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, ChangJingListModel.DatasBean.ListBean item, int position);
    }

    public interface OnChooseListener {
        void choose(int position);
    }


}
