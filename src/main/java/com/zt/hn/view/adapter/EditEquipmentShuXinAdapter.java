package com.zt.hn.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zt.hn.R;

/**
 * Shows equipment attributes as key/value rows drawn from two parallel arrays. Row i shows keys[i]
 * next to values[i], and the row count comes from keys alone.
 */
public class EditEquipmentShuXinAdapter extends RecyclerView.Adapter<EditEquipmentShuXinAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    private String[] keys;
    private String[] values;
    private Context mContext;

    public EditEquipmentShuXinAdapter(Context context, String[] keys, String[] values) {
        mContext = context;
        this.keys = keys;
        this.values = values;
        inflater = LayoutInflater.from(mContext);
    }


    @Override
    public int getItemCount() {
        // values must be at least as long as keys, because onBindViewHolder indexes both arrays
        // with the same position.
        return keys.length;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        myViewHolder.tv_key.setText(keys[i]);
        myViewHolder.tv_value.setText(values[i]);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the row's layout params resolve against
        // the RecyclerView without adding the view twice.
        View view = inflater.inflate(R.layout.item_edit_eq_shuxing, viewGroup, false);
        return new MyViewHolder(view);
    }


    /**
     * Caches the key and value TextViews once per inflated row, so binding only sets text.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_key;
        TextView tv_value;

        public MyViewHolder(View view) {
            super(view);
            tv_key = (TextView) view.findViewById(R.id.tv_key);
            tv_value = (TextView) view.findViewById(R.id.tv_value);
        }
    }


}
