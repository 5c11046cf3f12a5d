/*
 * Sends the edited fields of one saved delivery address to the backend and reduces the reply to a
 * Boolean. requestRaw overwrites the caller's sessionToken with the current one, logs the request
 * and calls the update endpoint. The mapped response is logged and yields false when a newer API
 * version is required, and otherwise the result's status flag. Unlike the address list fetch, it
 * neither refreshes the session token from the reply nor touches any cache.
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
 * Use case for updating a member delivery address.
 */
@Singleton
public class UCUpdateUserAddress extends UseCase<UCUpdateUserAddress.Request, Boolean> {

    public static final class AddressesList extends BaseResult {
    }

    public static final class Response extends BaseResponse {
        public AddressesList result;
    }

    public static final class Request {
        public String sessionToken;
        public int addressId;
        public String address1;
        public String address2;
        public String city;
        public String postcode;
        public String driverInstructions;
        public String companyName;
    }

    @Inject BusinessProfile businessProfile;

    public UCUpdateUserAddress(UseCaseDependencies useCaseDependencies) {
        // Same endpoint name as the delete use case. The two differ in the API method and the
        // request shape they send.
        super(useCaseDependencies, "updateMemberDeliveryAddress.json");
        DI.getAppComponent().inject(this);
    }

    @Override public Single<Boolean> requestRaw(Request parameter) {
        // add the session token
        parameter.sessionToken = sessionLazy.get().getSessionToken();

        // log the request
        debugRequest(parameter);

        // execute the request
        return api.updateMemberAddress(runtimeUrl(), parameter)
                .map(response -> {

                    // log the response
                    debugResponse(response);

                    // we need a newer version of the API
                    if (weNeedNewerVersion(response))
                        return false;

                    // check response status
                    if (response.result.status)
                        return true;

                    // Covers a false status. Together with the branch above, this returns the same
                    // value as response.result.status.
                    return false;
                });
    }
}
