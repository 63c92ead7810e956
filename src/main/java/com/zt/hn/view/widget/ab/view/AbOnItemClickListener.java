package com.zt.hn.view.widget.ab.view;

/**
 * 描述：点击监听者接口.
 */
public interface AbOnItemClickListener {

	/**
	 * 点击.
	 *
	 * @param index the index
	 */
	public void onClick(int index);

}
