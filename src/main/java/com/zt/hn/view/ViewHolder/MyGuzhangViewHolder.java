/*
 * Binds one fault message into the item_my_huodong row, the same row layout that the activity list
 * uses. It sets the title and description, and it formats the add time as "yyyy-MM-dd HH:mm:ss".
 */
package com.zt.hn.view.ViewHolder;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zt.hn.R;
import com.zt.hn.model.MyGuzhangModel;
import com.zt.hn.utils.DateUtils;

public class MyGuzhangViewHolder extends BaseViewHolder<MyGuzhangModel.DatasBean.InfoBean> {
    private TextView tv_title = $(R.id.tv_title);
    private TextView tv_content = $(R.id.tv_content);
    private TextView tv_time = $(R.id.tv_time);
    private LinearLayout ll_gone = $(R.id.ll_gone);

    public MyGuzhangViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_my_huodong);
    }

    @Override
    public void setData(MyGuzhangModel.DatasBean.InfoBean data) {
        Log.i("ViewHolder", "position" + getDataPosition());
        tv_title.setText(data.getTitle());
        tv_content.setText(data.getDes());
        tv_time.setText(DateUtils.timeStamp2Date(data.getAddtime(), "yyyy-MM-dd HH:mm:ss"));
        // The shared layout's ll_gone section is hidden here, because fault rows don't use it.
        ll_gone.setVisibility(View.GONE);
    }
}
