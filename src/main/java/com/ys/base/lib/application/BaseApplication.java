/*
 * Application setup: it stores itself as the global context, keeps CommonActivityManager's list in
 * step with activity creation and destruction, and initialises ARouter.
 */
package com.ys.base.lib.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys.base.lib.util.CommonActivityManager;
import com.ys.base.lib.util.LibApp;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first so LibApp.getInstance, which GlideUtils.with() uses, is set before any
        // activity exists.
        LibApp.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Added in creation order, so getCurrentActivity returns the most recently created
                // activity still alive, which need not be the one in front.
                CommonActivityManager.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removal on destroy keeps finished activities out of the list, including those
                // closed by closeAllActivity.
                CommonActivityManager.getInstance().removeActivity(activity);
            }
        });
        ARouter.init(this);
    }
}
