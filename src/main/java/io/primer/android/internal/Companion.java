/*
 * Returns the lazily created shared InputCollector, cast from the lazy holder's value.
 */
package io.primer.android.internal;

public final class Companion {
    public InputCollector getSingleton() {
        return (InputCollector) InputCollector.lazyInstance.getValue();
    }
}
