/*
 * Gives typed access to the views in the dialog_privacy layout, whose root is a QMUILinearLayout.
 * inflate creates the view tree and passes its root to bind. bind finds two QMUIRoundButton views
 * and two TextView views by id and stores them in a new instance, and getRoot returns the root. A
 * missing id ends binding with a NullPointerException naming that id.
 */
package com.brivitia.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivitia.module_login.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final QMUIRoundButton tvAgree;

  @NonNull
  public final QMUIRoundButton tvNoAgree;

  @NonNull
  public final TextView tvSpanContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind alone creates instances, and only after all four lookups succeed.
   */
  private DialogPrivacyBinding(@NonNull QMUILinearLayout rootView,
      @NonNull QMUIRoundButton tvAgree, @NonNull QMUIRoundButton tvNoAgree,
      @NonNull TextView tvSpanContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvNoAgree = tvNoAgree;
    this.tvSpanContent = tvSpanContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters; attaching, if asked
    // for, is done separately below.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // A null lookup breaks out with id set to the id that missed. The return inside runs only
    // after all four views are found, in order tv_agree, tv_no_agree, tv_span_content, tv_title,
    // so the first missing id in that order is the one reported.
    missingId: {
      id = R.id.tv_agree;
      QMUIRoundButton tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_no_agree;
      QMUIRoundButton tvNoAgree = rootView.findViewById(id);
      if (tvNoAgree == null) {
        break missingId;
      }

      id = R.id.tv_span_content;
      TextView tvSpanContent = rootView.findViewById(id);
      if (tvSpanContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a QMUILinearLayout, or this cast throws ClassCastException.
      return new DialogPrivacyBinding((QMUILinearLayout) rootView, tvAgree, tvNoAgree,
          tvSpanContent, tvTitle);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
