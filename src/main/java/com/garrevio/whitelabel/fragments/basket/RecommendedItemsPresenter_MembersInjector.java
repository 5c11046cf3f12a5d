/*
 * Fills the six @Inject fields of RecommendedItemsPresenter from Dagger Provider objects. create
 * is a static factory equivalent to the constructor. injectMembers asks each provider for a value
 * in a fixed order (store cache, basket, Picasso, style constants, constants, business profile)
 * and hands it to the matching static setter. The setters write the presenter's fields directly,
 * which requires those fields to be visible from this package.
 */
package com.garrevio.whitelabel.fragments.basket;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendedItemsPresenter_MembersInjector implements MembersInjector<RecommendedItemsPresenter> {
  private final Provider<StoreCache> storeCacheProvider;
  private final Provider<Basket> basketProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<StyleConstants> styleConstantsProvider;
  private final Provider<Constants> constantsProvider;
  private final Provider<BusinessProfile> businessProfileProvider;

  /**
   * Providers are kept instead of values, so dependencies are resolved when injectMembers runs,
   * not when the injector is built.
   */
  public RecommendedItemsPresenter_MembersInjector(
      Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider,
      Provider<Picasso> picassoProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<Constants> constantsProvider,
      Provider<BusinessProfile> businessProfileProvider) {
    this.storeCacheProvider = storeCacheProvider;
    this.basketProvider = basketProvider;
    this.picassoProvider = picassoProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.constantsProvider = constantsProvider;
    this.businessProfileProvider = businessProfileProvider;
  }

  public static MembersInjector<RecommendedItemsPresenter> create(
      Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider,
      Provider<Picasso> picassoProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<Constants> constantsProvider,
      Provider<BusinessProfile> businessProfileProvider) {
    return new RecommendedItemsPresenter_MembersInjector(
        storeCacheProvider,
        basketProvider,
        picassoProvider,
        styleConstantsProvider,
        constantsProvider,
        businessProfileProvider);
  }

  @Override
  public void injectMembers(RecommendedItemsPresenter instance) {
    injectStoreCache(instance, storeCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  /**
   * Each static setter assigns exactly one field and leaves the others untouched, so a single
   * dependency can be set on its own.
   */
  public static void injectStoreCache(RecommendedItemsPresenter instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBasket(RecommendedItemsPresenter instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectPicasso(RecommendedItemsPresenter instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectStyleConstants(RecommendedItemsPresenter instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectConstants(RecommendedItemsPresenter instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectBusinessProfile(RecommendedItemsPresenter instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }
}
