/*
 * Maps each PrimerTheme.InputMode ordinal to a switch case number, built once at class load.
 */
package io.primer.android.internal;

import io.primer.android.ui.settings.PrimerTheme;

public abstract class InputModeSwitchMap {
    public static final int[] $SwitchMap$io$primer$android$ui$settings$PrimerTheme$InputMode;

    static {
        // Any mode not set below keeps the default 0.
        int[] map = new int[PrimerTheme.InputMode.values().length];
        map[PrimerTheme.InputMode.UNDERLINED.ordinal()] = 1;
        map[PrimerTheme.InputMode.OUTLINED.ordinal()] = 2;
        $SwitchMap$io$primer$android$ui$settings$PrimerTheme$InputMode = map;
    }
}
