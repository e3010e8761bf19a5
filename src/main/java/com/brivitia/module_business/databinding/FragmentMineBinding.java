/*
 * Binds the fragment_mine layout: bind resolves seven views under a LinearLayout root, namely four
 * TextViews (allapplicationTv, companyName, mLoggedOutTv, userName), the ImageView avatarIv and
 * two RecyclerViews (mOrder, mRvapply), and returns them as one object. Lookups run in the order
 * the fields are declared, and the first id that is not found ends bind with a
 * NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivitia.module_business.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allapplicationTv;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView mLoggedOutTv;

  @NonNull
  public final RecyclerView mOrder;

  @NonNull
  public final RecyclerView mRvapply;

  @NonNull
  public final TextView userName;

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull TextView allapplicationTv,
      @NonNull ImageView avatarIv, @NonNull TextView companyName, @NonNull TextView mLoggedOutTv,
      @NonNull RecyclerView mOrder, @NonNull RecyclerView mRvapply, @NonNull TextView userName) {
    this.rootView = rootView;
    this.allapplicationTv = allapplicationTv;
    this.avatarIv = avatarIv;
    this.companyName = companyName;
    this.mLoggedOutTv = mLoggedOutTv;
    this.mOrder = mOrder;
    this.mRvapply = mRvapply;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from some ids: allapplicationTv and avatarIv come from
      // allapplication_tv and avatar_iv, while the other ids match their field names exactly.
      id = R.id.allapplication_tv;
      TextView allapplicationTv = rootView.findViewById(id);
      if (allapplicationTv == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      // Example: a layout lacking both avatar_iv and userName fails here with avatar_iv in the
      // message; userName is never looked up.
      ImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.mLoggedOutTv;
      TextView mLoggedOutTv = rootView.findViewById(id);
      if (mLoggedOutTv == null) {
        break missingId;
      }

      id = R.id.mOrder;
      RecyclerView mOrder = rootView.findViewById(id);
      if (mOrder == null) {
        break missingId;
      }

      id = R.id.mRvapply;
      RecyclerView mRvapply = rootView.findViewById(id);
      if (mRvapply == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a wrong root type is only detected after all seven
      // views were found.
      return new FragmentMineBinding((LinearLayout) rootView, allapplicationTv, avatarIv,
          companyName, mLoggedOutTv, mOrder, mRvapply, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
