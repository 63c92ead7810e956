/*
 * Shows short toasts, either with the caller's context or with the application context held by
 * GlobalVar.
 */
package com.zt.hn.utils;

import android.content.Context;
import android.widget.Toast;

import com.zt.hn.view.GlobalVar;

/**
 * Toast提示
 */
public class ToastUtil {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String msg) {
        // Lets code with no Activity at hand show a toast, provided GlobalVar.onCreate has already
        // run.
        showToast(GlobalVar.getAppContext(), msg);
    }
}
