/*
 * Holds typed references to the views of the account_fragment layout, so callers skip repeated id
 * lookups and casts. Either inflate overload builds the layout and hands its root to bind. bind
 * resolves each required child by id in a fixed order and constructs the object only when every
 * lookup succeeds; otherwise it throws, naming the first id it did not find. All references are
 * final and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class AccountFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills this and the public root field with the same LinearLayout, so
   * both name one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divLoyaltyPoints;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ConstraintLayout rootLoyaltyPoints;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final TextViewStyled tvLoyaltyPointsCount;

  @NonNull
  public final TextViewStyled tvLoyaltyPointsLabel;

  @NonNull
  public final TextViewStyled tvSelectedStoresOnlyInfo;

  @NonNull
  public final TextViewStyled tvUserEmail;

  @NonNull
  public final TextViewStyled tvUserName;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private AccountFragmentBinding(@NonNull LinearLayout rootView, @NonNull View divLoyaltyPoints,
      @NonNull LinearLayout root, @NonNull ConstraintLayout rootLoyaltyPoints,
      @NonNull RecyclerView rvButtons, @NonNull TextViewStyled tvLoyaltyPointsCount,
      @NonNull TextViewStyled tvLoyaltyPointsLabel, @NonNull TextViewStyled tvSelectedStoresOnlyInfo,
      @NonNull TextViewStyled tvUserEmail, @NonNull TextViewStyled tvUserName) {
    this.rootView = rootView;
    this.divLoyaltyPoints = divLoyaltyPoints;
    this.root = root;
    this.rootLoyaltyPoints = rootLoyaltyPoints;
    this.rvButtons = rvButtons;
    this.tvLoyaltyPointsCount = tvLoyaltyPointsCount;
    this.tvLoyaltyPointsLabel = tvLoyaltyPointsLabel;
    this.tvSelectedStoresOnlyInfo = tvSelectedStoresOnlyInfo;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the returned root detached and generates no parent layout params for
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the layout root rather
    // than parent and bind gets the right view. The root is added by hand below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below; only a full pass reaches the
    // return. Lookups run in declaration order and stop at the first miss: with tvUserEmail
    // absent, id is left at R.id.tvUserEmail and tvUserName is never searched.
    missingId: {
      id = R.id.divLoyaltyPoints;
      View divLoyaltyPoints = ViewBindings.findChildViewById(rootView, id);
      if (divLoyaltyPoints == null) {
        break missingId;
      }

      // The layout root doubles as the root field. The cast throws ClassCastException if the
      // inflated root is not a LinearLayout, before the remaining lookups run.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rootLoyaltyPoints;
      ConstraintLayout rootLoyaltyPoints = ViewBindings.findChildViewById(rootView, id);
      if (rootLoyaltyPoints == null) {
        break missingId;
      }

      id = R.id.rvButtons;
      RecyclerView rvButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvButtons == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyPointsCount;
      TextViewStyled tvLoyaltyPointsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyPointsCount == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyPointsLabel;
      TextViewStyled tvLoyaltyPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyPointsLabel == null) {
        break missingId;
      }

      id = R.id.tvSelectedStoresOnlyInfo;
      TextViewStyled tvSelectedStoresOnlyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedStoresOnlyInfo == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      TextViewStyled tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextViewStyled tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new AccountFragmentBinding((LinearLayout) rootView, divLoyaltyPoints, root,
          rootLoyaltyPoints, rvButtons, tvLoyaltyPointsCount, tvLoyaltyPointsLabel,
          tvSelectedStoresOnlyInfo, tvUserEmail, tvUserName);
    }
    // getResourceName gives the full package:type/entry name, so a missing tvUserEmail is reported
    // with a message ending in id/tvUserEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
