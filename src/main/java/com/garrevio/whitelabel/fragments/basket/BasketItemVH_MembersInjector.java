/*
 * Dagger MembersInjector that fills BasketItemVH's five injected fields from the providers it was
 * built with. On every call, injectMembers asks each provider for a value and assigns it through
 * the static inject methods, in this order: business profile, store cache, constants, style
 * constants, basket. Whether a call yields a shared or a fresh object depends on each provider,
 * not on this class. The static setters write the fields directly, so those fields in BasketItemVH
 * must stay non-private and the two classes must share this package.
 */
package com.garrevio.whitelabel.fragments.basket;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketItemVH_MembersInjector implements MembersInjector<BasketItemVH> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<Basket> basketProvider;

  public BasketItemVH_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider, Provider<Constants> constantsProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<Basket> basketProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.constantsProvider = constantsProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.basketProvider = basketProvider;
  }

  /**
   * Factory that only stores the five providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<BasketItemVH> create(
      Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider,
      Provider<Constants> constantsProvider, Provider<StyleConstants> styleConstantsProvider,
      Provider<Basket> basketProvider) {
    return new BasketItemVH_MembersInjector(businessProfileProvider, storeCacheProvider, constantsProvider, styleConstantsProvider, basketProvider);
  }

  /**
   * Each provider's get() runs once per injected holder, so every new view holder triggers five
   * lookups.
   */
  @Override
  public void injectMembers(BasketItemVH instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectBasket(instance, basketProvider.get());
  }

  /**
   * Each static setter assigns a single field with no checks, so a null from a provider is stored
   * as is.
   */
  public static void injectBusinessProfile(BasketItemVH instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(BasketItemVH instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectConstants(BasketItemVH instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectStyleConstants(BasketItemVH instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectBasket(BasketItemVH instance, Basket basket) {
    instance.basket = basket;
  }
}
