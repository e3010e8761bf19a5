/*
 * Typed view holder for base_title_overlapping_layout. It has the same base_fl and title_bar
 * children as the title layout holder, but a FrameLayout root instead of a LinearLayout. inflate
 * builds and optionally attaches the tree, and bind looks up both children by id. bind throws
 * NullPointerException naming the first missing id.
 */
package com.ys.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys.base.R;
import com.ys.base.lib.widget.TitleBar;

public final class BaseTitleOverlappingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseFl;

  @NonNull
  public final TitleBar titleBar;

  private BaseTitleOverlappingLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseFl, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.baseFl = baseFl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleOverlappingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleOverlappingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens only through addView below. That
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_title_overlapping_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleOverlappingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports base_fl or title_bar, whichever was
    // missing first.
    missingId: {
      id = R.id.base_fl;
      FrameLayout baseFl = rootView.findViewById(id);
      if (baseFl == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new BaseTitleOverlappingLayoutBinding((FrameLayout) rootView, baseFl, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
