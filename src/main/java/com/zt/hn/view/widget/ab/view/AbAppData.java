/*
 * Global static settings: debug and monitoring switches and a start time in milliseconds.
 */
package com.zt.hn.view.widget.ab.view;

/**
 * 描述：应用程序数据信息
 */
public class AbAppData {
	
	/** The debug. */
	public static boolean DEBUG = false;
	
	//用户操作监视
	public static boolean mMonitorOpened = false;
	public static long startLogTimeInMillis = 0;
}
