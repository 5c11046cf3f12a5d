/*
 * Fills the injected fields of a BackgroundWorkPresenter from eighteen providers that are stored
 * at construction and not called until injectMembers runs. Eight dependencies are resolved at once
 * with get(): constants, network state observable, analytics, item cache, basket clear, refresh
 * presenter, shared preferences and store cache. The other ten are wrapped in DoubleCheck.lazy, so
 * their providers are first called when the presenter calls get() on the Lazy, and that result is
 * then kept. injectMembers writes every field through a public static setter, and each setter can
 * also be called on its own to set a single field.
 */
package com.garrevio.whitelabel.activities.startactivity;

import android.content.SharedPreferences;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.fragments.RefreshContentPresenter;
import com.garrevio.whitelabel.logic.usecases.UCGalleryGet;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile;
import com.garrevio.whitelabel.logic.usecases.UCGetLanguage;
import com.garrevio.whitelabel.logic.usecases.UCGetVersionUrl;
import com.garrevio.whitelabel.logic.usecases.UCRestoreSession;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleCheckUpdate;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetCategories;
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BackgroundWorkPresenter_MembersInjector implements MembersInjector<BackgroundWorkPresenter> {
  /**
   * Resolved with get() during injection, so the Constants instance exists as soon as the
   * presenter is injected.
   */
  private final Provider<Constants> constantsProvider;

  /**
   * This and the following nine providers are wrapped in a Lazy during injection, so their objects
   * are not created while injection runs.
   */
  private final Provider<UCGetVersionUrl> ucGetVersionUrlLazyProvider;

  private final Provider<BusinessProfile> businessProfileLazyProvider;

  private final Provider<Basket> basketLazyProvider;

  private final Provider<UCGetBusinessProfile> ucGetBusinessProfileLazyProvider;

  private final Provider<UCAppStyleCheckUpdate> ucAppStyleCheckUpdateLazyProvider;

  private final Provider<UCRestoreSession> ucRestoreSessionLazyProvider;

  private final Provider<UCItemGetCategories> ucItemGetCategoriesLazyProvider;

  private final Provider<UCGalleryGet> ucGalleryGetLazyProvider;

  /**
   * Wrapped in a Lazy during injection like the providers above, although its name lacks the Lazy
   * suffix.
   */
  private final Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider;

  private final Provider<UCGetLanguage> ucGetLanguageLazyProvider;

  /**
   * This and the providers below are resolved with get() during injection.
   */
  private final Provider<NetworkStateObservable> networkStateObservableProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ItemCache> itemCacheProvider;

  private final Provider<UCBasketClear> ucBasketClearProvider;

  private final Provider<RefreshContentPresenter> refreshContentPresenterProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<StoreCache> storeCacheProvider;

  /**
   * Only stores the eighteen providers and calls none of them, so no dependency is built when the
   * injector itself is created. The parameters are positional and must keep this order, because
   * create passes them straight through.
   */
  public BackgroundWorkPresenter_MembersInjector(Provider<Constants> constantsProvider,
      Provider<UCGetVersionUrl> ucGetVersionUrlLazyProvider,
      Provider<BusinessProfile> businessProfileLazyProvider,
      Provider<Basket> basketLazyProvider,
      Provider<UCGetBusinessProfile> ucGetBusinessProfileLazyProvider,
      Provider<UCAppStyleCheckUpdate> ucAppStyleCheckUpdateLazyProvider,
      Provider<UCRestoreSession> ucRestoreSessionLazyProvider,
      Provider<UCItemGetCategories> ucItemGetCategoriesLazyProvider,
      Provider<UCGalleryGet> ucGalleryGetLazyProvider,
      Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider,
      Provider<UCGetLanguage> ucGetLanguageLazyProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<Analytics> analyticsProvider, Provider<ItemCache> itemCacheProvider,
      Provider<UCBasketClear> ucBasketClearProvider,
      Provider<RefreshContentPresenter> refreshContentPresenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<StoreCache> storeCacheProvider) {
    this.constantsProvider = constantsProvider;
    this.ucGetVersionUrlLazyProvider = ucGetVersionUrlLazyProvider;
    this.businessProfileLazyProvider = businessProfileLazyProvider;
    this.basketLazyProvider = basketLazyProvider;
    this.ucGetBusinessProfileLazyProvider = ucGetBusinessProfileLazyProvider;
    this.ucAppStyleCheckUpdateLazyProvider = ucAppStyleCheckUpdateLazyProvider;
    this.ucRestoreSessionLazyProvider = ucRestoreSessionLazyProvider;
    this.ucItemGetCategoriesLazyProvider = ucItemGetCategoriesLazyProvider;
    this.ucGalleryGetLazyProvider = ucGalleryGetLazyProvider;
    this.ucUserRegisterFCMProvider = ucUserRegisterFCMProvider;
    this.ucGetLanguageLazyProvider = ucGetLanguageLazyProvider;
    this.networkStateObservableProvider = networkStateObservableProvider;
    this.analyticsProvider = analyticsProvider;
    this.itemCacheProvider = itemCacheProvider;
    this.ucBasketClearProvider = ucBasketClearProvider;
    this.refreshContentPresenterProvider = refreshContentPresenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  /**
   * Static factory that takes the same providers in the same order as the constructor and returns
   * a new injector around them.
   */
  public static MembersInjector<BackgroundWorkPresenter> create(
      Provider<Constants> constantsProvider,
      Provider<UCGetVersionUrl> ucGetVersionUrlLazyProvider,
      Provider<BusinessProfile> businessProfileLazyProvider,
      Provider<Basket> basketLazyProvider,
      Provider<UCGetBusinessProfile> ucGetBusinessProfileLazyProvider,
      Provider<UCAppStyleCheckUpdate> ucAppStyleCheckUpdateLazyProvider,
      Provider<UCRestoreSession> ucRestoreSessionLazyProvider,
      Provider<UCItemGetCategories> ucItemGetCategoriesLazyProvider,
      Provider<UCGalleryGet> ucGalleryGetLazyProvider,
      Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider,
      Provider<UCGetLanguage> ucGetLanguageLazyProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<Analytics> analyticsProvider, Provider<ItemCache> itemCacheProvider,
      Provider<UCBasketClear> ucBasketClearProvider,
      Provider<RefreshContentPresenter> refreshContentPresenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<StoreCache> storeCacheProvider) {
    return new BackgroundWorkPresenter_MembersInjector(constantsProvider, ucGetVersionUrlLazyProvider, businessProfileLazyProvider, basketLazyProvider, ucGetBusinessProfileLazyProvider, ucAppStyleCheckUpdateLazyProvider, ucRestoreSessionLazyProvider, ucItemGetCategoriesLazyProvider, ucGalleryGetLazyProvider, ucUserRegisterFCMProvider, ucGetLanguageLazyProvider, networkStateObservableProvider, analyticsProvider, itemCacheProvider, ucBasketClearProvider, refreshContentPresenterProvider, sharedPreferencesProvider, storeCacheProvider);
  }

  /**
   * The assignments run in the order listed. If an eager get() throws, the fields after it are
   * left unset. Each call builds fresh DoubleCheck wrappers, so two injected presenters get
   * separate Lazy instances. Whether they end up sharing the same underlying object depends on
   * each provider's scope.
   */
  @Override
  public void injectMembers(BackgroundWorkPresenter instance) {
    // Resolved first, so Constants is created before any other dependency of the presenter.
    injectConstants(instance, constantsProvider.get());
    // DoubleCheck.lazy calls the provider on the first get() only, under a lock, and returns the
    // cached value on later calls, including calls from other threads.
    injectUcGetVersionUrlLazy(instance, DoubleCheck.lazy(ucGetVersionUrlLazyProvider));
    injectBusinessProfileLazy(instance, DoubleCheck.lazy(businessProfileLazyProvider));
    injectBasketLazy(instance, DoubleCheck.lazy(basketLazyProvider));
    injectUcGetBusinessProfileLazy(instance, DoubleCheck.lazy(ucGetBusinessProfileLazyProvider));
    injectUcAppStyleCheckUpdateLazy(instance, DoubleCheck.lazy(ucAppStyleCheckUpdateLazyProvider));
    injectUcRestoreSessionLazy(instance, DoubleCheck.lazy(ucRestoreSessionLazyProvider));
    injectUcItemGetCategoriesLazy(instance, DoubleCheck.lazy(ucItemGetCategoriesLazyProvider));
    injectUcGalleryGetLazy(instance, DoubleCheck.lazy(ucGalleryGetLazyProvider));
    // The parameter and field types are Lazy<UCUserRegisterFCM>, so registration is built only
    // when the presenter asks for it.
    injectUcUserRegisterFCM(instance, DoubleCheck.lazy(ucUserRegisterFCMProvider));
    injectUcGetLanguageLazy(instance, DoubleCheck.lazy(ucGetLanguageLazyProvider));
    // From here on each provider is called immediately, so a failure in building any of these
    // objects shows up during injection rather than on first use.
    injectNetworkStateObservable(instance, networkStateObservableProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectItemCache(instance, itemCacheProvider.get());
    injectUcBasketClear(instance, ucBasketClearProvider.get());
    injectRefreshContentPresenter(instance, refreshContentPresenterProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  /**
   * Assigns directly to the presenter's field, which therefore must be visible from this package.
   * Calling it again later replaces the dependency.
   */
  public static void injectConstants(BackgroundWorkPresenter instance, Constants constants) {
    instance.constants = constants;
  }

  /**
   * Stores the Lazy itself, not its value, so the use case is built on the presenter's first
   * get().
   */
  public static void injectUcGetVersionUrlLazy(BackgroundWorkPresenter instance,
      Lazy<UCGetVersionUrl> ucGetVersionUrlLazy) {
    instance.ucGetVersionUrlLazy = ucGetVersionUrlLazy;
  }

  public static void injectBusinessProfileLazy(BackgroundWorkPresenter instance,
      Lazy<BusinessProfile> businessProfileLazy) {
    instance.businessProfileLazy = businessProfileLazy;
  }

  public static void injectBasketLazy(BackgroundWorkPresenter instance,
      Lazy<Basket> basketLazy) {
    instance.basketLazy = basketLazy;
  }

  public static void injectUcGetBusinessProfileLazy(BackgroundWorkPresenter instance,
      Lazy<UCGetBusinessProfile> ucGetBusinessProfileLazy) {
    instance.ucGetBusinessProfileLazy = ucGetBusinessProfileLazy;
  }

  public static void injectUcAppStyleCheckUpdateLazy(BackgroundWorkPresenter instance,
      Lazy<UCAppStyleCheckUpdate> ucAppStyleCheckUpdateLazy) {
    instance.ucAppStyleCheckUpdateLazy = ucAppStyleCheckUpdateLazy;
  }

  public static void injectUcRestoreSessionLazy(BackgroundWorkPresenter instance,
      Lazy<UCRestoreSession> ucRestoreSessionLazy) {
    instance.ucRestoreSessionLazy = ucRestoreSessionLazy;
  }

  public static void injectUcItemGetCategoriesLazy(BackgroundWorkPresenter instance,
      Lazy<UCItemGetCategories> ucItemGetCategoriesLazy) {
    instance.ucItemGetCategoriesLazy = ucItemGetCategoriesLazy;
  }

  public static void injectUcGalleryGetLazy(BackgroundWorkPresenter instance,
      Lazy<UCGalleryGet> ucGalleryGetLazy) {
    instance.ucGalleryGetLazy = ucGalleryGetLazy;
  }

  /**
   * Takes the Lazy wrapper and not the use case, which matches how injectMembers hands over the
   * wrapped provider.
   */
  public static void injectUcUserRegisterFCM(BackgroundWorkPresenter instance,
      Lazy<UCUserRegisterFCM> ucUserRegisterFCM) {
    instance.ucUserRegisterFCM = ucUserRegisterFCM;
  }

  public static void injectUcGetLanguageLazy(BackgroundWorkPresenter instance,
      Lazy<UCGetLanguage> ucGetLanguageLazy) {
    instance.ucGetLanguageLazy = ucGetLanguageLazy;
  }

  /**
   * Receives a resolved instance, because injectMembers calls get() on this provider before
   * passing it.
   */
  public static void injectNetworkStateObservable(BackgroundWorkPresenter instance,
      NetworkStateObservable networkStateObservable) {
    instance.networkStateObservable = networkStateObservable;
  }

  public static void injectAnalytics(BackgroundWorkPresenter instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectItemCache(BackgroundWorkPresenter instance, ItemCache itemCache) {
    instance.itemCache = itemCache;
  }

  public static void injectUcBasketClear(BackgroundWorkPresenter instance,
      UCBasketClear ucBasketClear) {
    instance.ucBasketClear = ucBasketClear;
  }

  public static void injectRefreshContentPresenter(BackgroundWorkPresenter instance,
      RefreshContentPresenter refreshContentPresenter) {
    instance.refreshContentPresenter = refreshContentPresenter;
  }

  public static void injectSharedPreferences(BackgroundWorkPresenter instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Last setter called by injectMembers, so the store cache is the final field filled.
   */
  public static void injectStoreCache(BackgroundWorkPresenter instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
