/*
 * Dagger members injector for MenuListAdapter: it keeps one Provider for each of the adapter's
 * nine @Inject fields. When injectMembers runs, it asks every provider for a value in turn and
 * writes it straight into the matching field. The static create method builds an injector from the
 * providers, and the static per-field methods set a single field on a given adapter without
 * needing an injector.
 */
package com.garrevio.whitelabel.fragments.menu;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.categories.SearchResultsCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class MenuListAdapter_MembersInjector implements MembersInjector<MenuListAdapter> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks them again; whether that
   * yields a new object depends on how each binding is scoped.
   */
  private final Provider<Basket> basketProvider;

  private final Provider<ItemCache> itemCacheProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<AppStyle> appStyleProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<SearchResultsCache> searchResultsCacheProvider;

  /**
   * Only stores the providers; nothing is requested until injectMembers runs.
   */
  public MenuListAdapter_MembersInjector(
      Provider<Basket> basketProvider,
      Provider<ItemCache> itemCacheProvider,
      Provider<Picasso> picassoProvider,
      Provider<AppStyle> appStyleProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<SearchResultsCache> searchResultsCacheProvider) {
    this.basketProvider = basketProvider;
    this.itemCacheProvider = itemCacheProvider;
    this.picassoProvider = picassoProvider;
    this.appStyleProvider = appStyleProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.searchResultsCacheProvider = searchResultsCacheProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<MenuListAdapter> create(
      Provider<Basket> basketProvider,
      Provider<ItemCache> itemCacheProvider,
      Provider<Picasso> picassoProvider,
      Provider<AppStyle> appStyleProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<SearchResultsCache> searchResultsCacheProvider) {
    return new MenuListAdapter_MembersInjector(basketProvider, itemCacheProvider, picassoProvider, appStyleProvider, styleConstantsProvider, storeCacheProvider, storeHelperProvider, businessProfileProvider, searchResultsCacheProvider);
  }

  @Override
  public void injectMembers(MenuListAdapter instance) {
    // Fields are filled in declaration order; if a provider throws, injection stops and the fields
    // after it stay unset.
    injectBasket(instance, basketProvider.get());
    injectItemCache(instance, itemCacheProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectAppStyle(instance, appStyleProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectSearchResultsCache(instance, searchResultsCacheProvider.get());
  }

  public static void injectBasket(MenuListAdapter instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectItemCache(MenuListAdapter instance, ItemCache itemCache) {
    instance.itemCache = itemCache;
  }

  public static void injectPicasso(MenuListAdapter instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectAppStyle(MenuListAdapter instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }

  public static void injectStyleConstants(MenuListAdapter instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectStoreCache(MenuListAdapter instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectStoreHelper(MenuListAdapter instance, StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }

  /**
   * Like the other single-field setters, this does no null check and overwrites any value already
   * set.
   */
  public static void injectBusinessProfile(MenuListAdapter instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectSearchResultsCache(MenuListAdapter instance,
      SearchResultsCache searchResultsCache) {
    instance.searchResultsCache = searchResultsCache;
  }
}
