/*
 * Gives typed access to twelve views of the fragment_cart layout, under a LinearLayout root. They
 * are the title LinearLayout mLlTitle, three RecyclerViews, the ImageView companyLogo, and the
 * TextViews balance, companyId, companyName, isCharge, mIsOpen, personCharge and username. inflate
 * creates the tree, and bind resolves the twelve ids in a fixed order, stopping at the first
 * absent one and throwing NullPointerException with its resource name. The private constructor
 * runs only when all twelve are found, so no field of a returned binding is null.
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

@SuppressWarnings("unchecked")
public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView companyId;

  /**
   * Bound from the id company_logo; the field name is the camel-case form of that id.
   */
  @NonNull
  public final ImageView companyLogo;

  /**
   * Bound from the id company_name, unlike the camel-case ids used for most other fields.
   */
  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView isCharge;

  @NonNull
  public final TextView mIsOpen;

  @NonNull
  public final LinearLayout mLlTitle;

  /**
   * The three RecyclerViews are handed over unconfigured; this class sets no adapter or layout
   * manager on any of them.
   */
  @NonNull
  public final RecyclerView mRvFilter;

  @NonNull
  public final RecyclerView mRvHelp;

  @NonNull
  public final RecyclerView mRvManagement;

  @NonNull
  public final TextView personCharge;

  @NonNull
  public final TextView username;

  /**
   * Takes twelve views by position, seven of them TextViews. Their order must match the call in
   * bind, because swapping two TextViews still compiles.
   */
  private FragmentCartBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull TextView companyId, @NonNull ImageView companyLogo, @NonNull TextView companyName,
      @NonNull TextView isCharge, @NonNull TextView mIsOpen, @NonNull LinearLayout mLlTitle,
      @NonNull RecyclerView mRvFilter, @NonNull RecyclerView mRvHelp,
      @NonNull RecyclerView mRvManagement, @NonNull TextView personCharge,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.balance = balance;
    this.companyId = companyId;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.isCharge = isCharge;
    this.mIsOpen = mIsOpen;
    this.mLlTitle = mLlTitle;
    this.mRvFilter = mRvFilter;
    this.mRvHelp = mRvHelp;
    this.mRvManagement = mRvManagement;
    this.personCharge = personCharge;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that the inflated root, not parent, reaches bind.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.balance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.companyId;
      TextView companyId = rootView.findViewById(id);
      if (companyId == null) {
        break missingId;
      }

      // The id here is company_logo, so a missing-view message for this field names company_logo
      // rather than companyLogo.
      id = R.id.company_logo;
      ImageView companyLogo = rootView.findViewById(id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.isCharge;
      TextView isCharge = rootView.findViewById(id);
      if (isCharge == null) {
        break missingId;
      }

      id = R.id.mIsOpen;
      TextView mIsOpen = rootView.findViewById(id);
      if (mIsOpen == null) {
        break missingId;
      }

      // Looked up as a LinearLayout; a view with this id of another type would make the assignment
      // throw ClassCastException.
      id = R.id.mLlTitle;
      LinearLayout mLlTitle = rootView.findViewById(id);
      if (mLlTitle == null) {
        break missingId;
      }

      id = R.id.mRvFilter;
      RecyclerView mRvFilter = rootView.findViewById(id);
      if (mRvFilter == null) {
        break missingId;
      }

      id = R.id.mRvHelp;
      RecyclerView mRvHelp = rootView.findViewById(id);
      if (mRvHelp == null) {
        break missingId;
      }

      id = R.id.mRvManagement;
      RecyclerView mRvManagement = rootView.findViewById(id);
      if (mRvManagement == null) {
        break missingId;
      }

      id = R.id.personCharge;
      TextView personCharge = rootView.findViewById(id);
      if (personCharge == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      return new FragmentCartBinding((LinearLayout) rootView, balance, companyId, companyLogo,
          companyName, isCharge, mIsOpen, mLlTitle, mRvFilter, mRvHelp, mRvManagement, personCharge,
          username);
    }
    // For example, a tree lacking only mRvHelp passes the first eight checks and reports a name
    // ending in id/mRvHelp here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
