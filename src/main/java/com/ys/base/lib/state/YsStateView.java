/*
 * Container that switches between the page content and state layers that are created only when
 * first needed. Each show method creates its layer on first use, adds it above the content and
 * records it in stateLayers, then calls show. show sets the visibility of every child. A state
 * layer is visible only when it is the one chosen, and any other child, such as the content
 * BaseMvpAppCompatActivity adds, follows the content flag.
 */
package com.ys.base.lib.state;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ys.base.databinding.BaseEmptyBinding;
import com.ys.base.databinding.BaseLoadingBinding;
import com.ys.base.databinding.BaseLoadingCoreBinding;
import com.ys.base.databinding.BaseRetryBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 包住页面内容的状态布局:加载中、加载中(内容仍可见)、内容、空、重试;状态布局第一次用到时才加载
 */
public class YsStateView extends FrameLayout {
    private final List<View> stateLayers = new ArrayList<>();
    private View loadingView;
    private View loadingCoreView;
    private View emptyView;
    private View retryView;

    public YsStateView(Context context) {
        super(context);
    }

    /**
     * 整页加载中,内容隐藏
     */
    public void showLoading() {
        if (loadingView == null) {
            // Inflated with this view as parent so it gets matching layout params, but not
            // attached, because addLayer adds it.
            loadingView = addLayer(BaseLoadingBinding.inflate(inflater(), this, false).getRoot());
        }
        show(loadingView, false);
    }

    /**
     * 加载中盖在内容上,内容仍可见
     */
    public void showLoadingCore() {
        if (loadingCoreView == null) {
            loadingCoreView = addLayer(BaseLoadingCoreBinding.inflate(inflater(), this, false).getRoot());
        }
        show(loadingCoreView, true);
    }

    public void showContent() {
        show(null, true);
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = addLayer(BaseEmptyBinding.inflate(inflater(), this, false).getRoot());
        }
        show(emptyView, false);
    }

    public void showRetry() {
        if (retryView == null) {
            retryView = addLayer(BaseRetryBinding.inflate(inflater(), this, false).getRoot());
        }
        show(retryView, false);
    }

    private LayoutInflater inflater() {
        return LayoutInflater.from(getContext());
    }

    private View addLayer(View layer) {
        // Added after the content, so this FrameLayout draws the layer on top of it.
        addView(layer);
        stateLayers.add(layer);
        return layer;
    }

    private void show(View layer, boolean contentVisible) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Example: showLoadingCore makes the core layer and the content visible. showEmpty
            // makes only the empty layer visible, and showContent passes null, so every layer
            // becomes GONE.
            boolean visible = stateLayers.contains(child) ? child == layer : contentVisible;
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
