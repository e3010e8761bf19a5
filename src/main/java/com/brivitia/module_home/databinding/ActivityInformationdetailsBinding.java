/*
 * Wraps activity_informationdetails with no child-view fields, so bind makes no ID lookups and
 * accepts any LinearLayout root; inflate inflates the layout and passes its root to bind.
 */
package com.brivitia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivitia.module_home.R;

/**
 * Binding for activity_informationdetails. The screen reads no view of it, so only the root is kept.
 */
public final class ActivityInformationdetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityInformationdetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_informationdetails, parent, false);
    if (attachToParent) {
      // A true attachToParent adds the root here instead of in the inflater, so parent must then
      // be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationdetailsBinding bind(@NonNull View rootView) {
    // The explicit check reports a null root by name before the cast; a root that is not a
    // LinearLayout fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityInformationdetailsBinding((LinearLayout) rootView);
  }
}
