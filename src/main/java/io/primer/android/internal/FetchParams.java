/*
 * Value object for a single flag, with equality, hashing and text form all based only on
 * sendStartEvent.
 */
package io.primer.android.internal;

public final class FetchParams implements Dismissible {
    public final boolean sendStartEvent;

    public FetchParams(boolean sendStartEvent) {
        this.sendStartEvent = sendStartEvent;
    }

    /**
     * Renders, for example, as PaymentModuleParams(sendStartEvent=true).
     */
    public final String toString() {
        return StringBuilderFactory.create("PaymentModuleParams(sendStartEvent=").append(this.sendStartEvent).append(')').toString();
    }

    /**
     * Hashes to 1 for true and 0 for false, so equal instances always hash alike.
     */
    public final int hashCode() {
        boolean z = this.sendStartEvent;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FetchParams)) {
            return false;
        }
        return this.sendStartEvent == ((FetchParams) other).sendStartEvent;
    }
}
