/*
 * Typed view holder for the base_loading_core layout, resolving the same iv_loading and
 * mHeaderText children as the base_loading holder. inflate builds the tree and optionally attaches
 * it, and bind looks up both views by id. The first missing view raises NullPointerException with
 * its resource name. The root must be a LinearLayout or the cast fails.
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

import pl.droidsonroids.gif.GifImageView;

public final class BaseLoadingCoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView ivLoading;

  @NonNull
  public final TextView mHeaderText;

  private BaseLoadingCoreBinding(@NonNull LinearLayout rootView, @NonNull GifImageView ivLoading,
      @NonNull TextView mHeaderText) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.mHeaderText = mHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoadingCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadingCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.base_loading_core, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadingCoreBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call. id still holds the lookup that
    // failed, so the error names that resource.
    missingId: {
      id = R.id.iv_loading;
      GifImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.mHeaderText;
      TextView mHeaderText = rootView.findViewById(id);
      if (mHeaderText == null) {
        break missingId;
      }

      return new BaseLoadingCoreBinding((LinearLayout) rootView, ivLoading, mHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
