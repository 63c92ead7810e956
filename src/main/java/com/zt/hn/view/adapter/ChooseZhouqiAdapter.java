/*
 * Supplies the five fixed period choices for a spinner-style list: all, this month, this quarter,
 * this half-year and this year, at positions 0 to 4. The row whose position, written as a string,
 * equals state_id is drawn in light blue and the others in the normal title color. For example, a
 * state_id of "2" highlights "本季度" (this quarter).
 */
package com.zt.hn.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zt.hn.R;

public class ChooseZhouqiAdapter extends BaseAdapter {

    private Context context;
    private String state_id;

    public ChooseZhouqiAdapter(Context context, String state_id) {
        this.context = context;
        this.state_id = state_id;
    }

    @Override
    public int getCount() {
        // The count is fixed at five to match the five cases in getView.
        return 5;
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

        // Inflated rows keep a HolderView in their tag, so a recycled convertView skips the
        // findViewById call.
        HolderView holderView = null;
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_my_spinner2, null);
            holderView.text = (TextView) convertView.findViewById(R.id.text);
            convertView.setTag(holderView);
        } else {
            holderView = (HolderView) convertView.getTag();
        }
        // Concatenating with "" turns the int position into a string. A state_id such as "02" or "
        // 2" therefore matches no row.
        if (state_id.equals("" + position)) {
            holderView.text.setTextColor(context.getResources().getColor(R.color.jyy_light_blue));
        } else {
            holderView.text.setTextColor(context.getResources().getColor(R.color.home_bottom_title));
        }
        switch (position) {
            case 0:
                holderView.text.setText("全部");
                break;
            case 1:
                holderView.text.setText("本月度");
                break;
            case 2:
                holderView.text.setText("本季度");
                break;
            case 3:
                holderView.text.setText("本半年");
                break;
            case 4:
                holderView.text.setText("本年度");
                break;
        }
        return convertView;
    }

    public class HolderView {
        private TextView text;
    }
}
