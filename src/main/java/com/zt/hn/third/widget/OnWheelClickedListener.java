package com.zt.hn.third.widget;

/**
 * Wheel item click listener interface.
 * <p>Fires if user touches an item.
 */
public interface OnWheelClickedListener
{
	
    /**
     * Callback method to be invoked when current item clicked
     * @param wheel the wheel view
     * @param itemIndex the index of clicked item
     */
	public abstract void onItemClicked(WheelView wheel, int itemIndex);

}
