/*
 * Fills the four injected fields of a CuisinePickerFragment from providers given at construction.
 * A caller gets an instance through create or the constructor, then passes each fragment to
 * injectMembers. Each provider is asked once per injectMembers call, so whether two fragments
 * share an object depends on how that provider was built. The static inject methods each write one
 * field and can also be called on their own.
 */
package com.garrevio.whitelabel.fragments.cuisinepicker;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of CuisinePickerFragment.
 */
public final class CuisinePickerFragment_MembersInjector implements MembersInjector<CuisinePickerFragment> {
  /**
   * Each provider is only stored here; none is asked for a value until injectMembers runs.
   */
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  public CuisinePickerFragment_MembersInjector(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<StoreHelper> storeHelperProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.storeHelperProvider = storeHelperProvider;
  }

  /**
   * Returns a new injector on every call, with the same effect as calling the constructor.
   */
  public static MembersInjector<CuisinePickerFragment> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<StoreHelper> storeHelperProvider) {
    return new CuisinePickerFragment_MembersInjector(businessProfileProvider, styleConstantsProvider, storeCacheProvider, storeHelperProvider);
  }

  @Override
  public void injectMembers(CuisinePickerFragment instance) {
    // Fields are set in a fixed order: business profile, style constants, store cache, store
    // helper. If a provider throws, the fields after it stay unset.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
  }

  /**
   * Writes straight to the fragment's field, so that field must be visible from this package. No
   * null check is made.
   */
  public static void injectBusinessProfile(CuisinePickerFragment instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStyleConstants(CuisinePickerFragment instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectStoreCache(CuisinePickerFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectStoreHelper(CuisinePickerFragment instance, StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }
}
