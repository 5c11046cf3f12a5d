/*
 * Lookup from Lifecycle.Event ordinal to case number: ON_CREATE is 1, ON_DESTROY is 2, and every
 * other event is 0.
 */
package io.primer.android.internal;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        map[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        map[Lifecycle.Event.ON_DESTROY.ordinal()] = 2;
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
