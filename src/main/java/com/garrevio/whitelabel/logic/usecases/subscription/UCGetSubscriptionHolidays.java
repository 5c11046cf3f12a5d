/*
 * Fetches every subscription holiday for the current session and, when the reply's status is true,
 * passes them to the shared SubscriptionHolidaysCache. It also defines the reply shape that the
 * add and delete holiday use cases reuse. Result adds the holidays array to BaseResult, which
 * supplies the status flag read here, and each JSubscriptionHoliday has an id plus start and end
 * strings. The caller gives no input, since requestRaw builds the request from the session token
 * alone.
 */
package com.garrevio.whitelabel.logic.usecases.subscription;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.subscription.SubscriptionHolidaysCache;

import javax.inject.Inject;

import rx.Single;

/**
 * Get all subscription holidays
 */
public final class UCGetSubscriptionHolidays extends UseCase<Void, Boolean> {
    @Inject
    SubscriptionHolidaysCache subscriptionHolidaysCache;

    public UCGetSubscriptionHolidays(UseCaseDependencies useCaseDependencies) {
        super(useCaseDependencies, "getSubscriptionHolidays.json");

        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(final Void req) {
        final Request request = new Request();
        request.sessionToken = sessionLazy.get().getSessionToken();

        debugRequest(request);

        return api.getSubscriptionHolidays(runtimeUrl(), request)
                .map(response -> {
                    debugResponse(response);

                    // A reply that asks for a newer version returns false, leaving the token and
                    // the cache as they were.
                    if (weNeedNewerVersion(response))
                        return false;

                    // The token is updated whenever the version check passes, even if the status
                    // turns out false.
                    updateSessionToken(response);

                    if (response.result.status) {
                        subscriptionHolidaysCache.setFromJson(response.result.holidays);
                        return true;
                    }

                    return false;
                });
    }

    public static final class Request {
        public String sessionToken;
    }

    public static final class Response extends BaseResponse {
        public Result result;
    }

    public static final class Result extends BaseResult {
        public JSubscriptionHoliday[] holidays;
    }

    /**
     * The start and end values are kept as the strings the server sent, with no parsing at this
     * level.
     */
    public static final class JSubscriptionHoliday {
        public int id;
        public String start;
        public String end;
    }
}
