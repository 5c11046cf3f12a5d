/*
 * Card payment operations a checkout screen can call: read the gateway surcharge, register a card,
 * or pay with entered card details.
 */
package com.garrevio.whitelabel.fragments.stripe;

import com.stripe.android.view.CardInputWidget;

public interface CardPaymentStrategy {

    double getSurcharge();

    void sendAddCardRequest(CardInputWidget widget);
    void sendPaymentRequest(CardInputWidget widget);

}
