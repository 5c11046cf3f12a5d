/*
 * Fetches the member's saved delivery addresses, stores them in the shared address cache and
 * reports success as a Boolean. requestRaw stamps the session token into the caller's request,
 * logs it and calls the API. The mapped response is logged and checked for a required newer API
 * version. If none is needed, the response refreshes the session token before its status is read.
 * Only a true status updates the cache and the stored address count. A false status, or a reply
 * that needs a newer version, leaves both as they were, although a false status still refreshes
 * the token.
 */
package com.garrevio.whitelabel.logic.usecases.addresses;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.Single;

/**
 * Use case for the member delivery address.
 */
public final class UCGetMemberDeliveryAddresses extends UseCase<UCGetMemberDeliveryAddresses.Request, Boolean> {

    public static final class JDeliveryStore {
        public int id;
        public double cost;
    }

    public static final class JMemberDeliveryAddress {
        public int id;
        public String firstname;
        public String lastname;
        public String address1;
        public String address2;
        public String city;
        public String state;
        public String postcode;
        public String country;
        public String company_name;
        public String driver_instructions;
        public JDeliveryStore[] deliveryStores;
    }

    public static final class JMemberDeliveryAddressesList extends BaseResult {
        public JMemberDeliveryAddress[] addresses;
    }

    public static final class Response extends BaseResponse {
        public JMemberDeliveryAddressesList result;
    }

    public static final class Request {
        public String sessionToken;
        public Integer businessId;
    }

    @Inject MemberDeliveryAddressesCache addressesCache;
    @Inject UserDetailsCache userDetailsCache;

    public UCGetMemberDeliveryAddresses(UseCaseDependencies useCaseDependencies) {
        super(useCaseDependencies, "getMemberDeliveryAddresses.json");
        DI.getAppComponent().inject(this);
    }

    @Override public Single<Boolean> requestRaw(Request parameter) {
        // add the session token
        parameter.sessionToken = sessionLazy.get().getSessionToken();

        // log the request
        debugRequest(parameter);

        // execute the request
        return api.getMemberDeliveryAddresses(runtimeUrl(), parameter)
                .map(response -> {
                    // log the response
                    debugResponse(response);

                    // we need a newer version of the API
                    if (weNeedNewerVersion(response))
                        return false;

                    // update session token
                    updateSessionToken(response);

                    // check response status
                    if (response.result.status) {
                        // The count comes from the same array the cache receives. For example,
                        // three addresses give 3, and a null array gives 0 rather than throwing.
                        addressesCache.setFromJson(response.result.addresses);
                        userDetailsCache.setDeliveryAddressCount(response.result.addresses != null ? response.result.addresses.length : 0);
                        return true;
                    }

                    // Reached on a false status. The caches keep their previous contents, but the
                    // session token has already been updated above.
                    return false;
                });
    }
}
