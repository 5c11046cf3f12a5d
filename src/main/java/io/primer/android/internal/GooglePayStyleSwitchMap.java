/*
 * Maps GooglePayButtonStyle ordinals to switch case numbers, once, at class load.
 */
package io.primer.android.internal;

import io.primer.android.data.settings.GooglePayButtonStyle;

public abstract class GooglePayStyleSwitchMap {
    public static final int[] $SwitchMap$io$primer$android$data$settings$GooglePayButtonStyle;

    static {
        // Sized to the enum's constant count; any style other than the two set below stays 0 and
        // matches no case.
        int[] mapping = new int[GooglePayButtonStyle.values().length];
        mapping[GooglePayButtonStyle.BLACK.ordinal()] = 1;
        mapping[GooglePayButtonStyle.WHITE.ordinal()] = 2;
        $SwitchMap$io$primer$android$data$settings$GooglePayButtonStyle = mapping;
    }
}
