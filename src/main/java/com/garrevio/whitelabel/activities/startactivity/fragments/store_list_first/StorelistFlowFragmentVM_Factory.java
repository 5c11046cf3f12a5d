/*
 * Builds StorelistFlowFragmentVM view models from ten providers that cover caches, the basket, the
 * store helper, the business profile and several use cases. The factory holds only the providers.
 * Each get() fetches one value from every provider in constructor order and passes them to
 * newInstance, which calls the view model constructor, so every get() returns a new view model.
 * newInstance can be used directly with ready values when no providers are at hand.
 */
package com.garrevio.whitelabel.activities.startactivity.fragments.store_list_first;

import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.logic.usecases.UCGetSSSPosBusinessBumpTimes;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorelistFlowFragmentVM_Factory implements Factory<StorelistFlowFragmentVM> {
  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<UCUserSetLocation> ucUserSetLocationProvider;

  private final Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<UCBasketClear> ucBasketClearProvider;

  private final Provider<ItemCache> itemCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<UCGetSSSPosBusinessBumpTimes> ucGetSSSPosBusinessBumpTimesProvider;

  /**
   * Only stores the providers, so nothing is fetched until get() is called.
   */
  public StorelistFlowFragmentVM_Factory(Provider<StoreCache> storeCacheProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<UCUserSetLocation> ucUserSetLocationProvider,
      Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider,
      Provider<Basket> basketProvider, Provider<UCBasketClear> ucBasketClearProvider,
      Provider<ItemCache> itemCacheProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<UCGetSSSPosBusinessBumpTimes> ucGetSSSPosBusinessBumpTimesProvider) {
    this.storeCacheProvider = storeCacheProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.ucUserSetLocationProvider = ucUserSetLocationProvider;
    this.ucUserChangeSelectedStoreProvider = ucUserChangeSelectedStoreProvider;
    this.basketProvider = basketProvider;
    this.ucBasketClearProvider = ucBasketClearProvider;
    this.itemCacheProvider = itemCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.ucGetSSSPosBusinessBumpTimesProvider = ucGetSSSPosBusinessBumpTimesProvider;
  }

  @Override
  public StorelistFlowFragmentVM get() {
    return newInstance(storeCacheProvider.get(), storeHelperProvider.get(), userDetailsCacheProvider.get(), ucUserSetLocationProvider.get(), ucUserChangeSelectedStoreProvider.get(), basketProvider.get(), ucBasketClearProvider.get(), itemCacheProvider.get(), businessProfileProvider.get(), ucGetSSSPosBusinessBumpTimesProvider.get());
  }

  public static StorelistFlowFragmentVM_Factory create(Provider<StoreCache> storeCacheProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<UCUserSetLocation> ucUserSetLocationProvider,
      Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider,
      Provider<Basket> basketProvider, Provider<UCBasketClear> ucBasketClearProvider,
      Provider<ItemCache> itemCacheProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<UCGetSSSPosBusinessBumpTimes> ucGetSSSPosBusinessBumpTimesProvider) {
    // Same as the constructor, with the same argument order, returning the concrete factory type.
    return new StorelistFlowFragmentVM_Factory(storeCacheProvider, storeHelperProvider, userDetailsCacheProvider, ucUserSetLocationProvider, ucUserChangeSelectedStoreProvider, basketProvider, ucBasketClearProvider, itemCacheProvider, businessProfileProvider, ucGetSSSPosBusinessBumpTimesProvider);
  }

  public static StorelistFlowFragmentVM newInstance(StoreCache storeCache, StoreHelper storeHelper,
      UserDetailsCache userDetailsCache, UCUserSetLocation ucUserSetLocation,
      UCUserChangeSelectedStore ucUserChangeSelectedStore, Basket basket,
      UCBasketClear ucBasketClear, ItemCache itemCache, BusinessProfile businessProfile,
      UCGetSSSPosBusinessBumpTimes ucGetSSSPosBusinessBumpTimes) {
    // Passes the ten values straight to the view model constructor in the same order, with no null
    // checks.
    return new StorelistFlowFragmentVM(storeCache, storeHelper, userDetailsCache, ucUserSetLocation, ucUserChangeSelectedStore, basket, ucBasketClear, itemCache, businessProfile, ucGetSSSPosBusinessBumpTimes);
  }
}
