package com.garrevio.whitelabel.logic.usecases.items;

import com.google.gson.annotations.SerializedName;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.KotlinExtensionsKt;

import javax.inject.Inject;

import rx.Single;

/**
 * Loads the subcategories and items for a category or discount and stores them in ItemCache; emits
 * true only on server success.
 */
public final class UCItemGetCategories extends UseCase<UCItemGetCategories.Request, Boolean>
{
    @Inject BusinessProfile businessProfile; // lets you know if business uses menu groups or not
    @Inject StoreCache storeCache; // we track store selected in cache
    @Inject ItemCache itemCache;

    public UCItemGetCategories(final UseCaseDependencies dependencies)
    {
        super(dependencies, "getCategoriesAndItems.json");
        // Field injection must run here, before requestRaw reads businessProfile, storeCache or
        // itemCache.
        DI.getAppComponent().inject(this);
    }

    @Override public Single<Boolean> requestRaw(Request request)
    {
        // The caller-built request is mutated in place, so reusing one Request object carries
        // these fields into later calls.
        request.sessionToken = sessionLazy.get().getSessionToken();

        // Check if the selected store has push for beer enabled and if so set the appropriate flag
        final Store selectedStore = storeCache.getSelectedStore();

        // allowPushForBeer is only ever set to true here, never reset; a reused request keeps an
        // earlier true.
        if (selectedStore != null) {
            if (selectedStore.isPushForBeerEnabled) {
                request.allowPushForBeer = true;
            }
        }

        // Exactly one of menuGroupId or businessId is filled; with menu groups on, a missing
        // selected store fails the Single before any network call.
        if(businessProfile.useMenuGroups) {
            if(selectedStore == null) {
                return Single.error(new NullPointerException("selected store delivery information is null!"));
            }
            request.menuGroupId = selectedStore.menuGroupId;
        } else {
            request.businessId = businessProfile.businessId;
        }

        // customplaceTypeId stays 0 when no known custom place is selected.
        if(storeCache.selectedStoreKnownCustomPlace != null) {
            request.customplaceTypeId = storeCache.selectedStoreKnownCustomPlace.getId();
        }

        debugRequest(request);

        return api.itemGetCategories(runtimeUrl(), request).map(response -> {
            debugResponse(response);

            // An outdated app version yields false before the session token is updated.
            if(weNeedNewerVersion(response)) return false;

            updateSessionToken(response);

            if(response.result.status) {
                // The cache is keyed by the request's categoryId and discountId, which may be null
                // when not set by the factory methods.
                itemCache.cacheResponse(constants, request.categoryId, request.discountId,  response.result.subCategories, response.result.items, response.result.itemImagePaths, response.result.categoryImagePaths, response.result.bannerImagePaths, response.result.markerImagePaths, response.result.listHeaderImagePaths, response.result.multibuyDiscounts);
                return true;
            } else {
                // On a failed status nothing is cached.
                return false;
            }
        });
    }

    /**
     * Builds a request for one category; null, 0 or negative ids leave categoryId null, which asks
     * for the top level.
     */
    public static Request createRequest(Integer categoryId, OrderMethod orderMethod) {
        final Request request = new Request();

        // The delivery type is set on every request built here, from the given order method.
        request.delivery_type = KotlinExtensionsKt.toDeliveryString(orderMethod);

        if(categoryId != null && categoryId > 0) {
            request.categoryId = categoryId;
        }

        return request;
    }

    /**
     * Builds a request for one multibuy discount; null, 0 or negative ids leave discountId null.
     */
    public static Request createRequestForMultiDiscounts(Integer discountId, OrderMethod orderMethod) {
        final Request request = new Request();

        request.delivery_type = KotlinExtensionsKt.toDeliveryString(orderMethod);

        if (discountId != null && discountId > 0) {
            request.discountId = discountId;
        }

        return request;
    }

    // Output request template
    public static final class Request
    {
        public String sessionToken;
        /**
         * Stays null unless createRequest received a positive id.
         */
        public Integer categoryId = null;
        public Integer discountId = null;
        public Integer businessId;
        public Integer menuGroupId = null; // this is needed if store does not use global menu and instead it has own menu group
        public String delivery_type;
        public boolean allowPushForBeer;
        /**
         * 0 means no known custom place was selected.
         */
        public int customplaceTypeId; // id of the selected store's known custom place
    }

    public static final class Response extends BaseResponse
    {
        public Result result;

        public static final class Result extends BaseResult
        {
            public JImagePath[] listHeaderImagePaths;
            public JCategory[] subCategories;
            public JItem[] items;
            public JImagePath[] categoryImagePaths;
            public JImagePath[] itemImagePaths;
            public JImagePath[] bannerImagePaths;
            public JImagePath[] markerImagePaths;
            public JMultibuyDiscount[] multibuyDiscounts;
        }
    }

