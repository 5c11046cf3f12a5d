/*
 * Binds three views from a MyOrdersFragment layout to the fragment's fields with ButterKnife, and
 * clears those fields again on unbind.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class MyOrdersFragment_ViewBinding implements Unbinder {
  private MyOrdersFragment target;

  /**
   * findRequiredViewAsType throws if source lacks the id or the view has another type; the quoted
   * text names the field in that error.
   */
  public MyOrdersFragment_ViewBinding(MyOrdersFragment target, View source) {
    this.target = target;

    target.rvPastOrders = Utils.findRequiredViewAsType(source, R.id.rvPastOrders, "field 'rvPastOrders'", RecyclerView.class);
    target.tvListEmptyHint = Utils.findRequiredViewAsType(source, R.id.tvListEmptyHint, "field 'tvListEmptyHint'", TextView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyOrdersFragment target = this.target;
    // Unbinding is one-shot: target is nulled below, so a second call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPastOrders = null;
    target.tvListEmptyHint = null;
    target.srlRefresh = null;
  }
}
