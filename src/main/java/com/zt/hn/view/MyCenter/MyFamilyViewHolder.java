/*
 * Holds a row's two text views and its head image, looked up once when the holder is built so
 * binding code can set them without searching again. An id missing from the row layout leaves its
 * field null.
 */
package com.zt.hn.view.MyCenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zt.hn.R;
import com.zt.hn.view.widget.SimpleImageView;

public class MyFamilyViewHolder extends RecyclerView.ViewHolder {
    public TextView tv_md,tv_day;
    public SimpleImageView siv_head;

    public MyFamilyViewHolder(View itemView) {
        super(itemView);
        tv_md=(TextView) itemView.findViewById(R.id.tv_md);
        tv_day=(TextView) itemView.findViewById(R.id.tv_day);
        siv_head=(SimpleImageView) itemView.findViewById(R.id.siv_head);
    }
}
