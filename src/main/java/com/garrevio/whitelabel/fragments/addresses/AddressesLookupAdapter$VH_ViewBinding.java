/*
 * Looks up R.id.tvAddress in the item view and stores it in the holder's tvAddress field, failing
 * if the view is missing or is not a TextView. A second unbind call throws.
 */
package com.garrevio.whitelabel.fragments.addresses;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class AddressesLookupAdapter$VH_ViewBinding implements Unbinder {
  private AddressesLookupAdapter.VH target;

  public AddressesLookupAdapter$VH_ViewBinding(AddressesLookupAdapter.VH target, View source) {
    this.target = target;

    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressesLookupAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
  }
}
