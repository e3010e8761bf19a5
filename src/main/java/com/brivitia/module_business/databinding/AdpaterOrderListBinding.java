/*
 * Binds the adpater_order_list layout, a LinearLayout root with five TextViews: mHotelName,
 * mInTime, orderAmount, payStatusDesc and roomInformation. inflate builds the tree and passes it
 * to bind, which looks the five ids up one by one and constructs the holder only when all are
 * found. The lookup order decides which id an error names, and the constructor takes the views in
 * that same order.
 */
package com.brivitia.module_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivitia.module_business.R;

@SuppressWarnings("unchecked")
public final class AdpaterOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five text fields are plain view references; the holder stores no values, so text is set on
   * these views directly.
   */
  @NonNull
  public final TextView mHotelName;

  @NonNull
  public final TextView mInTime;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final TextView payStatusDesc;

  @NonNull
  public final TextView roomInformation;

  private AdpaterOrderListBinding(@NonNull LinearLayout rootView, @NonNull TextView mHotelName,
      @NonNull TextView mInTime, @NonNull TextView orderAmount, @NonNull TextView payStatusDesc,
      @NonNull TextView roomInformation) {
    this.rootView = rootView;
    this.mHotelName = mHotelName;
    this.mInTime = mInTime;
    this.orderAmount = orderAmount;
    this.payStatusDesc = payStatusDesc;
    this.roomInformation = roomInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpaterOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpaterOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is this layout's root. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.adpater_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpaterOrderListBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.mHotelName;
      TextView mHotelName = rootView.findViewById(id);
      if (mHotelName == null) {
        break missingId;
      }

      id = R.id.mInTime;
      TextView mInTime = rootView.findViewById(id);
      if (mInTime == null) {
        break missingId;
      }

      // If only orderAmount and roomInformation are missing, the chain stops here and reports
      // orderAmount, never reaching the later checks.
      id = R.id.orderAmount;
      TextView orderAmount = rootView.findViewById(id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.payStatusDesc;
      TextView payStatusDesc = rootView.findViewById(id);
      if (payStatusDesc == null) {
        break missingId;
      }

      id = R.id.roomInformation;
      TextView roomInformation = rootView.findViewById(id);
      if (roomInformation == null) {
        break missingId;
      }

      // Arguments follow the lookup order. Swapping two of these same-typed TextViews would still
      // compile but would bind the wrong fields.
      return new AdpaterOrderListBinding((LinearLayout) rootView, mHotelName, mInTime, orderAmount,
          payStatusDesc, roomInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
