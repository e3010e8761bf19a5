/*
 * Binds the fragment_home_travel layout, a LinearLayout root wrapping the RecyclerView mRvTravel.
 * FragmentHomeBinding nests it as mLlTravel, and getRoot returns the root that bind received.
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

public final class FragmentHomeTravelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRvTravel;

  private FragmentHomeTravelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRvTravel) {
    this.rootView = rootView;
    this.mRvTravel = mRvTravel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created detached; with the one-argument overload parent is null, so no container
    // supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_home_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTravelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRvTravel;
      // If mRvTravel is absent, the error below reads Missing required view with ID: followed by
      // the full resource name of mRvTravel.
      RecyclerView mRvTravel = rootView.findViewById(id);
      if (mRvTravel == null) {
        break missingId;
      }

      return new FragmentHomeTravelBinding((LinearLayout) rootView, mRvTravel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
