/*
 * Builds F1ChooseStoreFragmentVM objects from thirteen providers that are stored when the factory
 * is created. Each get() call fetches eight values at once: analytics, business profile, location
 * use case, coming-soon use case, store cache, store helper, geocoder and user details cache. It
 * wraps the basket, best-store picker, item cache, basket clearing and store-change use case in
 * DoubleCheck.lazy handles. newInstance then passes all thirteen to the view model constructor in
 * one fixed order, so the basket and store-switching objects are only fetched once the view model
 * first uses them.
 */
package com.garrevio.whitelabel.activities.brewdog_flow.fragments.storefinder;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.logic.usecases.UCComingSoonSubmission;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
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
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class F1ChooseStoreFragmentVM_Factory implements Factory<F1ChooseStoreFragmentVM> {
  /**
   * This field and the next two are fetched directly in get(), so the view model can use
   * analytics, the business profile and location setting as soon as it is built.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<UCUserSetLocation> ucUserSetLocationProvider;

  /**
   * Wrapped lazily in get(), so the basket is only fetched when the view model first reads it. The
   * file-level comment for F1OrderTypeFragmentVM_Factory contrasts this with that factory, which
   * fetches the basket at build time.
   */
  private final Provider<Basket> basketLazyProvider;

  /**
   * This field and the next two are also lazy, so the best-store picker, item cache and basket
   * clearing are only fetched when the view model first uses them. Each Lazy handle then returns
   * its cached object.
   */
  private final Provider<UCUserPickBestStore> ucUserPickBestStoreLazyProvider;

  private final Provider<ItemCache> itemCacheLazyProvider;

  private final Provider<UCBasketClear> ucBasketClearLazyProvider;

  /**
   * Fetched directly in get(), unlike the lazy fields on either side of it in the parameter order.
   */
  private final Provider<UCComingSoonSubmission> ucComingSoonSubmissionProvider;

  /**
   * Wrapped lazily, so the store-change use case is only fetched when the view model first reads
   * it.
   */
  private final Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreLazyProvider;

  /**
   * This field and the three below it are fetched directly in get(), at the point where the view
   * model is built.
   */
  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<GeocoderWrapper> geocoderWrapperProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  /**
   * The constructor only stores the thirteen references, and no provider runs here.
   */
  public F1ChooseStoreFragmentVM_Factory(Provider<Analytics> analyticsProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UCUserSetLocation> ucUserSetLocationProvider, Provider<Basket> basketLazyProvider,
      Provider<UCUserPickBestStore> ucUserPickBestStoreLazyProvider,
      Provider<ItemCache> itemCacheLazyProvider, Provider<UCBasketClear> ucBasketClearLazyProvider,
      Provider<UCComingSoonSubmission> ucComingSoonSubmissionProvider,
      Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreLazyProvider,
      Provider<StoreCache> storeCacheProvider, Provider<StoreHelper> storeHelperProvider,
      Provider<GeocoderWrapper> geocoderWrapperProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.analyticsProvider = analyticsProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.ucUserSetLocationProvider = ucUserSetLocationProvider;
    this.basketLazyProvider = basketLazyProvider;
    this.ucUserPickBestStoreLazyProvider = ucUserPickBestStoreLazyProvider;
    this.itemCacheLazyProvider = itemCacheLazyProvider;
    this.ucBasketClearLazyProvider = ucBasketClearLazyProvider;
    this.ucComingSoonSubmissionProvider = ucComingSoonSubmissionProvider;
    this.ucUserChangeSelectedStoreLazyProvider = ucUserChangeSelectedStoreLazyProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.geocoderWrapperProvider = geocoderWrapperProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  @Override
  public F1ChooseStoreFragmentVM get() {
    return newInstance(analyticsProvider.get(), businessProfileProvider.get(), ucUserSetLocationProvider.get(), DoubleCheck.lazy(basketLazyProvider), DoubleCheck.lazy(ucUserPickBestStoreLazyProvider), DoubleCheck.lazy(itemCacheLazyProvider), DoubleCheck.lazy(ucBasketClearLazyProvider), ucComingSoonSubmissionProvider.get(), DoubleCheck.lazy(ucUserChangeSelectedStoreLazyProvider), storeCacheProvider.get(), storeHelperProvider.get(), geocoderWrapperProvider.get(), userDetailsCacheProvider.get());
  }

  /**
   * Static entry point with the constructor's thirteen parameters in the same order. It returns a
   * factory and builds no view model.
   */
  public static F1ChooseStoreFragmentVM_Factory create(Provider<Analytics> analyticsProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UCUserSetLocation> ucUserSetLocationProvider, Provider<Basket> basketLazyProvider,
      Provider<UCUserPickBestStore> ucUserPickBestStoreLazyProvider,
      Provider<ItemCache> itemCacheLazyProvider, Provider<UCBasketClear> ucBasketClearLazyProvider,
      Provider<UCComingSoonSubmission> ucComingSoonSubmissionProvider,
      Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreLazyProvider,
      Provider<StoreCache> storeCacheProvider, Provider<StoreHelper> storeHelperProvider,
      Provider<GeocoderWrapper> geocoderWrapperProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new F1ChooseStoreFragmentVM_Factory(analyticsProvider, businessProfileProvider, ucUserSetLocationProvider, basketLazyProvider, ucUserPickBestStoreLazyProvider, itemCacheLazyProvider, ucBasketClearLazyProvider, ucComingSoonSubmissionProvider, ucUserChangeSelectedStoreLazyProvider, storeCacheProvider, storeHelperProvider, geocoderWrapperProvider, userDetailsCacheProvider);
  }

  /**
   * Builds the view model from eight resolved values and five Lazy handles. get() uses it, and
   * callers that already hold these objects can call it directly.
   */
  public static F1ChooseStoreFragmentVM newInstance(Analytics analytics,
      BusinessProfile businessProfile, UCUserSetLocation ucUserSetLocation,
      Lazy<Basket> basketLazy, Lazy<UCUserPickBestStore> ucUserPickBestStoreLazy,
      Lazy<ItemCache> itemCacheLazy, Lazy<UCBasketClear> ucBasketClearLazy,
      UCComingSoonSubmission ucComingSoonSubmission,
      Lazy<UCUserChangeSelectedStore> ucUserChangeSelectedStoreLazy, StoreCache storeCache,
      StoreHelper storeHelper, GeocoderWrapper geocoderWrapper, UserDetailsCache userDetailsCache) {
    return new F1ChooseStoreFragmentVM(analytics, businessProfile, ucUserSetLocation, basketLazy, ucUserPickBestStoreLazy, itemCacheLazy, ucBasketClearLazy, ucComingSoonSubmission, ucUserChangeSelectedStoreLazy, storeCache, storeHelper, geocoderWrapper, userDetailsCache);
  }
}
