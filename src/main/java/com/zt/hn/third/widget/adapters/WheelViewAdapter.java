package com.zt.hn.third.widget.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 滚轮基础适配器
 */
public interface WheelViewAdapter {

    /**
     * 获取项目个数
     * @return 项目个数
     */
	public abstract int getItemsCount();
	
    /**
     * 返回一个需要显示的视图
     *
     * @param index the item index
     * @param convertView the old view to reuse if possible. Note: You should check that this
     * view is non-null and of an appropriate type before using. If it is not possible to convert
     * this view to display the correct data, this method can create a new view.
     * @param parent the parent that this view will eventually be attached to
     * @return 相应索引的视图
     */
	public abstract View getItem(int index, View convertView, ViewGroup parent);
	
    /**
     * 返回一个空项目视图
     *
     * @param convertView the old view to reuse if possible. Note: You should check that this
     * view is non-null and of an appropriate type before using. If it is not possible to convert
     * this view to display the correct data, this method can create a new view.
     * @param parent the parent that this view will eventually be attached to
     * @return 在数据集中一个空项目的视图
     */
	public abstract View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * 注册一个从适配器中得到通知的DataSetObserver
     *
     * @param observer The object that gets notified when the data set changes.
     */
	public abstract void registerDataSetObserver(DataSetObserver observer);

    /**
     * 注销先前注册的一个用DataSetObserver (byregisterDataSetObserver(DataSetObserver))
     *
     * @param observer The object to unregister.
     */
	public abstract void unregisterDataSetObserver(DataSetObserver observer);
	
}
