/*
 * Thin wrappers over android.util.Log that do nothing while isDebug is false.
 */
package com.selsarel.etcsdk.util;

import android.util.Log;

/**
 * 日志输出, switched off with isDebug.
 */
public class Dbug {
    /**
     * A plain static field read on every call; changing it affects only later calls.
     */
    public static boolean isDebug = true;

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" instead of passing null to Log.
        if (isDebug) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (isDebug) Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        if (isDebug) Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (isDebug) Log.e(tag, String.valueOf(msg));
    }
}
