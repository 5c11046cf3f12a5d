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
     * Sets the handler's cleanup and explicit flag for this subscription when its error is delivered,
     * so two subscriptions sharing one handler each keep their own settings.
     */
    public final Subscription subscribe(Action1<? super T> onNext, final boolean explicit, final Action0 cleanup) {
        return single.subscribe(onNext, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                errorHandler.setCleanup(cleanup);
                errorHandler.setExplicit(explicit);
                errorHandler.call(throwable);
            }
        });
    }
}
