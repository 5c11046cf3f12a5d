package io.primer.android.internal;

// Ordinal lookup table used by switches over InputState
public abstract class InputStateSwitchMap {
    public static final int[] $SwitchMap$io$primer$android$internal$InputState;

    static {
        // Only InputState ordinals 1 and 3 map to cases, 1 and 2. Every other state reads 0.
        int[] ordinals = new int[InputState.values().length];
        ordinals[1] = 1;
        ordinals[3] = 2;
        $SwitchMap$io$primer$android$internal$InputState = ordinals;
    }
}
