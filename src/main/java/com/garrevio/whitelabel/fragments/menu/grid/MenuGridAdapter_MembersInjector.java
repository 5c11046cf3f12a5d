/*
 * Fills the injected fields of a MenuGridAdapter from a fixed set of providers. The providers are
 * captured once, through the constructor or create. injectMembers then asks each provider for a
 * value and assigns it through the matching static setter, in a fixed order. The setters write the
 * adapter's package-private fields directly, which works because this class sits in the same
 * package. Each setter can also be called on its own to set one dependency.
 */
package com.garrevio.whitelabel.fragments.menu.grid;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.SearchResultsCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuGridAdapter_MembersInjector implements MembersInjector<MenuGridAdapter> {
  /**
   * Providers are stored unresolved, and no value is requested until injectMembers runs. Each
   * injection therefore asks every provider again.
   */
  private final Provider<Constants> constantsProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<SearchResultsCache> searchResultsCacheProvider;

  private final Provider<AppStyle> appStyleProvider;

  /**
   * Each argument is stored as given, with no null check. A null provider only fails later, when
   * injectMembers calls get on it and throws a NullPointerException.
   */
  public MenuGridAdapter_MembersInjector(
      Provider<Constants> constantsProvider,
      Provider<Picasso> picassoProvider,
      Provider<Basket> basketProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<SearchResultsCache> searchResultsCacheProvider,
      Provider<AppStyle> appStyleProvider) {
    this.constantsProvider = constantsProvider;
    this.picassoProvider = picassoProvider;
    this.basketProvider = basketProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.searchResultsCacheProvider = searchResultsCacheProvider;
    this.appStyleProvider = appStyleProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface, so callers need
   * not name this class.
   */
  public static MembersInjector<MenuGridAdapter> create(
      Provider<Constants> constantsProvider,
      Provider<Picasso> picassoProvider,
      Provider<Basket> basketProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<SearchResultsCache> searchResultsCacheProvider,
      Provider<AppStyle> appStyleProvider) {
    return new MenuGridAdapter_MembersInjector(
        constantsProvider,
        picassoProvider,
        basketProvider,
        styleConstantsProvider,
        storeCacheProvider,
        businessProfileProvider,
        searchResultsCacheProvider,
        appStyleProvider);
  }

  /**
   * Calls get once on each of the eight providers, in this order, and assigns the result. Whether
   * repeated injections share instances depends on how each provider is bound, not on this class.
   * If a get throws, fields assigned earlier stay set and the later ones are left as they were.
   */
  @Override
  public void injectMembers(MenuGridAdapter instance) {
    injectConstants(instance, constantsProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectBasket(instance, basketProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectSearchResultsCache(instance, searchResultsCacheProvider.get());
    injectAppStyle(instance, appStyleProvider.get());
  }

  /**
   * This setter and the ones below only assign the field, with no check, so passing null leaves
   * that adapter dependency null.
   */
  public static void injectConstants(MenuGridAdapter instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectPicasso(MenuGridAdapter instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectBasket(MenuGridAdapter instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectStyleConstants(MenuGridAdapter instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectStoreCache(MenuGridAdapter instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBusinessProfile(MenuGridAdapter instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectSearchResultsCache(MenuGridAdapter instance,
      SearchResultsCache searchResultsCache) {
    instance.searchResultsCache = searchResultsCache;
  }

  public static void injectAppStyle(MenuGridAdapter instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }
}
