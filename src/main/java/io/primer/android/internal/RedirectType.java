package io.primer.android.internal;

/**
 * Possible redirect types.
 *
 */
public enum RedirectType {

    /**
     * Three redirect kinds; ordinal() follows declared order, 0 to 2.
     */
    PAYMENT_METHOD_SDK,

    NATIVE_UI,

    UNKNOWN
}
