/*
 * Shared ViewState instance built by passing null to the parent constructor.
 */
package io.primer.android.internal;

public final class NoneState extends ViewState {
    public static final NoneState INSTANCE = new NoneState();
    public NoneState() {
        super(null);
    }
}
