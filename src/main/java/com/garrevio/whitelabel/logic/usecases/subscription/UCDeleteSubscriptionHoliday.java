/*
 * Asks the server to delete one subscription holiday, chosen by id, and on success passes the
 * holiday list in the reply to the shared SubscriptionHolidaysCache. Callers build the request
 * with createRequest, and requestRaw adds the session token, logs, sends and maps the reply to a
 * boolean. A reply that asks for a newer version yields false without touching the token or the
 * cache. Otherwise the token is refreshed before the status is checked.
 */
package com.garrevio.whitelabel.logic.usecases.subscription;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.subscription.SubscriptionHolidaysCache;

import javax.inject.Inject;

import rx.Single;

/**
 * Delete a subscription holiday
 */
public final class UCDeleteSubscriptionHoliday extends UseCase<UCDeleteSubscriptionHoliday.Request, Boolean> {
    @Inject
    SubscriptionHolidaysCache subscriptionHolidaysCache;

    public UCDeleteSubscriptionHoliday(UseCaseDependencies useCaseDependencies) {
        super(useCaseDependencies, "deleteSubscriptionHoliday.json");

        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(final Request request) {
        request.sessionToken = sessionLazy.get().getSessionToken();

        debugRequest(request);

        return api.deleteSubscriptionHoliday(runtimeUrl(), request)
                .map(response -> {
                    debugResponse(response);

                    if (weNeedNewerVersion(response))
                        return false;

                    updateSessionToken(response);

                    if (response.result.status) {
                        subscriptionHolidaysCache.setFromJson(response.result.holidays);
                        return true;
                    }

                    return false;
                });
    }

    /**
     * Only the id is set here, and requestRaw adds the session token later. The id is a boxed
     * Integer, so a null passed in is stored as is.
     */
    public static Request createRequest(final Integer id) {
        Request req = new Request();
        req.holidayId = id;
        return req;
    }

    public static final class Request {
        public Integer holidayId;
        public String sessionToken;
    }

    /**
     * This reuses the get-holidays result shape, so a successful delete returns the holiday list
     * for the cache.
     */
    public static final class Response extends BaseResponse {
        public UCGetSubscriptionHolidays.Result result;
    }
}
