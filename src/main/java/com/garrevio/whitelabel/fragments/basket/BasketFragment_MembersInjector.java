/*
 * Fills the dependency fields of a BasketFragment from a fixed set of javax.inject Providers, as
 * Dagger's MembersInjector contract requires. The constructor, or the static create factory,
 * stores one Provider per dependency. No instance is fetched until injectMembers runs. That method
 * calls get() on every stored Provider once per call and hands each result to a static injectX
 * helper, which assigns it straight to the matching fragment field. Two of those values go through
 * FragmentBase_MembersInjector, because they belong to the fragment's base class. The rest are set
 * by the helpers declared here.
 */
package com.garrevio.whitelabel.fragments.basket;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTables;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketApplyCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeLineQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRedeemLoyaltyPoints;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLoyaltyPoints;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveRestrictedItems;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketToggleSurcharge;
import com.garrevio.whitelabel.logic.usecases.get_custom_places.UCGetCustomPlaces;
import com.garrevio.whitelabel.logic.usecases.get_custom_places.UCGetSubCustomPlaces;
import com.garrevio.whitelabel.logic.usecases.get_rooms.UCGetStoreRooms;
import com.garrevio.whitelabel.logic.usecases.subscription.UCRevertToCurrentSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCUpdateSubscription;
import com.garrevio.whitelabel.logic.usecases.tipping.UCChangeTip;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPickBestStore;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state beyond the final Provider references, so one injector can fill any number of
 * BasketFragment instances. Each call to injectMembers fetches fresh values from the Providers,
 * and how many objects end up shared between fragments depends only on how those Providers are
 * scoped.
 */
public final class BasketFragment_MembersInjector implements MembersInjector<BasketFragment> {
  /**
   * Supplies the base-class bProfile field through FragmentBase_MembersInjector rather than a
   * helper in this class.
   */
  private final Provider<BusinessProfile> bProfileProvider;

  /**
   * Also a base-class dependency, passed to FragmentBase_MembersInjector.injectViewModelFactory
   * during injection.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The Basket handed over here is whatever this Provider returns at injection time, so whether
   * two fragments see the same basket is decided by the Provider's scoping, not by this class.
   */
  private final Provider<Basket> basketProvider;

  /**
   * A second Provider of BusinessProfile, separate from bProfileProvider. It fills the fragment's
   * own businessProfile field, and the two are fetched independently, so they match only if the
   * Providers return the same object.
   */
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<MemberSummaryCache> memberSummaryCacheProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<NotificationActionCache> notificationActionCacheProvider;

  private final Provider<ItemCache> itemCacheProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  /**
   * The fields from here down hold Providers for use-case objects. They are stored untouched and
   * only asked for an instance inside injectMembers, so building the injector creates none of
   * them.
   */
  private final Provider<UCBasketToggleSurcharge> ucBasketToggleSurchargeProvider;

  private final Provider<UCBasketChangeLineQuantity> ucBasketChangeLineQuantityProvider;

  private final Provider<UCUserPickBestStore> ucUserPickBestStoreProvider;

  private final Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider;

  private final Provider<UCBasketApplyCoupon> ucBasketApplyCouponProvider;

  private final Provider<UCBasketRemoveCoupon> ucBasketRemoveCouponProvider;

  private final Provider<UCBasketRemoveRestrictedItems> ucBasketRemoveRestrictedItemsProvider;

  private final Provider<UCBasketRedeemLoyaltyPoints> ucBasketRedeemLoyaltyPointsProvider;

  private final Provider<UCBasketRemoveLoyaltyPoints> ucBasketRemoveLoyaltyPointsProvider;

  private final Provider<UCUserGetMemberSummary> ucUserGetMemberSummaryProvider;

  private final Provider<UCGetStoreTables> ucGetStoreTablesProvider;

  private final Provider<UCRevertToCurrentSubscription> ucRevertToCurrentSubscriptionProvider;

  private final Provider<UCUpdateSubscription> ucUpdateSubscriptionProvider;

  private final Provider<UCGetStoreRooms> ucGetStoreRoomsProvider;

  private final Provider<UCGetCustomPlaces> ucGetCustomPlacesProvider;

  private final Provider<UCGetSubCustomPlaces> ucGetSubCustomPlacesProvider;

  private final Provider<UCChangeTip> ucChangeTipProvider;

