/*
 * Sets the five injected fields of StoreAdapter from stored providers. The constructor and create
 * only keep the providers. injectMembers asks each one once per call and writes the value into the
 * adapter through the static single-field setters. Each setter only assigns its own field, so none
 * depends on another having been set first.
 */
package com.garrevio.whitelabel.fragments.storepicker;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreAdapter_MembersInjector implements MembersInjector<StoreAdapter> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  /**
   * Argument order matters to callers: the third is the StyleConstants provider and the fifth the
   * StoreHelper provider, unlike in StoreAdapterForTable_MembersInjector.
   */
  public StoreAdapter_MembersInjector(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<Basket> basketProvider,
      Provider<StoreHelper> storeHelperProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.basketProvider = basketProvider;
    this.storeHelperProvider = storeHelperProvider;
  }

  public static MembersInjector<StoreAdapter> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<Basket> basketProvider,
      Provider<StoreHelper> storeHelperProvider) {
    return new StoreAdapter_MembersInjector(businessProfileProvider, storeCacheProvider, styleConstantsProvider, basketProvider, storeHelperProvider);
  }

  @Override
  public void injectMembers(StoreAdapter instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectBasket(instance, basketProvider.get());
    // StoreHelper is resolved last. If any earlier get() throws, this field and the others after
    // the failure stay unset while the earlier ones remain assigned.
    injectStoreHelper(instance, storeHelperProvider.get());
  }

  public static void injectBusinessProfile(StoreAdapter instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  /**
   * Like every setter here, it writes the field directly, so StoreAdapter's injected fields must
   * be visible within this package.
   */
  public static void injectStoreCache(StoreAdapter instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectStyleConstants(StoreAdapter instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectBasket(StoreAdapter instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectStoreHelper(StoreAdapter instance, StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }
}
