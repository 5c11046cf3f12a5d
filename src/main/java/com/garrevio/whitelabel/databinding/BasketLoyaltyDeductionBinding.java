/*
 * Wraps the basket_loyalty_deduction layout, giving typed access to a remove button and two styled
 * text views for the deduction's name and cost. Inflation hands the view tree to bind, which
 * checks the button first, then the cost text, then the name text. llLoyaltyDeduction is the root
 * itself, so three lookups decide whether a binding is built or a NullPointerException names the
 * missing view.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class BasketLoyaltyDeductionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton btnRemoveLoyalty;

  public final LinearLayout llLoyaltyDeduction;

  public final TextViewStyled tvLoyaltyDeductionCost;

  public final TextViewStyled tvLoyaltyDeductionName;

  private BasketLoyaltyDeductionBinding(LinearLayout rootView, ImageButton btnRemoveLoyalty,
      LinearLayout llLoyaltyDeduction, TextViewStyled tvLoyaltyDeductionCost,
      TextViewStyled tvLoyaltyDeductionName) {
    this.rootView = rootView;
    this.btnRemoveLoyalty = btnRemoveLoyalty;
    this.llLoyaltyDeduction = llLoyaltyDeduction;
    this.tvLoyaltyDeductionCost = tvLoyaltyDeductionCost;
    this.tvLoyaltyDeductionName = tvLoyaltyDeductionName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BasketLoyaltyDeductionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BasketLoyaltyDeductionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params; attaching happens separately, and only when
    // asked.
    View root = inflater.inflate(R.layout.basket_loyalty_deduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BasketLoyaltyDeductionBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The button is looked up first, so if both it and a text view are missing, the error names
      // the button.
      id = R.id.btnRemoveLoyalty;
      ImageButton btnRemoveLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveLoyalty == null) {
        break missingId;
      }

      // The root cast to LinearLayout; it aliases getRoot and needs no id check.
      LinearLayout llLoyaltyDeduction = (LinearLayout) rootView;

      id = R.id.tvLoyaltyDeductionCost;
      TextViewStyled tvLoyaltyDeductionCost = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyDeductionCost == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyDeductionName;
      TextViewStyled tvLoyaltyDeductionName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyDeductionName == null) {
        break missingId;
      }

      return new BasketLoyaltyDeductionBinding((LinearLayout) rootView, btnRemoveLoyalty,
          llLoyaltyDeduction, tvLoyaltyDeductionCost, tvLoyaltyDeductionName);
    }
    // Reached only by a break, so id always holds the last id searched, which is the one not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
