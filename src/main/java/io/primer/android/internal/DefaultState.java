/*
 * UiState subclass with a shared INSTANCE, built by passing null to its parent.
 */
package io.primer.android.internal;

/**
 * Default state.
 *
 */
public final class DefaultState extends UiState {

    public static final DefaultState INSTANCE = new DefaultState();

    public DefaultState() {
        super(null);
    }
}
