/*
 * Binds the basket discount row, a LinearLayout with a name text and an amount text. bind looks up
 * the amount first and then the name, stops at the first missing ID and throws a
 * NullPointerException naming it. With both found, it casts the root and returns the binding. The
 * inflate overloads build the layout and pass it to bind.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class BasketDiscountVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewStyled tvAmount;

  @NonNull
  public final TextViewStyled tvName;

  private BasketDiscountVhBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewStyled tvAmount, @NonNull TextViewStyled tvName) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketDiscountVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketDiscountVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.basket_discount_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketDiscountVhBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The amount is checked before the name. If both are missing, the error names R.id.tvAmount,
      // because the block exits at the first failure.
      id = R.id.tvAmount;
      TextViewStyled tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewStyled tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout surfaces as ClassCastException
      // only when both texts exist.
      return new BasketDiscountVhBinding((LinearLayout) rootView, tvAmount, tvName);
    }
    // Turns the failing integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
