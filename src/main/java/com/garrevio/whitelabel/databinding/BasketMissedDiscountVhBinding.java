/*
 * Wraps the basket_missed_discount_vh layout, exposing an arrow image, a styled label and the
 * linear root under its own name. Inflation passes the tree to bind, which checks the arrow and
 * then the label by id before building the binding. If either is missing, a NullPointerException
 * naming that id is thrown, so a returned binding always has all three fields set.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class BasketMissedDiscountVhBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivOverlayTextClickableArrow;

  public final LinearLayout llBasketMissedDiscountVHRoot;

  public final TextViewStyled tvLabel;

  private BasketMissedDiscountVhBinding(LinearLayout rootView,
      ImageView ivOverlayTextClickableArrow, LinearLayout llBasketMissedDiscountVHRoot,
      TextViewStyled tvLabel) {
    this.rootView = rootView;
    this.ivOverlayTextClickableArrow = ivOverlayTextClickableArrow;
    this.llBasketMissedDiscountVHRoot = llBasketMissedDiscountVHRoot;
    this.tvLabel = tvLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BasketMissedDiscountVhBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BasketMissedDiscountVhBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so the result is its own root; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.basket_missed_discount_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BasketMissedDiscountVhBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The arrow is checked first, so when the arrow and the label are both absent, the error
      // names the arrow.
      id = R.id.ivOverlayTextClickableArrow;
      ImageView ivOverlayTextClickableArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlayTextClickableArrow == null) {
        break missingId;
      }

      // The root cast to LinearLayout aliases getRoot and cannot trigger the missing-view path.
      LinearLayout llBasketMissedDiscountVHRoot = (LinearLayout) rootView;

      id = R.id.tvLabel;
      TextViewStyled tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new BasketMissedDiscountVhBinding((LinearLayout) rootView,
          ivOverlayTextClickableArrow, llBasketMissedDiscountVHRoot, tvLabel);
    }
    // id here is the last one assigned before the break, which is the view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