  /**
   * Parameters are positional and must line up with the fields one for one. bProfileProvider and
   * businessProfileProvider share the type Provider<BusinessProfile>, so swapping them would still
   * compile but would put each value in the other field.
   */
  public BasketFragment_MembersInjector(Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<Analytics> analyticsProvider,
      Provider<Basket> basketProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider, Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<MemberSummaryCache> memberSummaryCacheProvider,
      Provider<ProgressStack> progressStackProvider, Provider<Constants> constantsProvider,
      Provider<NotificationActionCache> notificationActionCacheProvider,
      Provider<ItemCache> itemCacheProvider, Provider<StoreHelper> storeHelperProvider,
      Provider<UCBasketToggleSurcharge> ucBasketToggleSurchargeProvider,
      Provider<UCBasketChangeLineQuantity> ucBasketChangeLineQuantityProvider,
      Provider<UCUserPickBestStore> ucUserPickBestStoreProvider,
      Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider,
      Provider<UCBasketApplyCoupon> ucBasketApplyCouponProvider,
      Provider<UCBasketRemoveCoupon> ucBasketRemoveCouponProvider,
      Provider<UCBasketRemoveRestrictedItems> ucBasketRemoveRestrictedItemsProvider,
      Provider<UCBasketRedeemLoyaltyPoints> ucBasketRedeemLoyaltyPointsProvider,
      Provider<UCBasketRemoveLoyaltyPoints> ucBasketRemoveLoyaltyPointsProvider,
      Provider<UCUserGetMemberSummary> ucUserGetMemberSummaryProvider,
      Provider<UCGetStoreTables> ucGetStoreTablesProvider,
      Provider<UCRevertToCurrentSubscription> ucRevertToCurrentSubscriptionProvider,
      Provider<UCUpdateSubscription> ucUpdateSubscriptionProvider,
      Provider<UCGetStoreRooms> ucGetStoreRoomsProvider,
      Provider<UCGetCustomPlaces> ucGetCustomPlacesProvider,
      Provider<UCGetSubCustomPlaces> ucGetSubCustomPlacesProvider,
      Provider<UCChangeTip> ucChangeTipProvider) {
    // Assignments only: nothing is checked for null here, so a missing Provider shows up as a
    // NullPointerException the first time injectMembers calls get() on it.
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.analyticsProvider = analyticsProvider;
    this.basketProvider = basketProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.memberSummaryCacheProvider = memberSummaryCacheProvider;
    this.progressStackProvider = progressStackProvider;
    this.constantsProvider = constantsProvider;
    this.notificationActionCacheProvider = notificationActionCacheProvider;
    this.itemCacheProvider = itemCacheProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.ucBasketToggleSurchargeProvider = ucBasketToggleSurchargeProvider;
    this.ucBasketChangeLineQuantityProvider = ucBasketChangeLineQuantityProvider;
    this.ucUserPickBestStoreProvider = ucUserPickBestStoreProvider;
    this.ucUserChangeSelectedStoreProvider = ucUserChangeSelectedStoreProvider;
    this.ucBasketApplyCouponProvider = ucBasketApplyCouponProvider;
    this.ucBasketRemoveCouponProvider = ucBasketRemoveCouponProvider;
    this.ucBasketRemoveRestrictedItemsProvider = ucBasketRemoveRestrictedItemsProvider;
    this.ucBasketRedeemLoyaltyPointsProvider = ucBasketRedeemLoyaltyPointsProvider;
    this.ucBasketRemoveLoyaltyPointsProvider = ucBasketRemoveLoyaltyPointsProvider;
    this.ucUserGetMemberSummaryProvider = ucUserGetMemberSummaryProvider;
    this.ucGetStoreTablesProvider = ucGetStoreTablesProvider;
    this.ucRevertToCurrentSubscriptionProvider = ucRevertToCurrentSubscriptionProvider;
    this.ucUpdateSubscriptionProvider = ucUpdateSubscriptionProvider;
    this.ucGetStoreRoomsProvider = ucGetStoreRoomsProvider;
    this.ucGetCustomPlacesProvider = ucGetCustomPlacesProvider;
    this.ucGetSubCustomPlacesProvider = ucGetSubCustomPlacesProvider;
    this.ucChangeTipProvider = ucChangeTipProvider;
  }

