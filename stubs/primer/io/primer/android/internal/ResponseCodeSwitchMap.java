// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal;

import io.primer.android.threeds.data.models.ResponseCode;

/** Case numbers for switches over ResponseCode: a challenge is case 1, every other code case 2. */
public final class ResponseCodeSwitchMap {
    public static final int[] $SwitchMap$io$primer$android$threeds$data$models$ResponseCode;

    static {
        int[] map = new int[ResponseCode.values().length];
        map[ResponseCode.CHALLENGE.ordinal()] = 1;
        map[ResponseCode.AUTHENTICATED.ordinal()] = 2;
        map[ResponseCode.NOT_AUTHENTICATED.ordinal()] = 2;
        map[ResponseCode.SKIPPED.ordinal()] = 2;
        $SwitchMap$io$primer$android$threeds$data$models$ResponseCode = map;
    }

    private ResponseCodeSwitchMap() {
    }
}
