/*
 * Callbacks through which the payment method list reports a tap or a long press on a card.
 */
package com.garrevio.whitelabel.fragments.paymentcards;

import com.garrevio.whitelabel.models.payments.DisplayableCard;

public interface PaymentMethodController {

    void onPaymentMethodTap(DisplayableCard displayableCard);

    void onPaymentMethodLongPress(DisplayableCard displayableCard);
}
