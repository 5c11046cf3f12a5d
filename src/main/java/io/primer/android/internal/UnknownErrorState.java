package io.primer.android.internal;

public final class UnknownErrorState extends PaymentAction {
    public UnknownErrorState() {
        // Every instance passes the same fixed view type, so all are built alike.
        super(18);
    }
}
