/*
 * Binds one equipment row from the equipment list: it fills the device name and the person's name,
 * then shows the row as either offline or running based on the equipment status. Status "0" or "2"
 * shows the not-linked label, hides both temperature views and sets the schedule and scene labels
 * to "无" (none). Any other status shows the set temperature, a fixed Monday-to-Sunday schedule and
 * a scene name taken from the scene id.
 */
package com.zt.hn.view.ViewHolder;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zt.hn.R;
import com.zt.hn.model.MyEquipModel;

public class MyEquipmentViewHolder extends BaseViewHolder<MyEquipModel.DatasBean.ListBean> {
    /**
     * Field initializers run after the super constructor has inflated item_my_equipment, so $ can
     * look the row's views up here.
     */
    private TextView tv_sb_name = $(R.id.tv_sb_name);
    private TextView tv_people_name = $(R.id.tv_people_name);
    private TextView tv_no_link = $(R.id.tv_no_link);
    private TextView tv_du = $(R.id.tv_du);
    private TextView tv_du_du = $(R.id.tv_du_du);
    private TextView tv_yunxingchangjing = $(R.id.tv_yunxingchangjing);
    private TextView tv_yunxingdingshi = $(R.id.tv_yunxingdingshi);


    public MyEquipmentViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_my_equipment);
    }

    @Override
    public void setData(MyEquipModel.DatasBean.ListBean data) {
        Log.i("ViewHolder", "position" + getDataPosition());
        tv_sb_name.setText(data.getEq_name());
        tv_people_name.setText(data.getTrue_name());
        // Both branches set the visibility of the same views, so a recycled row never keeps the
        // look of the row it showed before.
        if (data.getEq_status().equals("0") || data.getEq_status().equals("2")) {
            tv_no_link.setVisibility(View.VISIBLE);

            tv_du.setVisibility(View.GONE);
            tv_du_du.setVisibility(View.GONE);

            tv_yunxingdingshi.setText("无");
            tv_yunxingchangjing.setText("无");
        } else {
            tv_no_link.setVisibility(View.GONE);

            tv_du.setVisibility(View.VISIBLE);
            tv_du_du.setVisibility(View.VISIBLE);

            tv_du.setText(data.getSet_temp());
            tv_yunxingdingshi.setText("周一 周二 周三 周四 周五 周六 周日");
            // Scene ids "1", "2" and "3" map to energy-saving, manual and scene mode; any other id
            // leaves the scene label's current text unchanged.
            switch (data.getScene_id()) {
                case "1":
                    tv_yunxingchangjing.setText("节能模式");
                    break;
                case "2":
                    tv_yunxingchangjing.setText("手动模式");
                    break;
                case "3":
                    tv_yunxingchangjing.setText("情景模式");
                    break;
            }
        }
    }

}
