/*
 * Maps StatusType ordinals to switch case numbers, once, when the class loads.
 */
package io.primer.android.internal;

/**
 * Maps {@link StatusType} ordinals to switch cases.
 *
 */
public abstract class StatusTypeSwitchMap {
    public static final int[] $SwitchMap$io$primer$android$internal$StatusType;

    static {
        // Only ordinal 4, the fifth constant, maps to case 1; every other ordinal stays 0.
        int[] mapping = new int[StatusType.values().length];
        mapping[4] = 1;
        $SwitchMap$io$primer$android$internal$StatusType = mapping;
    }
}
