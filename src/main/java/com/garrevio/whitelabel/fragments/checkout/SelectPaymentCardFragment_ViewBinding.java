/*
 * Binds SelectPaymentCardFragment's views with ButterKnife. The constructor looks up the
 * other-card button, the card list, the empty-list hint and the refresh layout in the given root
 * view, and routes the button's clicks to onUseOtherPaymentCard. unbind() clears those references
 * and may be called only once per binding.
 */
package com.garrevio.whitelabel.fragments.checkout;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class SelectPaymentCardFragment_ViewBinding implements Unbinder {
  private SelectPaymentCardFragment target;

  /**
   * Keeps the button view so unbind() can detach its click listener after the target's field has
   * been nulled.
   */
  private View view7f090103;

  public SelectPaymentCardFragment_ViewBinding(final SelectPaymentCardFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a layout without this
    // button fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.btnUseOtherPaymentCard, "field 'btnUseOtherPaymentCard' and method 'onUseOtherPaymentCard'");
    target.btnUseOtherPaymentCard = Utils.castView(view, R.id.btnUseOtherPaymentCard, "field 'btnUseOtherPaymentCard'", Button.class);
    view7f090103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUseOtherPaymentCard();
      }
    });
    target.rvPaymentCards = Utils.findRequiredViewAsType(source, R.id.rvPaymentCards, "field 'rvPaymentCards'", RecyclerView.class);
    target.tvListEmptyHint = Utils.findRequiredViewAsType(source, R.id.tvListEmptyHint, "field 'tvListEmptyHint'", TextView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelectPaymentCardFragment target = this.target;
    // A second unbind() fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnUseOtherPaymentCard = null;
    target.rvPaymentCards = null;
    target.tvListEmptyHint = null;
    target.srlRefresh = null;

    view7f090103.setOnClickListener(null);
    view7f090103 = null;
  }
}
