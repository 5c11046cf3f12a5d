/*
 * Fetches details for a category from the global search endpoint and loads every returned page
 * into the item cache. It emits true when the server reports success. The constructor injects the
 * business profile and the store and item caches, which requestRaw needs. requestRaw builds the
 * Request from the session, business id, optional menu group and category. It then maps the API
 * response through a version check, a session token update and a status check before caching.
 */
package com.garrevio.whitelabel.logic.usecases.items;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import javax.inject.Inject;

import rx.Single;

public class UCGetGlobalSearchDetails extends UseCase<Integer, Boolean>
{
    @Inject BusinessProfile businessProfile; // lets you know if business uses menu groups or not
    @Inject StoreCache storeCache; // we track store selected in cache
    @Inject ItemCache itemCache;

    public UCGetGlobalSearchDetails(final UseCaseDependencies dependencies)
    {
        super(dependencies, "getGlobalSearchDetails.json");
        // Fills the three @Inject fields; requestRaw reads businessProfile and storeCache, so this
        // must run before any request is made.
        DI.getAppComponent().inject(this);
    }

    @Override public Single<Boolean> requestRaw(Integer categoryId)
    {
        final Request request = new Request();

        request.sessionToken = sessionLazy.get().getSessionToken();
        request.businessId = constants.BUSINESS_ID;

        // With menu groups on, a missing selected store ends the request as an error Single before
        // any API call is made; with them off, menuGroupId stays at 0.
        if(businessProfile.useMenuGroups) {
            final Store selectedStore = storeCache.getSelectedStore();
            if(selectedStore == null) {
                return Single.error(new NullPointerException("selected store delivery information is null!"));
            }
            request.menuGroupId = selectedStore.menuGroupId;
        }
        // categoryId is unboxed into an int field, so a null argument throws NullPointerException
        // here.
        request.categoryId = categoryId;

        debugRequest(request);

        return api.getGlobalSearchDetails(runtimeUrl(), request).map(response -> {
            debugResponse(response);

            // Returning here skips the session token update and leaves the item cache unchanged.
            if(weNeedNewerVersion(response)) return false;

            updateSessionToken(response);

            if(response.result.status) {
                final JImagePaths imagePaths = response.result.imagePaths;
                final JPages[] pages = response.result.pages;

                // A null or empty pages array, or null imagePaths, caches nothing but still yields
                // true. Two pages mean two cacheResponse calls, one per page categoryId, and all
                // of them share the same image path arrays.
                if (pages != null && pages.length > 0 && imagePaths != null) {
                    for (final JPages page : pages) {
                        // null sits where UCItemGetCategories passes its request's discountId.
                        itemCache.cacheResponse(constants, page.categoryId, null, page.subCategories, page.items, imagePaths.itemImagePaths, imagePaths.categoryImagePaths, imagePaths.bannerImagePaths, imagePaths.markerImagePaths, imagePaths.listHeaderImagePaths, page.multibuyDiscounts);
                    }
                }
                return true;
            } else {
                return false;
            }
        });
    }

    // Output request template
    public static final class Request
    {
        public String sessionToken;
        public int categoryId;
        public int businessId;
        public int menuGroupId; // this is needed if store does not use global menu and instead it has own menu group
    }

    public static final class Response extends BaseResponse
    {
        public Result result;
    }

    public static final class Result extends BaseResult
    {
        public JImagePaths imagePaths;
        public JPages[] pages;
    }

    public static final class JPages
    {
        public int categoryId;
        public String categoryTitle;
        public UCItemGetCategories.JCategory[] subCategories;
        public UCItemGetCategories.JItem[] items;
        public UCItemGetCategories.JMultibuyDiscount[] multibuyDiscounts;
    }

    public static final class JImagePaths
    {
        public UCItemGetCategories.JImagePath[] itemImagePaths;
        public UCItemGetCategories.JImagePath[] categoryImagePaths;
        public UCItemGetCategories.JImagePath[] bannerImagePaths;
        public UCItemGetCategories.JImagePath[] markerImagePaths;
        public UCItemGetCategories.JImagePath[] listHeaderImagePaths;
    }
}
