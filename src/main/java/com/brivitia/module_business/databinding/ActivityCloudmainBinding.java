/*
 * Wraps the inflated activity_cloudmain layout, whose root is a FrameLayout, in a typed holder.
 * inflate builds the view tree and passes it to bind. bind casts the root and exposes it both
 * through getRoot() and as flContainer, so the two always refer to the same view.
 */
package com.brivitia.module_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivitia.module_business.R;

@SuppressWarnings("unchecked")
public final class ActivityCloudmainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; no separate container child is looked up.
   */
  @NonNull
  public final FrameLayout flContainer;

  private ActivityCloudmainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudmainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching happens below so that bind receives the
    // new root, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_cloudmain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudmainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout flContainer = (FrameLayout) rootView;

    return new ActivityCloudmainBinding((FrameLayout) rootView, flContainer);
  }
}
