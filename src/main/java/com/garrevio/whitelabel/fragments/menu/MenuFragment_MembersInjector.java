/*
 * Fills the dependency fields of a MenuFragment for Dagger members injection. The constructor, or
 * the static create factory that forwards to it, stores one Provider per dependency. injectMembers
 * then calls get() on each provider and passes the value to a static method that assigns one
 * field. The first two values go through FragmentBase_MembersInjector, which sets fields declared
 * on the base fragment. The rest are written straight onto MenuFragment fields. Nothing is written
 * to the fragment until injectMembers runs, so code that reads these fields must run after that
 * call.
 */
package com.garrevio.whitelabel.fragments.menu;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketApplyCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeLineQuantity;
import com.garrevio.whitelabel.logic.usecases.items.UCGetGlobalSearchDetails;
import com.garrevio.whitelabel.logic.usecases.items.UCGlobalSearch;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetCategories;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.categories.SearchResultsCache;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds twenty-four providers, one per injected field, and resolves them only when a fragment
 * instance is handed to injectMembers.
 */
public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  /**
   * Feeds the base fragment's bProfile field via FragmentBase_MembersInjector. It has the same
   * type as businessProfileProvider below but is a separate provider, so whether the two fields
   * end up holding the same object depends on what each provider returns.
   */
  private final Provider<BusinessProfile> bProfileProvider;

  /**
   * Feeds the base fragment's view model factory, also routed through FragmentBase_MembersInjector
   * rather than through a method of this class.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<ItemCache> itemCacheProvider;

  private final Provider<StoreCache> storeCacheProvider;

  /**
   * Second BusinessProfile provider, used for MenuFragment's own businessProfile field rather than
   * the base-class one.
   */
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<AppStyle> appStyleProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<SearchResultsCache> searchResultsCacheProvider;

  /**
   * Use-case providers for search, item lookup and basket changes, each resolved once per
   * injectMembers call.
   */
  private final Provider<UCGlobalSearch> ucGlobalSearchProvider;

  private final Provider<UCGetGlobalSearchDetails> ucGetGlobalSearchDetailsProvider;

  private final Provider<UCItemGetCategories> ucItemGetCategoriesProvider;

  private final Provider<UCItemGetItem> ucItemGetItemProvider;

  private final Provider<UCBasketChangeItemQuantity> ucBasketChangeItemQuantityProvider;

  private final Provider<UCBasketChangeLineQuantity> ucBasketChangeLineQuantityProvider;

  private final Provider<UCBasketApplyCoupon> ucBasketApplyCouponProvider;

  private final Provider<NotificationActionCache> notificationActionCacheProvider;

  private final Provider<NetworkStateObservable> networkStateObservableProvider;

  /**
   * Only stores the providers and calls no get() here, so a provider that fails surfaces later, in
   * injectMembers. A null provider is accepted here and fails with a NullPointerException when
   * injectMembers calls get() on it.
   */
  public MenuFragment_MembersInjector(Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Session> sessionProvider, Provider<ProgressStack> progressStackProvider,
      Provider<Analytics> analyticsProvider, Provider<Picasso> picassoProvider,
      Provider<Constants> constantsProvider, Provider<StyleConstants> styleConstantsProvider,
      Provider<Basket> basketProvider, Provider<ItemCache> itemCacheProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<AppStyle> appStyleProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<SearchResultsCache> searchResultsCacheProvider,
      Provider<UCGlobalSearch> ucGlobalSearchProvider,
      Provider<UCGetGlobalSearchDetails> ucGetGlobalSearchDetailsProvider,
      Provider<UCItemGetCategories> ucItemGetCategoriesProvider,
      Provider<UCItemGetItem> ucItemGetItemProvider,
      Provider<UCBasketChangeItemQuantity> ucBasketChangeItemQuantityProvider,
      Provider<UCBasketChangeLineQuantity> ucBasketChangeLineQuantityProvider,
      Provider<UCBasketApplyCoupon> ucBasketApplyCouponProvider,
      Provider<NotificationActionCache> notificationActionCacheProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider) {
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionProvider = sessionProvider;
    this.progressStackProvider = progressStackProvider;
    this.analyticsProvider = analyticsProvider;
    this.picassoProvider = picassoProvider;
    this.constantsProvider = constantsProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.basketProvider = basketProvider;
    this.itemCacheProvider = itemCacheProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.appStyleProvider = appStyleProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.searchResultsCacheProvider = searchResultsCacheProvider;
    this.ucGlobalSearchProvider = ucGlobalSearchProvider;
    this.ucGetGlobalSearchDetailsProvider = ucGetGlobalSearchDetailsProvider;
    this.ucItemGetCategoriesProvider = ucItemGetCategoriesProvider;
    this.ucItemGetItemProvider = ucItemGetItemProvider;
    this.ucBasketChangeItemQuantityProvider = ucBasketChangeItemQuantityProvider;
    this.ucBasketChangeLineQuantityProvider = ucBasketChangeLineQuantityProvider;
    this.ucBasketApplyCouponProvider = ucBasketApplyCouponProvider;
    this.notificationActionCacheProvider = notificationActionCacheProvider;
    this.networkStateObservableProvider = networkStateObservableProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order. Because
   * bProfileProvider and businessProfileProvider share a type, swapping them at a call site still
   * compiles but sends each provider to the other field. Position, not type, decides where a value
   * lands.
   */
  public static MembersInjector<MenuFragment> create(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Session> sessionProvider, Provider<ProgressStack> progressStackProvider,
      Provider<Analytics> analyticsProvider, Provider<Picasso> picassoProvider,
      Provider<Constants> constantsProvider, Provider<StyleConstants> styleConstantsProvider,
      Provider<Basket> basketProvider, Provider<ItemCache> itemCacheProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<AppStyle> appStyleProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<SearchResultsCache> searchResultsCacheProvider,
      Provider<UCGlobalSearch> ucGlobalSearchProvider,
      Provider<UCGetGlobalSearchDetails> ucGetGlobalSearchDetailsProvider,
      Provider<UCItemGetCategories> ucItemGetCategoriesProvider,
      Provider<UCItemGetItem> ucItemGetItemProvider,
      Provider<UCBasketChangeItemQuantity> ucBasketChangeItemQuantityProvider,
      Provider<UCBasketChangeLineQuantity> ucBasketChangeLineQuantityProvider,
      Provider<UCBasketApplyCoupon> ucBasketApplyCouponProvider,
      Provider<NotificationActionCache> notificationActionCacheProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider) {
    return new MenuFragment_MembersInjector(bProfileProvider, viewModelFactoryProvider, sessionProvider, progressStackProvider, analyticsProvider, picassoProvider, constantsProvider, styleConstantsProvider, basketProvider, itemCacheProvider, storeCacheProvider, businessProfileProvider, appStyleProvider, userDetailsCacheProvider, searchResultsCacheProvider, ucGlobalSearchProvider, ucGetGlobalSearchDetailsProvider, ucItemGetCategoriesProvider, ucItemGetItemProvider, ucBasketChangeItemQuantityProvider, ucBasketChangeLineQuantityProvider, ucBasketApplyCouponProvider, notificationActionCacheProvider, networkStateObservableProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // Base-class fields are set first, before any MenuFragment field. Each later step writes only
    // its own field.
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on, fields declared on MenuFragment are assigned through this class's static
    // methods, in the same order as the constructor parameters.
    injectSession(instance, sessionProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectBasket(instance, basketProvider.get());
    injectItemCache(instance, itemCacheProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    // Receives businessProfileProvider's value, which is separate from the bProfile value set at
    // the top of this method.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectAppStyle(instance, appStyleProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectSearchResultsCache(instance, searchResultsCacheProvider.get());
    injectUcGlobalSearch(instance, ucGlobalSearchProvider.get());
    injectUcGetGlobalSearchDetails(instance, ucGetGlobalSearchDetailsProvider.get());
    injectUcItemGetCategories(instance, ucItemGetCategoriesProvider.get());
    injectUcItemGetItem(instance, ucItemGetItemProvider.get());
    injectUcBasketChangeItemQuantity(instance, ucBasketChangeItemQuantityProvider.get());
    injectUcBasketChangeLineQuantity(instance, ucBasketChangeLineQuantityProvider.get());
    injectUcBasketApplyCoupon(instance, ucBasketApplyCouponProvider.get());
    injectNotificationActionCache(instance, notificationActionCacheProvider.get());
    injectNetworkStateObservable(instance, networkStateObservableProvider.get());
  }

  /**
   * Each static inject method assigns the field directly, so the matching MenuFragment field must
   * be visible from this package; making it private would stop this class compiling. Being public
   * and static, these methods can also set a single dependency on their own, for example a test
   * double.
   */
  public static void injectSession(MenuFragment instance, Session session) {
    instance.session = session;
  }

  public static void injectProgressStack(MenuFragment instance, ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectAnalytics(MenuFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPicasso(MenuFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectConstants(MenuFragment instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectStyleConstants(MenuFragment instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectBasket(MenuFragment instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectItemCache(MenuFragment instance, ItemCache itemCache) {
    instance.itemCache = itemCache;
  }

  public static void injectStoreCache(MenuFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBusinessProfile(MenuFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectAppStyle(MenuFragment instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }

  public static void injectUserDetailsCache(MenuFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectSearchResultsCache(MenuFragment instance,
      SearchResultsCache searchResultsCache) {
    instance.searchResultsCache = searchResultsCache;
  }

  public static void injectUcGlobalSearch(MenuFragment instance,
      UCGlobalSearch ucGlobalSearch) {
    instance.ucGlobalSearch = ucGlobalSearch;
  }

  public static void injectUcGetGlobalSearchDetails(MenuFragment instance,
      UCGetGlobalSearchDetails ucGetGlobalSearchDetails) {
    instance.ucGetGlobalSearchDetails = ucGetGlobalSearchDetails;
  }

  public static void injectUcItemGetCategories(MenuFragment instance,
      UCItemGetCategories ucItemGetCategories) {
    instance.ucItemGetCategories = ucItemGetCategories;
  }

  public static void injectUcItemGetItem(MenuFragment instance,
      UCItemGetItem ucItemGetItem) {
    instance.ucItemGetItem = ucItemGetItem;
  }

  public static void injectUcBasketChangeItemQuantity(MenuFragment instance,
      UCBasketChangeItemQuantity ucBasketChangeItemQuantity) {
    instance.ucBasketChangeItemQuantity = ucBasketChangeItemQuantity;
  }

  public static void injectUcBasketChangeLineQuantity(MenuFragment instance,
      UCBasketChangeLineQuantity ucBasketChangeLineQuantity) {
    instance.ucBasketChangeLineQuantity = ucBasketChangeLineQuantity;
  }

  public static void injectUcBasketApplyCoupon(MenuFragment instance,
      UCBasketApplyCoupon ucBasketApplyCoupon) {
    instance.ucBasketApplyCoupon = ucBasketApplyCoupon;
  }

  public static void injectNotificationActionCache(MenuFragment instance,
      NotificationActionCache notificationActionCache) {
    instance.notificationActionCache = notificationActionCache;
  }

  /**
   * Last injection step. A new injected field on MenuFragment needs its own provider field, a
   * constructor and create parameter, a line in injectMembers and a method like this one;
   * otherwise this injector leaves it unset.
   */
  public static void injectNetworkStateObservable(MenuFragment instance,
      NetworkStateObservable networkStateObservable) {
    instance.networkStateObservable = networkStateObservable;
  }
}
