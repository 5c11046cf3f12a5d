/*
 * Builds F1OrderTypeFragmentVM objects from eleven providers that are stored when the factory is
 * created. On each get(), the geocoder, analytics, store cache, location use case and user details
 * providers are wrapped in DoubleCheck.lazy handles. The business profile, store helper, basket
 * use cases, basket and item cache are fetched at once. All eleven then go through newInstance to
 * the constructor in one fixed order, so the view model can work on basket and profile data
 * straight away and only touch the location-related objects when it needs them.
 */
package com.garrevio.whitelabel.activities.brewdog_flow.fragments.ordertype;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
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

public final class F1OrderTypeFragmentVM_Factory implements Factory<F1OrderTypeFragmentVM> {
  /**
   * Wrapped lazily in get(), so the geocoder is not fetched unless the view model reads it. Once
   * read, that Lazy keeps returning the same object.
   */
  private final Provider<GeocoderWrapper> geocoderWrapperLazyProvider;

  /**
   * Analytics is lazy here, while the host and store-chooser factories in this document fetch it
   * directly.
   */
  private final Provider<Analytics> analyticsLazyProvider;

  private final Provider<StoreCache> storeCacheLazyProvider;

  private final Provider<UCUserSetLocation> ucUserSetLocationLazyProvider;

  private final Provider<UserDetailsCache> userDetailsLazyProvider;

  /**
   * This and every field below it are fetched directly in get(), so those six objects exist before
   * the view model is constructed.
   */
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<UCBasketGet> ucBasketGetProvider;

  /**
   * The basket is fetched at build time here, while F1ChooseStoreFragmentVM_Factory only hands out
   * a Lazy handle for it.
   */
  private final Provider<Basket> basketProvider;

  private final Provider<UCBasketClear> ucBasketClearProvider;

  private final Provider<ItemCache> itemCacheProvider;

  /**
   * The constructor only stores references and fetches nothing. A bad provider therefore shows up
   * in get() or on a Lazy's first read, not here.
   */
  public F1OrderTypeFragmentVM_Factory(Provider<GeocoderWrapper> geocoderWrapperLazyProvider,
      Provider<Analytics> analyticsLazyProvider, Provider<StoreCache> storeCacheLazyProvider,
      Provider<UCUserSetLocation> ucUserSetLocationLazyProvider,
      Provider<UserDetailsCache> userDetailsLazyProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<StoreHelper> storeHelperProvider,
      Provider<UCBasketGet> ucBasketGetProvider, Provider<Basket> basketProvider,
      Provider<UCBasketClear> ucBasketClearProvider, Provider<ItemCache> itemCacheProvider) {
    this.geocoderWrapperLazyProvider = geocoderWrapperLazyProvider;
    this.analyticsLazyProvider = analyticsLazyProvider;
    this.storeCacheLazyProvider = storeCacheLazyProvider;
    this.ucUserSetLocationLazyProvider = ucUserSetLocationLazyProvider;
    this.userDetailsLazyProvider = userDetailsLazyProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.ucBasketGetProvider = ucBasketGetProvider;
    this.basketProvider = basketProvider;
    this.ucBasketClearProvider = ucBasketClearProvider;
    this.itemCacheProvider = itemCacheProvider;
  }

  @Override
  public F1OrderTypeFragmentVM get() {
    return newInstance(DoubleCheck.lazy(geocoderWrapperLazyProvider), DoubleCheck.lazy(analyticsLazyProvider), DoubleCheck.lazy(storeCacheLazyProvider), DoubleCheck.lazy(ucUserSetLocationLazyProvider), DoubleCheck.lazy(userDetailsLazyProvider), businessProfileProvider.get(), storeHelperProvider.get(), ucBasketGetProvider.get(), basketProvider.get(), ucBasketClearProvider.get(), itemCacheProvider.get());
  }

  /**
   * Static entry point taking the same eleven providers in constructor order. It returns a factory
   * without building a view model.
   */
  public static F1OrderTypeFragmentVM_Factory create(
      Provider<GeocoderWrapper> geocoderWrapperLazyProvider,
      Provider<Analytics> analyticsLazyProvider, Provider<StoreCache> storeCacheLazyProvider,
      Provider<UCUserSetLocation> ucUserSetLocationLazyProvider,
      Provider<UserDetailsCache> userDetailsLazyProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<StoreHelper> storeHelperProvider,
      Provider<UCBasketGet> ucBasketGetProvider, Provider<Basket> basketProvider,
      Provider<UCBasketClear> ucBasketClearProvider, Provider<ItemCache> itemCacheProvider) {
    return new F1OrderTypeFragmentVM_Factory(geocoderWrapperLazyProvider, analyticsLazyProvider, storeCacheLazyProvider, ucUserSetLocationLazyProvider, userDetailsLazyProvider, businessProfileProvider, storeHelperProvider, ucBasketGetProvider, basketProvider, ucBasketClearProvider, itemCacheProvider);
  }

  /**
   * Builds the view model from Lazy handles for the first five parameters and plain values for the
   * last six. get() uses it, and so can any caller that already holds these objects.
   */
  public static F1OrderTypeFragmentVM newInstance(Lazy<GeocoderWrapper> geocoderWrapperLazy,
      Lazy<Analytics> analyticsLazy, Lazy<StoreCache> storeCacheLazy,
      Lazy<UCUserSetLocation> ucUserSetLocationLazy, Lazy<UserDetailsCache> userDetailsLazy,
      BusinessProfile businessProfile, StoreHelper storeHelper, UCBasketGet ucBasketGet,
      Basket basket, UCBasketClear ucBasketClear, ItemCache itemCache) {
    return new F1OrderTypeFragmentVM(geocoderWrapperLazy, analyticsLazy, storeCacheLazy, ucUserSetLocationLazy, userDetailsLazy, businessProfile, storeHelper, ucBasketGet, basket, ucBasketClear, itemCache);
  }
}
