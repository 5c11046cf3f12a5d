/*
 * Produces the StoreCache from AppModule.storeCache, which needs both Constants and the
 * BusinessProfile. Two injected providers supply those values. get() resolves them, and the static
 * helper performs the module call and the null check, so the same path also works with values
 * already in hand.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_StoreCacheFactory implements Factory<StoreCache> {
  private final AppModule module;

  private final Provider<Constants> constantsProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  public AppModule_StoreCacheFactory(AppModule module,
      Provider<Constants> constantsProvider,
      Provider<BusinessProfile> businessProfileProvider) {
    this.module = module;
    this.constantsProvider = constantsProvider;
    this.businessProfileProvider = businessProfileProvider;
  }

  @Override
  public StoreCache get() {
    // Constants is resolved before BusinessProfile, following argument order, and both are
    // requested anew on every call.
    return storeCache(module, constantsProvider.get(), businessProfileProvider.get());
  }

  public static AppModule_StoreCacheFactory create(AppModule module,
      Provider<Constants> constantsProvider,
      Provider<BusinessProfile> businessProfileProvider) {
    return new AppModule_StoreCacheFactory(module, constantsProvider, businessProfileProvider);
  }

  public static StoreCache storeCache(AppModule instance, Constants constants,
      BusinessProfile businessProfile) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(
        instance.storeCache(constants, businessProfile));
  }
}
