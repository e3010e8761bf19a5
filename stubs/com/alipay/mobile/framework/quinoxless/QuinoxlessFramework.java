// Stand-in for the mPaaS (Quinoxless) framework entry: setup keeps the application and the
// callback, init reports the framework ready (onPostInit) once.
package com.alipay.mobile.framework.quinoxless;

import android.app.Application;

public class QuinoxlessFramework {
    private static Application application;
    private static IInitCallback callback;
    private static boolean initialized;

    public static void setup(Application app, IInitCallback initCallback) {
        application = app;
        callback = initCallback;
    }

    public static void init() {
        if (initialized || callback == null) {
            return;
        }
        initialized = true;
        callback.onPostInit();
    }

    /** The application given to setup; the container screens are started from it. */
    public static Application getApplication() {
        return application;
    }
}
