/*
 * Wraps the fragment_good layout in one object holding its LinearLayout root, bblNavigation and
 * flContent. A caller either inflates through inflate or hands an existing tree to bind. The
 * one-argument inflate leaves the new view detached, so the caller must add getRoot() to a
 * container itself.
 */
package com.brivitia.module_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys.bottom.bottombar.BottomBarLayout;
import com.brivitia.module_business.R;

public final class FragmentGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomBarLayout bblNavigation;

  @NonNull
  public final FrameLayout flContent;

  private FragmentGoodBinding(@NonNull LinearLayout rootView,
      @NonNull BottomBarLayout bblNavigation, @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.bblNavigation = bblNavigation;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bbl_navigation;
      BottomBarLayout bblNavigation = rootView.findViewById(id);
      if (bblNavigation == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException rather than with the missing-view error.
      return new FragmentGoodBinding((LinearLayout) rootView, bblNavigation, flContent);
    }
    // getResourceName yields the full resource name, in the form package:id/fl_content when
    // flContent was not found, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
