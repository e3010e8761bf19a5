/*
 * Wraps the adapter_help_filter layout, whose root is a single TextView, in a typed holder.
 * inflate creates the view and passes it to bind, which exposes that one view both through
 * getRoot() and as titleCart.
 */
package com.brivitia.module_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivitia.module_business.R;

@SuppressWarnings("unchecked")
public final class AdapterHelpFilterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Points at the root view itself, not at a child.
   */
  @NonNull
  public final TextView titleCart;

  private AdapterHelpFilterBinding(@NonNull TextView rootView, @NonNull TextView titleCart) {
    this.rootView = rootView;
    this.titleCart = titleCart;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHelpFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHelpFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent still supplies layout params while the returned view
    // is the new root. addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_help_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHelpFilterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is anything other than a TextView.
    TextView titleCart = (TextView) rootView;

    return new AdapterHelpFilterBinding((TextView) rootView, titleCart);
  }
}
