/*
 * ButterKnife binding that finds the required tvLabel view in the row and assigns it to the
 * holder, failing if the layout lacks it; unbind clears the field and throws if called a second
 * time.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class BasketMissedDiscountVH_ViewBinding implements Unbinder {
  private BasketMissedDiscountVH target;

  public BasketMissedDiscountVH_ViewBinding(BasketMissedDiscountVH target, View source) {
    this.target = target;

    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    BasketMissedDiscountVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
  }
}
