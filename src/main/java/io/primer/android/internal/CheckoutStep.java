/*
 * Names the checkout stages, from initializing to selecting or viewing payment methods.
 */
package io.primer.android.internal;

public enum CheckoutStep {
    INITIALIZING,
    SELECT_PAYMENT_METHOD,
    VIEW_VAULTED_PAYMENT_METHODS
}
