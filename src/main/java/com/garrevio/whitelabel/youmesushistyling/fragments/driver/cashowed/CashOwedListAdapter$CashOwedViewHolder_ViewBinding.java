/*
 * Connects a cash-owed row holder to its two TextViews. The constructor finds both views by id in
 * the row view and assigns them to the holder. unbind clears them once.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.cashowed;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class CashOwedListAdapter$CashOwedViewHolder_ViewBinding implements Unbinder {
  private CashOwedListAdapter.CashOwedViewHolder target;

  public CashOwedListAdapter$CashOwedViewHolder_ViewBinding(CashOwedListAdapter.CashOwedViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView, and the exception message names
    // the field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tvCash, "field 'tvCash'", TextView.class);
  }

  @Override
  public void unbind() {
    CashOwedListAdapter.CashOwedViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCash = null;
  }
}
