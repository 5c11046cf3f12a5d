/*
 * Fetches the checkout status of one business order and records it in OrderStatusCache. requestRaw
 * builds its own Request from the session token, the business id held in BusinessProfile and the
 * order id passed in. It then maps the reply to true when the status was stored, and to false for
 * a failed reply or one asking for a newer app version. JCheckOutStatus carries a status string
 * and a rejection reason.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.youmesushistyling.models.OrderStatusCache;

import javax.inject.Inject;

import rx.Single;

public final class UCGetOrderCheckoutStatus extends UseCase<Integer, Boolean> {

    @Inject BusinessProfile businessProfile;
    @Inject OrderStatusCache orderStatusCache;

    public UCGetOrderCheckoutStatus(UseCaseDependencies dependancies) {
        super(dependancies, "getOrderCheckoutStatus.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Integer businessOrderId) {
        final Request r = new Request();
        r.sessionToken = sessionLazy.get().getSessionToken();
        r.businessId = businessProfile.businessId;
        // The Integer argument is unboxed here, so a null id throws a NullPointerException before
        // any request is sent.
        r.businessOrderId = businessOrderId;

        debugRequest(r);
        return api.getOrderCheckoutStatus(runtimeUrl(), r).map(response -> {
            debugResponse(response);

            if(weNeedNewerVersion(response))
                return false;

            updateSessionToken(response);

            if(response.result.status) {
                // The cache entry is keyed by the id passed in, not by any value in the reply.
                orderStatusCache.updateOrderStatus(businessOrderId, response.result);
                return true;
            }

            else {
                return false;
            }
        });
    }

    //
    // INNER CLASSES
    //

    public static final class Request {
        public String sessionToken;
        /**
         * These two fields are package-private, so only code in this package can set them. Gson
         * still serializes them along with sessionToken.
         */
        int businessId;
        int businessOrderId;
    }

    public static final class Response extends BaseResponse {
        public JCheckOutStatus result;
    }

    public static final class JCheckOutStatus extends BaseResult {
        public String checkOutStatus;
        public String rejectionReason;
    }
}
