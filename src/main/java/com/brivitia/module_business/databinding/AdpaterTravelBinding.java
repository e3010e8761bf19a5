/*
 * Provides typed references into the adpater_travel layout: a LinearLayout root, the ImageView
 * traveIcon and the TextView traveTv. inflate creates the tree and bind verifies it, searching for
 * traveIcon, then traveTv. bind throws NullPointerException for the first missing id, so every
 * returned holder has both children set.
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

import com.brivitia.module_business.R;

@SuppressWarnings("unchecked")
public final class AdpaterTravelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names match the ids traveIcon and traveTv exactly as spelled.
   */
  @NonNull
  public final ImageView traveIcon;

  @NonNull
  public final TextView traveTv;

  private AdpaterTravelBinding(@NonNull LinearLayout rootView, @NonNull ImageView traveIcon,
      @NonNull TextView traveTv) {
    this.rootView = rootView;
    this.traveIcon = traveIcon;
    this.traveTv = traveTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpaterTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpaterTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // While attach is false, parent only supplies layout params, and the return value is the
    // inflated root that bind needs.
    View root = inflater.inflate(R.layout.adpater_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpaterTravelBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.traveIcon;
      ImageView traveIcon = rootView.findViewById(id);
      if (traveIcon == null) {
        break missingId;
      }

      id = R.id.traveTv;
      TextView traveTv = rootView.findViewById(id);
      if (traveTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AdpaterTravelBinding((LinearLayout) rootView, traveIcon, traveTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
