/*
 * Holds typed references to the views of the fragment_employeess layout. inflate builds the tree
 * and passes its root to bind, which finds bblPloyees and employeeContent by id and stores them
 * with the root; once construction succeeds every field is non-null.
 */
package com.brivitia.module_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys.bottom.bottombar.BottomBarLayout;
import com.brivitia.module_business.R;

public final class FragmentEmployeessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomBarLayout bblPloyees;

  @NonNull
  public final FrameLayout employeeContent;

  private FragmentEmployeessBinding(@NonNull LinearLayout rootView,
      @NonNull BottomBarLayout bblPloyees, @NonNull FrameLayout employeeContent) {
    this.rootView = rootView;
    this.bblPloyees = bblPloyees;
    this.employeeContent = employeeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind needs, while a
    // non-null parent still supplies layout parameters; attaching is then done by hand, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_employeess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeessBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id that was not found, so
    // the error below names the first missing view in lookup order.
    missingId: {
      id = R.id.bbl_ployees;
      BottomBarLayout bblPloyees = rootView.findViewById(id);
      if (bblPloyees == null) {
        break missingId;
      }

      id = R.id.employee_content;
      FrameLayout employeeContent = rootView.findViewById(id);
      if (employeeContent == null) {
        break missingId;
      }

      return new FragmentEmployeessBinding((LinearLayout) rootView, bblPloyees, employeeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
