/*
 * Wraps the basket_refer_friend_discount layout, giving typed access to a styled cost text view
 * and a styled name text view inside a linear root. Both inflate overloads end in bind, which
 * looks up cost first and then name. llReferFriendDiscountLayout is the root cast rather than a
 * child lookup, so only two lookups can fail and produce the NullPointerException naming the
 * missing id.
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

public final class BasketReferFriendDiscountBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llReferFriendDiscountLayout;

  public final TextViewStyled tvReferFriendDiscountCost;

  public final TextViewStyled tvReferFriendDiscountName;

  private BasketReferFriendDiscountBinding(LinearLayout rootView,
      LinearLayout llReferFriendDiscountLayout, TextViewStyled tvReferFriendDiscountCost,
      TextViewStyled tvReferFriendDiscountName) {
    this.rootView = rootView;
    this.llReferFriendDiscountLayout = llReferFriendDiscountLayout;
    this.tvReferFriendDiscountCost = tvReferFriendDiscountCost;
    this.tvReferFriendDiscountName = tvReferFriendDiscountName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BasketReferFriendDiscountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BasketReferFriendDiscountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView call, and only
    // when requested.
    View root = inflater.inflate(R.layout.basket_refer_friend_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BasketReferFriendDiscountBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException here and the
      // missing-view message is never built.
      LinearLayout llReferFriendDiscountLayout = (LinearLayout) rootView;

      id = R.id.tvReferFriendDiscountCost;
      TextViewStyled tvReferFriendDiscountCost = ViewBindings.findChildViewById(rootView, id);
      if (tvReferFriendDiscountCost == null) {
        break missingId;
      }

      // Reached only if the cost view was found. If the name view alone is missing, id equals
      // R.id.tvReferFriendDiscountName at the break, and the error names it.
      id = R.id.tvReferFriendDiscountName;
      TextViewStyled tvReferFriendDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (tvReferFriendDiscountName == null) {
        break missingId;
      }

      return new BasketReferFriendDiscountBinding((LinearLayout) rootView,
          llReferFriendDiscountLayout, tvReferFriendDiscountCost, tvReferFriendDiscountName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
