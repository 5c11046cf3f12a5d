package com.garrevio.whitelabel.logic;

import rx.Single;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Wraps a Single so every subscription routes errors through the given ErrorHandler.
 */
public final class StrictSingle<T> {

    private final Single<T> single;
    private final ErrorHandler errorHandler;

    private StrictSingle(Single<T> single, ErrorHandler errorHandler) {
        this.single = single;
        this.errorHandler = errorHandler;
    }

    public static <T> StrictSingle<T> wrap(Single<T> single, ErrorHandler errorHandler) {
        return new StrictSingle<T>(single, errorHandler);
    }

    /**
     * Overwrites the handler's cleanup and explicit flag before subscribing, so two subscriptions
     * sharing one handler interfere.
     */
    public final Subscription subscribe(Action1<? super T> onNext, boolean explicit, final Action0 cleanup) {
        errorHandler.setCleanup(cleanup);
        errorHandler.setExplicit(explicit);
        return single.subscribe(onNext, errorHandler);
    }
}
