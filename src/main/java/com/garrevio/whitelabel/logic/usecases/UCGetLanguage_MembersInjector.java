/*
 * Fills four fields of a UCGetLanguage instance from the matching Dagger providers: constants,
 * businessProfile, storeCache and sharedPreferences. The constructor and create take the providers
 * in the same order that injectMembers writes the fields. Each static inject method assigns one
 * field directly, which needs package access to UCGetLanguage.
 */
package com.garrevio.whitelabel.logic.usecases;

import android.content.SharedPreferences;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGetLanguage_MembersInjector implements MembersInjector<UCGetLanguage> {
  private final Provider<Constants> constantsProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * All four providers have distinct types, so passing them in the wrong order fails to compile
   * rather than misassigning a field.
   */
  public UCGetLanguage_MembersInjector(Provider<Constants> constantsProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.constantsProvider = constantsProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<UCGetLanguage> create(Provider<Constants> constantsProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UCGetLanguage_MembersInjector(constantsProvider, businessProfileProvider, storeCacheProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(UCGetLanguage instance) {
    // Fields are written in this fixed order, constants first; if any provider's get() throws, the
    // fields after it stay unset.
    injectConstants(instance, constantsProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectConstants(UCGetLanguage instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectBusinessProfile(UCGetLanguage instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(UCGetLanguage instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectSharedPreferences(UCGetLanguage instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
