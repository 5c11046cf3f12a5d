/*
 * Binds four views from an inflated layout to fields of a DeliveryAddressesListFragment and clears
 * them again. The constructor does the lookups and unbind releases them, so one instance serves
 * exactly one bind-then-unbind cycle.
 */
package com.garrevio.whitelabel.fragments.addresses;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class DeliveryAddressesListFragment_ViewBinding implements Unbinder {
  private DeliveryAddressesListFragment target;

  public DeliveryAddressesListFragment_ViewBinding(DeliveryAddressesListFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.btnAddDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.btnAddDeliveryAddress, "field 'btnAddDeliveryAddress'", Button.class);
    target.rvDeliveryAddresses = Utils.findRequiredViewAsType(source, R.id.rvDeliveryAddresses, "field 'rvDeliveryAddresses'", RecyclerView.class);
    target.tvListEmptyHint = Utils.findRequiredViewAsType(source, R.id.tvListEmptyHint, "field 'tvListEmptyHint'", TextView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DeliveryAddressesListFragment target = this.target;
    // A second unbind throws, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAddDeliveryAddress = null;
    target.rvDeliveryAddresses = null;
    target.tvListEmptyHint = null;
    target.srlRefresh = null;
  }
}
