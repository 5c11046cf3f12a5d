/*
 * Process-wide defaults: a marker instance, a random session id, and a lazily built value.
 */
package io.primer.android.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SharedDefaults {
    public static final EmptyMarkerF emptyMarker = new EmptyMarkerF();
    public static final String sdkSessionId = java.util.UUID.randomUUID().toString();
    /**
     * Built by SharedDefaultsInitializer on first access, not at class load.
     */
    public static final Lazy lazyDefault = LazyKt.lazy(SharedDefaultsInitializer.INSTANCE);
}
