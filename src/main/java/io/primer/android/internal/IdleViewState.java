package io.primer.android.internal;

/**
 * This state has no fields, so the one shared instance serves everywhere.
 */
public final class IdleViewState extends ViewState {
    public static final IdleViewState INSTANCE = new IdleViewState();

    public IdleViewState() {
        super(null);
    }
}
