/*
 * Hosts SupportFragment trees and sends the back key through them before the activity's own
 * handling. Root fragments are added with their class name as tag, and findFragment looks them up
 * by that same tag. onBackPressed asks dispatchBackPressed, which recurses through child fragment
 * managers. It falls back to the default behaviour only when no fragment consumes the key.
 */
package com.ys.base.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Fragment 宿主 Activity:加载根 Fragment,返回键先交给当前显示的 Fragment 处理
 */
public class SupportActivity extends AppCompatActivity {

    /**
     * 加载根 Fragment,以类名为 tag
     */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        // commit() runs the transaction later on the main thread, so findFragment may not see the
        // new fragment until the transaction has executed.
        getSupportFragmentManager().beginTransaction()
                .add(containerId, toFragment, toFragment.getClass().getName())
                .commit();
    }

    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        // Returns null when no fragment carries that class name as its tag.
        return fragmentClass.cast(getSupportFragmentManager().findFragmentByTag(fragmentClass.getName()));
    }

    @Override
    public void onBackPressed() {
        if (!dispatchBackPressed(getSupportFragmentManager())) {
            super.onBackPressed();
        }
    }

    /**
     * 最上层显示的 Fragment 先让它显示的子 Fragment 处理,未消费再调用自己的 onBackPressedSupport()
     */
    static boolean dispatchBackPressed(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        // Walks from the most recently added fragment downward and stops at the first added,
        // visible SupportFragment, and fragments below it are never asked, even if it declines.
        // Example: for a visible root A with a visible child C, C's children are asked first, then
        // C, then A.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof SupportFragment && fragment.isAdded() && !fragment.isHidden()) {
                return dispatchBackPressed(fragment.getChildFragmentManager())
                        || ((SupportFragment) fragment).onBackPressedSupport();
            }
        }
        return false;
    }
}
