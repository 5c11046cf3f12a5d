/*
 * Fills the three injected fields of a GridCheckboxHolder from their providers. injectMembers asks
 * each provider once per call, in the order business profile, store cache, style constants, and
 * assigns the results to the holder's package-visible fields. The static methods each set a single
 * field, and create pairs an injector with its providers.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GridCheckboxHolder_MembersInjector
    implements MembersInjector<GridCheckboxHolder> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  public GridCheckboxHolder_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider, Provider<StyleConstants> styleConstantsProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.styleConstantsProvider = styleConstantsProvider;
  }

  public static MembersInjector<GridCheckboxHolder> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<StyleConstants> styleConstantsProvider) {
    return new GridCheckboxHolder_MembersInjector(businessProfileProvider, storeCacheProvider, styleConstantsProvider);
  }

  @Override
  public void injectMembers(GridCheckboxHolder instance) {
    // The holder's constructor reads styleConstants right after injection to tint its checkbox, so
    // this field must be set by then.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
  }

  public static void injectBusinessProfile(GridCheckboxHolder instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(GridCheckboxHolder instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectStyleConstants(GridCheckboxHolder instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }
}
