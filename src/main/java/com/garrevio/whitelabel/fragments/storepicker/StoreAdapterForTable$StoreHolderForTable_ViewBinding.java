/*
 * Wires the three text views of a table-store row into the holder's fields, and later clears them.
 * The constructor looks up each view by id in the inflated row. unbind drops those references and
 * may run only once per binding.
 */
package com.garrevio.whitelabel.fragments.storepicker;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class StoreAdapterForTable$StoreHolderForTable_ViewBinding implements Unbinder {
  private StoreAdapterForTable.StoreHolderForTable target;

  public StoreAdapterForTable$StoreHolderForTable_ViewBinding(
      StoreAdapterForTable.StoreHolderForTable target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the row layout lacks that id or holds a
    // different view type there.
    target.tvStoreTableName = Utils.findRequiredViewAsType(source, R.id.tvStoreTableName, "field 'tvStoreTableName'", TextView.class);
    target.tvStoreTableAddressLine = Utils.findRequiredViewAsType(source, R.id.tvStoreTableAddressLine, "field 'tvStoreTableAddressLine'", TextView.class);
    target.tvStoreTableDistance = Utils.findRequiredViewAsType(source, R.id.tvStoreTableDistance, "field 'tvStoreTableDistance'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreAdapterForTable.StoreHolderForTable target = this.target;
    // Because target is cleared before the fields, a second unbind call throws here instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreTableName = null;
    target.tvStoreTableAddressLine = null;
    target.tvStoreTableDistance = null;
  }
}
