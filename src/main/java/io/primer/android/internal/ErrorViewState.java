/*
 * Stateless ViewAction singleton; INSTANCE is the shared error value.
 */
package io.primer.android.internal;

public final class ErrorViewState extends ViewAction {
    public static final ErrorViewState INSTANCE = new ErrorViewState();

    public ErrorViewState() {
        super(null);
    }
}
