/*
 * Wraps the LinearLayout root of activity_myapplicationdetails without child fields, so bind looks
 * up no IDs; the two inflate overloads inflate the layout and hand its root to bind.
 */
package com.brivitia.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivitia.module_mine.R;

/**
 * Binding for activity_myapplicationdetails. The screen reads no view of it, so only the root is kept.
 */
public final class ActivityMyapplicationdetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMyapplicationdetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyapplicationdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyapplicationdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_myapplicationdetails, parent, false);
    // attachToParent true calls addView on parent itself, so parent must not be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyapplicationdetailsBinding bind(@NonNull View rootView) {
    // The explicit null check names rootView in its exception; a root of another type fails the
    // LinearLayout cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMyapplicationdetailsBinding((LinearLayout) rootView);
  }
}
