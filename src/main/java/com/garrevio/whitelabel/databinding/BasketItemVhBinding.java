/*
 * Wraps the basket_item_vh layout, exposing its root, a nested container, a constraint container
 * and four styled text views as typed fields. Inflating goes through bind, which looks up each
 * child by id in a fixed order and stops at the first one absent. A binding is returned only when
 * every lookup succeeds. The fields never change after construction, so a holder can keep one
 * binding per view and write into its fields repeatedly.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class BasketItemVhBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout linearLayout;

  public final LinearLayout llBasketItemViewHolder;

  public final ConstraintLayout llTopContainer;

  public final TextViewStyled tvBasketItemQuantity;

  public final TextViewStyled tvCost;

  public final TextViewStyled tvName;

  public final TextViewStyled tvOptionsDescription;

  private BasketItemVhBinding(LinearLayout rootView, LinearLayout linearLayout,
      LinearLayout llBasketItemViewHolder, ConstraintLayout llTopContainer,
      TextViewStyled tvBasketItemQuantity, TextViewStyled tvCost, TextViewStyled tvName,
      TextViewStyled tvOptionsDescription) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.llBasketItemViewHolder = llBasketItemViewHolder;
    this.llTopContainer = llTopContainer;
    this.tvBasketItemQuantity = tvBasketItemQuantity;
    this.tvCost = tvCost;
    this.tvName = tvName;
    this.tvOptionsDescription = tvOptionsDescription;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BasketItemVhBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BasketItemVhBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so the returned root is the item view itself; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.basket_item_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BasketItemVhBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so after a break id names the first missing view.
    // For example, if tvCost is absent, the first three lookups have passed, id equals
    // R.id.tvCost, and tvName and tvOptionsDescription are never searched.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // This field is the root cast to LinearLayout, not a child lookup, so it is the same object
      // getRoot returns and can never cause the missing-view error; a root of another type throws
      // ClassCastException here instead.
      LinearLayout llBasketItemViewHolder = (LinearLayout) rootView;

      id = R.id.llTopContainer;
      ConstraintLayout llTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTopContainer == null) {
        break missingId;
      }

      id = R.id.tvBasketItemQuantity;
      TextViewStyled tvBasketItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketItemQuantity == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextViewStyled tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewStyled tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOptionsDescription;
      TextViewStyled tvOptionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionsDescription == null) {
        break missingId;
      }

      return new BasketItemVhBinding((LinearLayout) rootView, linearLayout,
          llBasketItemViewHolder, llTopContainer, tvBasketItemQuantity, tvCost, tvName,
          tvOptionsDescription);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
