/*
 * Sends the user's location, as a postcode or as coordinates, to the server and applies the answer
 * to the user and store caches. The static createRequest overloads build a Request from the
 * caller's input. requestRaw then adds the session, device and cache fields, posts the request,
 * and maps the response to a Boolean. On success it stores coordinates and postcode, refreshes
 * store profiles, delivery data and holiday lists, and may queue a deep-link dialog for a matching
 * campaign. On failure it clears the searched postcode and store location data and shows a dialog
 * for the known error messages.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.google.gson.annotations.SerializedName;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.deeplink.DeepLink;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkDialog;
import com.garrevio.whitelabel.fragments.deeplink.DismissedCampaignProvider;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.newuserpopup.UCGetLocationMatchingCampaign;
import com.garrevio.whitelabel.logic.usecases.store.JStoreProfile;
import com.garrevio.whitelabel.logic.usecases.store.JStoreUserLocationData;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.Single;

/**
 * Each injected field must be set by the constructor's inject call before requestRaw runs, since
 * every response path reads or writes them.
 */
public class UCUserSetLocation extends UseCase<UCUserSetLocation.Request, Boolean> {
    @SuppressWarnings("WeakerAccess")
    @Inject BusinessProfile businessProfile;
    @Inject UserDetailsCache userDetailsCache;
    @Inject StoreCache storeCache;
    @Inject DismissedCampaignProvider dismissedCampaignProvider;

    public UCUserSetLocation(UseCaseDependencies dependencies) {
        super(dependencies, "setUserLocation.json");
        DI.getAppComponent().inject(this);
    }

    /**
     * A postcode-only request leaves returnCampaign null, which requestRaw treats as not asking
     * for a campaign.
     */
    public static Request createRequest(String postcode) {
        return createRequest(postcode, false);
    }

    public static Request createRequest(String postcode, boolean requestPromoCampaign) {
        final Request request = new Request();
        request.postcode = postcode;
        // returnCampaign stays null rather than false when it is not requested, so only a real
        // request sets the field.
        if (requestPromoCampaign) request.returnCampaign = true;
        return request;
    }

    /**
     * Parameters run longitude then latitude, the reverse of the usual order, so callers can
     * easily swap them.
     */
    public static Request createRequest(double longitude, double latitude) {
        return createRequest(longitude, latitude, false);
    }

    public static Request createRequest(double longitude, double latitude, boolean requestPromoCampaign) {
        final Request request = new Request();
        request.longitude = longitude;
        request.latitude = latitude;
        if (requestPromoCampaign) request.returnCampaign = true;
        return request;
    }

