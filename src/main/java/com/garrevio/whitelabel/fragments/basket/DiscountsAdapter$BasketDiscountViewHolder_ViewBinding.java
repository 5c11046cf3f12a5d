/*
 * Finds the name and amount text views of one discount row in the given root view and puts them on
 * the row holder, then sets both back to null on unbind.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class DiscountsAdapter$BasketDiscountViewHolder_ViewBinding implements Unbinder {
  private DiscountsAdapter.BasketDiscountViewHolder target;

  public DiscountsAdapter$BasketDiscountViewHolder_ViewBinding(
      DiscountsAdapter.BasketDiscountViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscountsAdapter.BasketDiscountViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later unbind call fails the check above with an
    // exception.
    this.target = null;

    target.tvName = null;
    target.tvAmount = null;
  }
}
