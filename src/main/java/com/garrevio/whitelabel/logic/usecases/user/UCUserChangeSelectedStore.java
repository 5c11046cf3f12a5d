/*
 * Switches the user's selected store on the server and rebuilds the local store, basket and
 * location state from the reply. Callers make a RequestWrapper through one of the static builders.
 * requestRaw copies the wrapper into a wire Request, adding session, device, business and
 * order-method data read from the injected caches. For postcode-search businesses it also sets
 * storeCache.orderMethod from the method string before sending. On success it updates the user
 * details cache, refreshes storeCache, reloads the basket, selects the store and emits true; any
 * other outcome emits false.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.google.gson.annotations.SerializedName;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.JBasket;
import com.garrevio.whitelabel.logic.usecases.store.JStoreProfile;
import com.garrevio.whitelabel.logic.usecases.store.JStoreUserLocationData;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.AppInterfaceType;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.Single;

/**
 * Use case for changing the user selected store
 *
 */
public final class UCUserChangeSelectedStore
    extends UseCase<UCUserChangeSelectedStore.RequestWrapper,Boolean> {
    public UCUserChangeSelectedStore(UseCaseDependencies d) {
        super(d, "changeSelectedStore.json");
        DI.getAppComponent().inject(this);
    }

    /**
     * Shared app state that is read to build the request and written back on success; all four
     * fields are set by the injection call in the constructor.
     */
    @Inject BusinessProfile businessProfile;
    @Inject Basket basket;
    @Inject UserDetailsCache userDetailsCache;
    @Inject StoreCache storeCache;

    @Override
    public Single<Boolean> requestRaw(RequestWrapper rw) {
        Request request = new Request();
        request.sessionToken = sessionLazy.get().getSessionToken();
        request.deviceIdentifier = constants.DEVICE_ID;
        request.orderPlacedPreviously = userDetailsCache.hasPreviouslyOrdered();
        request.businessId = businessProfile.businessId;
        request.storeId = rw.storeId;
        request.method = rw.method;
        request.subscriptionType = rw.subscriptionType;
        // Both flags are sent as 1 or 0 and come from the order method already held in storeCache,
        // meaning the one chosen before this call, not from rw.method.
        request.isTableOrderToRoom = storeCache.orderMethod == OrderMethod.ROOM_ORDER ? 1 : 0;
        request.isTableOrderToCustomPlace = storeCache.orderMethod == OrderMethod.CUSTOM_PLACE_ORDER ? 1 : 0;
        // When there is no known custom place, customplaceTypeId keeps its default of 0.
        if (storeCache.selectedStoreKnownCustomPlace != null)
            request.customplaceTypeId = storeCache.selectedStoreKnownCustomPlace.getId();
        // The delivery address, radius compatibility and known store ids are sent only when a
        // delivery address id is given; otherwise they stay null or false.
        if (rw.deliveryAddressId != null) {
            request.deliveryAddressId = rw.deliveryAddressId;
            request.radiusBasedCompatible = storeCache.isRadiusBasedCompatible();
            request.knownStoreIds = storeCache.getKnownStoreIds(true);
        }
        if (rw.postcode != null) request.postcode = rw.postcode;
        debugRequest(request);
        // For postcode-search apps the order method is rewritten before the call, so the new value
        // stays even if the call fails. The checks run in order and later ones win: a method
        // containing the delivery value ends as DELIVERY even if it also contains the collection
        // value. Example: the method equals the table value and contains neither of the others,
        // and storeCache held CUSTOM_PLACE_ORDER, so room is 0 and custom is 1, and orderMethod
        // ends as CUSTOM_PLACE_ORDER.
        if (businessProfile.appInterfaceType == AppInterfaceType.POSTCODE_SEARCH) {
            if (request.method.contains(OrderMethod.stringValue(OrderMethod.TABLE))) {
                if (request.isTableOrderToRoom == 1)
                    storeCache.orderMethod = OrderMethod.ROOM_ORDER;
                if (request.isTableOrderToRoom == 0)
                    storeCache.orderMethod = OrderMethod.TABLE;
                if (request.isTableOrderToRoom == 0 && request.isTableOrderToCustomPlace == 1)
                    storeCache.orderMethod = OrderMethod.CUSTOM_PLACE_ORDER;
            }
            if (request.method.contains(OrderMethod.stringValue(OrderMethod.COLLECTION)))
                storeCache.orderMethod = OrderMethod.COLLECTION;
            if (request.method.contains(OrderMethod.stringValue(OrderMethod.DELIVERY)))
                storeCache.orderMethod = OrderMethod.DELIVERY;
        }
        return api.userChangeSelectedStore(runtimeUrl(),request)
                .map((response) -> {
                    debugResponse(response);
                    // Outdated-app replies leave every cache untouched and emit false.
                    if (weNeedNewerVersion(response)) return false;
                    updateSessionToken(response);
                    Response.Result result = response.result;
                    if (result.status) {
                        // The request's delivery address id, which may be null, replaces the
                        // stored one; on every successful change the selected table is then
                        // cleared.
                        userDetailsCache.setDeliveryAddressId(request.deliveryAddressId);
                        // Set everything from result to cache.
                        // Clear selected table beforehand.
                        storeCache.selectedTable = null;

                        // Set location data here
                        if (result.location != null) {
                            // The coordinates are overwritten only when the reply includes a
                            // location.
                            userDetailsCache.latitude = result.location.lat;
                            userDetailsCache.longitude = result.location.lng;
                        }
                        
                        // Update postcode in details cache
                        if (request.postcode != null) {
                            // Only a postcode sent with this request updates both the search
                            // postcode and the last searched postcode.
                            userDetailsCache.postcodeForSearching = request.postcode;
                            userDetailsCache.setLastSearchedPostCode(request.postcode);
                        }

                        // The store data is refreshed first, then the basket, then the selection,
                        // so selectStore and getSelectedStore run after the cache holds this
                        // reply's store profiles.
                        storeCache.update(result.storeProfiles, result.storeDeliveryInfos);
                        // modifyDeliveryDetails from the wrapper is passed through as given.
                        basket.setFromJson(result.basket, rw.modifyDeliveryDetails);
                        storeCache.selectStore(request.storeId, rw.usedForTableService);
                        // The flag is only ever switched on here: once showOrderDateOnly is true,
                        // later store changes never set it back to false.
                        if (!businessProfile.showOrderDateOnly && storeCache.getSelectedStore() != null) {
                            businessProfile.showOrderDateOnly = storeCache.getSelectedStore().showOrderDateOnly;
                        }
                        return true;
                    }
                    // A refused change emits false without a dialog and leaves the caches as they
                    // were, apart from any orderMethod set above.
                    return false;
                });
    }

    public static final class Response
        extends BaseResponse {
        public Result result;

        public static final class Result
            extends BaseResult {

            public JStoreProfile[] storeProfiles;
            /**
             * The JSON key "stores" is read into storeDeliveryInfos.
             */
            @SerializedName("stores")
            public JStoreUserLocationData[] storeDeliveryInfos;
            public JBasket basket;
            public JLocation location;
        }
    }

    /**
     * Wire body built fresh on each call from the wrapper and the caches; the outer class can set
     * its private fields because it encloses this class.
     */
    public static final class Request {
        String sessionToken;
        @SerializedName("store_id") public int storeId;
        @SerializedName("customplace_type_id") public int customplaceTypeId = 0;
        @SerializedName("is_table_order_to_customplace") public int isTableOrderToCustomPlace;
        @SerializedName("is_table_order_to_room") public int isTableOrderToRoom;
        String method;
        String subscriptionType;
        private String postcode;

        private Integer deliveryAddressId;
        String deviceIdentifier;
        boolean orderPlacedPreviously;
        public boolean radiusBasedCompatible;
        public Integer[] knownStoreIds;
        int businessId;
    }

    /**
     * Caller-side input. Outside code can read only storeId and forDelivery, and the values come
     * from the static factories below, each of which sets method.
     */
    public static final class RequestWrapper {
        private int storeId;

        String method;
        private String postcode;
        private Integer deliveryAddressId;
        private String subscriptionType;
        private boolean usedForTableService;
        private boolean modifyDeliveryDetails = false;
        private boolean forDelivery;

        public int getStoreId() {
            return storeId;
        }

        public boolean isForDelivery() {
            return forDelivery;
        }
    }

    /**
     * Build request for choosing the specified custom place store.
     * @param storeId   The id of the store to select
     */
    public static RequestWrapper createRequestForCustomPlace(int storeId) {
        RequestWrapper result = new RequestWrapper();
        result.storeId = storeId;
        // The table and custom-place builders set usedForTableService and leave forDelivery false,
        // with no postcode or delivery address.
        result.method = OrderMethod.stringValue(OrderMethod.CUSTOM_PLACE_ORDER);
        result.usedForTableService = true;
        result.subscriptionType = null;
        result.modifyDeliveryDetails = false;
        return result;
    }

    /**
     * Build request for choosing the specified store.
     * @param storeId   The id of the store to select
     */
    public static RequestWrapper createRequestForTableService(int storeId) {
        RequestWrapper result = new RequestWrapper();
        result.storeId = storeId;
        result.method = OrderMethod.stringValue(OrderMethod.TABLE);
        result.usedForTableService = true;
        result.subscriptionType = null;
        result.modifyDeliveryDetails = false;
        return result;
    }

    /**
     * Despite its name, this overload builds the same collection-or-delivery request as the
     * three-argument createRequest, with usedForTableService false.
     */
    public static RequestWrapper createRequestForCustomPlace(int storeId, boolean forDelivery, String subscriptionType) {
        return createRequest(storeId,forDelivery,subscriptionType,null,null,false);
    }

    /**
     * Build request for choosing the specified store.
     * @param storeId   The id of the store to select
     */
    public static RequestWrapper createRequest(int storeId, boolean forDelivery, String subscriptionType) {
        return createRequest(storeId,forDelivery,subscriptionType,null,null,false);
    }

    /**
     * Build request for choosing the specified store.
     * @param storeId   The id of the store to select
     * @param postcode The postcode for filtering store
     */
    public static RequestWrapper createRequest(int storeId
            , boolean forDelivery
            , String subscriptionType
            , Integer deliveryAddressId
            , String postcode
            , boolean modifyDeliveryDetails) {
        RequestWrapper result = new RequestWrapper();
        result.storeId = storeId;
        // forDelivery chooses the method: true gives the delivery value and false the collection
        // value; it is also stored for isForDelivery().
        result.method = OrderMethod.stringValue(forDelivery ? OrderMethod.DELIVERY : OrderMethod.COLLECTION);
        result.usedForTableService = false;
        result.subscriptionType = subscriptionType;
        result.deliveryAddressId = deliveryAddressId;
        result.postcode = postcode;
        result.modifyDeliveryDetails = modifyDeliveryDetails;
        result.forDelivery = forDelivery;
        return result;
    }
}