  /**
   * Static factory returning the injector through the MembersInjector interface, so callers depend
   * only on injectMembers and not on this concrete class.
   */
  public static MembersInjector<BasketFragment> create(Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<Analytics> analyticsProvider,
      Provider<Basket> basketProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider, Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<MemberSummaryCache> memberSummaryCacheProvider,
      Provider<ProgressStack> progressStackProvider, Provider<Constants> constantsProvider,
      Provider<NotificationActionCache> notificationActionCacheProvider,
      Provider<ItemCache> itemCacheProvider, Provider<StoreHelper> storeHelperProvider,
      Provider<UCBasketToggleSurcharge> ucBasketToggleSurchargeProvider,
      Provider<UCBasketChangeLineQuantity> ucBasketChangeLineQuantityProvider,
      Provider<UCUserPickBestStore> ucUserPickBestStoreProvider,
      Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider,
      Provider<UCBasketApplyCoupon> ucBasketApplyCouponProvider,
      Provider<UCBasketRemoveCoupon> ucBasketRemoveCouponProvider,
      Provider<UCBasketRemoveRestrictedItems> ucBasketRemoveRestrictedItemsProvider,
      Provider<UCBasketRedeemLoyaltyPoints> ucBasketRedeemLoyaltyPointsProvider,
      Provider<UCBasketRemoveLoyaltyPoints> ucBasketRemoveLoyaltyPointsProvider,
      Provider<UCUserGetMemberSummary> ucUserGetMemberSummaryProvider,
      Provider<UCGetStoreTables> ucGetStoreTablesProvider,
      Provider<UCRevertToCurrentSubscription> ucRevertToCurrentSubscriptionProvider,
      Provider<UCUpdateSubscription> ucUpdateSubscriptionProvider,
      Provider<UCGetStoreRooms> ucGetStoreRoomsProvider,
      Provider<UCGetCustomPlaces> ucGetCustomPlacesProvider,
      Provider<UCGetSubCustomPlaces> ucGetSubCustomPlacesProvider,
      Provider<UCChangeTip> ucChangeTipProvider) {
    // Forwards every argument in the same order as the constructor, so any parameter added to or
    // reordered in one must be matched in the other.
    return new BasketFragment_MembersInjector(bProfileProvider, viewModelFactoryProvider, styleConstantsProvider, analyticsProvider, basketProvider, businessProfileProvider, storeCacheProvider, userDetailsCacheProvider, memberSummaryCacheProvider, progressStackProvider, constantsProvider, notificationActionCacheProvider, itemCacheProvider, storeHelperProvider, ucBasketToggleSurchargeProvider, ucBasketChangeLineQuantityProvider, ucUserPickBestStoreProvider, ucUserChangeSelectedStoreProvider, ucBasketApplyCouponProvider, ucBasketRemoveCouponProvider, ucBasketRemoveRestrictedItemsProvider, ucBasketRedeemLoyaltyPointsProvider, ucBasketRemoveLoyaltyPointsProvider, ucUserGetMemberSummaryProvider, ucGetStoreTablesProvider, ucRevertToCurrentSubscriptionProvider, ucUpdateSubscriptionProvider, ucGetStoreRoomsProvider, ucGetCustomPlacesProvider, ucGetSubCustomPlacesProvider, ucChangeTipProvider);
  }

