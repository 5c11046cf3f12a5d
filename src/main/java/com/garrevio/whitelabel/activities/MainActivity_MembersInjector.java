/*
 * Fills a MainActivity's injected fields from a fixed set of 27 providers. create() or the
 * constructor captures the providers once. Each injectMembers() call then pulls a value from every
 * provider, except two that are wrapped in lazy handles, and hands each value to a matching static
 * setter that writes the activity field directly. The three fields declared on ActivityBase are
 * set through ActivityBase_MembersInjector's setters before any MainActivity field. Because the
 * setters assign fields from outside MainActivity, every field they touch must be visible within
 * this package.
 */
package com.garrevio.whitelabel.activities;

import android.content.SharedPreferences;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.estimote.EstimoteWrapper;
import com.garrevio.whitelabel.fragments.RefreshContentPresenter;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.squareup.picasso.Picasso;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds no state beyond the final provider references, so one instance can inject any number of
 * activities, and each call reads the providers afresh.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each provider is queried only inside injectMembers. Whether a query returns a new or a shared
   * object is decided by the provider, not here.
   */
  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<ContextStack<ActivityBase>> contextStackProvider;

  private final Provider<NetworkStateObservable> networkStateObservableProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<AppStyle> appStyleProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<ItemCache> itemCacheProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<EstimoteWrapper> estimoteWrapperProvider;

  private final Provider<UCUserSetLocation> ucUserSetLocationProvider;

  private final Provider<UCBasketClear> ucBasketClearProvider;

  private final Provider<UCBasketGet> ucBasketGetProvider;

  private final Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider;

  /**
   * Never called with get() during injection. It is only wrapped by DoubleCheck.lazy, so the use
   * case is obtained on first demand.
   */
  private final Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider;

  private final Provider<UCUserGetMemberSummary> ucUserGetMemberSummaryProvider;

  private final Provider<MemberSummaryCache> memberSummaryCacheProvider;

  private final Provider<NotificationActionCache> notificationActionCacheProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<UCMyOrdersGet> ucMyOrdersGetProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<DeliveryLocationCache> deliveryLocationCacheProvider;

  private final Provider<RefreshContentPresenter> refreshContentPresenterProvider;

  /**
   * Despite the field's type, the activity receives a Lazy around this provider, not the
   * SharedPreferences value itself.
   */
  private final Provider<SharedPreferences> sharedPreferencesLazyProvider;

  /**
   * Stores the 27 providers without checks, so a null provider is only noticed as a
   * NullPointerException when injectMembers reaches it. Every parameter has a distinct type
   * argument, so passing two providers in swapped positions fails to compile.
   */
  public MainActivity_MembersInjector(
      Provider<ProgressStack> progressStackProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<Picasso> picassoProvider,
      Provider<AppStyle> appStyleProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider,
      Provider<ItemCache> itemCacheProvider,
      Provider<Constants> constantsProvider,
      Provider<EstimoteWrapper> estimoteWrapperProvider,
      Provider<UCUserSetLocation> ucUserSetLocationProvider,
      Provider<UCBasketClear> ucBasketClearProvider,
      Provider<UCBasketGet> ucBasketGetProvider,
      Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider,
      Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider,
      Provider<UCUserGetMemberSummary> ucUserGetMemberSummaryProvider,
      Provider<MemberSummaryCache> memberSummaryCacheProvider,
      Provider<NotificationActionCache> notificationActionCacheProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<UCMyOrdersGet> ucMyOrdersGetProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<RefreshContentPresenter> refreshContentPresenterProvider,
      Provider<SharedPreferences> sharedPreferencesLazyProvider) {
    // Assignment only: no provider is invoked at construction, so building the injector creates
    // none of the injected objects.
    this.progressStackProvider = progressStackProvider;
    this.contextStackProvider = contextStackProvider;
    this.networkStateObservableProvider = networkStateObservableProvider;
    this.picassoProvider = picassoProvider;
    this.appStyleProvider = appStyleProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.basketProvider = basketProvider;
    this.itemCacheProvider = itemCacheProvider;
    this.constantsProvider = constantsProvider;
    this.estimoteWrapperProvider = estimoteWrapperProvider;
    this.ucUserSetLocationProvider = ucUserSetLocationProvider;
    this.ucBasketClearProvider = ucBasketClearProvider;
    this.ucBasketGetProvider = ucBasketGetProvider;
    this.ucGetDriverLocationForOrderProvider = ucGetDriverLocationForOrderProvider;
    this.ucUserRegisterFCMProvider = ucUserRegisterFCMProvider;
    this.ucUserGetMemberSummaryProvider = ucUserGetMemberSummaryProvider;
    this.memberSummaryCacheProvider = memberSummaryCacheProvider;
    this.notificationActionCacheProvider = notificationActionCacheProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.ucMyOrdersGetProvider = ucMyOrdersGetProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.deliveryLocationCacheProvider = deliveryLocationCacheProvider;
    this.refreshContentPresenterProvider = refreshContentPresenterProvider;
    this.sharedPreferencesLazyProvider = sharedPreferencesLazyProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged and in the same order to the constructor,
   * returning the object as the MembersInjector interface.
   */
  public static MembersInjector<MainActivity> create(
      Provider<ProgressStack> progressStackProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<Picasso> picassoProvider,
      Provider<AppStyle> appStyleProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider,
      Provider<ItemCache> itemCacheProvider,
      Provider<Constants> constantsProvider,
      Provider<EstimoteWrapper> estimoteWrapperProvider,
      Provider<UCUserSetLocation> ucUserSetLocationProvider,
      Provider<UCBasketClear> ucBasketClearProvider,
      Provider<UCBasketGet> ucBasketGetProvider,
      Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider,
      Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider,
      Provider<UCUserGetMemberSummary> ucUserGetMemberSummaryProvider,
      Provider<MemberSummaryCache> memberSummaryCacheProvider,
      Provider<NotificationActionCache> notificationActionCacheProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<UCMyOrdersGet> ucMyOrdersGetProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<RefreshContentPresenter> refreshContentPresenterProvider,
      Provider<SharedPreferences> sharedPreferencesLazyProvider) {
    // A new injector is made per call and nothing is cached, so calling create twice with the same
    // providers yields two separate but equivalent injectors.
    return new MainActivity_MembersInjector(
        progressStackProvider,
        contextStackProvider,
        networkStateObservableProvider,
        picassoProvider,
        appStyleProvider,
        styleConstantsProvider,
        businessProfileProvider,
        userDetailsCacheProvider,
        storeCacheProvider,
        basketProvider,
        itemCacheProvider,
        constantsProvider,
        estimoteWrapperProvider,
        ucUserSetLocationProvider,
        ucBasketClearProvider,
        ucBasketGetProvider,
        ucGetDriverLocationForOrderProvider,
        ucUserRegisterFCMProvider,
        ucUserGetMemberSummaryProvider,
        memberSummaryCacheProvider,
        notificationActionCacheProvider,
        storeHelperProvider,
        ucMyOrdersGetProvider,
        ordersCacheProvider,
        deliveryLocationCacheProvider,
        refreshContentPresenterProvider,
        sharedPreferencesLazyProvider);
  }

  /**
   * Makes 25 get() calls and 2 lazy wraps, one per field, in declaration order. If a provider
   * throws, fields set by earlier lines keep their new values and later fields are left as they
   * were, so a partly injected activity is possible. Calling this twice on one activity overwrites
   * every field with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // ActivityBase's fields are written by ActivityBase_MembersInjector rather than here, so this
    // class never names them directly.
    ActivityBase_MembersInjector.injectProgressStack(instance, progressStackProvider.get());
    ActivityBase_MembersInjector.injectContextStack(instance, contextStackProvider.get());
    ActivityBase_MembersInjector.injectNetworkStateObservable(
        instance, networkStateObservableProvider.get());
    // From here on each value is stored through a setter of this class, and the provider result is
    // passed on as is, including null.
    injectPicasso(instance, picassoProvider.get());
    injectAppStyle(instance, appStyleProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectItemCache(instance, itemCacheProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectEstimoteWrapper(instance, estimoteWrapperProvider.get());
    injectUcUserSetLocation(instance, ucUserSetLocationProvider.get());
    injectUcBasketClear(instance, ucBasketClearProvider.get());
    injectUcBasketGet(instance, ucBasketGetProvider.get());
    injectUcGetDriverLocationForOrder(instance, ucGetDriverLocationForOrderProvider.get());
    // DoubleCheck.lazy does not call the provider now. The first Lazy.get() calls it once and
    // caches the result, and every later get() returns that cached object; locking ensures that
    // concurrent first calls still produce one value. A new Lazy is made per injectMembers call,
    // so two activities never share its cache.
    injectUcUserRegisterFCM(instance, DoubleCheck.lazy(ucUserRegisterFCMProvider));
    // Unlike the FCM use case, this one is fetched eagerly, so its provider runs during injection.
    injectUcUserGetMemberSummary(instance, ucUserGetMemberSummaryProvider.get());
    injectMemberSummaryCache(instance, memberSummaryCacheProvider.get());
    injectNotificationActionCache(instance, notificationActionCacheProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
    injectUcMyOrdersGet(instance, ucMyOrdersGetProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
    injectRefreshContentPresenter(instance, refreshContentPresenterProvider.get());
    // Uses the same lazy wrapping as the FCM use case, so the SharedPreferences provider runs only
    // when the activity first calls get() on this field.
    injectSharedPreferencesLazy(instance, DoubleCheck.lazy(sharedPreferencesLazyProvider));
  }

  /**
   * Public static, so a single field can be set without building the whole injector. It is a bare
   * assignment, with no null check and no check that the field was empty.
   */
  public static void injectPicasso(MainActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectAppStyle(MainActivity instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }

  public static void injectStyleConstants(MainActivity instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectBusinessProfile(MainActivity instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectUserDetailsCache(MainActivity instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectStoreCache(MainActivity instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  /**
   * Like every setter here, it overwrites whatever basket reference the activity already held, and
   * the reference is stored, not copied.
   */
  public static void injectBasket(MainActivity instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectItemCache(MainActivity instance, ItemCache itemCache) {
    instance.itemCache = itemCache;
  }

  public static void injectConstants(MainActivity instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectEstimoteWrapper(MainActivity instance,
      EstimoteWrapper estimoteWrapper) {
    instance.estimoteWrapper = estimoteWrapper;
  }

  /**
   * Each uc setter stores the use-case object itself; only the FCM one receives a Lazy.
   */
  public static void injectUcUserSetLocation(MainActivity instance,
      UCUserSetLocation ucUserSetLocation) {
    instance.ucUserSetLocation = ucUserSetLocation;
  }

  public static void injectUcBasketClear(MainActivity instance, UCBasketClear ucBasketClear) {
    instance.ucBasketClear = ucBasketClear;
  }

  public static void injectUcBasketGet(MainActivity instance, UCBasketGet ucBasketGet) {
    instance.ucBasketGet = ucBasketGet;
  }

  public static void injectUcGetDriverLocationForOrder(MainActivity instance,
      UCGetDriverLocationForOrder ucGetDriverLocationForOrder) {
    instance.ucGetDriverLocationForOrder = ucGetDriverLocationForOrder;
  }

  /**
   * Takes the Lazy handle rather than a use case, so the activity field holds the handle and must
   * call get() to reach UCUserRegisterFCM.
   */
  public static void injectUcUserRegisterFCM(MainActivity instance,
      Lazy<UCUserRegisterFCM> ucUserRegisterFCM) {
    instance.ucUserRegisterFCM = ucUserRegisterFCM;
  }

  public static void injectUcUserGetMemberSummary(MainActivity instance,
      UCUserGetMemberSummary ucUserGetMemberSummary) {
    instance.ucUserGetMemberSummary = ucUserGetMemberSummary;
  }

  public static void injectMemberSummaryCache(MainActivity instance,
      MemberSummaryCache memberSummaryCache) {
    instance.memberSummaryCache = memberSummaryCache;
  }

  public static void injectNotificationActionCache(MainActivity instance,
      NotificationActionCache notificationActionCache) {
    instance.notificationActionCache = notificationActionCache;
  }

  public static void injectStoreHelper(MainActivity instance, StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }

  /**
   * Neither this setter nor injectOrdersCache reads the other field, so their relative order in
   * injectMembers has no effect within this class.
   */
  public static void injectUcMyOrdersGet(MainActivity instance, UCMyOrdersGet ucMyOrdersGet) {
    instance.ucMyOrdersGet = ucMyOrdersGet;
  }

  public static void injectOrdersCache(MainActivity instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectDeliveryLocationCache(MainActivity instance,
      DeliveryLocationCache deliveryLocationCache) {
    instance.deliveryLocationCache = deliveryLocationCache;
  }

  public static void injectRefreshContentPresenter(MainActivity instance,
      RefreshContentPresenter refreshContentPresenter) {
    instance.refreshContentPresenter = refreshContentPresenter;
  }

  /**
   * Stores the Lazy handle, so this injector has not run the SharedPreferences provider until the
   * activity calls get() on it.
   */
  public static void injectSharedPreferencesLazy(MainActivity instance,
      Lazy<SharedPreferences> sharedPreferencesLazy) {
    instance.sharedPreferencesLazy = sharedPreferencesLazy;
  }
}
