/*
 * Binds the item_schedule layout, a LinearLayout root holding the RecyclerView mItemRvwb and the
 * TextView mTimeTv. Calling inflate with a parent and attachToParent false builds a detached view
 * that takes its layout parameters from that parent, and bind returns the wrapper.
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

public final class ItemScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mItemRvwb;

  @NonNull
  public final TextView mTimeTv;

  private ItemScheduleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mItemRvwb,
      @NonNull TextView mTimeTv) {
    this.rootView = rootView;
    this.mItemRvwb = mItemRvwb;
    this.mTimeTv = mTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; addView below runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mItemRvwb;
      // The lookup searches the root's descendants, so mItemRvwb may sit at any depth inside this
      // layout.
      RecyclerView mItemRvwb = rootView.findViewById(id);
      if (mItemRvwb == null) {
        break missingId;
      }

      id = R.id.mTimeTv;
      TextView mTimeTv = rootView.findViewById(id);
      if (mTimeTv == null) {
        break missingId;
      }

      return new ItemScheduleBinding((LinearLayout) rootView, mItemRvwb, mTimeTv);
    }
    // Example: if mTimeTv is absent, id equals R.id.mTimeTv at this point and the message ends
    // with its full resource name, in the form package:id/mTimeTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
