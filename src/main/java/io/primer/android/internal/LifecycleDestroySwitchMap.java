/*
 * Lookup from Lifecycle.Event ordinal to case number; only ON_DESTROY maps to 1, and every other
 * event stays 0.
 */
package io.primer.android.internal;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleDestroySwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        map[Lifecycle.Event.ON_DESTROY.ordinal()] = 1;
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
