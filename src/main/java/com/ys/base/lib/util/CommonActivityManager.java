/*
 * Shared, ordered list of live activities, used to find the newest one and to finish all
 * activities but one class.
 */
package com.ys.base.lib.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 栈,由 BaseApplication 的生命周期回调维护
 */
public class CommonActivityManager {
    private static final CommonActivityManager instance = new CommonActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static CommonActivityManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 栈顶的 Activity,没有时为 null
     */
    public Activity getCurrentActivity() {
        // The last entry is the most recently created activity still in the list.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * 关闭除指定类名之外的所有 Activity
     *
     * @param name 保留的 Activity 类名
     */
    public void closeAllActivity(String name) {
        // Iterates over a copy, so the list can change while activities finish. Matching is by
        // simple class name, so every instance of the kept class stays open, and a null name
        // finishes them all.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.getClass().getSimpleName().equals(name)) {
                activity.finish();
            }
        }
    }
}
