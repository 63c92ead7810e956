package com.zt.hn.view.widget.ab.view;

/**
 * 描述：内容修改监听者接口.
 */
public interface AbOnChangeListener {

	
	/**
	 * 内容修改事件.
	 *
	 * @param newValue the new value
	 */
	public void onChange(int newValue);
}
