/*
 * Writes messages to the Android log at debug level under the fixed tag LogUtil.
 */
package com.ys.base.lib.util;

public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void Log(String msg) {
        android.util.Log.d(TAG, msg);
    }
}
