package com.zt.hn.view.widget.ab.view;

/**
 * 描述：滚动监听者接口.
 */
public interface AbOnScrollListener {

	/**
	 * 滚动事件.
	 */
	public void onScroll(int value);

	
	/**
	 * 滚动结束事件.
	 */
	public void onScrollStoped();
	
	
	
	
	 /** 
     * 滑动到最左端的回调
     */  
    void onScrollToLeft();  
    /** 
     * 滑动到最右端的回调 
     */  
    void onScrollToRight();  
}
