/*
 * Binds one activity message into an item_my_huodong row and reports taps on its see-details text.
 * The owning code registers a DianZanClickListener through setDianZanClickListener, and each tap
 * calls it with the row's data position.
 */
package com.zt.hn.view.ViewHolder;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zt.hn.R;
import com.zt.hn.model.MyHuodongModel;
import com.zt.hn.utils.DateUtils;

public class MyHuodongViewHolder extends BaseViewHolder<MyHuodongModel.DatasBean.InfoBean> {
    private TextView tv_title = $(R.id.tv_title);
    private TextView tv_content = $(R.id.tv_content);
    private TextView tv_time = $(R.id.tv_time);
    private TextView tv_see_details = $(R.id.tv_see_details);
    private DianZanClickListener dianZanClickListener;
    public MyHuodongViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_my_huodong);
    }

    @Override
    public void setData(MyHuodongModel.DatasBean.InfoBean data) {
        Log.i("ViewHolder", "position" + getDataPosition());
        tv_title.setText(data.getTitle());
        tv_content.setText(data.getDes());
        tv_time.setText(DateUtils.timeStamp2Date(data.getAddtime(), "yyyy-MM-dd HH:mm:ss"));
        // A new click listener replaces the old one on every bind. Because the position is read at
        // tap time, it matches the row's current data even after the holder is recycled.
        tv_see_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This call expects setDianZanClickListener to have been called before the user
                // taps.
                dianZanClickListener.dianzan(getDataPosition());
            }
        });
    }
    public void setDianZanClickListener(DianZanClickListener dianZanClickListener){
        this.dianZanClickListener = dianZanClickListener;
    }
    /**
     * Receives the data position of the row whose see-details text was tapped.
     */
    public interface DianZanClickListener {
        void dianzan(int position);
    }
}
