/*
 * Connects an UpdateStripeCardFragment to its inflated layout. The constructor finds six views by
 * id, stores them in the fragment's fields, and routes clicks on the country field and the update
 * button to onCountryFieldClicked and onUpdateCard. unbind undoes all of this and works only once
 * per binding.
 */
package com.garrevio.whitelabel.fragments.paymentcards;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledButton;
import com.stripe.android.view.CardInputWidget;

public final class UpdateStripeCardFragment_ViewBinding implements Unbinder {
  private UpdateStripeCardFragment target;

  /**
   * Kept so unbind can still detach the click listener after the fragment's own field has been
   * cleared.
   */
  private View view7f090248;

  private View view7f0900fe;

  public UpdateStripeCardFragment_ViewBinding(final UpdateStripeCardFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time, and castView also checks the view's type. Removing or
    // retyping one of these views in the layout therefore fails here, with the quoted field name
    // in the message.
    target.cardInputWidget = Utils.findRequiredViewAsType(source, R.id.cardInputWidget, "field 'cardInputWidget'", CardInputWidget.class);
    view = Utils.findRequiredView(source, R.id.etUpdatePaymentCardCountry, "field 'etCountry' and method 'onCountryFieldClicked'");
    target.etCountry = Utils.castView(view, R.id.etUpdatePaymentCardCountry, "field 'etCountry'", EditTextSimple.class);
    view7f090248 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it resets, so a quick double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCountryFieldClicked();
      }
    });
    target.etAddressLine = Utils.findRequiredViewAsType(source, R.id.etUpdatePaymentCardAddressLine, "field 'etAddressLine'", EditTextSimple.class);
    target.etPostcode = Utils.findRequiredViewAsType(source, R.id.etUpdatePaymentCardPostcode, "field 'etPostcode'", EditTextSimple.class);
    target.ivArrowDown = Utils.findRequiredViewAsType(source, R.id.ivArrowDown, "field 'ivArrowDown'", ImageViewStyled.class);
    view = Utils.findRequiredView(source, R.id.btnUpdatePaymentCardUpdateCard, "field 'btnUpdateCard' and method 'onUpdateCard'");
    target.btnUpdateCard = Utils.castView(view, R.id.btnUpdatePaymentCardUpdateCard, "field 'btnUpdateCard'", StyledButton.class);
    view7f0900fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onUpdateCard();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateStripeCardFragment target = this.target;
    // A second call finds target already nulled by the line below and throws before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardInputWidget = null;
    target.etCountry = null;
    target.etAddressLine = null;
    target.etPostcode = null;
    target.ivArrowDown = null;
    target.btnUpdateCard = null;

    view7f090248.setOnClickListener(null);
    view7f090248 = null;
    view7f0900fe.setOnClickListener(null);
    view7f0900fe = null;
  }
}
