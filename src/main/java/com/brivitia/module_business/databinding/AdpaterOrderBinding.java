/*
 * Binds the adpater_order layout: a LinearLayout root containing a RecyclerView mRvOrder and a
 * TextView mScheduledTime. inflate creates the tree, and bind finds both children by id in that
 * order, throwing NullPointerException with the resource name of the first one absent. The holder
 * keeps only references and sets no adapter or data.
 */
package com.brivitia.module_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivitia.module_business.R;

@SuppressWarnings("unchecked")
public final class AdpaterOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * No adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView mRvOrder;

  @NonNull
  public final TextView mScheduledTime;

  private AdpaterOrderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mRvOrder,
      @NonNull TextView mScheduledTime) {
    this.rootView = rootView;
    this.mRvOrder = mRvOrder;
    this.mScheduledTime = mScheduledTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpaterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpaterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, so bind works on it. Attaching
    // later requires parent to be non-null.
    View root = inflater.inflate(R.layout.adpater_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpaterOrderBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.mRvOrder;
      RecyclerView mRvOrder = rootView.findViewById(id);
      if (mRvOrder == null) {
        break missingId;
      }

      // A tree that holds mRvOrder but not mScheduledTime reaches this point and throws with an id
      // name ending in id/mScheduledTime.
      id = R.id.mScheduledTime;
      TextView mScheduledTime = rootView.findViewById(id);
      if (mScheduledTime == null) {
        break missingId;
      }

      return new AdpaterOrderBinding((LinearLayout) rootView, mRvOrder, mScheduledTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
