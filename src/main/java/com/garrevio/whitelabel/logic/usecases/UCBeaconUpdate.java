/*
 * Reports a beacon enter or exit for the selected store. requestRaw builds a request from the
 * injected business profile, the device id and the selected store, then posts it through the api
 * to this use case's runtime URL. The fields are injected in the constructor, and requestRaw
 * relies on that injection having run.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;

import javax.inject.Inject;

import rx.Single;

public final class UCBeaconUpdate extends UseCase<Boolean, Void> {

    public UCBeaconUpdate(UseCaseDependencies dependencies) {
        super(dependencies, "beaconUpdate.json");
        DI.getAppComponent().inject(this);
    }

    @Inject
    BusinessProfile businessProfile;
    @Inject
    StoreCache storeCache;

    @Override
    public Single<Void> requestRaw(Boolean isEnter) {
        final Request request = new Request();
        request.businessId = businessProfile.businessId;
        request.deviceIdentifier = constants.DEVICE_ID;

        final Store selectedStore = storeCache.getSelectedStore();
        // With no selected store, the returned Single fails with a NullPointerException and no
        // request is sent.
        if (selectedStore == null) return Single.error(new NullPointerException("updating beacon for null store!"));

        request.storeId = selectedStore.storeId;
        // isEnter is unboxed here, so the argument must be non-null. true is sent as 1 and false
        // as 0.
        request.enter = isEnter ? 1 : 0;

        debugRequest(request);

        return api.beaconUpdate(runtimeUrl(), request);
    }

    public static final class Request {
        String appVersion = "4.0.2.0";
        int businessId;
        String deviceIdentifier;
        int storeId;
        int enter;
    }

}
