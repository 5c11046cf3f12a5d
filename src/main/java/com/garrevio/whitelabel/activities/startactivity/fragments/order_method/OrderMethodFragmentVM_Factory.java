/*
 * Constructs the order-method view model, which takes all twelve of its dependencies through its
 * constructor. Callers build this factory with create or the constructor and then call get(),
 * which resolves every provider and passes the results to newInstance; newInstance can also be
 * called directly with ready objects. Each get() produces a new view model. Whether its
 * dependencies are shared with other objects depends on each provider's binding, which matters
 * because the order-method flow fragment takes several of the same types.
 */
package com.garrevio.whitelabel.activities.startactivity.fragments.order_method;

import com.garrevio.whitelabel.activities.startactivity.ResourceProvider;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderMethodFragmentVM_Factory implements Factory<OrderMethodFragmentVM> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<UCUserSetLocation> ucUserSetLocationProvider;

  private final Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider;

  /**
   * A Basket provider is held alongside the basket use cases below, and each reaches the view
   * model as a separate constructor argument.
   */
  private final Provider<Basket> basketProvider;

  private final Provider<UCBasketClear> ucBasketClearProvider;

  private final Provider<ItemCache> itemCacheProvider;

  private final Provider<UCBasketGet> ucBasketGetProvider;

  private final Provider<ProgressStack> progressStackProvider;

  /**
   * This field holds a Provider<ResourceProvider>, not a ResourceProvider, and its name breaks the
   * usual type-plus-Provider pattern. resourceProvider.get() yields the object the view model
   * receives.
   */
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The twelve parameter types are all distinct, so a misordered argument list here, in create or
   * in newInstance fails to compile.
   */
  public OrderMethodFragmentVM_Factory(Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreHelper> storeHelperProvider, Provider<StoreCache> storeCacheProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<UCUserSetLocation> ucUserSetLocationProvider,
      Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider,
      Provider<Basket> basketProvider, Provider<UCBasketClear> ucBasketClearProvider,
      Provider<ItemCache> itemCacheProvider, Provider<UCBasketGet> ucBasketGetProvider,
      Provider<ProgressStack> progressStackProvider, Provider<ResourceProvider> resourceProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.ucUserSetLocationProvider = ucUserSetLocationProvider;
    this.ucUserChangeSelectedStoreProvider = ucUserChangeSelectedStoreProvider;
    this.basketProvider = basketProvider;
    this.ucBasketClearProvider = ucBasketClearProvider;
    this.itemCacheProvider = itemCacheProvider;
    this.ucBasketGetProvider = ucBasketGetProvider;
    this.progressStackProvider = progressStackProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public OrderMethodFragmentVM get() {
    // Java evaluates these arguments left to right, so the providers are queried in constructor
    // order, from the business profile first to the resource provider last. An exception from one
    // provider stops the rest, and no view model is built.
    return newInstance(businessProfileProvider.get(), storeHelperProvider.get(), storeCacheProvider.get(), userDetailsCacheProvider.get(), ucUserSetLocationProvider.get(), ucUserChangeSelectedStoreProvider.get(), basketProvider.get(), ucBasketClearProvider.get(), itemCacheProvider.get(), ucBasketGetProvider.get(), progressStackProvider.get(), resourceProvider.get());
  }

  /**
   * Does the same as the constructor. Adding a dependency means updating the field, the
   * constructor, get, create and newInstance together while keeping one argument order.
   */
  public static OrderMethodFragmentVM_Factory create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreHelper> storeHelperProvider, Provider<StoreCache> storeCacheProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<UCUserSetLocation> ucUserSetLocationProvider,
      Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider,
      Provider<Basket> basketProvider, Provider<UCBasketClear> ucBasketClearProvider,
      Provider<ItemCache> itemCacheProvider, Provider<UCBasketGet> ucBasketGetProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new OrderMethodFragmentVM_Factory(businessProfileProvider, storeHelperProvider, storeCacheProvider, userDetailsCacheProvider, ucUserSetLocationProvider, ucUserChangeSelectedStoreProvider, basketProvider, ucBasketClearProvider, itemCacheProvider, ucBasketGetProvider, progressStackProvider, resourceProvider);
  }

  /**
   * Bypasses the providers, so the caller supplies each object, and any nulls go straight to the
   * view model constructor.
   */
  public static OrderMethodFragmentVM newInstance(BusinessProfile businessProfile,
      StoreHelper storeHelper, StoreCache storeCache, UserDetailsCache userDetailsCache,
      UCUserSetLocation ucUserSetLocation, UCUserChangeSelectedStore ucUserChangeSelectedStore,
      Basket basket, UCBasketClear ucBasketClear, ItemCache itemCache, UCBasketGet ucBasketGet,
      ProgressStack progressStack, ResourceProvider resourceProvider) {
    return new OrderMethodFragmentVM(businessProfile, storeHelper, storeCache, userDetailsCache, ucUserSetLocation, ucUserChangeSelectedStore, basket, ucBasketClear, itemCache, ucBasketGet, progressStack, resourceProvider);
  }
}
