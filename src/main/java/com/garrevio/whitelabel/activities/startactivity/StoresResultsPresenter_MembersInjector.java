/*
 * Fills a StoresResultsPresenter's injected fields, handing eight of them over as Lazy wrappers
 * and eight as ready values. The constructor and create only store the sixteen providers. In
 * injectMembers, each provider whose name ends in LazyProvider is wrapped with DoubleCheck.lazy,
 * so its object is not requested until the presenter first calls get() on that Lazy. The other
 * providers are asked for their values at once. Every assignment goes through a public static
 * inject method, which writes the presenter's field directly and can also be called on its own.
 */
package com.garrevio.whitelabel.activities.startactivity;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.logic.usecases.UCComingSoonSubmission;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPickBestStore;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.squareup.picasso.Picasso;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds no per-presenter state, so one injector can serve many presenters, and each presenter gets
 * its own set of Lazy wrappers.
 */
public final class StoresResultsPresenter_MembersInjector implements MembersInjector<StoresResultsPresenter> {
  /**
   * The eight providers from here through picassoLazyProvider are never called by this class
   * directly. They are only handed to DoubleCheck.lazy in injectMembers.
   */
  private final Provider<Basket> basketLazyProvider;

  private final Provider<ItemCache> itemCacheLazyProvider;

  private final Provider<Analytics> analyticsLazyProvider;

  private final Provider<UCBasketClear> ucBasketClearLazyProvider;

  private final Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreLazyProvider;

  private final Provider<UCUserPickBestStore> ucUserPickBestStoreLazyProvider;

  private final Provider<UCComingSoonSubmission> ucComingSoonSubmissionLazyProvider;

  private final Provider<Picasso> picassoLazyProvider;

