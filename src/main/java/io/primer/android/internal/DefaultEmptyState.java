/*
 * PaymentMethodState subclass with a shared INSTANCE, built by passing null to its parent.
 */
package io.primer.android.internal;

public final class DefaultEmptyState extends PaymentMethodState {


    public static final DefaultEmptyState INSTANCE = new DefaultEmptyState();

    public DefaultEmptyState() {
        super(null);
    }
}
