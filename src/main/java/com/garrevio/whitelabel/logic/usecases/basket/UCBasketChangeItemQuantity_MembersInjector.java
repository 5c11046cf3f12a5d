/*
 * Fills the three injectable fields of a UCBasketChangeItemQuantity from Dagger providers. The
 * constructor or create() stores one Provider per dependency. injectMembers then asks each
 * provider for a value and hands it to the matching public static setter, which writes the
 * target's package-visible field directly. Because the setters are static, one field can also be
 * set on its own without building the injector.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCBasketChangeItemQuantity_MembersInjector implements MembersInjector<UCBasketChangeItemQuantity> {
  private final Provider<Basket> basketProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public UCBasketChangeItemQuantity_MembersInjector(Provider<Basket> basketProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider) {
    this.basketProvider = basketProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<UCBasketChangeItemQuantity> create(
      Provider<Basket> basketProvider, Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider) {
    return new UCBasketChangeItemQuantity_MembersInjector(basketProvider, userDetailsCacheProvider, storeCacheProvider);
  }

  @Override
  public void injectMembers(UCBasketChangeItemQuantity instance) {
    // Each injectMembers call queries every provider again, in this order: basket, user details
    // cache, store cache. Whether get() returns a shared object or a new one depends on the
    // provider's binding.
    injectBasket(instance, basketProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectBasket(UCBasketChangeItemQuantity instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectUserDetailsCache(UCBasketChangeItemQuantity instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectStoreCache(UCBasketChangeItemQuantity instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
