/*
 * Gives typed access to the adpater_exclusive layout, a LinearLayout root holding the ImageView
 * vipIcon and the TextView vipTv. inflate produces the view tree and bind validates it. bind looks
 * up vipIcon, then vipTv, and throws on the first one absent, so a returned holder always has both
 * fields non-null.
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
public final class AdpaterExclusiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final TextView vipTv;

  private AdpaterExclusiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView vipIcon,
      @NonNull TextView vipTv) {
    this.rootView = rootView;
    this.vipIcon = vipIcon;
    this.vipTv = vipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpaterExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpaterExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached. When attachToParent is true it is added to parent here, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.adpater_exclusive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpaterExclusiveBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.vipIcon;
      ImageView vipIcon = rootView.findViewById(id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.vipTv;
      TextView vipTv = rootView.findViewById(id);
      if (vipTv == null) {
        break missingId;
      }

      return new AdpaterExclusiveBinding((LinearLayout) rootView, vipIcon, vipTv);
    }
    // getResourceName turns the numeric id into package:type/entry form; for example, the name
    // ends in id/vipTv when only vipTv is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
