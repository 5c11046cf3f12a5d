/*
 * Supplies BasketItemViewHolder's businessProfile, storeCache and basket from Dagger providers.
 * The constructor and create only keep the providers. injectMembers fetches one value from each
 * provider per call and assigns it through the matching static setter. The setters write the
 * holder's package-private fields directly, so those fields must stay non-private for this class
 * to compile.
 */
package com.garrevio.whitelabel.fragments.menu;

import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketItemViewHolder_MembersInjector
    implements MembersInjector<BasketItemViewHolder> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<Basket> basketProvider;

  public BasketItemViewHolder_MembersInjector(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.basketProvider = basketProvider;
  }

  public static MembersInjector<BasketItemViewHolder> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider) {
    return new BasketItemViewHolder_MembersInjector(
        businessProfileProvider, storeCacheProvider, basketProvider);
  }

  @Override
  public void injectMembers(BasketItemViewHolder instance) {
    // Providers are queried at injection time: one get per field for each holder instance.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBasket(instance, basketProvider.get());
  }

  public static void injectBusinessProfile(
      BasketItemViewHolder instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(
      BasketItemViewHolder instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBasket(BasketItemViewHolder instance, Basket basket) {
    instance.basket = basket;
  }
}
