/*
 * Builds two ordinal tables at class load for switch statements, one over InputState and one over
 * PrimerTheme.InputMode. In both tables, entries that are not set stay 0.
 */
package io.primer.android.internal;

import io.primer.android.ui.settings.PrimerTheme;

// Ordinal lookup tables used by switches over InputState and PrimerTheme.InputMode
public abstract class InputModeSwitchMap2 {
    public static final int[] $SwitchMap$io$primer$android$internal$InputState;
    public static final int[] $SwitchMap$io$primer$android$ui$settings$PrimerTheme$InputMode;

    static {
        int[] stateOrdinals = new int[InputState.values().length];
        // Set by position, so the InputState constant at ordinal 1 gets case 1 and every other
        // state reads 0.
        stateOrdinals[1] = 1;
        $SwitchMap$io$primer$android$internal$InputState = stateOrdinals;
        int[] inputModeOrdinals = new int[PrimerTheme.InputMode.values().length];
        // UNDERLINED maps to case 1 and OUTLINED to case 2. Both are indexed through ordinal() at
        // runtime, so reordering the enum keeps them correct.
        inputModeOrdinals[PrimerTheme.InputMode.UNDERLINED.ordinal()] = 1;
        inputModeOrdinals[PrimerTheme.InputMode.OUTLINED.ordinal()] = 2;
        $SwitchMap$io$primer$android$ui$settings$PrimerTheme$InputMode = inputModeOrdinals;
    }
}
