package io.primer.android.internal;

/**
 * A state that contains a value.
 *
 */
public final class ValueState extends ResultState {

    public final Object value;

    /**
     * Accepts any value, including null; the ResultState parent always receives null.
     */
    public ValueState(Object value) {
        super(null);
        this.value = value;
    }
}
