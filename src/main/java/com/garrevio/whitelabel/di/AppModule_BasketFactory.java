/*
 * Produces the Basket through the Factory interface: on get() it reads four providers and passes
 * the results to AppModule.basket(). The factory holds providers rather than instances, so
 * dependencies are fetched only when a basket is requested.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_BasketFactory implements Factory<Basket> {
  private final AppModule module;

  /**
   * Provider fields follow the module method's parameter order, and get() and create() forward
   * them in that same order.
   */
  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<Constants> constantsProvider;

  public AppModule_BasketFactory(
      AppModule module,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<Constants> constantsProvider) {
    this.module = module;
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.constantsProvider = constantsProvider;
  }

  @Override
  public Basket get() {
    // Arguments are evaluated left to right, so the user-details cache is obtained first and
    // constants last; no value is kept between calls.
    return basket(
        module,
        basketUserDetailsCacheProvider.get(),
        storeCacheProvider.get(),
        storeHelperProvider.get(),
        constantsProvider.get());
  }

  /**
   * Static creator with the same parameters as the constructor, letting callers build the factory
   * without calling the constructor directly.
   */
  public static AppModule_BasketFactory create(
      AppModule module,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<Constants> constantsProvider) {
    return new AppModule_BasketFactory(
        module,
        basketUserDetailsCacheProvider,
        storeCacheProvider,
        storeHelperProvider,
        constantsProvider);
  }

  public static Basket basket(
      AppModule instance,
      BasketUserDetailsCache basketUserDetailsCache,
      StoreCache storeCache,
      StoreHelper storeHelper,
      Constants constants) {
    // checkNotNullFromProvides turns a null from the module's basket method into a
    // NullPointerException at the point of creation.
    return Preconditions.checkNotNullFromProvides(
        instance.basket(basketUserDetailsCache, storeCache, storeHelper, constants));
  }
}
