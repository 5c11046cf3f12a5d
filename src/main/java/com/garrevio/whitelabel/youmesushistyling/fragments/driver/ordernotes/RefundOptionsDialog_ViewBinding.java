/*
 * Looks up the dialog's three views in an inflated layout and assigns them to its @BindView
 * fields, then clears those fields on unbind.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class RefundOptionsDialog_ViewBinding implements Unbinder {
  private RefundOptionsDialog target;

  @UiThread
  public RefundOptionsDialog_ViewBinding(RefundOptionsDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or the view has another
    // type, so the layout must contain all three ids with these exact types.
    target.tvRefundOptionsTitle = Utils.findRequiredViewAsType(source, R.id.tvRefundOptionsTitle, "field 'tvRefundOptionsTitle'", TextView.class);
    target.tvRefundOptionsMessage = Utils.findRequiredViewAsType(source, R.id.tvRefundOptionsMessage, "field 'tvRefundOptionsMessage'", TextView.class);
    target.rvRefundOptions = Utils.findRequiredViewAsType(source, R.id.rvRefundOptions, "field 'rvRefundOptions'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundOptionsDialog target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRefundOptionsTitle = null;
    target.tvRefundOptionsMessage = null;
    target.rvRefundOptions = null;
  }
}
