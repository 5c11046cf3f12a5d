/*
 * Binds the basket coupon row: two remove-coupon buttons of different types, the coupon name, the
 * deducted amount, and the row container itself. bind looks up the four children by ID in a fixed
 * order and throws a NullPointerException naming the first one missing. llCouponLayout is not
 * looked up; it is the root cast, so it and getRoot return the same LinearLayout. The inflate
 * overloads build the layout and delegate to bind.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.QuantityButtonStyled;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class BasketCouponViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required: bind fails if R.id.btnRemoveCoupon is absent, even when the styled button is
   * present.
   */
  @NonNull
  public final ImageButton btnRemoveCoupon;

  /**
   * Also required, and looked up after btnRemoveCoupon, so if both are missing the error names
   * btnRemoveCoupon.
   */
  @NonNull
  public final QuantityButtonStyled btnRemoveCouponStyled;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout llCouponLayout;

  @NonNull
  public final TextViewStyled tvCouponDeductCost;

  @NonNull
  public final TextViewStyled tvCouponName;

  private BasketCouponViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnRemoveCoupon,
      @NonNull QuantityButtonStyled btnRemoveCouponStyled,
      @NonNull LinearLayout llCouponLayout,
      @NonNull TextViewStyled tvCouponDeductCost,
      @NonNull TextViewStyled tvCouponName) {
    this.rootView = rootView;
    this.btnRemoveCoupon = btnRemoveCoupon;
    this.btnRemoveCouponStyled = btnRemoveCouponStyled;
    this.llCouponLayout = llCouponLayout;
    this.tvCouponDeductCost = tvCouponDeductCost;
    this.tvCouponName = tvCouponName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.basket_coupon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketCouponViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnRemoveCoupon;
      ImageButton btnRemoveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveCoupon == null) {
        break missingId;
      }

      id = R.id.btnRemoveCouponStyled;
      QuantityButtonStyled btnRemoveCouponStyled = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveCouponStyled == null) {
        break missingId;
      }

      // No ID lookup here, because the row container is the root. The cast sits between lookups,
      // so a root that is not a LinearLayout throws ClassCastException only after both buttons
      // were found.
      LinearLayout llCouponLayout = (LinearLayout) rootView;

      // The lookups resume after the cast. For example, if the name text is missing but the cost
      // text is present, the block exits with id equal to R.id.tvCouponName.
      id = R.id.tvCouponDeductCost;
      TextViewStyled tvCouponDeductCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDeductCost == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextViewStyled tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      return new BasketCouponViewBinding((LinearLayout) rootView, btnRemoveCoupon,
          btnRemoveCouponStyled, llCouponLayout, tvCouponDeductCost, tvCouponName);
    }
    // Reached only through a break; id holds the first absent ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
