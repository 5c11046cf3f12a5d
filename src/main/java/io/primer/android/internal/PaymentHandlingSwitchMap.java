/*
 * Maps PrimerPaymentHandling ordinals to switch case numbers, once, when the class loads.
 */
package io.primer.android.internal;

import io.primer.android.data.settings.PrimerPaymentHandling;

/**
 * Class to map numeric value to {@link PrimerPaymentHandling}.
 *
 */
public abstract class PaymentHandlingSwitchMap {
    public static final int[] $SwitchMap$io$primer$android$data$settings$PrimerPaymentHandling;

    static {
        // Sized to the enum's constant count so every ordinal indexes safely; a value other than
        // AUTO or MANUAL stays 0 and matches no case.
        int[] mapping = new int[PrimerPaymentHandling.values().length];
        mapping[PrimerPaymentHandling.AUTO.ordinal()] = 1;
        mapping[PrimerPaymentHandling.MANUAL.ordinal()] = 2;
        $SwitchMap$io$primer$android$data$settings$PrimerPaymentHandling = mapping;
    }

}
