/*
 * Fetches one catalogue item by id from the backend and turns the reply into an Item through
 * ItemCache. requestRaw builds a Request from the id, the current session token and the business
 * id, then sends it through api.itemGetItem and maps the reply. The emitted value is null when the
 * server asks for a newer app version or reports a failed status. Otherwise it is whatever the
 * cache returns. businessProfile and itemCache are read inside requestRaw, so injection in the
 * constructor has to happen before the first request.
 */
package com.garrevio.whitelabel.logic.usecases.items;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.categories.ItemCache;

import javax.inject.Inject;

import rx.Single;

public final class UCItemGetItem  extends UseCase<Integer, Item> {

    @Inject BusinessProfile businessProfile;
    @Inject ItemCache itemCache;

    public UCItemGetItem(UseCaseDependencies dependencies) {
        super(dependencies, "getItem.json");
        // Runs after super(...) has returned, so the base constructor cannot use businessProfile
        // or itemCache.
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Item> requestRaw(Integer parameter) {

        Request request = new Request();
        request.itemId = parameter;
        // The token is read again on each call, so a token stored by updateSessionToken from an
        // earlier reply is sent with the next request.
        request.sessionToken = sessionLazy.get().getSessionToken();
        request.businessId = businessProfile.businessId;

        debugRequest(request);

        return api.itemGetItem(runtimeUrl(), request).map(response -> {
            debugResponse(response);

            // An outdated-version reply returns before updateSessionToken, so the stored session
            // token stays unchanged in that case.
            if (weNeedNewerVersion(response)) {

                return null;

            } else {
                updateSessionToken(response);

                if ( response.result.status ) {

                    // Only a reply whose status is true reaches the cache. The item and both image
                    // path arrays are passed together with constants so the cache can build the
                    // Item.
                    return itemCache.cacheResponse(constants, response.result.item, response.result.imagePaths, response.result.markerImagePaths);

                } else {

                    return null;
                }
            }
        });
    }

    /**
     * Carries the three values sent with each request. Its fields are package-visible and are set
     * only inside requestRaw.
     */
    public static final class Request {

        int itemId;
        String sessionToken;
        int businessId;
    }

    public static final class Response extends BaseResponse {

        public Result result;

        public static final class Result extends BaseResult {

            /**
             * Reuses the JSON item and image path types from UCItemGetCategories, so a change to
             * those types also changes how this reply is read.
             */
            public UCItemGetCategories.JItem item;
            public UCItemGetCategories.JImagePath[] imagePaths;
            public UCItemGetCategories.JImagePath[] markerImagePaths;
        }
    }
}
