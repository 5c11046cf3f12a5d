/*
 * ButterKnife binding for BasketItemVH. The constructor looks up the eight row views by id in the
 * given root and assigns them to the holder's fields, and unbind clears them again. Every lookup
 * is required, so a layout that lacks one of these ids, or uses an incompatible view type, makes
 * construction fail with an error naming the field.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class BasketItemVH_ViewBinding implements Unbinder {
  private BasketItemVH target;

  public BasketItemVH_ViewBinding(BasketItemVH target, View source) {
    this.target = target;

    // llTopContainer is taken as a plain View; the other views are cast to TextView or
    // ImageButton.
    target.llTopContainer = Utils.findRequiredView(source, R.id.llTopContainer, "field 'llTopContainer'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
    target.tvOptionsDescription = Utils.findRequiredViewAsType(source, R.id.tvOptionsDescription, "field 'tvOptionsDescription'", TextView.class);
    target.tvBasketItemQuantity = Utils.findRequiredViewAsType(source, R.id.tvBasketItemQuantity, "field 'tvBasketItemQuantity'", TextView.class);
    target.btnQuantityMinusDefault = Utils.findRequiredViewAsType(source, R.id.btnQuantityMinusDefault, "field 'btnQuantityMinusDefault'", ImageButton.class);
    target.btnQuantityPlusDefault = Utils.findRequiredViewAsType(source, R.id.btnQuantityPlusDefault, "field 'btnQuantityPlusDefault'", ImageButton.class);
    target.tvQuantityValueDefault = Utils.findRequiredViewAsType(source, R.id.tvQuantityValueDefault, "field 'tvQuantityValueDefault'", TextView.class);
  }

  @Override
  public void unbind() {
    BasketItemVH target = this.target;
    // A second unbind throws rather than doing nothing. The target reference is cleared before its
    // fields, so this binding holds no reference afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTopContainer = null;
    target.tvName = null;
    target.tvCost = null;
    target.tvOptionsDescription = null;
    target.tvBasketItemQuantity = null;
    target.btnQuantityMinusDefault = null;
    target.btnQuantityPlusDefault = null;
    target.tvQuantityValueDefault = null;
  }
}
