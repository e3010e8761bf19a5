/*
 * Writes messages to the Android log at info level under the fixed tag HttpLog.
 */
package com.ys.base.http.cache.utils;

import android.util.Log;

public class HttpLog {
    private static final String TAG = "HttpLog";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
