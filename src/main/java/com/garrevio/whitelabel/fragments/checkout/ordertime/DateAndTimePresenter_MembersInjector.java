/*
 * Dagger members injector for DateAndTimePresenter: injectMembers asks four providers for a
 * BusinessProfile, a StoreCache, a Basket and a StoreHelper and writes each into the presenter's
 * package-private field of that type.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime;

import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DateAndTimePresenter_MembersInjector implements MembersInjector<DateAndTimePresenter> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  /**
   * Holds providers rather than values, so each injectMembers call fetches instances at that
   * moment; sharing across presenters follows the providers' scoping.
   */
  public DateAndTimePresenter_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider, Provider<Basket> basketProvider,
      Provider<StoreHelper> storeHelperProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.basketProvider = basketProvider;
    this.storeHelperProvider = storeHelperProvider;
  }

  public static MembersInjector<DateAndTimePresenter> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider, Provider<Basket> basketProvider,
      Provider<StoreHelper> storeHelperProvider) {
    return new DateAndTimePresenter_MembersInjector(businessProfileProvider, storeCacheProvider, basketProvider, storeHelperProvider);
  }

  @Override
  public void injectMembers(DateAndTimePresenter instance) {
    // Order is businessProfile, storeCache, basket, storeHelper, and all four are set before
    // injectMembers returns, which the presenter's constructor relies on right after injection.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
  }

  /**
   * Static setters let a component assign one field directly with a supplied value, bypassing the
   * providers.
   */
  public static void injectBusinessProfile(DateAndTimePresenter instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(DateAndTimePresenter instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBasket(DateAndTimePresenter instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectStoreHelper(DateAndTimePresenter instance, StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }
}
