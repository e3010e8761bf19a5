/*
 * Shared entry point that wraps a Glide RequestManager in a Loader, which loads a URL into an
 * ImageView.
 */
package com.ys.base.lib.util;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * 图片加载: with() 用 Application,with(view) 跟随 view 所在页面的生命周期
 */
public class GlideUtils {
    private static final GlideUtils instance = new GlideUtils();

    public static GlideUtils getInstance() {
        return instance;
    }

    public Loader with() {
        // Uses the context stored by LibApp, so loads are not paused or cancelled with any page;
        // LibApp must be initialised first.
        return new Loader(Glide.with(LibApp.getInstance()));
    }

    public Loader with(View view) {
        // Glide.with(view) ties the loading to the fragment or activity that holds the view.
        return new Loader(Glide.with(view));
    }

    public static class Loader {
        private final RequestManager requestManager;

        Loader(RequestManager requestManager) {
            this.requestManager = requestManager;
        }

        public void displayImage(String url, ImageView imageView) {
            requestManager.load(url).into(imageView);
        }
    }
}
