/*
 * Typed view holder for the base_retry layout with a single required TextView. inflate builds the
 * tree, optionally attaches it to the parent, and bind resolves the view or throws.
 */
package com.ys.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys.base.R;

public final class BaseRetryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSettingNetWork;

  private BaseRetryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSettingNetWork) {
    this.rootView = rootView;
    this.tvSettingNetWork = tvSettingNetWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.base_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRetryBinding bind(@NonNull View rootView) {
    // With only one required view, no labelled block is needed. A missing tv_setting_net_work
    // throws NullPointerException with its resource name. The root must be a LinearLayout for the
    // cast below.
    int id = R.id.tv_setting_net_work;
    TextView tvSettingNetWork = rootView.findViewById(id);
    if (tvSettingNetWork == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BaseRetryBinding((LinearLayout) rootView, tvSettingNetWork);
  }
}
