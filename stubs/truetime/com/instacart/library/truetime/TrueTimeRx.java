// Stand-in for TrueTimeRx of the TrueTime library (com.instacart.library.truetime, JitPack only),
// which can't be had here. No time server can be reached either, so initialisation takes this
// machine's clock as the true time and now() answers from it.
package com.instacart.library.truetime;

import java.util.Date;

import io.reactivex.Single;

public class TrueTimeRx {
    private static final TrueTimeRx INSTANCE = new TrueTimeRx();
    private static volatile boolean initialized;

    public static TrueTimeRx build() {
        return INSTANCE;
    }

    /** Emits the time taken as true once initialised; the host is not contacted. */
    public Single<Date> initializeRx(String ntpHost) {
        return Single.fromCallable(() -> {
            initialized = true;
            return new Date();
        });
    }

    /** @throws IllegalStateException before initializeRx has completed, as TrueTime does. */
    public static Date now() {
        if (!initialized) {
            throw new IllegalStateException("TrueTime was not initialized successfully yet");
        }
        return new Date();
    }
}
