/*
 * Exposes the RecyclerView and SwipeRefreshLayout of activity_informatinrtwolist under a
 * LinearLayout root. Both inflate overloads end in bind, which finds each child by ID and builds
 * the holder only if every lookup returns a view.
 */
package com.brivitia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brivitia.module_home.R;

/**
 * Binding for activity_informatinrtwolist: the refreshable list.
 */
public final class ActivityInformatinrtwolistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRvifl;

  @NonNull
  public final SwipeRefreshLayout mSrlifl;

  private ActivityInformatinrtwolistBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mRvifl, @NonNull SwipeRefreshLayout mSrlifl) {
    this.rootView = rootView;
    this.mRvifl = mRvifl;
    this.mSrlifl = mSrlifl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformatinrtwolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformatinrtwolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become params for that container, but
    // attaching waits for the flag; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_informatinrtwolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformatinrtwolistBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the block with id still holding the missing view's ID, so the
    // exception below names exactly that resource; mRvifl is checked before mSrlifl.
    missingId: {
      id = R.id.mRvifl;
      RecyclerView mRvifl = rootView.findViewById(id);
      if (mRvifl == null) {
        break missingId;
      }

      id = R.id.mSrlifl;
      SwipeRefreshLayout mSrlifl = rootView.findViewById(id);
      if (mSrlifl == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new ActivityInformatinrtwolistBinding((LinearLayout) rootView, mRvifl, mSrlifl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
