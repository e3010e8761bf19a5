/*
 * Binds the fragment_home_banner layout: bind checks four ids in the order mBanner, mIvBg,
 * mLlmyapprval, mWaitEvent and, only if all resolve, returns an object holding them together with
 * the LinearLayout root. FragmentHomeBinding also calls bind on a view from its own tree, so this
 * class serves both standalone inflation and a nested part of the home layout.
 */
package com.brivitia.module_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.stx.xhb.androidx.XBanner;
import com.brivitia.module_business.R;

public final class FragmentHomeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XBanner mBanner;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final LinearLayout mLlmyapprval;

  @NonNull
  public final TextView mWaitEvent;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is a
   * found view.
   */
  private FragmentHomeBannerBinding(@NonNull LinearLayout rootView, @NonNull XBanner mBanner,
      @NonNull ImageView mIvBg, @NonNull LinearLayout mLlmyapprval, @NonNull TextView mWaitEvent) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mIvBg = mIvBg;
    this.mLlmyapprval = mLlmyapprval;
    this.mWaitEvent = mWaitEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBanner;
      // findViewById searches the root and all its descendants, and the declared type fixes what
      // the view must be: a view with this id that is not an XBanner throws ClassCastException at
      // this assignment.
      XBanner mBanner = rootView.findViewById(id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mIvBg;
      ImageView mIvBg = rootView.findViewById(id);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.mLlmyapprval;
      LinearLayout mLlmyapprval = rootView.findViewById(id);
      if (mLlmyapprval == null) {
        break missingId;
      }

      id = R.id.mWaitEvent;
      TextView mWaitEvent = rootView.findViewById(id);
      if (mWaitEvent == null) {
        break missingId;
      }

      // Reaching this point means all four lookups returned non-null, so the @NonNull fields hold
      // real views.
      return new FragmentHomeBannerBinding((LinearLayout) rootView, mBanner, mIvBg, mLlmyapprval,
          mWaitEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
