/*
 * Dagger MembersInjector for BasketMissedDiscountVH. It keeps four providers and, on each
 * injectMembers call, takes one value from each and assigns it to the matching field through the
 * static setters, in this order: business profile, store cache, style constants, basket. The
 * setters write the fields directly, so those fields must stay non-private and the holder must
 * stay in this package.
 */
package com.garrevio.whitelabel.fragments.basket;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketMissedDiscountVH_MembersInjector implements MembersInjector<BasketMissedDiscountVH> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<Basket> basketProvider;

  public BasketMissedDiscountVH_MembersInjector(
      Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<Basket> basketProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.basketProvider = basketProvider;
  }

  /**
   * Static factory that only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<BasketMissedDiscountVH> create(
      Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<Basket> basketProvider) {
    return new BasketMissedDiscountVH_MembersInjector(businessProfileProvider, storeCacheProvider, styleConstantsProvider, basketProvider);
  }

  /**
   * A provider returning null leaves the matching field null, and styleConstants is dereferenced
   * on every bind of the holder.
   */
  @Override
  public void injectMembers(BasketMissedDiscountVH instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectBasket(instance, basketProvider.get());
  }

  /**
   * Each setter assigns one field without checks.
   */
  public static void injectBusinessProfile(BasketMissedDiscountVH instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(BasketMissedDiscountVH instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectStyleConstants(BasketMissedDiscountVH instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectBasket(BasketMissedDiscountVH instance, Basket basket) {
    instance.basket = basket;
  }
}
