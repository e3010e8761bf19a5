/*
 * Binds the fragment_home_exclusive layout, a LinearLayout root with one RecyclerView,
 * mRvExclusive. It is either inflated on its own through inflate or bound by FragmentHomeBinding
 * to the view found under mLlExclusive.
 */
package com.brivitia.module_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivitia.module_business.R;

public final class FragmentHomeExclusiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRvExclusive;

  private FragmentHomeExclusiveBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRvExclusive) {
    this.rootView = rootView;
    this.mRvExclusive = mRvExclusive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed, so inflate always produces a fragment_home_exclusive tree, and
    // bind then fails only if that tree lacks mRvExclusive or its root is not a LinearLayout.
    View root = inflater.inflate(R.layout.fragment_home_exclusive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeExclusiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRvExclusive;
      // With a single required view, id can only be mRvExclusive when the block is left, so the
      // message always names it.
      RecyclerView mRvExclusive = rootView.findViewById(id);
      if (mRvExclusive == null) {
        break missingId;
      }

      return new FragmentHomeExclusiveBinding((LinearLayout) rootView, mRvExclusive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