    /*
    Models
     */
    public static final class JCategory
    {
        public int id;
        @SerializedName("app_image") public String appImage;
        @SerializedName("list_header_image") public String listHeaderImage;
        public boolean gridMode;
        @SerializedName("show_banner_subtitle_in_list_header") public boolean showBannerSubtitleInListHeader;
        public String name;
        public String description;
        public String subtitle;
        @SerializedName("redirect_url") public String redirectUrl;
        @SerializedName("push_for_beer") public boolean pushForBeer;
        public JBannerData bannerData; // used when the category is shown as a banner
        public String gridStyle;
        @SerializedName("is_table_order_to_customplace") public boolean isAvailableForCustomOrdering;
        @SerializedName("is_table_order_to_room") public boolean isAvailableForRoomOrdering;
    }

    public static final class JBannerData {
        public String image;
        public String voucherCode;
        public int fontAlpha;
        public int fontRed;
        public int fontGreen;
        public int fontBlue;
        public boolean clickable;
        public int itemId;
    }

    public static final class JItem
    {
        public int id;
        public String name;
        public String description;
        public double price;
        @SerializedName("epos_code") public String eposCode;
        public int sold_out;
        public boolean timeSaleRestriction;
        public String appGridImage;
        public String appGridLargeImage;
        public int calories;
        @SerializedName("carbs_grams") public String carbsGrams;
        @SerializedName("protein_grams") public String proteinGrams;
        @SerializedName("fat_grams") public String fatGrams;
        public String appImage;
        public String availability_description;
        /**
         * For example wasPrice 5.00 with price 4.00 marks a discounted item; 0 means not
         * discounted.
         */
        public double wasPrice; // if greater than 0 it means item is discounted
        public double menuPrice; // if item is assigned to combo, we provide price of item as IF IT WAS BOUGHT ALONE, its original price
        public int age_restriction_years_old;
        public JItemSize[] sizes;
        public JItemOption[] options;
        public boolean isPizza;
        public boolean acceptInstructions;
        public boolean allowSubstitution;
        public boolean variablePrice; // This changes market price of item from fixed price to custom value (user defines price! €5, €1, €0.01, etc...)
        public boolean steppedDependencies; // this is multi-modifier depth kind of behaviour
        public boolean quickAdd; // this skips all modifiers - always
        public JItemMarker[] markers;
        /**
         * Together with unitVolume, for example 6 units of 330 mls describes a six-bottle pack.
         */
        public Integer unitsInPack; // if stated, means it is a bundle of multi bottles each having some volume
        public Double unitVolume; // this provide the capacity of each bottle in a bundle
        public String unitMetric; // mls, ltrs, etc...
        /**
         * Null or empty means the item can be ordered by every method.
         */
        public String compatibleMethods; // this is ordering methods item is compatible with, when null or empty, is valid for all types
    }

    public static final class JItemSize
    {
        public int id;
        public String name;
        public double price;
        @SerializedName("default") public boolean isDefault;
        public int calories;
        @SerializedName("hide_global_option_id_list") public int []hideGlobalOptionIdList;
    }

    public static final class JItemOption
    {
        public int id;
        public String name;
        public boolean mutuallyExclusive;
        public JOptionValue[] values;
        public int minSelected;
        public boolean is_ingredients;
        /**
         * With extraCostInstancesThreshold 2 and instances 5, only selections beyond the second
         * start to add extra cost.
         */
        public int instances; // the number of instances that are allowed
        public int dependencies[]; // An array of IDs of all the optionIds that this depends on
        public int extraCostInstancesThreshold; // the number of instances above that it starts considering extra cost.
        public String placeholder; // this is content help text
        public boolean displayAsGrid;
    }

    public static final class JOptionValue
    {
        public int id;
        public String name;
        public double extraCost; // if this is non-zero, it means applying it will change price of item! \/
        /**
         * Each entry pairs a size id with the cost to use when that size is selected, in place of
         * a single extraCost.
         */
        public JExtraSizeCost[] extraSizeCosts; // this is alternative price placer - providing price per\with selected size ID, qty still plays its role
        public int calories; // if non zero we add it on item calories list
        @SerializedName("carbs_grams") public String carbsPerGrams;
        @SerializedName("protein_grams") public String proteinPerGrams;
        @SerializedName("fat_grams") public String fatPerGrams;
        @SerializedName("default") public int defaultQuantity;
    }

    public static final class JExtraSizeCost
    {
        public int sizeId;
        public double extraCost;
    }

    public static final class JItemMarker
    {
        public String image;
        public String short_name;
        public String description;
        public String letter;
        public boolean allergen;
    }

    public static final class JImagePath
    {
        public String path;
        /**
         * ItemCache.getScaledImagePath picks among these entries using the scale factor.
         */
        public double scale;
    }

    public static final class JMultibuyDiscount {
        public Integer discountId;
        /**
         * The item ids this discount applies to; the overlay image and text are shown on those
         * items.
         */
        public Integer[] itemIds;
        public String overlayImage;
        public String overlayText;
    }
}
