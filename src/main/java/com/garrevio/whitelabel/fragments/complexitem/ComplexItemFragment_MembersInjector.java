/*
 * Fills the dependency fields of a ComplexItemFragment from a set of javax.inject providers. The
 * providers are stored at construction and asked for values only inside injectMembers, so each
 * injection pulls its values at that moment. The base-class fields bProfile and viewModelFactory
 * are set through FragmentBase_MembersInjector before the fragment's own fields. The static inject
 * methods each write one field and can be called on their own. Because they assign the fields
 * directly, those fields must stay non-private and the fragment must stay in this package.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLine;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of ComplexItemFragment, the base-class fields first.
 */
public final class ComplexItemFragment_MembersInjector implements MembersInjector<ComplexItemFragment> {
  /**
   * Feeds the inherited bProfile field. businessProfileProvider below has the same type but feeds
   * the fragment's own businessProfile field, so the two values are set independently.
   */
  private final Provider<BusinessProfile> bProfileProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppStyle> appStyleProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ItemCache> itemCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<StoreCache> storeCacheProvider;

  /**
   * Second BusinessProfile provider, for ComplexItemFragment.businessProfile rather than the
   * inherited field.
   */
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<UCItemGetItem> ucItemGetItemProvider;

  private final Provider<UCBasketRemoveLine> ucBasketRemoveLineProvider;

  private final Provider<UCBasketChangeItemQuantity> ucBasketChangeItemQuantityProvider;

  /**
   * Only stores the providers. No get() runs here, so nothing is resolved until injectMembers is
   * called.
   */
  public ComplexItemFragment_MembersInjector(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppStyle> appStyleProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<Picasso> picassoProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ItemCache> itemCacheProvider,
      Provider<Basket> basketProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<Constants> constantsProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<UCItemGetItem> ucItemGetItemProvider,
      Provider<UCBasketRemoveLine> ucBasketRemoveLineProvider,
      Provider<UCBasketChangeItemQuantity> ucBasketChangeItemQuantityProvider) {
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appStyleProvider = appStyleProvider;
    this.progressStackProvider = progressStackProvider;
    this.picassoProvider = picassoProvider;
    this.analyticsProvider = analyticsProvider;
    this.itemCacheProvider = itemCacheProvider;
    this.basketProvider = basketProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.constantsProvider = constantsProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.ucItemGetItemProvider = ucItemGetItemProvider;
    this.ucBasketRemoveLineProvider = ucBasketRemoveLineProvider;
    this.ucBasketChangeItemQuantityProvider = ucBasketChangeItemQuantityProvider;
  }

  /**
   * Static factory that takes the providers in the constructor's exact order. Matching is by
   * position, and bProfileProvider and businessProfileProvider share a type. Swapping them still
   * compiles, but each value would land in the other field.
   */
  public static MembersInjector<ComplexItemFragment> create(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppStyle> appStyleProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<Picasso> picassoProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ItemCache> itemCacheProvider,
      Provider<Basket> basketProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<Constants> constantsProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<UCItemGetItem> ucItemGetItemProvider,
      Provider<UCBasketRemoveLine> ucBasketRemoveLineProvider,
      Provider<UCBasketChangeItemQuantity> ucBasketChangeItemQuantityProvider) {
    return new ComplexItemFragment_MembersInjector(bProfileProvider, viewModelFactoryProvider, appStyleProvider, progressStackProvider, picassoProvider, analyticsProvider, itemCacheProvider, basketProvider, storeCacheProvider, businessProfileProvider, userDetailsCacheProvider, styleConstantsProvider, constantsProvider, storeHelperProvider, ucItemGetItemProvider, ucBasketRemoveLineProvider, ucBasketChangeItemQuantityProvider);
  }

  /**
   * Every get() runs here, once per injection. A provider that returns new objects gives each
   * fragment instance its own copies; one that returns a shared object makes all fragments share
   * it.
   */
  @Override
  public void injectMembers(ComplexItemFragment instance) {
    // Inherited fields are set first, so the fragment's own fields go on top of a fully injected
    // base class. The remaining assignments are plain field writes with no dependency between
    // them.
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppStyle(instance, appStyleProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectItemCache(instance, itemCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
    injectUcItemGetItem(instance, ucItemGetItemProvider.get());
    injectUcBasketRemoveLine(instance, ucBasketRemoveLineProvider.get());
    injectUcBasketChangeItemQuantity(instance, ucBasketChangeItemQuantityProvider.get());
  }

  /**
   * Writes the field directly with no null check, so passing null leaves appStyle null.
   */
  public static void injectAppStyle(ComplexItemFragment instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }

  public static void injectProgressStack(ComplexItemFragment instance, ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectPicasso(ComplexItemFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectAnalytics(ComplexItemFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectItemCache(ComplexItemFragment instance, ItemCache itemCache) {
    instance.itemCache = itemCache;
  }

  public static void injectBasket(ComplexItemFragment instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectStoreCache(ComplexItemFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  /**
   * Sets the fragment's own businessProfile, separate from the bProfile set through
   * FragmentBase_MembersInjector.
   */
  public static void injectBusinessProfile(ComplexItemFragment instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectUserDetailsCache(ComplexItemFragment instance, UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectStyleConstants(ComplexItemFragment instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectConstants(ComplexItemFragment instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectStoreHelper(ComplexItemFragment instance, StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }

  /**
   * The use cases for loading the item and for changing or removing basket lines are set like the
   * other fields, each from its own provider.
   */
  public static void injectUcItemGetItem(ComplexItemFragment instance, UCItemGetItem ucItemGetItem) {
    instance.ucItemGetItem = ucItemGetItem;
  }

  public static void injectUcBasketRemoveLine(ComplexItemFragment instance, UCBasketRemoveLine ucBasketRemoveLine) {
    instance.ucBasketRemoveLine = ucBasketRemoveLine;
  }

  public static void injectUcBasketChangeItemQuantity(ComplexItemFragment instance, UCBasketChangeItemQuantity ucBasketChangeItemQuantity) {
    instance.ucBasketChangeItemQuantity = ucBasketChangeItemQuantity;
  }
}
