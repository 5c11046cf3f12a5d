/*
 * Dagger members injector that fills the cache's basketUserDetailsCache field from a provider.
 * Each injectMembers call asks the provider for an instance, so whether caches share one instance
 * depends on that provider. The static method assigns the package-private field directly, which is
 * why it sits in the same package.
 */
package com.garrevio.whitelabel.models.addresses;

import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberDeliveryAddressesCache_MembersInjector implements MembersInjector<MemberDeliveryAddressesCache> {
  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  public MemberDeliveryAddressesCache_MembersInjector(
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider) {
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
  }

  public static MembersInjector<MemberDeliveryAddressesCache> create(Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider) {
    return new MemberDeliveryAddressesCache_MembersInjector(basketUserDetailsCacheProvider);
  }

  @Override
  public void injectMembers(MemberDeliveryAddressesCache instance) {
    // Called from the cache's constructor by way of the app component.
    injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
  }

  public static void injectBasketUserDetailsCache(MemberDeliveryAddressesCache instance, BasketUserDetailsCache basketUserDetailsCache) {
    instance.basketUserDetailsCache = basketUserDetailsCache;
  }
}
