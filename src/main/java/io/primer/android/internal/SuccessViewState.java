/*
 * Stateless ViewEvent singleton; INSTANCE is the shared success value.
 */
package io.primer.android.internal;

public final class SuccessViewState extends ViewEvent {
    public static final SuccessViewState INSTANCE = new SuccessViewState();

    public SuccessViewState() {
        super(null);
    }
}
