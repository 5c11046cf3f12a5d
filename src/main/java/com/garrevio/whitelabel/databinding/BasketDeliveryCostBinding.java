/*
 * Binds the basket delivery cost row, a LinearLayout with the delivery method's name and cost
 * texts. bind casts the root first and reuses it as llDeliveryCostLayout, then looks up cost and
 * name in that order. The first absent ID is reported in a NullPointerException. With both texts
 * present, the binding wraps the root, the container and the texts.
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

public final class BasketDeliveryCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView, taken from the cast root rather than from an ID lookup.
   */
  @NonNull
  public final LinearLayout llDeliveryCostLayout;

  @NonNull
  public final TextViewStyled tvDeliveryMethodCost;

  @NonNull
  public final TextViewStyled tvDeliveryMethodName;

  private BasketDeliveryCostBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDeliveryCostLayout, @NonNull TextViewStyled tvDeliveryMethodCost,
      @NonNull TextViewStyled tvDeliveryMethodName) {
    this.rootView = rootView;
    this.llDeliveryCostLayout = llDeliveryCostLayout;
    this.tvDeliveryMethodCost = tvDeliveryMethodCost;
    this.tvDeliveryMethodName = tvDeliveryMethodName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketDeliveryCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketDeliveryCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attaching happens next and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.basket_delivery_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketDeliveryCostBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even if both texts exist.
    LinearLayout llDeliveryCostLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      // Cost is looked up before name. If cost is found but name is not, the block exits with id
      // equal to R.id.tvDeliveryMethodName.
      id = R.id.tvDeliveryMethodCost;
      TextViewStyled tvDeliveryMethodCost = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMethodCost == null) {
        break missingId;
      }

      id = R.id.tvDeliveryMethodName;
      TextViewStyled tvDeliveryMethodName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMethodName == null) {
        break missingId;
      }

      return new BasketDeliveryCostBinding((LinearLayout) rootView, llDeliveryCostLayout,
          tvDeliveryMethodCost, tvDeliveryMethodName);
    }
    // id names the first text view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
