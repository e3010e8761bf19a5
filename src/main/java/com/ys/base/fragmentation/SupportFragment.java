/*
 * Base fragment that manages its child fragments and holds back setup until it is first really on
 * screen. Children are added with their class name as tag, shown or hidden in single transactions,
 * and found again by that tag. lazyInit runs once, through tryLazyInit, which onResume and
 * onHiddenChanged call. It waits until this fragment is resumed and neither it nor any ancestor is
 * hidden.
 */
package com.ys.base.fragmentation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

/**
 * 子 Fragment 的加载、显示/隐藏和查找,返回键处理,第一次显示时调用 lazyInit()
 */
public class SupportFragment extends Fragment {
    protected FragmentActivity _mActivity;
    private boolean lazyInitDone;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Cached at attach so subclasses can reach the activity while attached; requireActivity
        // throws if there is none.
        _mActivity = requireActivity();
    }

    /**
     * 一次加载多个子 Fragment,只显示 showPosition 位置的那个
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            SupportFragment fragment = toFragments[i];
            transaction.add(containerId, fragment, fragment.getClass().getName());
            // Every fragment except the one at showPosition is hidden in the same transaction, so
            // a showPosition outside the array leaves all of them hidden.
            if (i != showPosition) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }

    public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
        // Showing and hiding the same fragment would cancel out, so nothing is done; hideFragment
        // may be null, for example on the first show.
        if (showFragment == hideFragment) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction().show(showFragment);
        if (hideFragment != null) {
            transaction.hide(hideFragment);
        }
        transaction.commit();
    }

    public <T extends SupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return fragmentClass.cast(getChildFragmentManager().findFragmentByTag(fragmentClass.getName()));
    }

    /**
     * 返回键,返回 true 表示已消费
     */
    public boolean onBackPressedSupport() {
        return false;
    }

    /**
     * 第一次显示时调用一次
     */
    public void lazyInit() {
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyInit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            tryLazyInit();
            // Children whose lazyInit was held back because this fragment was hidden get another
            // chance here; only direct children are visited.
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    ((SupportFragment) child).tryLazyInit();
                }
            }
        }
    }

    private void tryLazyInit() {
        if (lazyInitDone || !isResumed()) {
            return;
        }
        // Climbs the parent chain. A fragment loaded hidden by loadMultipleRootFragment is resumed
        // but stops here, and is initialised later when showHideFragment shows it.
        for (Fragment fragment = this; fragment != null; fragment = fragment.getParentFragment()) {
            if (fragment.isHidden()) {
                return;
            }
        }
        // The flag is set before lazyInit runs, so a show that happens during lazyInit cannot run
        // it a second time.
        lazyInitDone = true;
        lazyInit();
    }
}
