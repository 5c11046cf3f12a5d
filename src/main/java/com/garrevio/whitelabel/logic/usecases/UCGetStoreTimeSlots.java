/*
 * Requests a store's available time slots for one order method. Callers build a Request with
 * createRequest, and requestRaw then adds the session token, the ISO 8601 flag, the business id
 * and the selected store's id before posting to this call's runtime URL. When no store is
 * selected, it returns an error instead of calling the api. The api's response reaches the
 * subscriber without a version check or a session-token update.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;

import java.util.TreeMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Single;

@Singleton
public class UCGetStoreTimeSlots extends UseCase<UCGetStoreTimeSlots.Request, UCGetStoreTimeSlots.Response> {

    /**
     * The app component's inject call in the constructor sets this field and storeCache, so both
     * can be used only after construction finishes.
     */
    @Inject BusinessProfile businessProfile;
    @Inject StoreCache storeCache;

    public UCGetStoreTimeSlots(UseCaseDependencies useCaseDependencies) {
        super(useCaseDependencies, "getStoreTimeSlots.json");
        DI.getAppComponent().inject(this);
    }

    /**
     * Writes into the caller's Request object, so a reused Request keeps these values. The session
     * and cache reads happen when this method is called, not when the Single is subscribed.
     */
    @Override public Single<Response> requestRaw(Request request) {
        request.sessionToken = sessionLazy.get().getSessionToken();
        request.iso8601 = true;
        request.businessId = businessProfile.businessId;
        Store store = storeCache.getSelectedStore();
        if (store != null) {
            request.storeId = store.storeId;
            debugRequest(request);
            return api.getStoreTimeSlots(runtimeUrl(), request);
        } else {
            // Failing the Single sends the problem to the subscriber's onError instead of throwing
            // from this method.
            return Single.error(new NullPointerException("no store selected"));
        }
    }

    public final static class Request {

        public String sessionToken;
        public String method;
        public String selectedDate;
        public int businessId;
        public int storeId;
        public boolean iso8601;
        public int timeslotApiVersion;

    }

    /**
     * Sets only the method and timeslot api version 2. Neither this method nor requestRaw sets
     * selectedDate.
     */
    public static Request createRequest(OrderMethod orderMethod) {
        final Request request = new Request();
        request.method = OrderMethod.stringValue(orderMethod);
        request.timeslotApiVersion = 2;
        return request;
    }

    public final static class Response extends BaseResponse {

        public TimeSlotsResult result;

    }

    public final static class TimeSlotsResult extends BaseResult {
        public TreeMap<String,String>[] timeSlots;
        public String[] slotDates;
        public TreeMap<String,String>[] unavailable;
        public boolean result;
    }

}
