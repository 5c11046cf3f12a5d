/*
 * ButterKnife binding for RVCountriesAdapter.VH: the constructor looks up tvCountry in the row
 * view, and unbind clears it again.
 */
package com.garrevio.whitelabel.fragments.checkout.address;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class RVCountriesAdapter$VH_ViewBinding implements Unbinder {
  private RVCountriesAdapter.VH target;

  public RVCountriesAdapter$VH_ViewBinding(RVCountriesAdapter.VH target, View source) {
    this.target = target;

    // Throws if the row layout has no tvCountry view of type TextView.
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
  }

  @Override
  public void unbind() {
    RVCountriesAdapter.VH target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountry = null;
  }
}
