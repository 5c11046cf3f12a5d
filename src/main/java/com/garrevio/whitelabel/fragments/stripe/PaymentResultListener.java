/*
 * Outcome callbacks for a card payment: an error already split into title and message, the
 * verification response, a new subscription's business order id, or onPaymentCreateSubscription,
 * which carries nothing.
 */
package com.garrevio.whitelabel.fragments.stripe;

import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment;

/**
 * Receives the outcome of a card payment made by a card payment strategy.
 */
public interface PaymentResultListener {
    void onError(String title, String message);

    void onPaymentVerificationResult(UCOrderVerifyPayment.Response response);

    void onSubscriptionCreated(int businessOrderId);

    void onPaymentCreateSubscription();
}
