/*
 * Enumerates five result kinds, from DEFAULT through LOADING.
 */
package io.primer.android.internal;

/**
 * Available result types.
 *
 */
public enum ResultType {

    DEFAULT,

    VAULT_TOKENIZATION_SUCCESS,

    PAYMENT_SUCCESS,
    NONE,
    LOADING
}
