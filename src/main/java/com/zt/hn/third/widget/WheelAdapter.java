package com.zt.hn.third.widget;

/**
 * 滚轮适配器
 */
public interface WheelAdapter {

    /**
     * 获取项目个数
     * @return 项目个数
     */
	public abstract int getItemsCount();
	
    /**
     * 返回项目
     *
     * @param index  the item index
     * @return a项目, or null
     */
	public abstract String getItem(int index);

    /**
     * 返回最大长度
     * 
     * @return 0如果不需要固定大小 否则需要固定大小
     */
	public abstract int getMaximumLength();

}
