/*
 * Builds a lookup from CardNetwork.Type ordinal to a switch case number, once, when the class
 * loads.
 */
package io.primer.android.internal;

import io.primer.android.ui.CardNetwork;

/**
 * Class to map numeric value to {@link CardNetwork.Type}.
 *
 */
public abstract class CardNetworkSwitchMap {

    public static final int[] $SwitchMap$io$primer$android$ui$CardNetwork$Type;

    static {
        // The array is sized to the enum's constant count, so every ordinal is a valid index; a
        // type other than the five set below stays 0 and matches no listed case.
        int[] mapping = new int[CardNetwork.Type.values().length];
        mapping[CardNetwork.Type.VISA.ordinal()] = 1;
        mapping[CardNetwork.Type.MASTERCARD.ordinal()] = 2;
        mapping[CardNetwork.Type.AMEX.ordinal()] = 3;
        mapping[CardNetwork.Type.DISCOVER.ordinal()] = 4;
        mapping[CardNetwork.Type.JCB.ordinal()] = 5;
        $SwitchMap$io$primer$android$ui$CardNetwork$Type = mapping;
    }

}
