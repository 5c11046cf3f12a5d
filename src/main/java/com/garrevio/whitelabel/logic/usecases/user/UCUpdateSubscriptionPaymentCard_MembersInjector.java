/*
 * Dagger members injector that fills the storeCache field of a UCUpdateSubscriptionPaymentCard.
 * injectMembers takes a value from the provider on each call and assigns it through the static
 * injectStoreCache, which writes the package-private field directly.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCUpdateSubscriptionPaymentCard_MembersInjector implements MembersInjector<UCUpdateSubscriptionPaymentCard> {
  private final Provider<StoreCache> storeCacheProvider;

  public UCUpdateSubscriptionPaymentCard_MembersInjector(
      Provider<StoreCache> storeCacheProvider) {
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<UCUpdateSubscriptionPaymentCard> create(
      Provider<StoreCache> storeCacheProvider) {
    return new UCUpdateSubscriptionPaymentCard_MembersInjector(storeCacheProvider);
  }

  @Override
  public void injectMembers(UCUpdateSubscriptionPaymentCard instance) {
    // The provider is asked again on every injection, so whether instances are shared depends on
    // the provider's scope.
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectStoreCache(UCUpdateSubscriptionPaymentCard instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
