/*
 * Gives typed access to the views in the activity_verifylogin layout. inflate builds the layout
 * and passes its root to bind. bind finds seven child views by id and wraps them, with the
 * RelativeLayout root returned by getRoot, in a new instance. If a required id has no view, the
 * first such id is reported in a NullPointerException, so renaming or removing an id in the layout
 * breaks binding at runtime rather than leaving a null field.
 */
package com.brivitia.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivitia.module_common.view.CountdownView;
import com.brivitia.module_login.R;

public final class ActivityVerifyloginBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText mAccountEt;

  @NonNull
  public final TextView mExperienceTv;

  @NonNull
  public final TextView mForgetTv;

  @NonNull
  public final CheckedTextView mLoginTv;

  @NonNull
  public final EditText mPasswordEt;

  @NonNull
  public final CountdownView mValidationTv;

  @NonNull
  public final TextView tvBottomInfo;

  /**
   * Reachable only through bind, so every field it sets has been checked for null.
   */
  private ActivityVerifyloginBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText mAccountEt, @NonNull TextView mExperienceTv, @NonNull TextView mForgetTv,
      @NonNull CheckedTextView mLoginTv, @NonNull EditText mPasswordEt,
      @NonNull CountdownView mValidationTv, @NonNull TextView tvBottomInfo) {
    this.rootView = rootView;
    this.mAccountEt = mAccountEt;
    this.mExperienceTv = mExperienceTv;
    this.mForgetTv = mForgetTv;
    this.mLoginTv = mLoginTv;
    this.mPasswordEt = mPasswordEt;
    this.mValidationTv = mValidationTv;
    this.tvBottomInfo = tvBottomInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only provides layout parameters, and attaching is a
    // separate step below so bind gets the bare root either way.
    View root = inflater.inflate(R.layout.activity_verifylogin, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyloginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each null lookup breaks out with id still set to the id that missed. The block returns only
    // after all seven views are found, so reaching the code after it means a view was missing.
    missingId: {
      id = R.id.mAccountEt;
      EditText mAccountEt = rootView.findViewById(id);
      if (mAccountEt == null) {
        break missingId;
      }

      id = R.id.mExperienceTv;
      TextView mExperienceTv = rootView.findViewById(id);
      if (mExperienceTv == null) {
        break missingId;
      }

      id = R.id.mForgetTv;
      TextView mForgetTv = rootView.findViewById(id);
      if (mForgetTv == null) {
        break missingId;
      }

      id = R.id.mLoginTv;
      CheckedTextView mLoginTv = rootView.findViewById(id);
      if (mLoginTv == null) {
        break missingId;
      }

      id = R.id.mPasswordEt;
      EditText mPasswordEt = rootView.findViewById(id);
      if (mPasswordEt == null) {
        break missingId;
      }

      id = R.id.mValidationTv;
      // The generic findViewById result is cast to CountdownView here, so a different view class
      // under this id throws ClassCastException instead of breaking out.
      CountdownView mValidationTv = rootView.findViewById(id);
      if (mValidationTv == null) {
        break missingId;
      }

      // The layout id is tv_bottom_info, while the field is named tvBottomInfo; renaming either
      // one breaks the match.
      id = R.id.tv_bottom_info;
      TextView tvBottomInfo = rootView.findViewById(id);
      if (tvBottomInfo == null) {
        break missingId;
      }

      // The layout's top view must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityVerifyloginBinding((RelativeLayout) rootView, mAccountEt, mExperienceTv,
          mForgetTv, mLoginTv, mPasswordEt, mValidationTv, tvBottomInfo);
    }
    // getResourceName gives the package:type/entry name of the failing id, which then appears in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
