/*
 * Binds the views of an AccountFragment's layout to its fields and clears them again. The
 * constructor looks up each view by id inside the given root view and assigns it to the fragment.
 * unbind drops the fragment reference and nulls those same fields, and it can succeed only once
 * per binding.
 */
package com.garrevio.whitelabel.fragments.account;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class AccountFragment_ViewBinding implements Unbinder {
  private AccountFragment target;

  public AccountFragment_ViewBinding(AccountFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the requested type,
    // and it uses the quoted field description in that error.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserEmail = Utils.findRequiredViewAsType(source, R.id.tvUserEmail, "field 'tvUserEmail'", TextView.class);
    target.rootLoyaltyPoints = Utils.findRequiredViewAsType(source, R.id.rootLoyaltyPoints, "field 'rootLoyaltyPoints'", ViewGroup.class);
    target.tvLoyaltyPointsLabel = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyPointsLabel, "field 'tvLoyaltyPointsLabel'", TextView.class);
    target.tvLoyaltyPointsCount = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyPointsCount, "field 'tvLoyaltyPointsCount'", TextView.class);
    target.tvSelectedStoresOnlyInfo = Utils.findRequiredViewAsType(source, R.id.tvSelectedStoresOnlyInfo, "field 'tvSelectedStoresOnlyInfo'", TextView.class);
    // A plain View is enough for this field, so no type check is made on the lookup.
    target.divLoyaltyPoints = Utils.findRequiredView(source, R.id.divLoyaltyPoints, "field 'divLoyaltyPoints'");
    target.rvButtons = Utils.findRequiredViewAsType(source, R.id.rvButtons, "field 'rvButtons'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AccountFragment target = this.target;
    // A second call finds target already cleared and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its views without keeping them reachable.
    target.tvUserName = null;
    target.tvUserEmail = null;
    target.rootLoyaltyPoints = null;
    target.tvLoyaltyPointsLabel = null;
    target.tvLoyaltyPointsCount = null;
    target.tvSelectedStoresOnlyInfo = null;
    target.divLoyaltyPoints = null;
    target.rvButtons = null;
  }
}
