/*
 * Typed view holder for base_titlebar, whose root view is itself the TitleBar. The binding
 * therefore exposes the same object as both root and titleBar.
 */
package com.ys.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys.base.R;
import com.ys.base.lib.widget.TitleBar;

public final class BaseTitlebarBinding implements ViewBinding {
  @NonNull
  private final TitleBar rootView;

  @NonNull
  public final TitleBar titleBar;

  private BaseTitlebarBinding(@NonNull TitleBar rootView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public TitleBar getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other holders, attaching happens through addView only when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.base_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitlebarBinding bind(@NonNull View rootView) {
    // No child lookup is needed. The only checks are this null test and the cast below, which
    // throws ClassCastException if the root is not a TitleBar.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TitleBar titleBar = (TitleBar) rootView;

    return new BaseTitlebarBinding((TitleBar) rootView, titleBar);
  }
}
