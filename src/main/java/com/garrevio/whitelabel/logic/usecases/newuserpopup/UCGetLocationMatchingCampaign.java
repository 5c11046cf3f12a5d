/*
 * Asks the backend for a campaign that matches the device's location and passes the raw reply on.
 * A caller builds a Request from coordinates with createRequest. requestRaw then fills in the
 * session token, the business id, the FCM token, the earlier-order flag and the dismissed campaign
 * ids, sends the request through api.getLocationMatchingCampaign and maps the reply. The emitted
 * value is null when the server demands a newer app version; otherwise it is the full Response.
 * userDetailsCache and dismissedCampaignProvider must be injected before requestRaw runs.
 */
package com.garrevio.whitelabel.logic.usecases.newuserpopup;

import com.google.gson.annotations.SerializedName;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.deeplink.DismissedCampaignProvider;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetCategories;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.Single;

public final class UCGetLocationMatchingCampaign extends UseCase<UCGetLocationMatchingCampaign.Request, UCGetLocationMatchingCampaign.Response> {

    @Inject WhitelabelApp app;
    @Inject UserDetailsCache userDetailsCache;
    @Inject Basket basket;
    @Inject StoreCache storeCache;
    @Inject BusinessProfile businessProfile;
    @Inject ItemCache itemCache;
    @Inject NotificationActionCache notificationActionCache;
    @Inject DismissedCampaignProvider dismissedCampaignProvider;

    public UCGetLocationMatchingCampaign(UseCaseDependencies dependencies) {
        super(dependencies, "getLocationMatchingCampaign.json");
        // Injection happens after the base constructor, so the base class cannot use these fields
        // during its own setup.
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Response> requestRaw(UCGetLocationMatchingCampaign.Request parameter) {

        // Writes into the caller's Request object, so reusing one Request overwrites these five
        // fields with fresh values on every call.
        parameter.sessionToken = sessionLazy.get().getSessionToken();
        // The business id comes from constants.BUSINESS_ID, not from the injected businessProfile.
        parameter.businessId = constants.BUSINESS_ID;
        parameter.registerId = userDetailsCache.getFcmToken();
        parameter.orderPlacedPreviously = userDetailsCache.hasPreviouslyOrdered();
        parameter.dismissedCampaignIds = dismissedCampaignProvider.getDismissedCampaignIds();

        debugRequest(parameter);

        return api.getLocationMatchingCampaign(runtimeUrl(),parameter).map(response -> {

            debugResponse(response);

            // The session token is not updated for an outdated-version reply.
            if (weNeedNewerVersion(response)) return null;

            updateSessionToken(response);

            // Returns the whole Response rather than just its result, so callers read deepLink and
            // displayMessage through response.result.
            return response;
        });
    }

    /**
     * Longitude comes first in the parameter list. For example, createRequest(13.4, 52.5) sets
     * longitude to 13.4 and latitude to 52.5. Every other field stays at its default until
     * requestRaw fills it.
     */
    public static Request createRequest(double longitude, double latitude) {

        Request request = new Request();
        request.longitude = longitude;
        request.latitude = latitude;

        return request;
    }

    public static final class Response extends BaseResponse {

        public Result result;
    }

    public static final class Result extends BaseResult {

        public JDeepLink deepLink;
        public String displayMessage;
    }

    /**
     * Describes the campaign to show. campaign_id is mapped onto campaignId, and the image paths
     * reuse the catalogue's JImagePath type.
     */
    public static final class JDeepLink {

        @SerializedName("campaign_id")
        public int campaignId;
        public String action;
        public String image;

        public UCItemGetCategories.JImagePath[] imagePaths;
    }

    public static final class Request {

        public String sessionToken;
        public int businessId;
        public String registerId;
        /**
         * This field is package-visible, unlike its neighbours, and is set only by requestRaw.
         */
        boolean orderPlacedPreviously;
        public Integer[] dismissedCampaignIds;
        /**
         * Boxed Double fields sent under the keys lat and long. createRequest takes primitive
         * doubles, so requests built through it always have both values.
         */
        @SerializedName("lat") public Double latitude;
        @SerializedName("long") public Double longitude;
    }
}
