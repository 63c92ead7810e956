/*
 * Holds an item_shebei_yuan row. Its setData only logs the data position and sets no views, and
 * its three TextView fields are never assigned.
 */
package com.zt.hn.view.ViewHolder;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zt.hn.R;
import com.zt.hn.model.TestModel;

public class SheBeiYuanViewHolder extends BaseViewHolder<TestModel> {
    private TextView tv_time;
    private TextView tv_content;
    private TextView tv_state;
    public SheBeiYuanViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_shebei_yuan);
    }

    @Override
    public void setData(TestModel data) {
        Log.i("ViewHolder", "position" + getDataPosition());
    }

}
