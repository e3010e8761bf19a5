/*
 * Static holder of the context passed to init; getInstance returns null until
 * BaseApplication.onCreate has called init.
 */
package com.ys.base.lib.util;

import android.content.Context;

/**
 * 全局的 Application Context,由 BaseApplication 设置
 */
public class LibApp {
    private static Context context;

    public static void init(Context context) {
        LibApp.context = context;
    }

    public static Context getInstance() {
        return context;
    }
}
