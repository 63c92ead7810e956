/*
 * Binds a message-category row, and only its icon is set: the row at data position 0 gets the
 * activity icon and every other row gets the fault icon.
 */
package com.zt.hn.view.ViewHolder;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zt.hn.R;
import com.zt.hn.model.TestModel;
import com.zt.hn.view.widget.SimpleImageView;

public class MyXiaoxiViewHolder extends BaseViewHolder<TestModel> {
    private TextView tv_title = $(R.id.tv_title);
    private TextView tv_content = $(R.id.tv_content);
    private SimpleImageView siv_pic=$(R.id.siv_pic);
    public MyXiaoxiViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_my_xiaoxi);
    }

    @Override
    public void setData(TestModel data) {
        Log.i("ViewHolder", "position" + getDataPosition());
        // The icon depends only on the position, so the data argument isn't read.
        if(getDataPosition()==0){
            siv_pic.setBackgroundResource(R.drawable.xiaoxi_activity);
        }else {
            siv_pic.setBackgroundResource(R.drawable.xiaoxi_guzhang);
        }
    }
}
