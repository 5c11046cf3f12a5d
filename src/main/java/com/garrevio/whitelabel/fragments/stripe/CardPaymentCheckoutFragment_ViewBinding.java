/*
 * Connects a CardPaymentCheckoutFragment to its inflated layout. The constructor finds six views
 * under the source view by resource ID, stores them in the fragment's fields, and sends clicks on
 * the charge-card view to the fragment's onChargeCard. unbind reverses this by clearing those
 * fields and detaching the click listener, and it may run only once per binding.
 */
package com.garrevio.whitelabel.fragments.stripe;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.stripe.android.view.CardInputWidget;

public final class CardPaymentCheckoutFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it and then uses that null to reject a second call.
   */
  private CardPaymentCheckoutFragment target;

  /**
   * Kept apart from the fragment's field so that unbind can still remove the listener after it has
   * nulled tvChargeCard.
   */
  private View tvChargeCardView;

  public CardPaymentCheckoutFragment_ViewBinding(final CardPaymentCheckoutFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvTotalLabel = Utils.findRequiredViewAsType(source, R.id.tvTotalLabel, "field 'tvTotalLabel'", TextView.class);
    target.tvTotalCost = Utils.findRequiredViewAsType(source, R.id.tvTotalCost, "field 'tvTotalCost'", TextView.class);
    target.cardInputWidget = Utils.findRequiredViewAsType(source, R.id.cardInputWidget, "field 'cardInputWidget'", CardInputWidget.class);
    target.cbSaveCardForFutureCheckout = Utils.findRequiredViewAsType(source, R.id.cbSaveCardForFutureCheckout, "field 'cbSaveCardForFutureCheckout'", CheckBox.class);
    target.tvSaveCardForFutureCheckout = Utils.findRequiredViewAsType(source, R.id.tvSaveCardForFutureCheckout, "field 'tvSaveCardForFutureCheckout'", TextView.class);
    // Looked up as a plain View first, because the same reference is needed for the typed field
    // and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.tvChargeCard, "field 'tvChargeCard' and method 'onChargeCard'");
    target.tvChargeCard = Utils.castView(view, R.id.tvChargeCard, "field 'tvChargeCard'", TextView.class);
    tvChargeCardView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap reaches onChargeCard once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onChargeCard();
      }
    });
  }

  @Override
  public void unbind() {
    CardPaymentCheckoutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalLabel = null;
    target.tvTotalCost = null;
    target.cardInputWidget = null;
    target.cbSaveCardForFutureCheckout = null;
    target.tvSaveCardForFutureCheckout = null;
    target.tvChargeCard = null;

    // Removing the listener drops the reference that the view holds to the anonymous class, and
    // through it to the fragment.
    tvChargeCardView.setOnClickListener(null);
    tvChargeCardView = null;
  }
}
