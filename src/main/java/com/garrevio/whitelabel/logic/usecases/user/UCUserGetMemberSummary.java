/*
 * Fetches the signed-in member's account summary from the server and stores it in local caches.
 * requestRaw builds a request carrying only the current session token and posts it. The response
 * mapping first checks the version, then refreshes the session token, then writes the result into
 * the member summary cache and, when present, the refer-a-friend balance into the user details
 * cache. The emitted boolean is true only when a non-null result was cached.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Single;

@Singleton
public class UCUserGetMemberSummary extends UseCase<Void, Boolean> {

    @Inject BusinessProfile businessProfile;
    @Inject StoreCache storeCache;
    @Inject UserDetailsCache userDetailsCache;
    @Inject MemberSummaryCache memberSummaryCache;

    @Inject
    public UCUserGetMemberSummary(UseCaseDependencies deps) {
        super(deps, "getMemberAccountSummary.json");
        // Fills the @Inject fields from the app component during construction, so they are set
        // even when an instance is built with new rather than through the generated factory.
        DI.getAppComponent().inject(this);
    }

    public static final class Request {
        public String sessionToken;
    }

    public static final class Response extends BaseResponse {
        public JMemberSummaryData result;
    }

    @Override public Single<Boolean> requestRaw(Void param) {
        Request request = new Request();
        request.sessionToken = sessionLazy.get().getSessionToken();

        debugRequest(request);

        return api.userGetMemberSummary(runtimeUrl(), request)
                .map(response -> {
                    debugResponse(response);

                    // When this check reports true, the session token and both caches are left
                    // untouched.
                    if (weNeedNewerVersion(response)) return false;

                    updateSessionToken(response);

                    // A null result leaves both caches unchanged and yields false.
                    if (response.result != null) {
                        memberSummaryCache.setFromJson(response.result);
                        // The balance is a boxed Double, so when the server omits it the
                        // previously cached balance stays as it was.
                        if(response.result.referFriendBalance != null) {
                            userDetailsCache.setReferFriendBalance(response.result.referFriendBalance);
                        }
                        return true;
                    }

                    return false;
                });
    }

    /**
     * placedOrders and referFriendBalance are boxed and can be null, while the primitive counts
     * and pointsValue can never be null.
     */
    public static final class JMemberSummaryData extends BaseResult {
        public Integer placedOrders;
        public int loyaltyPoints;
        public int orderPoints;
        public double pointsValue;
        public int offers;
        public int specialOffers;
        public int stripeSources;

        public Double referFriendBalance;
    }
}