  /**
   * From here on, the providers are called eagerly, once per injectMembers call.
   */
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<AppStyle> appStyleProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  /**
   * Only stores the providers, with no null checks. Nothing is requested from any of them until
   * injectMembers.
   */
  public StoresResultsPresenter_MembersInjector(Provider<Basket> basketLazyProvider,
      Provider<ItemCache> itemCacheLazyProvider, Provider<Analytics> analyticsLazyProvider,
      Provider<UCBasketClear> ucBasketClearLazyProvider,
      Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreLazyProvider,
      Provider<UCUserPickBestStore> ucUserPickBestStoreLazyProvider,
      Provider<UCComingSoonSubmission> ucComingSoonSubmissionLazyProvider,
      Provider<Picasso> picassoLazyProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider, Provider<ProgressStack> progressStackProvider,
      Provider<Constants> constantsProvider, Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<AppStyle> appStyleProvider, Provider<StoreHelper> storeHelperProvider,
      Provider<StyleConstants> styleConstantsProvider) {
    this.basketLazyProvider = basketLazyProvider;
    this.itemCacheLazyProvider = itemCacheLazyProvider;
    this.analyticsLazyProvider = analyticsLazyProvider;
    this.ucBasketClearLazyProvider = ucBasketClearLazyProvider;
    this.ucUserChangeSelectedStoreLazyProvider = ucUserChangeSelectedStoreLazyProvider;
    this.ucUserPickBestStoreLazyProvider = ucUserPickBestStoreLazyProvider;
    this.ucComingSoonSubmissionLazyProvider = ucComingSoonSubmissionLazyProvider;
    this.picassoLazyProvider = picassoLazyProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.progressStackProvider = progressStackProvider;
    this.constantsProvider = constantsProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.appStyleProvider = appStyleProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.styleConstantsProvider = styleConstantsProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order and returns the
   * injector through the MembersInjector interface.
   */
  public static MembersInjector<StoresResultsPresenter> create(
      Provider<Basket> basketLazyProvider, Provider<ItemCache> itemCacheLazyProvider,
      Provider<Analytics> analyticsLazyProvider, Provider<UCBasketClear> ucBasketClearLazyProvider,
      Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreLazyProvider,
      Provider<UCUserPickBestStore> ucUserPickBestStoreLazyProvider,
      Provider<UCComingSoonSubmission> ucComingSoonSubmissionLazyProvider,
      Provider<Picasso> picassoLazyProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider, Provider<ProgressStack> progressStackProvider,
      Provider<Constants> constantsProvider, Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<AppStyle> appStyleProvider, Provider<StoreHelper> storeHelperProvider,
      Provider<StyleConstants> styleConstantsProvider) {
    return new StoresResultsPresenter_MembersInjector(basketLazyProvider, itemCacheLazyProvider, analyticsLazyProvider, ucBasketClearLazyProvider, ucUserChangeSelectedStoreLazyProvider, ucUserPickBestStoreLazyProvider, ucComingSoonSubmissionLazyProvider, picassoLazyProvider, businessProfileProvider, storeCacheProvider, progressStackProvider, constantsProvider, userDetailsCacheProvider, appStyleProvider, storeHelperProvider, styleConstantsProvider);
  }

  /**
   * Calling this again on the same presenter replaces every Lazy field with a fresh, unused
   * wrapper. Objects cached by the old wrappers are then no longer reachable through the
   * presenter's fields.
   */
  @Override
  public void injectMembers(StoresResultsPresenter instance) {
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get() and caches the
    // result. For example, calling basketLazy.get() three times in one presenter asks
    // basketLazyProvider once and returns the same Basket each time. A new Lazy is made on every
    // injectMembers call, so two presenters each trigger their own first call.
    injectBasketLazy(instance, DoubleCheck.lazy(basketLazyProvider));
    injectItemCacheLazy(instance, DoubleCheck.lazy(itemCacheLazyProvider));
    injectAnalyticsLazy(instance, DoubleCheck.lazy(analyticsLazyProvider));
    injectUcBasketClearLazy(instance, DoubleCheck.lazy(ucBasketClearLazyProvider));
    injectUcUserChangeSelectedStoreLazy(instance, DoubleCheck.lazy(ucUserChangeSelectedStoreLazyProvider));
    injectUcUserPickBestStoreLazy(instance, DoubleCheck.lazy(ucUserPickBestStoreLazyProvider));
    injectUcComingSoonSubmissionLazy(instance, DoubleCheck.lazy(ucComingSoonSubmissionLazyProvider));
    injectPicassoLazy(instance, DoubleCheck.lazy(picassoLazyProvider));
    // The eight remaining values are fetched now, in this order, so the cost of obtaining them is
    // paid during injection rather than at first use. Each field keeps the object the provider
    // returned at this moment, even if the provider would return another later.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectAppStyle(instance, appStyleProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
  }

  /**
   * Each inject method below assigns one field directly with no checks, overwriting whatever was
   * there. The Lazy variants store the wrapper itself, not a built value.
   */
  public static void injectBasketLazy(StoresResultsPresenter instance, Lazy<Basket> basketLazy) {
    instance.basketLazy = basketLazy;
  }

  public static void injectItemCacheLazy(StoresResultsPresenter instance,
      Lazy<ItemCache> itemCacheLazy) {
    instance.itemCacheLazy = itemCacheLazy;
  }

  public static void injectAnalyticsLazy(StoresResultsPresenter instance,
      Lazy<Analytics> analyticsLazy) {
    instance.analyticsLazy = analyticsLazy;
  }

  public static void injectUcBasketClearLazy(StoresResultsPresenter instance,
      Lazy<UCBasketClear> ucBasketClearLazy) {
    instance.ucBasketClearLazy = ucBasketClearLazy;
  }

  public static void injectUcUserChangeSelectedStoreLazy(StoresResultsPresenter instance,
      Lazy<UCUserChangeSelectedStore> ucUserChangeSelectedStoreLazy) {
    instance.ucUserChangeSelectedStoreLazy = ucUserChangeSelectedStoreLazy;
  }

  public static void injectUcUserPickBestStoreLazy(StoresResultsPresenter instance,
      Lazy<UCUserPickBestStore> ucUserPickBestStoreLazy) {
    instance.ucUserPickBestStoreLazy = ucUserPickBestStoreLazy;
  }

  public static void injectUcComingSoonSubmissionLazy(StoresResultsPresenter instance,
      Lazy<UCComingSoonSubmission> ucComingSoonSubmissionLazy) {
    instance.ucComingSoonSubmissionLazy = ucComingSoonSubmissionLazy;
  }

  /**
   * The Picasso provider is likewise not called unless the presenter reaches code that calls
   * picassoLazy.get().
   */
  public static void injectPicassoLazy(StoresResultsPresenter instance,
      Lazy<Picasso> picassoLazy) {
    instance.picassoLazy = picassoLazy;
  }

  /**
   * The non-Lazy inject methods take already-built objects, so a caller using one alone must
   * obtain the value first.
   */
  public static void injectBusinessProfile(StoresResultsPresenter instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(StoresResultsPresenter instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectProgressStack(StoresResultsPresenter instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectConstants(StoresResultsPresenter instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectUserDetailsCache(StoresResultsPresenter instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectAppStyle(StoresResultsPresenter instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }

  public static void injectStoreHelper(StoresResultsPresenter instance, StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }

  public static void injectStyleConstants(StoresResultsPresenter instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }
}
