/*
 * Looks up the header row's single text view by id and stores it on the holder. unbind is
 * one-shot: it nulls the target before clearing the field, so a second call throws.
 */
package com.garrevio.whitelabel.fragments.storepicker;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class StoreAdapter$DeliveryCategoryHolder_ViewBinding implements Unbinder {
  private StoreAdapter.DeliveryCategoryHolder target;

  public StoreAdapter$DeliveryCategoryHolder_ViewBinding(StoreAdapter.DeliveryCategoryHolder target,
      View source) {
    this.target = target;

    // Fails at bind time with the quoted field name if the inflated layout has no view with this
    // id.
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreAdapter.DeliveryCategoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategoryName = null;
  }
}
