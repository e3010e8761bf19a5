/*
 * Gives typed access to the views of the tiny_new_title_layout title bar, whose root is an
 * H5TitleBarFrameLayout. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order. If any lookup returns null, bind throws a NullPointerException naming that id, so a
 * binding is only built when every view exists. The titlebar field is the root itself rather than
 * a looked-up child.
 */
package com.brivitia.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alipay.mobile.nebula.view.H5TitleBarFrameLayout;
import com.brivitia.module_common.R;

public final class TinyNewTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final H5TitleBarFrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView home;

  @NonNull
  public final FrameLayout ilLayout;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ImageView o1image;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final FrameLayout options1;

  @NonNull
  public final TextView subTitle;

  /**
   * Same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final H5TitleBarFrameLayout titlebar;

  @NonNull
  public final TextView tvOption;

  private TinyNewTitleLayoutBinding(@NonNull H5TitleBarFrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView home, @NonNull FrameLayout ilLayout, @NonNull TextView mainTitle,
      @NonNull ImageView o1image, @NonNull LinearLayout options,
      @NonNull FrameLayout options1, @NonNull TextView subTitle,
      @NonNull H5TitleBarFrameLayout titlebar, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.back = back;
    this.home = home;
    this.ilLayout = ilLayout;
    this.mainTitle = mainTitle;
    this.o1image = o1image;
    this.options = options;
    this.options1 = options1;
    this.subTitle = subTitle;
    this.titlebar = titlebar;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public H5TitleBarFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TinyNewTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TinyNewTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root and not the parent; the child is then
    // added by hand. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.tiny_new_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TinyNewTitleLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Labeled block: a null lookup breaks out to the throw below, and only a run where every
    // lookup succeeds reaches the return.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.home;
      ImageView home = rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      id = R.id.il_layout;
      FrameLayout ilLayout = rootView.findViewById(id);
      if (ilLayout == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextView mainTitle = rootView.findViewById(id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.o1image;
      ImageView o1image = rootView.findViewById(id);
      if (o1image == null) {
        break missingId;
      }

      id = R.id.options;
      LinearLayout options = rootView.findViewById(id);
      if (options == null) {
        break missingId;
      }

      id = R.id.options1;
      FrameLayout options1 = rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      // No null check is needed because this is a cast, not a lookup; a root of any other type
      // throws ClassCastException here.
      H5TitleBarFrameLayout titlebar = (H5TitleBarFrameLayout) rootView;

      id = R.id.tvOption;
      TextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as titlebar.
      return new TinyNewTitleLayoutBinding((H5TitleBarFrameLayout) rootView, back, home, ilLayout,
          mainTitle, o1image, options, options1, subTitle, titlebar, tvOption);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
