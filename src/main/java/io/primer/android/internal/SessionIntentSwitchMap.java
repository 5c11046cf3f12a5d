/*
 * Lookup from PrimerSessionIntent ordinal to case number: CHECKOUT is 1, VAULT is 2, and any other
 * constant stays 0.
 */
package io.primer.android.internal;

import io.primer.android.PrimerSessionIntent;

public abstract class SessionIntentSwitchMap {
    public static final int[] $SwitchMap$io$primer$android$PrimerSessionIntent;

    static {
        int[] map = new int[PrimerSessionIntent.values().length];
        map[PrimerSessionIntent.CHECKOUT.ordinal()] = 1;
        map[PrimerSessionIntent.VAULT.ordinal()] = 2;
        $SwitchMap$io$primer$android$PrimerSessionIntent = map;
    }
}
