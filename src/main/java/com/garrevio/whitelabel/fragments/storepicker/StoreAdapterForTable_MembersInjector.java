/*
 * Assigns the five injected fields of StoreAdapterForTable from providers held since construction.
 * create and the constructor only store the providers. injectMembers asks each provider once per
 * call and writes each result straight into the adapter's fields. The static inject methods each
 * set one field, so a caller can fill a single dependency without running the whole injector.
 */
package com.garrevio.whitelabel.fragments.storepicker;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreAdapterForTable_MembersInjector implements MembersInjector<StoreAdapterForTable> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<Basket> basketProvider;

  /**
   * Only keeps the providers; nothing is resolved until injectMembers runs.
   */
  public StoreAdapterForTable_MembersInjector(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<Basket> basketProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.basketProvider = basketProvider;
  }

  public static MembersInjector<StoreAdapterForTable> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<Basket> basketProvider) {
    return new StoreAdapterForTable_MembersInjector(businessProfileProvider, storeCacheProvider, storeHelperProvider, styleConstantsProvider, basketProvider);
  }

  @Override
  public void injectMembers(StoreAdapterForTable instance) {
    // Each get() happens once per injected adapter, so whether two adapters share an instance
    // depends on how each provider is bound.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    // Fields are set in this order. If a get() throws, the fields set earlier stay assigned and
    // the later ones stay unset.
    injectBasket(instance, basketProvider.get());
  }

  public static void injectBusinessProfile(StoreAdapterForTable instance,
      BusinessProfile businessProfile) {
    // Writing the field directly from this class is why the adapter's injected fields cannot be
    // private.
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(StoreAdapterForTable instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectStoreHelper(StoreAdapterForTable instance, StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }

  public static void injectStyleConstants(StoreAdapterForTable instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectBasket(StoreAdapterForTable instance, Basket basket) {
    instance.basket = basket;
  }
}
