/*
 * Wraps the basket_loyalty_options layout, exposing a redeem button, three option buttons, two
 * linear containers and two styled text views. Unlike most of these bindings, none of the eight
 * fields is the root; each is a child found by id in bind. Both inflate overloads end in bind,
 * which searches in declaration order and fails on the first id it cannot resolve. The private
 * constructor only stores the views, so a binding exists only after all eight have been found.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class BasketLoyaltyOptionsBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is final and set once from the lookup in bind.
   */
  public final StyledButton btnLoyaltyOrderPointsRedeem;

  public final StyledButton btnOption1;

  public final StyledButton btnOption2;

  public final StyledButton btnOption3;

  public final LinearLayout llOrderLoyaltyPointsOptions;

  public final LinearLayout llPlainLoyaltyOptions;

  public final TextViewStyled tvLoyaltyOrderPointsLabel;

  public final TextViewStyled tvLoyaltyPointsAvailable;

  private BasketLoyaltyOptionsBinding(LinearLayout rootView,
      StyledButton btnLoyaltyOrderPointsRedeem, StyledButton btnOption1, StyledButton btnOption2,
      StyledButton btnOption3, LinearLayout llOrderLoyaltyPointsOptions,
      LinearLayout llPlainLoyaltyOptions, TextViewStyled tvLoyaltyOrderPointsLabel,
      TextViewStyled tvLoyaltyPointsAvailable) {
    this.rootView = rootView;
    this.btnLoyaltyOrderPointsRedeem = btnLoyaltyOrderPointsRedeem;
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.btnOption3 = btnOption3;
    this.llOrderLoyaltyPointsOptions = llOrderLoyaltyPointsOptions;
    this.llPlainLoyaltyOptions = llPlainLoyaltyOptions;
    this.tvLoyaltyOrderPointsLabel = tvLoyaltyOrderPointsLabel;
    this.tvLoyaltyPointsAvailable = tvLoyaltyPointsAvailable;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BasketLoyaltyOptionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BasketLoyaltyOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root; addView
    // then attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.basket_loyalty_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BasketLoyaltyOptionsBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each stores its id before searching. If btnOption3 and
    // tvLoyaltyPointsAvailable were both absent, id would equal R.id.btnOption3 at the break, so
    // the error names only btnOption3 and the later lookups never run.
    missingId: {
      id = R.id.btnLoyaltyOrderPointsRedeem;
      StyledButton btnLoyaltyOrderPointsRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnLoyaltyOrderPointsRedeem == null) {
        break missingId;
      }

      id = R.id.btnOption1;
      StyledButton btnOption1 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption1 == null) {
        break missingId;
      }

      id = R.id.btnOption2;
      StyledButton btnOption2 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption2 == null) {
        break missingId;
      }

      id = R.id.btnOption3;
      StyledButton btnOption3 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption3 == null) {
        break missingId;
      }

      id = R.id.llOrderLoyaltyPointsOptions;
      LinearLayout llOrderLoyaltyPointsOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOrderLoyaltyPointsOptions == null) {
        break missingId;
      }

      id = R.id.llPlainLoyaltyOptions;
      LinearLayout llPlainLoyaltyOptions = ViewBindings.findChildViewById(rootView, id);
      if (llPlainLoyaltyOptions == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyOrderPointsLabel;
      TextViewStyled tvLoyaltyOrderPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyOrderPointsLabel == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyPointsAvailable;
      TextViewStyled tvLoyaltyPointsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyPointsAvailable == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a missing child is reported
      // before a root of the wrong type would throw ClassCastException.
      return new BasketLoyaltyOptionsBinding((LinearLayout) rootView, btnLoyaltyOrderPointsRedeem,
          btnOption1, btnOption2, btnOption3, llOrderLoyaltyPointsOptions, llPlainLoyaltyOptions,
          tvLoyaltyOrderPointsLabel, tvLoyaltyPointsAvailable);
    }
    // getResourceName maps the numeric id to its package:type/entry name, giving a readable error
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
