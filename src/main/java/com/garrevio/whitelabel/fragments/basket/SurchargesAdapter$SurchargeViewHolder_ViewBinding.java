/*
 * Assigns the surcharge row's name, cost and checkbox views to a
 * SurchargesAdapter.SurchargeViewHolder and clears them on unbind. Every lookup throws if its id
 * is missing. Both row layouts the adapter inflates must therefore contain all three ids,
 * including cbSurcharge in rows where it is always hidden.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class SurchargesAdapter$SurchargeViewHolder_ViewBinding implements Unbinder {
  private SurchargesAdapter.SurchargeViewHolder target;

  @UiThread
  public SurchargesAdapter$SurchargeViewHolder_ViewBinding(
      SurchargesAdapter.SurchargeViewHolder target, View source) {
    this.target = target;

    target.tvSurchargeName = Utils.findRequiredViewAsType(source, R.id.tvSurchargeName, "field 'tvSurchargeName'", TextView.class);
    target.tvSurchargeCost = Utils.findRequiredViewAsType(source, R.id.tvSurchargeCost, "field 'tvSurchargeCost'", TextView.class);
    target.cbSurcharge = Utils.findRequiredViewAsType(source, R.id.cbSurcharge, "field 'cbSurcharge'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurchargesAdapter.SurchargeViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSurchargeName = null;
    target.tvSurchargeCost = null;
    target.cbSurcharge = null;
  }
}
