/*
 * Holds a row's summary text, weekday text and check image, found once from the item view so that
 * binding does not search the view tree again.
 */
package com.zt.hn.view.MyEquipment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zt.hn.R;

public class MyViewHolder extends RecyclerView.ViewHolder {
    public TextView tv_md;
    public TextView tv_day;
    public ImageView iv_gou;
    public MyViewHolder(View itemView) {
        super(itemView);
        tv_md = (TextView) itemView.findViewById(R.id.tv_md);
        tv_day = (TextView) itemView.findViewById(R.id.tv_day);
        iv_gou = (ImageView) itemView.findViewById(R.id.iv_gou);
    }
}
