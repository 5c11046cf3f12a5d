/*
 * Fills ten fields of an existing StoreListFlowFragment from providers given at construction,
 * among them its store list adapter, view model factory, geocoder wrapper, progress stack and
 * location use case. The injector keeps only the providers. Each injectMembers call asks every
 * provider for a value once, in the order of the field list, and hands each value to a static
 * setter that writes straight into the fragment field. Because the setters are public and static,
 * a caller can set any single field by hand without going through the providers. The fragment's
 * fields must therefore stay reachable from this package.
 */
package com.garrevio.whitelabel.activities.startactivity.fragments.store_list_first;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.GeocoderWrapper;
import com.garrevio.whitelabel.util.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreListFlowFragment_MembersInjector implements MembersInjector<StoreListFlowFragment> {
  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * If this provider is a StoresAdapter_Factory, each get() builds a new adapter, so every
   * injected fragment receives its own adapter instance.
   */
  private final Provider<StoresAdapter> storesAdapterProvider;

  private final Provider<GeocoderWrapper> geocoderWrapperProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UCUserSetLocation> ucUserSetLocationProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  /**
   * Only stores the ten providers and calls none of them, so building the injector never fetches a
   * dependency.
   */
  public StoreListFlowFragment_MembersInjector(Provider<StoreCache> storeCacheProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<StoresAdapter> storesAdapterProvider,
      Provider<GeocoderWrapper> geocoderWrapperProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCUserSetLocation> ucUserSetLocationProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<StoreHelper> storeHelperProvider) {
    this.storeCacheProvider = storeCacheProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.storesAdapterProvider = storesAdapterProvider;
    this.geocoderWrapperProvider = geocoderWrapperProvider;
    this.progressStackProvider = progressStackProvider;
    this.ucUserSetLocationProvider = ucUserSetLocationProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.storeHelperProvider = storeHelperProvider;
  }

  public static MembersInjector<StoreListFlowFragment> create(
      Provider<StoreCache> storeCacheProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<StoresAdapter> storesAdapterProvider,
      Provider<GeocoderWrapper> geocoderWrapperProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCUserSetLocation> ucUserSetLocationProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<StoreHelper> storeHelperProvider) {
    // Forwards all ten providers to the constructor in the same order and exposes the result as
    // the MembersInjector interface.
    return new StoreListFlowFragment_MembersInjector(storeCacheProvider, viewModelFactoryProvider, storesAdapterProvider, geocoderWrapperProvider, progressStackProvider, ucUserSetLocationProvider, businessProfileProvider, userDetailsCacheProvider, styleConstantsProvider, storeHelperProvider);
  }

  @Override
  public void injectMembers(StoreListFlowFragment instance) {
    injectStoreCache(instance, storeCacheProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStoresAdapter(instance, storesAdapterProvider.get());
    injectGeocoderWrapper(instance, geocoderWrapperProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectUcUserSetLocation(instance, ucUserSetLocationProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
  }

  public static void injectStoreCache(StoreListFlowFragment instance, StoreCache storeCache) {
    // There is no null check here or in the other setters; whatever value arrives is assigned
    // unchanged.
    instance.storeCache = storeCache;
  }

  public static void injectViewModelFactory(StoreListFlowFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStoresAdapter(StoreListFlowFragment instance,
      StoresAdapter storesAdapter) {
    instance.storesAdapter = storesAdapter;
  }

  public static void injectGeocoderWrapper(StoreListFlowFragment instance,
      GeocoderWrapper geocoderWrapper) {
    instance.geocoderWrapper = geocoderWrapper;
  }

  public static void injectProgressStack(StoreListFlowFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectUcUserSetLocation(StoreListFlowFragment instance,
      UCUserSetLocation ucUserSetLocation) {
    instance.ucUserSetLocation = ucUserSetLocation;
  }

  public static void injectBusinessProfile(StoreListFlowFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectUserDetailsCache(StoreListFlowFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectStyleConstants(StoreListFlowFragment instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectStoreHelper(StoreListFlowFragment instance, StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }
}
