/*
 * Fills the dependency fields of a LocationFinderPresenter from seventeen providers supplied at
 * construction. injectMembers hands eight of them to the presenter as Lazy wrappers, so those
 * objects are obtained only when the presenter first calls get on them. It resolves the other nine
 * at once. Each field is set by its own public static method that writes straight into the
 * presenter's field. Because these methods assign fields directly from this package, the
 * presenter's injected fields cannot be private.
 */
package com.garrevio.whitelabel.activities.startactivity;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPickBestStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.GeocoderWrapper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds one provider per injected field and resolves nothing until injectMembers runs, so one
 * injector can fill many presenters in turn.
 */
public final class LocationFinderPresenter_MembersInjector
    implements MembersInjector<LocationFinderPresenter> {
  /**
   * The eight providers whose names end in LazyProvider feed Lazy fields; the remaining nine are
   * called eagerly during injection.
   */
  private final Provider<BusinessProfile> businessProfileLazyProvider;

  private final Provider<GeocoderWrapper> geocoderWrapperLazyProvider;

  private final Provider<Analytics> analyticsLazyProvider;

  private final Provider<StoreCache> storeCacheLazyProvider;

  private final Provider<UserDetailsCache> userDetailsLazyProvider;

  private final Provider<Basket> basketLazyProvider;

  private final Provider<UCUserSetLocation> ucUserSetLocationLazyProvider;

  private final Provider<UCUserPickBestStore> ucUserPickBestStoreLazyProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<ProgressStack> progressStackProvider;

  /**
   * A second provider of UCUserSetLocation, separate from ucUserSetLocationLazyProvider, so the
   * presenter holds both a lazy and an eager reference to this type; whether both yield the same
   * object depends on how the providers are scoped.
   */
  private final Provider<UCUserSetLocation> ucUserSetLocationProvider;

  private final Provider<UCBasketClear> ucBasketClearProvider;

  private final Provider<UCBasketGet> ucBasketGetProvider;

  private final Provider<ItemCache> itemCacheProvider;

  /**
   * Basket and BusinessProfile likewise arrive twice, once here for an eager field and once above
   * for a Lazy field.
   */
  private final Provider<Basket> basketProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider;

  /**
   * Parameter order matters: three pairs share a type (Basket, BusinessProfile,
   * UCUserSetLocation), so swapping the members of a pair would still compile but wire the wrong
   * provider to a field.
   */
  public LocationFinderPresenter_MembersInjector(
      Provider<BusinessProfile> businessProfileLazyProvider,
      Provider<GeocoderWrapper> geocoderWrapperLazyProvider,
      Provider<Analytics> analyticsLazyProvider,
      Provider<StoreCache> storeCacheLazyProvider,
      Provider<UserDetailsCache> userDetailsLazyProvider,
      Provider<Basket> basketLazyProvider,
      Provider<UCUserSetLocation> ucUserSetLocationLazyProvider,
      Provider<UCUserPickBestStore> ucUserPickBestStoreLazyProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCUserSetLocation> ucUserSetLocationProvider,
      Provider<UCBasketClear> ucBasketClearProvider,
      Provider<UCBasketGet> ucBasketGetProvider,
      Provider<ItemCache> itemCacheProvider,
      Provider<Basket> basketProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider) {
    this.businessProfileLazyProvider = businessProfileLazyProvider;
    this.geocoderWrapperLazyProvider = geocoderWrapperLazyProvider;
    this.analyticsLazyProvider = analyticsLazyProvider;
    this.storeCacheLazyProvider = storeCacheLazyProvider;
    this.userDetailsLazyProvider = userDetailsLazyProvider;
    this.basketLazyProvider = basketLazyProvider;
    this.ucUserSetLocationLazyProvider = ucUserSetLocationLazyProvider;
    this.ucUserPickBestStoreLazyProvider = ucUserPickBestStoreLazyProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.progressStackProvider = progressStackProvider;
    this.ucUserSetLocationProvider = ucUserSetLocationProvider;
    this.ucBasketClearProvider = ucBasketClearProvider;
    this.ucBasketGetProvider = ucBasketGetProvider;
    this.itemCacheProvider = itemCacheProvider;
    this.basketProvider = basketProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.ucUserChangeSelectedStoreProvider = ucUserChangeSelectedStoreProvider;
  }

  /**
   * Forwards its arguments to the constructor in the same order, so the same-typed pairs must keep
   * matching positions here too.
   */
  public static MembersInjector<LocationFinderPresenter> create(
      Provider<BusinessProfile> businessProfileLazyProvider,
      Provider<GeocoderWrapper> geocoderWrapperLazyProvider,
      Provider<Analytics> analyticsLazyProvider,
      Provider<StoreCache> storeCacheLazyProvider,
      Provider<UserDetailsCache> userDetailsLazyProvider,
      Provider<Basket> basketLazyProvider,
      Provider<UCUserSetLocation> ucUserSetLocationLazyProvider,
      Provider<UCUserPickBestStore> ucUserPickBestStoreLazyProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCUserSetLocation> ucUserSetLocationProvider,
      Provider<UCBasketClear> ucBasketClearProvider,
      Provider<UCBasketGet> ucBasketGetProvider,
      Provider<ItemCache> itemCacheProvider,
      Provider<Basket> basketProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider) {
    return new LocationFinderPresenter_MembersInjector(
        businessProfileLazyProvider,
        geocoderWrapperLazyProvider,
        analyticsLazyProvider,
        storeCacheLazyProvider,
        userDetailsLazyProvider,
        basketLazyProvider,
        ucUserSetLocationLazyProvider,
        ucUserPickBestStoreLazyProvider,
        storeHelperProvider,
        progressStackProvider,
        ucUserSetLocationProvider,
        ucBasketClearProvider,
        ucBasketGetProvider,
        itemCacheProvider,
        basketProvider,
        businessProfileProvider,
        ucUserChangeSelectedStoreProvider);
  }

  /**
   * Lazy fields are assigned first, then eager ones; every eager get runs inside this call, so a
   * provider that throws aborts injection and leaves only the fields set before it.
   */
  @Override
  public void injectMembers(LocationFinderPresenter instance) {
    // DoubleCheck.lazy builds a new Lazy on each injectMembers call; that Lazy calls the provider
    // on its first get and returns the same object afterwards, so two presenters never share one
    // Lazy even if a scoped provider gives them the same underlying object.
    injectBusinessProfileLazy(instance, DoubleCheck.lazy(businessProfileLazyProvider));
    injectGeocoderWrapperLazy(instance, DoubleCheck.lazy(geocoderWrapperLazyProvider));
    injectAnalyticsLazy(instance, DoubleCheck.lazy(analyticsLazyProvider));
    injectStoreCacheLazy(instance, DoubleCheck.lazy(storeCacheLazyProvider));
    injectUserDetailsLazy(instance, DoubleCheck.lazy(userDetailsLazyProvider));
    injectBasketLazy(instance, DoubleCheck.lazy(basketLazyProvider));
    injectUcUserSetLocationLazy(instance, DoubleCheck.lazy(ucUserSetLocationLazyProvider));
    injectUcUserPickBestStoreLazy(instance, DoubleCheck.lazy(ucUserPickBestStoreLazyProvider));
    // From here on get is called immediately, so these objects must be constructible at injection
    // time, unlike the lazy ones above.
    injectStoreHelper(instance, storeHelperProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectUcUserSetLocation(instance, ucUserSetLocationProvider.get());
    injectUcBasketClear(instance, ucBasketClearProvider.get());
    injectUcBasketGet(instance, ucBasketGetProvider.get());
    injectItemCache(instance, itemCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectUcUserChangeSelectedStore(instance, ucUserChangeSelectedStoreProvider.get());
  }

  /**
   * Each static inject method only assigns one field, with no null check, so passing null leaves
   * that field null.
   */
  public static void injectBusinessProfileLazy(
      LocationFinderPresenter instance, Lazy<BusinessProfile> businessProfileLazy) {
    instance.businessProfileLazy = businessProfileLazy;
  }

  public static void injectGeocoderWrapperLazy(
      LocationFinderPresenter instance, Lazy<GeocoderWrapper> geocoderWrapperLazy) {
    instance.geocoderWrapperLazy = geocoderWrapperLazy;
  }

  public static void injectAnalyticsLazy(
      LocationFinderPresenter instance, Lazy<Analytics> analyticsLazy) {
    instance.analyticsLazy = analyticsLazy;
  }

  public static void injectStoreCacheLazy(
      LocationFinderPresenter instance, Lazy<StoreCache> storeCacheLazy) {
    instance.storeCacheLazy = storeCacheLazy;
  }

  public static void injectUserDetailsLazy(
      LocationFinderPresenter instance, Lazy<UserDetailsCache> userDetailsLazy) {
    instance.userDetailsLazy = userDetailsLazy;
  }

  public static void injectBasketLazy(
      LocationFinderPresenter instance, Lazy<Basket> basketLazy) {
    instance.basketLazy = basketLazy;
  }

  public static void injectUcUserSetLocationLazy(
      LocationFinderPresenter instance, Lazy<UCUserSetLocation> ucUserSetLocationLazy) {
    instance.ucUserSetLocationLazy = ucUserSetLocationLazy;
  }

  public static void injectUcUserPickBestStoreLazy(
      LocationFinderPresenter instance,
      Lazy<UCUserPickBestStore> ucUserPickBestStoreLazy) {
    instance.ucUserPickBestStoreLazy = ucUserPickBestStoreLazy;
  }

  public static void injectStoreHelper(LocationFinderPresenter instance, StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }

  public static void injectProgressStack(
      LocationFinderPresenter instance, ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectUcUserSetLocation(
      LocationFinderPresenter instance, UCUserSetLocation ucUserSetLocation) {
    instance.ucUserSetLocation = ucUserSetLocation;
  }

  public static void injectUcBasketClear(
      LocationFinderPresenter instance, UCBasketClear ucBasketClear) {
    instance.ucBasketClear = ucBasketClear;
  }

  public static void injectUcBasketGet(
      LocationFinderPresenter instance, UCBasketGet ucBasketGet) {
    instance.ucBasketGet = ucBasketGet;
  }

  public static void injectItemCache(
      LocationFinderPresenter instance, ItemCache itemCache) {
    instance.itemCache = itemCache;
  }

  /**
   * The eager Basket goes into the field basket, separate from basketLazy, and the same split
   * holds for businessProfile and ucUserSetLocation.
   */
  public static void injectBasket(LocationFinderPresenter instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectBusinessProfile(
      LocationFinderPresenter instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectUcUserChangeSelectedStore(
      LocationFinderPresenter instance,
      UCUserChangeSelectedStore ucUserChangeSelectedStore) {
    instance.ucUserChangeSelectedStore = ucUserChangeSelectedStore;
  }
}
