/*
 * Finds the fragment's toolbar, divider, recycler view and refresh layout by id in the inflated
 * view and assigns them to the fragment. unbind sets all four to null, so the fragment no longer
 * refers to those views.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.cashowed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class DriverCashOwedFragment_ViewBinding implements Unbinder {
  private DriverCashOwedFragment target;

  public DriverCashOwedFragment_ViewBinding(DriverCashOwedFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The divider is taken as a plain View, so unlike the other three it gets no type check.
    target.toolbarDivider = Utils.findRequiredView(source, R.id.toolbarDivider, "field 'toolbarDivider'");
    target.rvCashOwedList = Utils.findRequiredViewAsType(source, R.id.rvCashOwedList, "field 'rvCashOwedList'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DriverCashOwedFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarDivider = null;
    target.rvCashOwedList = null;
    target.srlRefresh = null;
  }
}
