/*
 * Thin wrappers over android.util.Log at debug and error level; log writes under the fixed tag
 * LogUtils, while the others take the caller's tag.
 */
package com.lorrora.android.toolkit.common;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void log(Object msg) {
        // String.valueOf turns a null message into the text "null" instead of failing.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }

    public static void error(String tag, Throwable t) {
        // With no message given, the logged message is the text "null" and only the throwable
        // carries detail.
        error(tag, null, t);
    }
}
