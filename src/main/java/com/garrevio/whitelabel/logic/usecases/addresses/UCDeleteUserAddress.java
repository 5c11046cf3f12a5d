/*
 * Deletes one saved delivery address by id and returns the backend's raw response as a Single. It
 * takes a plain Integer and builds its own Request holding that id and the current session token.
 * It then logs the request and calls the delete endpoint at the runtime URL. The endpoint name
 * given to the base class matches the one used by the address update use case.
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
 * Use case for deleting a member delivery address.
 */
@Singleton
public class UCDeleteUserAddress extends UseCase<Integer, UCDeleteUserAddress.Response> {

    public static final class AddressesList extends BaseResult {
    }

    public static final class Response extends BaseResponse {
        public AddressesList result;
    }

    public static final class Request {
        public String sessionToken;
        public int deleteAddressId;
    }

    @Inject BusinessProfile businessProfile;

    public UCDeleteUserAddress(UseCaseDependencies useCaseDependencies) {
        super(useCaseDependencies, "updateMemberDeliveryAddress.json");
        DI.getAppComponent().inject(this);
    }

    @Override public Single<Response> requestRaw(Integer addressToDelete) {
        // create the request
        Request request = new Request();
        request.sessionToken = sessionLazy.get().getSessionToken();
        // The Integer is auto-unboxed into an int field. A null id therefore throws
        // NullPointerException here, before anything is logged or sent.
        request.deleteAddressId = addressToDelete;

        // log the request
        debugRequest(request);

        // execute the request
        return api.deleteUserAddress(runtimeUrl(), request);
    }
}
