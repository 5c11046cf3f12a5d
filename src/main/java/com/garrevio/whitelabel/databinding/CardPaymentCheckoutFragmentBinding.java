/*
 * Wraps the card-payment checkout layout in typed references to its root LinearLayout and six
 * children: a CardInputWidget from the Stripe Android library, a CheckBox, and four text views.
 * inflate builds the view tree from the layout resource, optionally attaches it to a parent, and
 * passes it to bind. bind resolves the children by id in a fixed order and returns a binding only
 * if all six are present. Otherwise it throws an exception naming the first id that was not found.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.AutofitTextViewStyled;
import com.garrevio.whitelabel.views.TextViewStyled;
import com.stripe.android.view.CardInputWidget;

public final class CardPaymentCheckoutFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Stripe library widget, so the layout must place a CardInputWidget, or a subclass
   * of it, under this id.
   */
  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final CheckBox cbSaveCardForFutureCheckout;

  @NonNull
  public final TextViewStyled tvChargeCard;

  /**
   * Unlike the other text children, this one is an AutofitTextViewStyled, so the layout must
   * declare that class for this id.
   */
  @NonNull
  public final AutofitTextViewStyled tvSaveCardForFutureCheckout;

  @NonNull
  public final TextViewStyled tvTotalCost;

  @NonNull
  public final TextViewStyled tvTotalLabel;

  /**
   * The constructor is private, so bind, which finds every child first, is the only caller.
   */
  private CardPaymentCheckoutFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CardInputWidget cardInputWidget, @NonNull CheckBox cbSaveCardForFutureCheckout,
      @NonNull TextViewStyled tvChargeCard,
      @NonNull AutofitTextViewStyled tvSaveCardForFutureCheckout,
      @NonNull TextViewStyled tvTotalCost, @NonNull TextViewStyled tvTotalLabel) {
    this.rootView = rootView;
    this.cardInputWidget = cardInputWidget;
    this.cbSaveCardForFutureCheckout = cbSaveCardForFutureCheckout;
    this.tvChargeCard = tvChargeCard;
    this.tvSaveCardForFutureCheckout = tvSaveCardForFutureCheckout;
    this.tvTotalCost = tvTotalCost;
    this.tvTotalLabel = tvTotalLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPaymentCheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPaymentCheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the root stays detached; it is attached below only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.card_payment_checkout_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPaymentCheckoutFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The order is card widget, checkbox, charge label, save-card label, total cost, then total
    // label; the first null result breaks out with id still set to that child's id.
    missingId: {
      id = R.id.cardInputWidget;
      // The generic lookup takes its type from this assignment, so a view of a different class
      // under the id throws ClassCastException here, not the missing-id exception.
      CardInputWidget cardInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
        break missingId;
      }

      id = R.id.cbSaveCardForFutureCheckout;
      CheckBox cbSaveCardForFutureCheckout = ViewBindings.findChildViewById(rootView, id);
      if (cbSaveCardForFutureCheckout == null) {
        break missingId;
      }

      id = R.id.tvChargeCard;
      TextViewStyled tvChargeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeCard == null) {
        break missingId;
      }

      id = R.id.tvSaveCardForFutureCheckout;
      AutofitTextViewStyled tvSaveCardForFutureCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveCardForFutureCheckout == null) {
        break missingId;
      }

      id = R.id.tvTotalCost;
      TextViewStyled tvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel;
      TextViewStyled tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new CardPaymentCheckoutFragmentBinding((LinearLayout) rootView, cardInputWidget,
          cbSaveCardForFutureCheckout, tvChargeCard, tvSaveCardForFutureCheckout, tvTotalCost,
          tvTotalLabel);
    }
    // getResourceName gives the package:type/entry name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
