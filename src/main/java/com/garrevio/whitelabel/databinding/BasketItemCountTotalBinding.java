/*
 * Binds the basket_item_count_total layout, whose root is a RelativeLayout holding two
 * TextViewStyled children, to typed fields. inflate hands the unattached root to bind, which looks
 * up both children and throws a NullPointerException naming the first missing ID.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class BasketItemCountTotalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same RelativeLayout as rootView: bind assigns it by casting the argument, not by
   * ID lookup, so getRoot and this field give one object.
   */
  @NonNull
  public final RelativeLayout llTopTotalCostContainer;

  @NonNull
  public final TextViewStyled tvItemCount;

  @NonNull
  public final TextViewStyled tvTotalCost;

  private BasketItemCountTotalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llTopTotalCostContainer, @NonNull TextViewStyled tvItemCount,
      @NonNull TextViewStyled tvTotalCost) {
    this.rootView = rootView;
    this.llTopTotalCostContainer = llTopTotalCostContainer;
    this.tvItemCount = tvItemCount;
    this.tvTotalCost = tvTotalCost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketItemCountTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketItemCountTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets its LayoutParams, but attaches with addView, so
    // bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.basket_item_count_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketItemCountTotalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.

    RelativeLayout llTopTotalCostContainer = (RelativeLayout) rootView;

    int id;
    // tvItemCount is checked before tvTotalCost, so when both are absent the message names
    // tvItemCount. The root cast above runs first and throws a ClassCastException for an argument
    // that is not a RelativeLayout, before any lookup.
    missingId: {
      id = R.id.tvItemCount;
      TextViewStyled tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvTotalCost;
      TextViewStyled tvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost == null) {
        break missingId;
      }

      return new BasketItemCountTotalBinding((RelativeLayout) rootView, llTopTotalCostContainer,
          tvItemCount, tvTotalCost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
