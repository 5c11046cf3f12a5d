/*
 * Binds the four TextViews of a RVAdapterOrderItemNotes.ViewHolder by id from the item view,
 * throwing an IllegalStateException if any is missing or is not a TextView. unbind nulls them and
 * throws if called again after the bindings are cleared.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class RVAdapterOrderItemNotes$ViewHolder_ViewBinding implements Unbinder {
  private RVAdapterOrderItemNotes.ViewHolder target;

  public RVAdapterOrderItemNotes$ViewHolder_ViewBinding(RVAdapterOrderItemNotes.ViewHolder target,
      View source) {
    this.target = target;

    // Runs from the ViewHolder constructor through ButterKnife.bind, so these fields are set
    // before the first item is bound.
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", TextView.class);
    target.tvItemQuantity = Utils.findRequiredViewAsType(source, R.id.tvItemQuantity, "field 'tvItemQuantity'", TextView.class);
    target.tvItemCost = Utils.findRequiredViewAsType(source, R.id.tvItemCost, "field 'tvItemCost'", TextView.class);
    target.tvItemNotes = Utils.findRequiredViewAsType(source, R.id.tvItemNotes, "field 'tvItemNotes'", TextView.class);
  }

  @Override
  public void unbind() {
    RVAdapterOrderItemNotes.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemName = null;
    target.tvItemQuantity = null;
    target.tvItemCost = null;
    target.tvItemNotes = null;
  }
}
