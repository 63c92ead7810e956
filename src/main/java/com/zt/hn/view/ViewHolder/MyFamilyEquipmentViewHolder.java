/*
 * Binds one equipment entry from a family's detail data into the same item_my_equipment row used
 * for the personal equipment list. It fills the device and owner names, then picks the offline or
 * running look from the status. Status "0" or "2" shows the not-linked label, hides the
 * temperature views and sets schedule and scene to "无" (none). Other statuses show the set
 * temperature, a Monday-to-Sunday schedule and a scene label.
 */
package com.zt.hn.view.ViewHolder;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zt.hn.R;
import com.zt.hn.model.MyFamilyDetailsModel;

public class MyFamilyEquipmentViewHolder extends BaseViewHolder<MyFamilyDetailsModel.DatasBean.InfoBean.EquipmentLinfoBean> {
    /**
     * These lookups run after the super constructor has inflated the layout, so each field holds a
     * view from this row.
     */
    private TextView tv_sb_name = $(R.id.tv_sb_name);
    private TextView tv_people_name = $(R.id.tv_people_name);
    private TextView tv_no_link = $(R.id.tv_no_link);
    private TextView tv_du = $(R.id.tv_du);
    private TextView tv_du_du = $(R.id.tv_du_du);
    private TextView tv_yunxingchangjing = $(R.id.tv_yunxingchangjing);
    private TextView tv_yunxingdingshi = $(R.id.tv_yunxingdingshi);


    public MyFamilyEquipmentViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_my_equipment);
    }

    @Override
    public void setData(MyFamilyDetailsModel.DatasBean.InfoBean.EquipmentLinfoBean data) {
        Log.i("ViewHolder", "position" + getDataPosition());
        tv_sb_name.setText(data.getEq_name());
        tv_people_name.setText(data.getTrue_name());
        // Status is compared as a string, so the value "0" selects the offline branch while any
        // value other than "0" or "2" selects the running branch.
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
            // Ids "1" to "3" give energy-saving, manual and scene mode; an unmatched id leaves the
            // label as it was.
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
