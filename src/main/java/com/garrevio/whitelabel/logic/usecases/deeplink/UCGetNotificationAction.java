/*
 * Asks the server which action a notification campaign leads to and, on success, spreads the
 * answer across the app's injected caches. A caller builds a Request with createRequest, and
 * requestRaw fills in the session, device, business, order-history and push-token fields before
 * posting it. The mapped response updates the basket, the stored coordinates and store list, the
 * searched postcode, the item cache for each returned page, and finally NotificationActionCache. A
 * false status clears that cache instead and leaves the others alone.
 */
package com.garrevio.whitelabel.logic.usecases.deeplink;

import com.google.gson.annotations.SerializedName;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.JBasket;
import com.garrevio.whitelabel.logic.usecases.items.UCGetGlobalSearchDetails;
import com.garrevio.whitelabel.logic.usecases.user.JLocation;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.Single;

public final class UCGetNotificationAction extends UseCase<UCGetNotificationAction.Request, UCGetNotificationAction.Response>
{
    @Inject WhitelabelApp app;
    @Inject UserDetailsCache userDetailsCache;
    @Inject Basket basket;
    @Inject StoreCache storeCache;
    @Inject BusinessProfile businessProfile;
    @Inject ItemCache itemCache;
    @Inject NotificationActionCache notificationActionCache;


    public UCGetNotificationAction(UseCaseDependencies dependencies)
    {
        super(dependencies, "getNotificationAction.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Response> requestRaw(Request request)
    {
        // Overwrites whatever the caller put in these seven fields; only campaignId,
        // ignoreConflicts and the coordinates come from createRequest.
        request.sessionToken = sessionLazy.get().getSessionToken();
        request.deviceIdentifier = constants.DEVICE_ID;
        request.orderPlacedPreviously = userDetailsCache.hasPreviouslyOrdered();
        request.businessId = constants.BUSINESS_ID;
        request.registerId = userDetailsCache.getFcmToken();
        request.platform = "android";
        request.radiusBasedCompatible = storeCache.isRadiusBasedCompatible();

        debugRequest(request);
        return api.getNotificationAction(runtimeUrl(), request)
                .map(response ->
                {
                    debugResponse(response);
                    // When weNeedNewerVersion reports true the stream yields null, and neither the
                    // session token nor any cache is touched.
                    if (weNeedNewerVersion(response)) return null;

                    updateSessionToken(response);

                    if (response.result.status)
                    {
                        basket.setFromJson(response.result.basket);

                        if (response.result.locationSearch != null)
                        {
                            JLocation location = response.result.locationSearch.location;
                            // Without a location the earlier coordinates are kept, yet the store
                            // cache below is still updated from the search result.
                            if (location != null){
                                userDetailsCache.latitude = location.lat;
                                userDetailsCache.longitude = location.lng;
                            }

                            storeCache.update(response.result.locationSearch.storeProfiles, response.result.locationSearch.storeDeliveryInfos);
                        }

                        // Runs whether or not locationSearch was present, so a missing postcode
                        // sets postcodeForSearching to null and passes null to
                        // setLastSearchedPostCode.
                        userDetailsCache.postcodeForSearching = response.result.locationPostcode;

                        userDetailsCache.setLastSearchedPostCode(response.result.locationPostcode);

                        UCGetGlobalSearchDetails.JImagePaths imagePaths = response.result.imagePaths;
                        UCGetGlobalSearchDetails.JPages[] result_pages = response.result.pages;

                        // Pages are cached only when at least one page and the image paths
                        // arrived; an empty array or missing imagePaths skips item caching, so
                        // earlier item entries stay as they were.
                        if (     (result_pages != null)
                                &&  (result_pages.length > 0)
                                &&  (imagePaths != null))
                        {
                            for (UCGetGlobalSearchDetails.JPages jpage : result_pages)
                            {
                                // One call per page, keyed by that page's categoryId; the second
                                // argument is always null here and every page gets the same five
                                // image path lists.
                                itemCache.cacheResponse(constants, jpage.categoryId, null, jpage.subCategories, jpage.items, imagePaths.itemImagePaths, imagePaths.categoryImagePaths, imagePaths.bannerImagePaths, imagePaths.markerImagePaths, imagePaths.listHeaderImagePaths, jpage.multibuyDiscounts);
                            }
                        }

                        // Written last, after the basket, location and item caches, and receives
                        // the whole Result, including the deep-link ids, added item and conflicts.
                        notificationActionCache.setFromJson(response.result);
                    }
                    else
                        notificationActionCache.clearNotificationAction();

                    return response;
                });
    }



    /**
     * Request body; deviceIdentifier and orderPlacedPreviously are package-private and are filled
     * by requestRaw rather than by createRequest.
     */
    public static final class Request
    {
        public String sessionToken;
        public int businessId;
        String deviceIdentifier;
        public int campaignId;
        public String registerId;
        public String platform;
        public boolean ignoreConflicts;
        public boolean radiusBasedCompatible;
        boolean orderPlacedPreviously;
        /**
         * Sent under the keys lat and long; the boxed Double lets a request carry no position,
         * which createRequest(int) does by passing null.
         */
        @SerializedName("lat")
        public Double latitude;
        @SerializedName("long")
        public Double longitude;
    }



    public static final class Response extends BaseResponse
    {
        public Result result;
    }



    /**
     * Read by requestRaw only when status is true; the boxed ids and the arrays may be absent and
     * then arrive as null.
     */
    public static final class Result extends BaseResult
    {
        public JBasket basket;
        public UCUserSetLocation.Result locationSearch;
        public String locationPostcode;
        public UCGetGlobalSearchDetails.JPages pages[];
        public Integer deepLinkCatId;
        public Integer deepLinkItemId;
        public UCGetGlobalSearchDetails.JImagePaths imagePaths;
        public Integer addedItemId;
        public String conflicts[];
    }



    /**
     * Campaign-only request: conflicts are not ignored and no coordinates are sent.
     */
    public static Request createRequest(int campaignId)
    {
        return createRequest(campaignId, false, null, null);
    }



    /**
     * Note the parameter order, longitude before latitude: createRequest(7, true, -0.12, 51.5)
     * stores longitude -0.12 and latitude 51.5, later sent as long and lat.
     */
    public static Request createRequest(int campaignId, boolean ignoreConflicts, Double longitude, Double latitude)
    {
        Request request = new Request();
        request.campaignId = campaignId;
        request.ignoreConflicts = ignoreConflicts;
        request.longitude = longitude;
        request.latitude = latitude;
        return request;
    }
}