  /**
   * Fetches one value per Provider and writes it into the instance, returning nothing. Calling it
   * again on the same fragment overwrites every field with newly fetched values.
   */
  @Override
  public void injectMembers(BasketFragment instance) {
    // Base-class fields are set first through the base class's injector helpers. This reuses the
    // same assignment logic that FragmentBase uses for its own injection, instead of copying it
    // here.
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    // The ViewModelProvider.Factory lands in a base-class field as well, and the fragment
    // presumably uses it to build its view models.
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on every value goes through a helper declared below. The calls run in field order,
    // and each get() happens just before its assignment, so an exception from one Provider leaves
    // later fields unset.
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    // The basket is fetched at injection time, not when the injector was built, so the value
    // reflects the Provider's state when the fragment is injected.
    injectBasket(instance, basketProvider.get());
    // Fetched separately from the bProfile value set above, even though both are BusinessProfile.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectMemberSummaryCache(instance, memberSummaryCacheProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectNotificationActionCache(instance, notificationActionCacheProvider.get());
    injectItemCache(instance, itemCacheProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
    // The use-case objects are injected after the caches, data holders and helpers. Nothing here
    // depends on that order, because every assignment is independent of the others.
    injectUcBasketToggleSurcharge(instance, ucBasketToggleSurchargeProvider.get());
    injectUcBasketChangeLineQuantity(instance, ucBasketChangeLineQuantityProvider.get());
    injectUcUserPickBestStore(instance, ucUserPickBestStoreProvider.get());
    injectUcUserChangeSelectedStore(instance, ucUserChangeSelectedStoreProvider.get());
    injectUcBasketApplyCoupon(instance, ucBasketApplyCouponProvider.get());
    injectUcBasketRemoveCoupon(instance, ucBasketRemoveCouponProvider.get());
    injectUcBasketRemoveRestrictedItems(instance, ucBasketRemoveRestrictedItemsProvider.get());
    injectUcBasketRedeemLoyaltyPoints(instance, ucBasketRedeemLoyaltyPointsProvider.get());
    injectUcBasketRemoveLoyaltyPoints(instance, ucBasketRemoveLoyaltyPointsProvider.get());
    injectUcUserGetMemberSummary(instance, ucUserGetMemberSummaryProvider.get());
    injectUcGetStoreTables(instance, ucGetStoreTablesProvider.get());
    injectUcRevertToCurrentSubscription(instance, ucRevertToCurrentSubscriptionProvider.get());
    injectUcUpdateSubscription(instance, ucUpdateSubscriptionProvider.get());
    injectUcGetStoreRooms(instance, ucGetStoreRoomsProvider.get());
    injectUcGetCustomPlaces(instance, ucGetCustomPlacesProvider.get());
    injectUcGetSubCustomPlaces(instance, ucGetSubCustomPlacesProvider.get());
    // The last assignment. After it returns, every field this injector knows about on the fragment
    // has been written.
    injectUcChangeTip(instance, ucChangeTipProvider.get());
  }

  /**
   * Each helper is public and static, so another injector or a test can set a single field without
   * building this injector. Every helper is a bare field write, which requires the fragment's
   * fields to stay visible from this package.
   */
  public static void injectStyleConstants(BasketFragment instance, StyleConstants styleConstS) {
    instance.styleConstants = styleConstS;
  }

  /**
   * Plain assignment with no checks, so a null argument is stored as null.
   */
  public static void injectAnalytics(BasketFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Replaces whatever Basket reference the fragment held before, which matters if injection is
   * repeated.
   */
  public static void injectBasket(BasketFragment instance, Basket basket) {
    instance.basket = basket;
  }

  /**
   * Writes the fragment's own businessProfile field. The base-class bProfile is set only through
   * FragmentBase_MembersInjector.
   */
  public static void injectBusinessProfile(BasketFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  /**
   * Assigns the StoreCache reference directly. No copy is made here, so the fragment and the
   * Provider may share one object.
   */
  public static void injectStoreCache(BasketFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectUserDetailsCache(BasketFragment instance,
      UserDetailsCache userDetailsCache) {
    // Same direct field write as the other helpers, with no validation of the argument.
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectMemberSummaryCache(BasketFragment instance,
      MemberSummaryCache memberSummaryCache) {
    // Stores the reference as passed. Whatever keeps the member summary current lives outside this
    // class.
    instance.memberSummaryCache = memberSummaryCache;
  }

  public static void injectProgressStack(BasketFragment instance, ProgressStack progressStack) {
    // Direct field write, reachable from the fragment's package because the field is not private.
    instance.progressStack = progressStack;
  }

  public static void injectConstants(BasketFragment instance, Constants constants) {
    // Sets the Constants reference on the fragment with no transformation.
    instance.constants = constants;
  }

  public static void injectNotificationActionCache(BasketFragment instance,
      NotificationActionCache notificationActionCache) {
    // Stores the NotificationActionCache the Provider returned during injectMembers.
    instance.notificationActionCache = notificationActionCache;
  }

  public static void injectItemCache(BasketFragment instance, ItemCache itemCache) {
    // Direct assignment, overwriting any earlier ItemCache reference.
    instance.itemCache = itemCache;
  }

  public static void injectStoreHelper(BasketFragment instance, StoreHelper storeHelper) {
    // Writes the StoreHelper reference as passed.
    instance.storeHelper = storeHelper;
  }

  public static void injectUcBasketToggleSurcharge(BasketFragment instance,
      UCBasketToggleSurcharge ucBasketToggleSurcharge) {
    // The use-case helpers from here down follow one pattern: one parameter, one field write, no
    // checks.
    instance.ucBasketToggleSurcharge = ucBasketToggleSurcharge;
  }

  public static void injectUcBasketChangeLineQuantity(BasketFragment instance,
      UCBasketChangeLineQuantity ucBasketChangeLineQuantity) {
    // Stores the use case that injectMembers fetched just before calling this helper.
    instance.ucBasketChangeLineQuantity = ucBasketChangeLineQuantity;
  }

  public static void injectUcUserPickBestStore(BasketFragment instance,
      UCUserPickBestStore ucUserPickBestStore) {
    // Direct assignment of the store-picking use case.
    instance.ucUserPickBestStore = ucUserPickBestStore;
  }

  public static void injectUcUserChangeSelectedStore(BasketFragment instance,
      UCUserChangeSelectedStore ucUserChangeSelectedStore) {
    // Direct assignment, used by injectMembers and open to other callers that need to set only
    // this field.
    instance.ucUserChangeSelectedStore = ucUserChangeSelectedStore;
  }

  public static void injectUcBasketApplyCoupon(BasketFragment instance,
      UCBasketApplyCoupon ucBasketApplyCoupon) {
    // Assigns the coupon-apply use case to the fragment.
    instance.ucBasketApplyCoupon = ucBasketApplyCoupon;
  }

  public static void injectUcBasketRemoveCoupon(BasketFragment instance,
      UCBasketRemoveCoupon ucBasketRemoveCoupon) {
    // Assigns the coupon-remove use case to the fragment.
    instance.ucBasketRemoveCoupon = ucBasketRemoveCoupon;
  }

  public static void injectUcBasketRemoveRestrictedItems(BasketFragment instance,
      UCBasketRemoveRestrictedItems ucBasketRemoveRestrictedItems) {
    // Stores the use case as given, with no null check.
    instance.ucBasketRemoveRestrictedItems = ucBasketRemoveRestrictedItems;
  }

  public static void injectUcBasketRedeemLoyaltyPoints(BasketFragment instance,
      UCBasketRedeemLoyaltyPoints ucBasketRedeemLoyaltyPoints) {
    // Direct field write for the loyalty-redeem use case.
    instance.ucBasketRedeemLoyaltyPoints = ucBasketRedeemLoyaltyPoints;
  }

  public static void injectUcBasketRemoveLoyaltyPoints(BasketFragment instance,
      UCBasketRemoveLoyaltyPoints ucBasketRemoveLoyaltyPoints) {
    // Direct field write for the loyalty-remove use case.
    instance.ucBasketRemoveLoyaltyPoints = ucBasketRemoveLoyaltyPoints;
  }

  public static void injectUcUserGetMemberSummary(BasketFragment instance,
      UCUserGetMemberSummary ucUserGetMemberSummary) {
    // Assigns the member-summary use case with no transformation.
    instance.ucUserGetMemberSummary = ucUserGetMemberSummary;
  }

  public static void injectUcGetStoreTables(BasketFragment instance,
      UCGetStoreTables ucGetStoreTables) {
    // Assigns the store-tables use case fetched during injectMembers.
    instance.ucGetStoreTables = ucGetStoreTables;
  }

  public static void injectUcRevertToCurrentSubscription(BasketFragment instance,
      UCRevertToCurrentSubscription ucRevertToCurrentSubscription) {
    // Stores the subscription-revert use case on the fragment.
    instance.ucRevertToCurrentSubscription = ucRevertToCurrentSubscription;
  }

  public static void injectUcUpdateSubscription(BasketFragment instance,
      UCUpdateSubscription ucUpdateSubscription) {
    // Stores the subscription-update use case on the fragment.
    instance.ucUpdateSubscription = ucUpdateSubscription;
  }

  public static void injectUcGetStoreRooms(BasketFragment instance,
      UCGetStoreRooms ucGetStoreRooms) {
    // Direct assignment of the rooms use case.
    instance.ucGetStoreRooms = ucGetStoreRooms;
  }

  public static void injectUcGetCustomPlaces(BasketFragment instance,
      UCGetCustomPlaces ucGetCustomPlaces) {
    // Direct assignment of the custom-places use case.
    instance.ucGetCustomPlaces = ucGetCustomPlaces;
  }

  public static void injectUcGetSubCustomPlaces(BasketFragment instance,
      UCGetSubCustomPlaces ucGetSubCustomPlaces) {
    // Direct assignment of the sub-custom-places use case.
    instance.ucGetSubCustomPlaces = ucGetSubCustomPlaces;
  }

  /**
   * The final helper, called last by injectMembers. Like the others it only writes the field.
   */
  public static void injectUcChangeTip(BasketFragment instance, UCChangeTip ucChangeTip) {
    instance.ucChangeTip = ucChangeTip;
  }
}
