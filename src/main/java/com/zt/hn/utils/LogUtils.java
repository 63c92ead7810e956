/*
 * Wraps android.util.Log so that a message is written only when BuildConfig.DEBUG is true, and is
 * prefixed with the fully qualified class and method that called the wrapper. Each level method
 * (v, d, i, w, e) takes a message and optionally a Throwable and routes it through buildMessage,
 * which reads the call stack to find the caller.
 */
package com.zt.hn.utils;

import android.util.Log;

/**
 * 日志输出
 */
public class LogUtils {

    private static final String TAG = "FreeStore";

    public static void v(String msg) {
        if (BuildConfig.DEBUG) {
            Log.v(TAG, buildMessage(msg));
        }
    }

    public static void v(String msg, Throwable thr) {
        if (BuildConfig.DEBUG) {
            Log.v(TAG, buildMessage(msg), thr);
        }
    }


    public static void d(String msg) {
        if (BuildConfig.DEBUG) {
            Log.d(TAG, buildMessage(msg));
        }
    }

    public static void d(String msg, Throwable thr) {
        if (BuildConfig.DEBUG) {
            Log.d(TAG, buildMessage(msg), thr);
        }
    }

    public static void i(String msg) {
        if (BuildConfig.DEBUG) {
            Log.i(TAG, buildMessage(msg));
        }
    }

    /**
     * The parameter TAG hides the class field, so this overload logs under the caller's tag
     * instead of the shared one.
     */
    public static void i(String TAG, String msg) {
        if (BuildConfig.DEBUG) {
            Log.i(TAG, buildMessage(msg));
        }
    }

    public static void i(String msg, Throwable thr) {
        if (BuildConfig.DEBUG) {
            Log.i(TAG, buildMessage(msg), thr);
        }
    }

    public static void e(String msg) {
        if (BuildConfig.DEBUG) {
            Log.e(TAG, buildMessage(msg));
        }
    }

    public static void w(String msg) {
        if (BuildConfig.DEBUG) {
            Log.w(TAG, buildMessage(msg));
        }
    }

    public static void w(String msg, Throwable thr) {
        if (BuildConfig.DEBUG) {
            Log.w(TAG, buildMessage(msg), thr);
        }
    }

    public static void w(Throwable thr) {
        if (BuildConfig.DEBUG) {
            Log.w(TAG, buildMessage(""), thr);
        }
    }

    public static void e(String msg, Throwable thr) {
        if (BuildConfig.DEBUG) {
            Log.e(TAG, buildMessage(msg), thr);
        }
    }

    protected static String buildMessage(String msg) {
        // Index 2 skips buildMessage itself and the wrapper that called it, so Foo.bar calling
        // LogUtils.d gives "Foo.bar(): msg". Called other than through exactly one wrapper level,
        // the reported name is off by a frame.
        StackTraceElement caller = new Throwable().fillInStackTrace()
                .getStackTrace()[2];

        return caller.getClassName() + "." + caller.getMethodName() + "(): "
                + msg;
    }

}
