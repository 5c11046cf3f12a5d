/*
 * Shared Dispatcher instance built by passing null to the parent constructor.
 */
package io.primer.android.internal;

public final class NoOpDispatcher extends Dispatcher {
    public static final NoOpDispatcher INSTANCE = new NoOpDispatcher();
    public NoOpDispatcher() {
        super(null);
    }
}
