/*
 * ResultState carrying one arbitrary value, possibly null, set at construction.
 */
package io.primer.android.internal;

public final class WrappedValueState extends ResultState {
    public final Object value;

    public WrappedValueState(Object value) {
        super(null);
        this.value = value;
    }
}
