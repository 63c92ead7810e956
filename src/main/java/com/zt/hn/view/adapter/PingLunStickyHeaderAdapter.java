/*
 * Provides the header for a StickyHeaderDecoration over a comment list. Every position returns
 * header id 0, so the decoration treats all rows as one group and draws one item_pinglun_top
 * header stuck at the top. The header text comes from the comment and like counts passed to the
 * constructor.
 */
package com.zt.hn.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.decoration.StickyHeaderDecoration;
import com.zt.hn.R;

public class PingLunStickyHeaderAdapter implements StickyHeaderDecoration.IStickyHeaderAdapter<PingLunStickyHeaderAdapter.HeaderHolder> {

    private LayoutInflater mInflater;
    private String commentcount;
    private String likecount;

    public PingLunStickyHeaderAdapter(Context context, String Commentcount, String likecount) {
        mInflater = LayoutInflater.from(context);
        commentcount = Commentcount;
        this.likecount = likecount;
    }


    @Override
    public long getHeaderId(int position) {
        // A single constant id means all rows share one header. Returning different ids would
        // start a new header wherever the id changes.
        return 0;
    }

    @Override
    public PingLunStickyHeaderAdapter.HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_pinglun_top, parent, false);
        return new HeaderHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder viewholder, int position) {

        // The counts are appended directly to the labels, so a commentcount of "12" shows "评论12".
        // Because the counts are fixed at construction, the header only changes if a new adapter
        // is created.
        viewholder.tv_comment.setText("评论" + commentcount);
        viewholder.tv_zan.setText("赞" + likecount);
    }

    class HeaderHolder extends RecyclerView.ViewHolder {

        public TextView tv_comment;
        public TextView tv_zan;

        public HeaderHolder(View itemView) {
            super(itemView);
            tv_comment = (TextView) itemView.findViewById(R.id.tv_comment);
            tv_zan = (TextView) itemView.findViewById(R.id.tv_zan);
        }
    }
}
