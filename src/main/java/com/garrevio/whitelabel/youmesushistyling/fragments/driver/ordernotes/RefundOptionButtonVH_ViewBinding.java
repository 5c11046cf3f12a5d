/*
 * Binds the single action button of a RefundOptionButtonVH by id, throwing an
 * IllegalStateException if it is missing or is not a Button. unbind clears it and throws if called
 * a second time.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class RefundOptionButtonVH_ViewBinding implements Unbinder {
  private RefundOptionButtonVH target;

  public RefundOptionButtonVH_ViewBinding(RefundOptionButtonVH target, View source) {
    this.target = target;

    target.btnRefundOptionAction = Utils.findRequiredViewAsType(source, R.id.btnRefundOptionAction, "field 'btnRefundOptionAction'", Button.class);
  }

  @Override
  public void unbind() {
    RefundOptionButtonVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRefundOptionAction = null;
  }
}
