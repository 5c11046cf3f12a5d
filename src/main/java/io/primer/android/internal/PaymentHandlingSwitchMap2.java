/*
 * Builds the same kind of table with the cases reversed: MANUAL is 1 and AUTO is 2. This differs
 * from PaymentHandlingOrderSwitchMap, so each switch must read its own table.
 */
package io.primer.android.internal;

import io.primer.android.data.settings.PrimerPaymentHandling;

// Ordinal lookup table used by switches over PrimerPaymentHandling
public abstract class PaymentHandlingSwitchMap2 {
    public static final int[] $SwitchMap$io$primer$android$data$settings$PrimerPaymentHandling;

    static {
        int[] ordinals = new int[PrimerPaymentHandling.values().length];
        ordinals[PrimerPaymentHandling.MANUAL.ordinal()] = 1;
        ordinals[PrimerPaymentHandling.AUTO.ordinal()] = 2;
        $SwitchMap$io$primer$android$data$settings$PrimerPaymentHandling = ordinals;
    }
}
