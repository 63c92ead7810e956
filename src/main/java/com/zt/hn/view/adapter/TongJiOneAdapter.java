/*
 * Renders a horizontal bar chart of energy use, one row per device with its name, a bar and the
 * value followed by "h". The constructor works out the bar area as the screen width minus 180dp
 * and then scans the list once for the largest energy value. Each bar's width is that row's energy
 * divided by the maximum, times the bar area, so the largest value fills the whole area.
 */
package com.zt.hn.view.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zt.hn.R;
import com.zt.hn.model.NengHaoModel;
import com.zt.hn.utils.DensityUtils;

import java.util.List;

public class TongJiOneAdapter extends BaseAdapter {
    /**
     * Largest energy value in the list; it starts at 0, so if every value is zero or negative it
     * stays 0.
     */
    double max = 0;
    private Context context;
    private List<NengHaoModel.DatasBean.InfoBean> mlist;
    private int scwidth;


    public TongJiOneAdapter(Context context, List<NengHaoModel.DatasBean.InfoBean> list) {
        this.context = context;
        mlist = list;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        scwidth = dm.widthPixels - DensityUtils.dp2px(context, 180);
        // This must run before any getView call, because getView both parses the energy strings
        // and divides by max.
        initcount();
    }

    private void initcount() {
        for (int i = 0; i < mlist.size(); i++) {
            // Empty energy strings are overwritten with "0" in the shared model objects so that
            // Double.parseDouble here and in getView doesn't throw.
            if (mlist.get(i).getEnergy().equals("")) {
                mlist.get(i).setEnergy("0");
            }
            if (Double.parseDouble(mlist.get(i).getEnergy()) > max) {
                max = Double.parseDouble(mlist.get(i).getEnergy());
            }
        }
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        HolderView holderView = null;
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_tongji_one, null);
            holderView.tv_tj_name = (TextView) convertView.findViewById(R.id.tv_tj_name);
            holderView.ll_change = (RelativeLayout) convertView.findViewById(R.id.ll_change);
            holderView.tv_tj_count = (TextView) convertView.findViewById(R.id.tv_tj_count);
            holderView.view_change = convertView.findViewById(R.id.view_change);

            convertView.setTag(holderView);
        } else {
            holderView = (HolderView) convertView.getTag();
        }
        holderView.tv_tj_name.setText(mlist.get(position).getEq_name());
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) holderView.view_change.getLayoutParams();
        // For example, with 540px of bar area, an energy of 5 and a max of 20, the width is
        // 5/20*540 = 135px; the cast truncates any fraction.
        params.width = (int) (Double.parseDouble(mlist.get(position).getEnergy()) / max * scwidth);
        // The params object is reset on every bind, because a recycled row still carries the width
        // from its previous position.
        holderView.view_change.setLayoutParams(params);
        holderView.tv_tj_count.setText(mlist.get(position).getEnergy() + "h");
        return convertView;
    }

    public class HolderView {
        private TextView tv_tj_name;
        private View view_change;
        private TextView tv_tj_count;
        private RelativeLayout ll_change;
    }
}
