/*
 * Stores and reads settings as strings in the private SharedPreferences file named by
 * XqStatic.JYY. Both Object parameters are cast to String, so only Strings or null may be passed.
 */
package com.zt.hn.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地配置存取，文件名为 XqStatic.JYY；值都是字符串
 */
public class SPUtils {

    public static void put(Context context, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences(XqStatic.JYY, Context.MODE_PRIVATE);
        // apply writes to disk in the background, but a following get already sees the new value.
        // A non-String value throws ClassCastException at the cast.
        sp.edit().putString(key, (String) object).apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(XqStatic.JYY, Context.MODE_PRIVATE);
        return sp.getString(key, (String) defaultObject);
    }
}
