package io.primer.android.internal;

/**
 * Each constant is one kind of payment failure.
 */
public enum PaymentErrorType {
    VALIDATION_FAILED,
    ERROR,
    PM_IMAGE_LOADING_FAILED
}