    /**
     * Mutates the caller's Request in place; reusing one object overwrites the fields set here
     * with current values.
     */
    @Override public Single<Boolean> requestRaw(final Request request) {
        request.sessionToken = sessionLazy.get().getSessionToken();
        request.businessId = businessProfile.businessId;
        request.registerId = userDetailsCache.getFcmToken();
        request.iso8601 = true;
        request.orderPlacedPreviously = userDetailsCache.hasPreviouslyOrdered();
        request.timeslotApiVersion = 2;
        // The null check is needed because returnCampaign is a Boolean; unboxing null would throw.
        if (request.returnCampaign != null && request.returnCampaign) {
            request.dismissedCampaignIds = dismissedCampaignProvider.getDismissedCampaignIds();
        }
        request.radiusBasedCompatible = storeCache.isRadiusBasedCompatible();
        // The store cache supplies the known store ids with true passed, and is updated later from
        // the response.
        request.knownStoreIds = storeCache.getKnownStoreIds(true);
        debugRequest(request);
        return api.userSetLocation(runtimeUrl(), request)
                .map(response -> {
                    debugResponse(response);
                    if (weNeedNewerVersion(response)) return false;
                    updateSessionToken(response);
                    if (response.result.status) {
                        // Coordinates come first from the server's location, then from the
                        // request's own coordinates. A postcode request with no server location
                        // leaves the earlier cached lat/lng untouched.
                        if (response.result.location != null) {
                            userDetailsCache.latitude = response.result.location.lat;
                            userDetailsCache.longitude = response.result.location.lng;
                        } else if (request.latitude != null && request.longitude != null) {
                            userDetailsCache.latitude = request.latitude;
                            userDetailsCache.longitude = request.longitude;
                        }

                        // For a coordinate-only request postcode is null, so both the search
                        // postcode and the last searched postcode are overwritten with null.
                        userDetailsCache.postcodeForSearching = request.postcode;
                        userDetailsCache.setLastSearchedPostCode(request.postcode);
                        storeCache.update(
                                response.result.storeProfiles,
                                response.result.storeDeliveryInfos,
                                true);
                        storeCache.updateStoreIsOnHolidayToday(
                                response.result.storesOnHolidayToday);

                        final UCGetLocationMatchingCampaign.Result campaign = response.result.campaign;
                        // A campaign is ignored unless it has a displayMessage, and it only has an
                        // effect when it also carries a deepLink.
                        if (campaign != null && campaign.displayMessage != null) {
                            if (campaign.deepLink != null) {
                                userDetailsCache.setNotificationTriggeredStartUp(true);
                                // The coordinates passed here are the cached ones just updated
                                // above, not necessarily the request's own.
                                final DeepLink deepLink = new DeepLink(
                                        campaign.deepLink,
                                        campaign.displayMessage,
                                        userDetailsCache.longitude,
                                        userDetailsCache.latitude,
                                        true);
                                // Queued for whichever activity runs it; activities that do not
                                // implement DialogRequestedListener skip the deep link silently.
                                contextStack.queue().submit(activity -> {
                                    if (activity instanceof DeepLinkDialog.DialogRequestedListener) {
                                        ((DeepLinkDialog.DialogRequestedListener) activity).onDeepLinkDialogRequested(deepLink);
                                    }
                                });
                            }
                        }
                        return true;
                    } else {
                        // Failure clears both the searched postcode and the stored store location
                        // data, so stale store results are not kept.
                        userDetailsCache.postcodeForSearching = "";
                        storeCache.clearStoreUserLocationData();
                        // Mapping null to an empty string makes every match below fail quietly, so
                        // unknown or missing messages return false with no dialog.
                        String message = response.result.message != null ? response.result.message : "";
                        if ("invalid postcode".equalsIgnoreCase(message)) {
                            // getResID picks one of three region-specific string ids by business
                            // profile, for both the title and the body.
                            int titleID = businessProfile.getResID(R.string.dialog_error_invalid_postcode_title_UK, R.string.dialog_error_invalid_postcode_title_CA, R.string.dialog_error_invalid_postcode_title_US);
                            int messageID = businessProfile.getResID(R.string.dialog_error_invalid_postcode_body_UK, R.string.dialog_error_invalid_postcode_body_CA, R.string.dialog_error_invalid_postcode_body_US);
                            contextStack.submitDialog(DialogAction.getInstance(titleID, messageID));
                        } else if ("Could not find destination".equalsIgnoreCase(message) || "postcode could not be found".equalsIgnoreCase(message)) {
                            int messageID = businessProfile.getResID(R.string.startup_error_destination_body_UK, R.string.startup_error_destination_body_CA, R.string.startup_error_destination_body_US);
                            contextStack.submitDialog(DialogAction.getInstance(R.string.error_startup_destination_title, messageID));
                        }
                        return false;
                    }
                });
    }

    @SuppressWarnings("unused")
    public static final class Request {
        public String sessionToken, registerId, deviceDate;
        /**
         * Serialized as "lat" and "long", which the server expects instead of the Java field
         * names.
         */
        @SerializedName("lat")
        public Double latitude;
        @SerializedName("long")
        public Double longitude;
        public String postcode;
        public int businessId, timeslotApiVersion;
        public Integer[] dismissedCampaignIds, knownStoreIds;
        public boolean iso8601, radiusBasedCompatible;
        /**
         * Not public, but Gson reflection still serializes package-private fields like this one.
         */
        boolean orderPlacedPreviously;
        public Boolean returnCampaign;
    }

    @SuppressWarnings("unused")
    public static final class Result extends BaseResult {
        public String error;
        public JLocation location;
        public JStoreProfile[] storeProfiles;
        /**
         * JSON names "stores" and "store_holidays_today" map onto these differently named fields.
         */
        @SerializedName("stores")
        public JStoreUserLocationData[] storeDeliveryInfos;
        @SerializedName("store_holidays_today")
        public StoreOnHolidayDto[] storesOnHolidayToday;
        public UCGetLocationMatchingCampaign.Result campaign;
    }

    @SuppressWarnings("unused")
    public static final class Response extends BaseResponse {
        public Result result;
    }
}
