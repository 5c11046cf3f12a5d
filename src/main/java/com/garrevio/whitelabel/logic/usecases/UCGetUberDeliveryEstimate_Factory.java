/*
 * Creates UCGetUberDeliveryEstimate through its four-argument constructor. It draws the use-case
 * dependencies, the business profile, the store cache and the basket user details cache from
 * providers. The constructor and create only store the providers, so no dependency is fetched
 * until get is called.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Lets callers obtain new use-case instances through the dagger Factory interface by calling get.
 */
public final class UCGetUberDeliveryEstimate_Factory implements Factory<UCGetUberDeliveryEstimate> {
  private final Provider<UseCaseDependencies> baseUseCaseDependenciesProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  public UCGetUberDeliveryEstimate_Factory(Provider<UseCaseDependencies> baseUseCaseDependenciesProvider, Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider, Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider) {  
    this.baseUseCaseDependenciesProvider = baseUseCaseDependenciesProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
  }

  @Override
  public UCGetUberDeliveryEstimate get() {  
    // Reads the providers in the constructor's parameter order. Each call builds a new use case
    // from whatever those providers return at that moment.
    return newInstance(baseUseCaseDependenciesProvider.get(), businessProfileProvider.get(), storeCacheProvider.get(), basketUserDetailsCacheProvider.get());
  }

  public static UCGetUberDeliveryEstimate_Factory create(Provider<UseCaseDependencies> baseUseCaseDependenciesProvider, Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider, Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider) {  
    return new UCGetUberDeliveryEstimate_Factory(baseUseCaseDependenciesProvider, businessProfileProvider, storeCacheProvider, basketUserDetailsCacheProvider);
  }

  /** Proxies {@link UCGetUberDeliveryEstimate#UCGetUberDeliveryEstimate(UseCaseDependencies, BusinessProfile, StoreCache, BasketUserDetailsCache)}. */
  public static UCGetUberDeliveryEstimate newInstance(UseCaseDependencies baseUseCaseDependencies, BusinessProfile businessProfile, StoreCache storeCache, BasketUserDetailsCache basketUserDetailsCache) {  
    // Calls the constructor directly, so code that already holds the four values can skip the
    // providers. The arguments must stay in the constructor's parameter order.
    return new UCGetUberDeliveryEstimate(baseUseCaseDependencies, businessProfile, storeCache, basketUserDetailsCache);
  }
}
