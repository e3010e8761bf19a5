/*
 * Binds the fragment_schedule layout, giving typed access to the RecyclerView mRvwb and the
 * SwipeRefreshLayout mSrlwb under a LinearLayout root. Either inflate a new tree through inflate
 * or wrap an existing one with bind; both paths end in the same checks.
 */
package com.brivitia.module_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brivitia.module_business.R;

public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRvwb;

  @NonNull
  public final SwipeRefreshLayout mSrlwb;

  private FragmentScheduleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mRvwb,
      @NonNull SwipeRefreshLayout mSrlwb) {
    this.rootView = rootView;
    this.mRvwb = mRvwb;
    this.mSrlwb = mSrlwb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to inflate while attaching separately means the root receives the parent's
    // layout parameters even when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRvwb;
      RecyclerView mRvwb = rootView.findViewById(id);
      if (mRvwb == null) {
        break missingId;
      }

      // mSrlwb is checked after mRvwb, so when both are missing the message names mRvwb.
      id = R.id.mSrlwb;
      SwipeRefreshLayout mSrlwb = rootView.findViewById(id);
      if (mSrlwb == null) {
        break missingId;
      }

      // The object is built only after both lookups succeed, so no caller ever sees a partly
      // filled binding.
      return new FragmentScheduleBinding((LinearLayout) rootView, mRvwb, mSrlwb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
