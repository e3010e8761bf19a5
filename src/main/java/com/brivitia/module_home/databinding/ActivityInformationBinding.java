/*
 * Exposes the six child views of activity_information as public final fields under a LinearLayout
 * root: three RelativeLayouts, an ImageView, a RecyclerView and a SwipeRefreshLayout. The private
 * constructor is reached only through bind, which both inflate overloads call after inflating.
 */
package com.brivitia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brivitia.module_home.R;

/**
 * Binding for activity_information: the back icon, the three message entries and the refreshable list.
 */
public final class ActivityInformationBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind's cast makes a top view that is not a LinearLayout fail with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout announcementRl;

  @NonNull
  public final ImageView backivIv;

  @NonNull
  public final RelativeLayout importantRl;

  @NonNull
  public final RelativeLayout interactiveRl;

  @NonNull
  public final RecyclerView mRvif;

  @NonNull
  public final SwipeRefreshLayout mSrlif;

  private ActivityInformationBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout announcementRl, @NonNull ImageView backivIv, @NonNull RelativeLayout importantRl, @NonNull RelativeLayout interactiveRl, @NonNull RecyclerView mRvif, @NonNull SwipeRefreshLayout mSrlif) {
    this.rootView = rootView;
    this.announcementRl = announcementRl;
    this.backivIv = backivIv;
    this.importantRl = importantRl;
    this.interactiveRl = interactiveRl;
    this.mRvif = mRvif;
    this.mSrlif = mSrlif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container-generated layout params and skips attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_information, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view; for example, a
    // missing important_rl stops the checks before interactive_rl, mRvif and mSrlif, and it is the
    // one reported.
    missingId: {
      id = R.id.announcement_rl;
      // Each lookup searches rootView's whole subtree and must find a view of the declared type,
      // or the assignment throws ClassCastException.
      RelativeLayout announcementRl = rootView.findViewById(id);
      if (announcementRl == null) {
        break missingId;
      }

      id = R.id.backiv_iv;
      ImageView backivIv = rootView.findViewById(id);
      if (backivIv == null) {
        break missingId;
      }

      id = R.id.important_rl;
      RelativeLayout importantRl = rootView.findViewById(id);
      if (importantRl == null) {
        break missingId;
      }

      id = R.id.interactive_rl;
      RelativeLayout interactiveRl = rootView.findViewById(id);
      if (interactiveRl == null) {
        break missingId;
      }

      id = R.id.mRvif;
      RecyclerView mRvif = rootView.findViewById(id);
      if (mRvif == null) {
        break missingId;
      }

      id = R.id.mSrlif;
      SwipeRefreshLayout mSrlif = rootView.findViewById(id);
      if (mSrlif == null) {
        break missingId;
      }

      return new ActivityInformationBinding((LinearLayout) rootView, announcementRl, backivIv, importantRl, interactiveRl, mRvif, mSrlif);
    }
    // getResourceName turns the integer ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
