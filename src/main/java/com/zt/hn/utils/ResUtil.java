/*
 * Reads strings and colours through the application context that GlobalVar stores in its onCreate,
 * so callers pass no Context. It needs GlobalVar.onCreate to have run first.
 */
package com.zt.hn.utils;

import com.zt.hn.view.GlobalVar;

/**
 * 通过全局Context读取资源
 */
public class ResUtil {

    public static String getString(int resId) {
        return GlobalVar.getAppContext().getString(resId);
    }

    public static int getColor(int resId) {
        return GlobalVar.getAppContext().getResources().getColor(resId);
    }
}
