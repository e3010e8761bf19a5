/*
 * Exposes fourteen child views of activity_myapproval as public final fields under a LinearLayout
 * root. Each of the besettled, success, withdrawable and withdrawn prefixes has a RelativeLayout
 * and two TextViews, plus there are mRvwb and mSrlwb. Both inflate overloads pass the inflated
 * root to bind, which is the only way to reach the private constructor and throws on the first
 * missing ID.
 */
package com.brivitia.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brivitia.module_mine.R;

/**
 * Binding for activity_myapproval: four tabs (label, underline, row) and the refreshable list.
 */
public final class ActivityMyapprovalBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind's cast needs the layout's top view to be a LinearLayout,
   * otherwise ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout besettledRl;

  @NonNull
  public final TextView besettledTv;

  @NonNull
  public final TextView besettledTv1;

  /**
   * mRvwb and mSrlwb fall between the besettled and success groups because fields follow
   * alphabetical ID order, as do constructor arguments and lookups.
   */
  @NonNull
  public final RecyclerView mRvwb;

  @NonNull
  public final SwipeRefreshLayout mSrlwb;

  @NonNull
  public final RelativeLayout successRl;

  @NonNull
  public final TextView successTv;

  @NonNull
  public final TextView successTv1;

  @NonNull
  public final RelativeLayout withdrawableRl;

  @NonNull
  public final TextView withdrawableTv;

  @NonNull
  public final TextView withdrawableTv1;

  @NonNull
  public final RelativeLayout withdrawnRl;

  @NonNull
  public final TextView withdrawnTv;

  @NonNull
  public final TextView withdrawnTv1;

  /**
   * Private, so holders are built only by bind; arguments must keep the lookup order, since
   * several share a type and a swap would still compile.
   */
  private ActivityMyapprovalBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout besettledRl, @NonNull TextView besettledTv, @NonNull TextView besettledTv1, @NonNull RecyclerView mRvwb, @NonNull SwipeRefreshLayout mSrlwb, @NonNull RelativeLayout successRl, @NonNull TextView successTv, @NonNull TextView successTv1, @NonNull RelativeLayout withdrawableRl, @NonNull TextView withdrawableTv, @NonNull TextView withdrawableTv1, @NonNull RelativeLayout withdrawnRl, @NonNull TextView withdrawnTv, @NonNull TextView withdrawnTv1) {
    this.rootView = rootView;
    this.besettledRl = besettledRl;
    this.besettledTv = besettledTv;
    this.besettledTv1 = besettledTv1;
    this.mRvwb = mRvwb;
    this.mSrlwb = mSrlwb;
    this.successRl = successRl;
    this.successTv = successTv;
    this.successTv1 = successTv1;
    this.withdrawableRl = withdrawableRl;
    this.withdrawableTv = withdrawableTv;
    this.withdrawableTv1 = withdrawableTv1;
    this.withdrawnRl = withdrawnRl;
    this.withdrawnTv = withdrawnTv;
    this.withdrawnTv1 = withdrawnTv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyapprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyapprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params even when not attaching; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_myapproval, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent makes addView fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyapprovalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null with id still set to that view's ID; if withdrawable_tv and
    // withdrawn_rl were both missing, withdrawable_tv is reported.
    missingId: {
      id = R.id.besettled_rl;
      // findViewById searches the whole subtree and returns the first match, so duplicate IDs bind
      // the first view found, and a view of another type fails the assignment with
      // ClassCastException.
      RelativeLayout besettledRl = rootView.findViewById(id);
      if (besettledRl == null) {
        break missingId;
      }

      id = R.id.besettled_tv;
      TextView besettledTv = rootView.findViewById(id);
      if (besettledTv == null) {
        break missingId;
      }

      id = R.id.besettled_tv1;
      TextView besettledTv1 = rootView.findViewById(id);
      if (besettledTv1 == null) {
        break missingId;
      }

      id = R.id.mRvwb;
      RecyclerView mRvwb = rootView.findViewById(id);
      if (mRvwb == null) {
        break missingId;
      }

      id = R.id.mSrlwb;
      SwipeRefreshLayout mSrlwb = rootView.findViewById(id);
      if (mSrlwb == null) {
        break missingId;
      }

      id = R.id.success_rl;
      RelativeLayout successRl = rootView.findViewById(id);
      if (successRl == null) {
        break missingId;
      }

      id = R.id.success_tv;
      TextView successTv = rootView.findViewById(id);
      if (successTv == null) {
        break missingId;
      }

      id = R.id.success_tv1;
      TextView successTv1 = rootView.findViewById(id);
      if (successTv1 == null) {
        break missingId;
      }

      id = R.id.withdrawable_rl;
      RelativeLayout withdrawableRl = rootView.findViewById(id);
      if (withdrawableRl == null) {
        break missingId;
      }

      id = R.id.withdrawable_tv;
      TextView withdrawableTv = rootView.findViewById(id);
      if (withdrawableTv == null) {
        break missingId;
      }

      id = R.id.withdrawable_tv1;
      TextView withdrawableTv1 = rootView.findViewById(id);
      if (withdrawableTv1 == null) {
        break missingId;
      }

      id = R.id.withdrawn_rl;
      RelativeLayout withdrawnRl = rootView.findViewById(id);
      if (withdrawnRl == null) {
        break missingId;
      }

      id = R.id.withdrawn_tv;
      TextView withdrawnTv = rootView.findViewById(id);
      if (withdrawnTv == null) {
        break missingId;
      }

      id = R.id.withdrawn_tv1;
      TextView withdrawnTv1 = rootView.findViewById(id);
      if (withdrawnTv1 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed, so no field of the holder is null.
      return new ActivityMyapprovalBinding((LinearLayout) rootView, besettledRl, besettledTv, besettledTv1, mRvwb, mSrlwb, successRl, successTv, successTv1, withdrawableRl, withdrawableTv, withdrawableTv1, withdrawnRl, withdrawnTv, withdrawnTv1);
    }
    // getResourceName gives the ID's package:type/name form, so the message names the view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
