/*
 * Describes a payment method through its config, enabled flag and type name.
 */
package io.primer.android.internal;

public interface PaymentMethodDescriptor extends PaymentMethodSource {
    PaymentMethodConfig getConfig();

    boolean isEnabled();

    String getType();
}
