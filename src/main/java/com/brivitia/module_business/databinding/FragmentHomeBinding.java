/*
 * Binds the fragment_home layout, whose FrameLayout root holds plain views (mCsl, mIvMessage,
 * mIvService, mLlTitle, mSwOrder) and four sub-trees that are each wrapped in their own binding:
 * FragmentHomeBannerBinding, FragmentHomeExclusiveBinding, FragmentHomeOrderBinding and
 * FragmentHomeTravelBinding. bind walks the ids in a fixed order, delegating each sub-tree to that
 * class's bind as soon as it is found, and builds the result only when every lookup succeeds.
 * Callers reach inner views through the nested bindings, for example mLlTravel.mRvTravel.
 */
package com.brivitia.module_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.brivitia.module_business.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConsecutiveScrollerLayout mCsl;

  @NonNull
  public final ImageView mIvMessage;

  @NonNull
  public final ImageView mIvService;

  /**
   * Nested binding built from the view with id mLlBanner; its getRoot() returns that view.
   */
  @NonNull
  public final FragmentHomeBannerBinding mLlBanner;

  @NonNull
  public final FragmentHomeExclusiveBinding mLlExclusive;

  @NonNull
  public final FragmentHomeOrderBinding mLlOrder;

  @NonNull
  public final LinearLayout mLlTitle;

  @NonNull
  public final FragmentHomeTravelBinding mLlTravel;

  @NonNull
  public final SwipeRefreshLayout mSwOrder;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ConsecutiveScrollerLayout mCsl,
      @NonNull ImageView mIvMessage, @NonNull ImageView mIvService,
      @NonNull FragmentHomeBannerBinding mLlBanner, @NonNull FragmentHomeExclusiveBinding mLlExclusive,
      @NonNull FragmentHomeOrderBinding mLlOrder, @NonNull LinearLayout mLlTitle,
      @NonNull FragmentHomeTravelBinding mLlTravel, @NonNull SwipeRefreshLayout mSwOrder) {
    this.rootView = rootView;
    this.mCsl = mCsl;
    this.mIvMessage = mIvMessage;
    this.mIvService = mIvService;
    this.mLlBanner = mLlBanner;
    this.mLlExclusive = mLlExclusive;
    this.mLlOrder = mLlOrder;
    this.mLlTitle = mLlTitle;
    this.mLlTravel = mLlTravel;
    this.mSwOrder = mSwOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mCsl;
      ConsecutiveScrollerLayout mCsl = rootView.findViewById(id);
      if (mCsl == null) {
        break missingId;
      }

      id = R.id.mIvMessage;
      ImageView mIvMessage = rootView.findViewById(id);
      if (mIvMessage == null) {
        break missingId;
      }

      id = R.id.mIvService;
      ImageView mIvService = rootView.findViewById(id);
      if (mIvService == null) {
        break missingId;
      }

      id = R.id.mLlBanner;
      // The sub-tree is fetched as a plain View because its type is checked by the nested bind,
      // which casts it to LinearLayout.
      View mLlBanner = rootView.findViewById(id);
      if (mLlBanner == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked, so if the banner sub-tree
      // lacks, say, mWaitEvent, that bind throws a NullPointerException naming mWaitEvent, and
      // mLlExclusive and the later ids are never looked up.
      FragmentHomeBannerBinding binding_mLlBanner = FragmentHomeBannerBinding.bind(mLlBanner);

      id = R.id.mLlExclusive;
      View mLlExclusive = rootView.findViewById(id);
      if (mLlExclusive == null) {
        break missingId;
      }
      FragmentHomeExclusiveBinding binding_mLlExclusive = FragmentHomeExclusiveBinding.bind(mLlExclusive);

      id = R.id.mLlOrder;
      View mLlOrder = rootView.findViewById(id);
      if (mLlOrder == null) {
        break missingId;
      }
      // FragmentHomeOrderBinding.bind casts this view to ConsecutiveScrollerLayout, so the view
      // under mLlOrder must be of that type.
      FragmentHomeOrderBinding binding_mLlOrder = FragmentHomeOrderBinding.bind(mLlOrder);

      id = R.id.mLlTitle;
      LinearLayout mLlTitle = rootView.findViewById(id);
      if (mLlTitle == null) {
        break missingId;
      }

      id = R.id.mLlTravel;
      View mLlTravel = rootView.findViewById(id);
      if (mLlTravel == null) {
        break missingId;
      }
      FragmentHomeTravelBinding binding_mLlTravel = FragmentHomeTravelBinding.bind(mLlTravel);

      id = R.id.mSwOrder;
      SwipeRefreshLayout mSwOrder = rootView.findViewById(id);
      if (mSwOrder == null) {
        break missingId;
      }

      // The FrameLayout cast means this layout's root must be a FrameLayout, unlike the roots
      // expected by the nested bindings.
      return new FragmentHomeBinding((FrameLayout) rootView, mCsl, mIvMessage, mIvService,
          binding_mLlBanner, binding_mLlExclusive, binding_mLlOrder, mLlTitle, binding_mLlTravel,
          mSwOrder);
    }
    // Only ids looked up directly in this method reach this message; failures inside the nested
    // binds throw from those classes with their own ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
