/*
 * Labels kinds of request, from payment and session calls to a DEFAULT constant.
 */
package io.primer.android.internal;

public enum RequestType {
    ACTION_UPDATE,
    PAYMENT_CREATE,
    PAYMENT_RESUME,
    SESSION_CREATE,
    HUC,
    PAYMENT_METHODS,
    KLARNA,
    I_PAY88,
    DEFAULT
}
