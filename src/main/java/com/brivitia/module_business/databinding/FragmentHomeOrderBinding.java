/*
 * Binds the fragment_home_order layout, whose root is a ConsecutiveScrollerLayout containing the
 * RecyclerView mRvOrder. Unlike the other bindings here, the root itself is exposed as a public
 * field, mOrderLl, so mOrderLl and getRoot() return the same object. FragmentHomeBinding calls
 * bind on the view it finds under mLlOrder.
 */
package com.brivitia.module_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.brivitia.module_business.R;

public final class FragmentHomeOrderBinding implements ViewBinding {
  @NonNull
  private final ConsecutiveScrollerLayout rootView;

  /**
   * Same instance as rootView; it is set from the cast in bind rather than from a lookup, so it
   * can never be the missing view.
   */
  @NonNull
  public final ConsecutiveScrollerLayout mOrderLl;

  @NonNull
  public final RecyclerView mRvOrder;

  private FragmentHomeOrderBinding(@NonNull ConsecutiveScrollerLayout rootView,
      @NonNull ConsecutiveScrollerLayout mOrderLl, @NonNull RecyclerView mRvOrder) {
    this.rootView = rootView;
    this.mOrderLl = mOrderLl;
    this.mRvOrder = mRvOrder;
  }

  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeOrderBinding bind(@NonNull View rootView) {
    // The root view itself is the mOrderLl layout.
    ConsecutiveScrollerLayout mOrderLl = (ConsecutiveScrollerLayout) rootView;

    int id;
    missingId: {
      id = R.id.mRvOrder;
      // Only mRvOrder needs a lookup, so a missing-view error from this class always names
      // mRvOrder.
      RecyclerView mRvOrder = rootView.findViewById(id);
      if (mRvOrder == null) {
        break missingId;
      }

      // The same cast already ran above, so a root of another type throws ClassCastException
      // before mRvOrder is even looked up.
      return new FragmentHomeOrderBinding((ConsecutiveScrollerLayout) rootView, mOrderLl, mRvOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
