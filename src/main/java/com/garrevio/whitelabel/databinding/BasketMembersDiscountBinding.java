/*
 * Wraps the basket_members_discount layout, giving typed access to a styled name text view and
 * cost text view under a linear root. bind resolves the two text views by id, in that order, and
 * otherwise throws a NullPointerException naming the first one missing. llMembersDiscountLayout is
 * the root itself, exposed under its own name beside getRoot.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class BasketMembersDiscountBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llMembersDiscountLayout;

  public final TextViewStyled tvMembersDiscountCost;

  public final TextViewStyled tvMembersDiscountName;

  private BasketMembersDiscountBinding(LinearLayout rootView,
      LinearLayout llMembersDiscountLayout, TextViewStyled tvMembersDiscountCost,
      TextViewStyled tvMembersDiscountName) {
    this.rootView = rootView;
    this.llMembersDiscountLayout = llMembersDiscountLayout;
    this.tvMembersDiscountCost = tvMembersDiscountCost;
    this.tvMembersDiscountName = tvMembersDiscountName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BasketMembersDiscountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BasketMembersDiscountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The new view gets the parent's layout params, but is added to the parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.basket_members_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BasketMembersDiscountBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any id is assigned; a root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view error.
      LinearLayout llMembersDiscountLayout = (LinearLayout) rootView;

      // Cost is searched before name; if both are absent, id still equals
      // R.id.tvMembersDiscountCost at the break, so only the cost view is reported.
      id = R.id.tvMembersDiscountCost;
      TextViewStyled tvMembersDiscountCost = ViewBindings.findChildViewById(rootView, id);
      if (tvMembersDiscountCost == null) {
        break missingId;
      }

      id = R.id.tvMembersDiscountName;
      TextViewStyled tvMembersDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (tvMembersDiscountName == null) {
        break missingId;
      }

      return new BasketMembersDiscountBinding((LinearLayout) rootView,
          llMembersDiscountLayout, tvMembersDiscountCost, tvMembersDiscountName);
    }
    // Only a break reaches here, and every break follows an id assignment, so id always names the
    // view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
