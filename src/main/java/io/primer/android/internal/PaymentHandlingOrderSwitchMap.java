/*
 * Builds an ordinal table at class load for switches over PrimerPaymentHandling. AUTO maps to case
 * 1 and MANUAL to case 2, both looked up by ordinal, so the enum's order doesn't matter.
 */
package io.primer.android.internal;

import io.primer.android.data.settings.PrimerPaymentHandling;

// Ordinal lookup table used by switches over PrimerPaymentHandling
public abstract class PaymentHandlingOrderSwitchMap {
    public static final int[] $SwitchMap$io$primer$android$data$settings$PrimerPaymentHandling;

    static {
        int[] ordinals = new int[PrimerPaymentHandling.values().length];
        ordinals[PrimerPaymentHandling.AUTO.ordinal()] = 1;
        ordinals[PrimerPaymentHandling.MANUAL.ordinal()] = 2;
        $SwitchMap$io$primer$android$data$settings$PrimerPaymentHandling = ordinals;
    }
}
