/*
 * Exposes the twenty child views of activity_myapplication as public final fields under a
 * LinearLayout root. Each of the besettledma, returnma, revokema, successma, withdrawablema and
 * withdrawnma prefixes has a RelativeLayout and two TextViews, plus there are mRvma and mSrlma.
 * Both inflate overloads inflate the layout and pass the root to bind, the single path to the
 * private constructor. bind stops at the first ID it cannot find and throws, so a holder exists
 * only when all twenty views are present.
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
 * Binding for activity_myapplication: six tabs (label, underline, row) and the refreshable list.
 */
public final class ActivityMyapplicationBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the top view to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are final, so each holder keeps the views found at bind time; callers may configure
   * them but cannot swap them.
   */
  @NonNull
  public final RelativeLayout besettledmaRl;

  /**
   * The two TextViews of a group are distinct views with IDs ending _tv and _tv1, and bind
   * resolves each separately.
   */
  @NonNull
  public final TextView besettledmaTv;

  @NonNull
  public final TextView besettledmaTv1;

  /**
   * Fields, constructor arguments and lookups all follow alphabetical ID order, which places the
   * list and refresh views between the besettledma and returnma groups.
   */
  @NonNull
  public final RecyclerView mRvma;

  @NonNull
  public final SwipeRefreshLayout mSrlma;

  @NonNull
  public final RelativeLayout returnmaRl;

  @NonNull
  public final TextView returnmaTv;

  @NonNull
  public final TextView returnmaTv1;

  @NonNull
  public final RelativeLayout revokemaRl;

  @NonNull
  public final TextView revokemaTv;

  @NonNull
  public final TextView revokemaTv1;

  @NonNull
  public final RelativeLayout successmaRl;

  @NonNull
  public final TextView successmaTv;

  @NonNull
  public final TextView successmaTv1;

  @NonNull
  public final RelativeLayout withdrawablemaRl;

  @NonNull
  public final TextView withdrawablemaTv;

  @NonNull
  public final TextView withdrawablemaTv1;

  @NonNull
  public final RelativeLayout withdrawnmaRl;

  @NonNull
  public final TextView withdrawnmaTv;

  @NonNull
  public final TextView withdrawnmaTv1;

  /**
   * Arguments follow the same order as the lookups in bind; swapping two of the same type would
   * still compile and bind the wrong views.
   */
  private ActivityMyapplicationBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout besettledmaRl, @NonNull TextView besettledmaTv, @NonNull TextView besettledmaTv1, @NonNull RecyclerView mRvma, @NonNull SwipeRefreshLayout mSrlma, @NonNull RelativeLayout returnmaRl, @NonNull TextView returnmaTv, @NonNull TextView returnmaTv1, @NonNull RelativeLayout revokemaRl, @NonNull TextView revokemaTv, @NonNull TextView revokemaTv1, @NonNull RelativeLayout successmaRl, @NonNull TextView successmaTv, @NonNull TextView successmaTv1, @NonNull RelativeLayout withdrawablemaRl, @NonNull TextView withdrawablemaTv, @NonNull TextView withdrawablemaTv1, @NonNull RelativeLayout withdrawnmaRl, @NonNull TextView withdrawnmaTv, @NonNull TextView withdrawnmaTv1) {
    this.rootView = rootView;
    this.besettledmaRl = besettledmaRl;
    this.besettledmaTv = besettledmaTv;
    this.besettledmaTv1 = besettledmaTv1;
    this.mRvma = mRvma;
    this.mSrlma = mSrlma;
    this.returnmaRl = returnmaRl;
    this.returnmaTv = returnmaTv;
    this.returnmaTv1 = returnmaTv1;
    this.revokemaRl = revokemaRl;
    this.revokemaTv = revokemaTv;
    this.revokemaTv1 = revokemaTv1;
    this.successmaRl = successmaRl;
    this.successmaTv = successmaTv;
    this.successmaTv1 = successmaTv1;
    this.withdrawablemaRl = withdrawablemaRl;
    this.withdrawablemaTv = withdrawablemaTv;
    this.withdrawablemaTv1 = withdrawablemaTv1;
    this.withdrawnmaRl = withdrawnmaRl;
    this.withdrawnmaTv = withdrawnmaTv;
    this.withdrawnmaTv1 = withdrawnmaTv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyapplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyapplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed to inflate, so the root's layout attributes become params for
    // that container.
    View root = inflater.inflate(R.layout.activity_myapplication, parent, false);
    // With the flag true, parent.addView runs directly, so a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyapplicationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block runs the twenty lookups in alphabetical ID order; the first null breaks
    // out with id still set, so if both returnma_tv and successma_rl were missing, returnma_tv is
    // the one reported.
    missingId: {
      id = R.id.besettledma_rl;
      // Each lookup searches rootView's whole subtree and returns the first match, so a duplicated
      // ID binds whichever view comes first; a view of another type fails the assignment with
      // ClassCastException.
      RelativeLayout besettledmaRl = rootView.findViewById(id);
      if (besettledmaRl == null) {
        break missingId;
      }

      id = R.id.besettledma_tv;
      TextView besettledmaTv = rootView.findViewById(id);
      if (besettledmaTv == null) {
        break missingId;
      }

      id = R.id.besettledma_tv1;
      TextView besettledmaTv1 = rootView.findViewById(id);
      if (besettledmaTv1 == null) {
        break missingId;
      }

      id = R.id.mRvma;
      RecyclerView mRvma = rootView.findViewById(id);
      if (mRvma == null) {
        break missingId;
      }

      id = R.id.mSrlma;
      SwipeRefreshLayout mSrlma = rootView.findViewById(id);
      if (mSrlma == null) {
        break missingId;
      }

      id = R.id.returnma_rl;
      RelativeLayout returnmaRl = rootView.findViewById(id);
      if (returnmaRl == null) {
        break missingId;
      }

      id = R.id.returnma_tv;
      TextView returnmaTv = rootView.findViewById(id);
      if (returnmaTv == null) {
        break missingId;
      }

      id = R.id.returnma_tv1;
      TextView returnmaTv1 = rootView.findViewById(id);
      if (returnmaTv1 == null) {
        break missingId;
      }

      id = R.id.revokema_rl;
      RelativeLayout revokemaRl = rootView.findViewById(id);
      if (revokemaRl == null) {
        break missingId;
      }

      id = R.id.revokema_tv;
      TextView revokemaTv = rootView.findViewById(id);
      if (revokemaTv == null) {
        break missingId;
      }

      id = R.id.revokema_tv1;
      TextView revokemaTv1 = rootView.findViewById(id);
      if (revokemaTv1 == null) {
        break missingId;
      }

      id = R.id.successma_rl;
      RelativeLayout successmaRl = rootView.findViewById(id);
      if (successmaRl == null) {
        break missingId;
      }

      id = R.id.successma_tv;
      TextView successmaTv = rootView.findViewById(id);
      if (successmaTv == null) {
        break missingId;
      }

      id = R.id.successma_tv1;
      TextView successmaTv1 = rootView.findViewById(id);
      if (successmaTv1 == null) {
        break missingId;
      }

      id = R.id.withdrawablema_rl;
      RelativeLayout withdrawablemaRl = rootView.findViewById(id);
      if (withdrawablemaRl == null) {
        break missingId;
      }

      id = R.id.withdrawablema_tv;
      TextView withdrawablemaTv = rootView.findViewById(id);
      if (withdrawablemaTv == null) {
        break missingId;
      }

      id = R.id.withdrawablema_tv1;
      TextView withdrawablemaTv1 = rootView.findViewById(id);
      if (withdrawablemaTv1 == null) {
        break missingId;
      }

      id = R.id.withdrawnma_rl;
      RelativeLayout withdrawnmaRl = rootView.findViewById(id);
      if (withdrawnmaRl == null) {
        break missingId;
      }

      id = R.id.withdrawnma_tv;
      TextView withdrawnmaTv = rootView.findViewById(id);
      if (withdrawnmaTv == null) {
        break missingId;
      }

      id = R.id.withdrawnma_tv1;
      TextView withdrawnmaTv1 = rootView.findViewById(id);
      if (withdrawnmaTv1 == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; rootView itself is cast, not looked up.
      return new ActivityMyapplicationBinding((LinearLayout) rootView, besettledmaRl, besettledmaTv, besettledmaTv1, mRvma, mSrlma, returnmaRl, returnmaTv, returnmaTv1, revokemaRl, revokemaTv, revokemaTv1, successmaRl, successmaTv, successmaTv1, withdrawablemaRl, withdrawablemaTv, withdrawablemaTv1, withdrawnmaRl, withdrawnmaTv, withdrawnmaTv1);
    }
    // getResourceName turns the integer ID into its package:type/name form, giving the message a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial holder means every field of a built holder can be
    // used without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
