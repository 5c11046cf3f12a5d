/*
 * Sends a new holiday period for the current session's subscription and, on success, passes the
 * holiday list in the reply to the shared SubscriptionHolidaysCache. Callers build the request
 * with createRequest, which formats both dates. requestRaw then stamps the session token, logs the
 * request, sends it and maps the reply to true or false. The constructor's inject call must fill
 * the cache field before requestRaw runs, because the reply handler writes to it.
 */
package com.garrevio.whitelabel.logic.usecases.subscription;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.subscription.SubscriptionHolidaysCache;
import com.garrevio.whitelabel.util.DateUtil;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

import rx.Single;

/**
 * Add new subscription holiday
 */
public final class UCAddSubscriptionHoliday extends UseCase<UCAddSubscriptionHoliday.Request, Boolean> {
    @Inject
    SubscriptionHolidaysCache subscriptionHolidaysCache;

    public UCAddSubscriptionHoliday(UseCaseDependencies useCaseDependencies) {
        super(useCaseDependencies, "addSubscriptionHoliday.json");

        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(final Request request) {
        // This overwrites any token already on the request, so a reused Request always carries the
        // current session's token.
        request.sessionToken = sessionLazy.get().getSessionToken();

        debugRequest(request);

        return api.addSubscriptionHoliday(runtimeUrl(), request)
                .map(response -> {
                    debugResponse(response);

                    // A reply that asks for a newer version ends here with false, before the
                    // session token or the cache is touched.
                    if (weNeedNewerVersion(response))
                        return false;

                    // The token is refreshed even when the status check below fails.
                    updateSessionToken(response);

                    if (response.result.status) {
                        subscriptionHolidaysCache.setFromJson(response.result.holidays);
                        return true;
                    }

                    return false;
                });
    }

    /**
     * Both dates go through the same year-month-day formatter, and nothing checks that start comes
     * before end. sessionToken stays null until requestRaw fills it.
     */
    public static Request createRequest(DateTime start, DateTime end) {
        DateTimeFormatter format = DateUtil.Companion.getFormatYearMonthDay();
        Request req = new Request();
        req.start = format.print(start);
        req.end = format.print(end);
        return req;
    }

    public static final class Request {
        public String sessionToken, start, end;
    }

    public static final class Response extends BaseResponse {
        /**
         * This reuses the get-holidays result shape, so the add reply carries a status and a
         * holiday list that the cache can take.
         */
        public UCGetSubscriptionHolidays.Result result;
    }
}
