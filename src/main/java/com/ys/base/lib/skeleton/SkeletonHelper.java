/*
 * Swaps a view of the current activity for a placeholder view and back again. A single shared
 * instance remembers one replaced view and its skeleton, so at most one skeleton is shown at a
 * time. Showing a new skeleton first restores the previous one.
 */
package com.ys.base.lib.skeleton;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ys.base.lib.util.CommonActivityManager;

/**
 * 骨架屏:在当前 Activity 里用骨架视图顶替 rootId 的视图,hideSkeleton() 时换回
 */
public class SkeletonHelper {
    private static final SkeletonHelper instance = new SkeletonHelper();
    private View target;
    private View skeleton;

    public static SkeletonHelper getInstance() {
        return instance;
    }

    public void showViewSkeleton(View skeletonView, int rootId) {
        hideSkeleton();
        Activity activity = CommonActivityManager.getInstance().getCurrentActivity();
        View view = activity == null ? null : activity.findViewById(rootId);
        // With no current activity, or no view with rootId, the screen is left untouched.
        if (view == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        int index = parent.indexOfChild(view);
        parent.removeViewAt(index);
        // Using the same index and layout params puts the skeleton exactly where the original view
        // sat.
        parent.addView(skeletonView, index, view.getLayoutParams());
        target = view;
        skeleton = skeletonView;
    }

    public void hideSkeleton() {
        if (skeleton == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) skeleton.getParent();
        // If the skeleton was already detached, the original view is not reattached, but both
        // references are still dropped.
        if (parent != null) {
            int index = parent.indexOfChild(skeleton);
            parent.removeViewAt(index);
            parent.addView(target, index, target.getLayoutParams());
        }
        target = null;
        skeleton = null;
    }
}
