/*
 * Stateless ViewState singleton; INSTANCE is the shared loading value.
 */
package io.primer.android.internal;

public final class LoadingViewState extends ViewState {
    public static final LoadingViewState INSTANCE = new LoadingViewState();

    public LoadingViewState() {
        super(null);
    }
}
