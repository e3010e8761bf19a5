/*
 * Gives typed access to the views in the activity_changepassword layout, including a CountdownView
 * from the common module. inflate creates the view tree and hands its root to bind. bind looks up
 * eight child views by id, in the order of the fields, and builds an instance holding them
 * together with the RelativeLayout root that getRoot returns. The first lookup that finds nothing
 * ends binding with a NullPointerException carrying that id's resource name, so the layout and
 * these ids must stay in step.
 */
package com.brivitia.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivitia.module_common.view.CountdownView;
import com.brivitia.module_login.R;

public final class ActivityChangepasswordBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText mAccountEt;

  @NonNull
  public final CheckedTextView mLoginTv;

  @NonNull
  public final EditText mPasswordEt;

  @NonNull
  public final EditText mPasswordNewEt;

  @NonNull
  public final EditText mPasswordOldEt;

  @NonNull
  public final CheckBox mShowNewIv;

  @NonNull
  public final CheckBox mShowOldIv;

  @NonNull
  public final CountdownView mValidationTv;

  /**
   * Private, so bind is the only way in, which ensures that none of the nine references is null.
   */
  private ActivityChangepasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText mAccountEt, @NonNull CheckedTextView mLoginTv,
      @NonNull EditText mPasswordEt, @NonNull EditText mPasswordNewEt,
      @NonNull EditText mPasswordOldEt, @NonNull CheckBox mShowNewIv, @NonNull CheckBox mShowOldIv,
      @NonNull CountdownView mValidationTv) {
    this.rootView = rootView;
    this.mAccountEt = mAccountEt;
    this.mLoginTv = mLoginTv;
    this.mPasswordEt = mPasswordEt;
    this.mPasswordNewEt = mPasswordNewEt;
    this.mPasswordOldEt = mPasswordOldEt;
    this.mShowNewIv = mShowNewIv;
    this.mShowOldIv = mShowOldIv;
    this.mValidationTv = mValidationTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and handled by addView below, so the parent only
    // lends layout parameters and bind always sees the same inflated root.
    View root = inflater.inflate(R.layout.activity_changepassword, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call; passing true requires a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangepasswordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out with id still holding the id it was looking for. The return
    // inside the block is reached only once all eight views are found, so the lines after it
    // handle only the missing-view case.
    missingId: {
      id = R.id.mAccountEt;
      EditText mAccountEt = rootView.findViewById(id);
      if (mAccountEt == null) {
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

      id = R.id.mPasswordNewEt;
      EditText mPasswordNewEt = rootView.findViewById(id);
      if (mPasswordNewEt == null) {
        break missingId;
      }

      id = R.id.mPasswordOldEt;
      EditText mPasswordOldEt = rootView.findViewById(id);
      if (mPasswordOldEt == null) {
        break missingId;
      }

      id = R.id.mShowNewIv;
      CheckBox mShowNewIv = rootView.findViewById(id);
      if (mShowNewIv == null) {
        break missingId;
      }

      id = R.id.mShowOldIv;
      CheckBox mShowOldIv = rootView.findViewById(id);
      if (mShowOldIv == null) {
        break missingId;
      }

      id = R.id.mValidationTv;
      // findViewById's generic result is cast to CountdownView in this assignment, so an id that
      // belongs to another view class throws ClassCastException instead of taking the break.
      CountdownView mValidationTv = rootView.findViewById(id);
      if (mValidationTv == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's top view has
      // a different type.
      return new ActivityChangepasswordBinding((RelativeLayout) rootView, mAccountEt, mLoginTv,
          mPasswordEt, mPasswordNewEt, mPasswordOldEt, mShowNewIv, mShowOldIv, mValidationTv);
    }
    // Resolves the numeric id to its package:type/entry name for the message, so the error names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
