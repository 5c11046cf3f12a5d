/*
 * Describes the payment card method, which is always enabled, has the PAYMENT_CARD name as its
 * type, and has a config module built around this descriptor.
 */
package io.primer.android.internal;

import io.primer.android.data.configuration.models.PaymentMethodType;

/**
 * Describes the payment card payment method.
 *
 */
public final class PaymentCardMethod implements PaymentMethodDescriptor {

    public final String type = PaymentMethodType.PAYMENT_CARD.name();
    public final boolean enabled = true;
    /**
     * Declared last so that type and enabled are already set when this descriptor is handed to the
     * module.
     */
    public final PaymentMethodConfig state = new PaymentMethodModule(this);

    @Override
    public PaymentMethodConfig getConfig() {
        return state;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String getType() {
        return type;
    }
}
