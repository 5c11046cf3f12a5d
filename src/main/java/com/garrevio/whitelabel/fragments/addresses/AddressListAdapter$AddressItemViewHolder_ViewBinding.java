/*
 * Connects the six views of one address row to the fields of
 * AddressListAdapter.AddressItemViewHolder and later clears them. The constructor resolves each id
 * inside the row view. unbind nulls the fields once and refuses a second call.
 */
package com.garrevio.whitelabel.fragments.addresses;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class AddressListAdapter$AddressItemViewHolder_ViewBinding implements Unbinder {
  private AddressListAdapter.AddressItemViewHolder target;

  public AddressListAdapter$AddressItemViewHolder_ViewBinding(
      AddressListAdapter.AddressItemViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks this id or the view found there is not a TextView; every
    // lookup below follows the same rule.
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_address_line_1 = Utils.findRequiredViewAsType(source, R.id.tv_address_line_1, "field 'tv_address_line_1'", TextView.class);
    target.tv_address_line_2 = Utils.findRequiredViewAsType(source, R.id.tv_address_line_2, "field 'tv_address_line_2'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_postcode = Utils.findRequiredViewAsType(source, R.id.tv_postcode, "field 'tv_postcode'", TextView.class);
    target.ivSelectedMark = Utils.findRequiredViewAsType(source, R.id.ivSelectedMark, "field 'ivSelectedMark'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddressListAdapter.AddressItemViewHolder target = this.target;
    // Clearing target first makes any later unbind call fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same fields the constructor sets, so adding a view means editing both lists.
    target.tv_company_name = null;
    target.tv_address_line_1 = null;
    target.tv_address_line_2 = null;
    target.tv_city = null;
    target.tv_postcode = null;
    target.ivSelectedMark = null;
  }
}
