/*
 * Looks up the holder's name-and-price view by id, assigns it to the field, and clears that field
 * again on unbind.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewTwoLabels;

public final class GridAddersHolder_ViewBinding implements Unbinder {
  private GridAddersHolder target;

  @UiThread
  public GridAddersHolder_ViewBinding(GridAddersHolder target, View source) {
    this.target = target;

    target.tvNamePrice = Utils.findRequiredViewAsType(source, R.id.tvNamePrice, "field 'tvNamePrice'", TextViewTwoLabels.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GridAddersHolder target = this.target;
    // target is nulled before the field is cleared, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNamePrice = null;
  }
}
