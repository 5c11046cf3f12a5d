/*
 * Sends a postcode lookup to the backend and returns the raw API response as a Single, with no
 * mapping. The constructor passes the endpoint name to the UseCase base and then asks the app
 * component to fill the injected businessProfile field. requestRaw stamps the current session
 * token into the caller's request, logs it, and calls the address lookup endpoint at the runtime
 * URL.
 */
package com.garrevio.whitelabel.logic.usecases.addresses;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Single;

/**
 * Use case for looking up addresses by postcode.
 */
@Singleton
public class UCAddressLookUp extends UseCase<UCAddressLookUp.Request, UCAddressLookUp.Response> {

    public static String MESSAGE_CANNOT_DELIVER = "business cannot deliver to postcode";

    public static final class LocationMember {
        public String postcode;
        public String house_name;
        public String county;
        public String town;
        public String address_line;
    }

    public static final class AddressesList extends BaseResult {
        public LocationMember[] locations;
    }

    public static final class Response extends BaseResponse {
        public AddressesList result;
    }

    public static final class Request {
        public String sessionToken;
        public int deliveryCheckBusinessId;
        public String postcode;
    }

    @Inject BusinessProfile businessProfile;

    public UCAddressLookUp(UseCaseDependencies useCaseDependencies) {
        super(useCaseDependencies, "lookupPostcode.json");
        DI.getAppComponent().inject(this);
    }

    /**
     * The caller's Request is changed in place. Any sessionToken set beforehand is overwritten
     * before the request is logged and sent.
     */
    @Override public Single<Response> requestRaw(Request parameter) {
        // add the session token
        parameter.sessionToken = sessionLazy.get().getSessionToken();

        // log the request
        debugRequest(parameter);

        // execute the request
        return api.addressLookup(runtimeUrl(), parameter);
    }
}
