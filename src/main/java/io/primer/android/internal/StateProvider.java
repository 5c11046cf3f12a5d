/*
 * Exposes the current PaymentMethodState; DEFAULT_INDEX is 0.
 */
package io.primer.android.internal;

public interface StateProvider {
    int DEFAULT_INDEX = defaultIndex();

    static int defaultIndex() {
        return 0;
    }

    PaymentMethodState currentState();
}
