/*
 * Fills a list widget with EquipModel rows taken from a caller's list, using the platform's
 * two-line item layout. The name goes on top, with MAC and IP joined by two spaces beneath it. The
 * list is kept as passed, so after the caller changes it, notifyDataSetChanged shows the new
 * contents.
 */
package com.zt.hn.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zt.hn.model.EquipModel;

import java.util.List;

/**
 * Devices found by the search: the name, with MAC and IP below it.
 */
public class EquipModelAdapter extends BaseAdapter {

    private Context context;
    private List<EquipModel> mList;

    public EquipModelAdapter(Context context, List<EquipModel> list) {
        this.context = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id follows its slot and not its device when the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row skips inflation, but both TextViews are still looked up and reset on
        // every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    android.R.layout.simple_list_item_2, parent, false);
        }
        EquipModel model = mList.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(model.getName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(model.getMAC() + "  " + model.getIP());
        return convertView;
    }
}
