/*
 * Dagger members injector for RVCountriesAdapter: injectMembers fetches a CountryDataHelper and a
 * StoreCache from its providers and assigns them to the adapter's package-private fields, the
 * helper first.
 */
package com.garrevio.whitelabel.fragments.checkout.address;

import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RVCountriesAdapter_MembersInjector implements MembersInjector<RVCountriesAdapter> {
  private final Provider<CountryDataHelper> countryDataHelperProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public RVCountriesAdapter_MembersInjector(Provider<CountryDataHelper> countryDataHelperProvider,
      Provider<StoreCache> storeCacheProvider) {
    this.countryDataHelperProvider = countryDataHelperProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<RVCountriesAdapter> create(
      Provider<CountryDataHelper> countryDataHelperProvider,
      Provider<StoreCache> storeCacheProvider) {
    return new RVCountriesAdapter_MembersInjector(countryDataHelperProvider, storeCacheProvider);
  }

  @Override
  public void injectMembers(RVCountriesAdapter instance) {
    // Calls get() again for every injection, so each adapter receives whatever the providers'
    // scoping yields.
    injectCountryDataHelper(instance, countryDataHelperProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  /**
   * Static per-field setters let a component set one field directly with a value it supplies.
   */
  public static void injectCountryDataHelper(RVCountriesAdapter instance,
      CountryDataHelper countryDataHelper) {
    instance.countryDataHelper = countryDataHelper;
  }

  public static void injectStoreCache(RVCountriesAdapter instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
