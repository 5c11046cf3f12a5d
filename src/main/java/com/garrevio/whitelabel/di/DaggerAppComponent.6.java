package com.garrevio.whitelabel.di;

import android.content.SharedPreferences;
import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.WhitelabelApp_MembersInjector;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.activities.ActivityBase_MembersInjector;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.activities.MainActivity_MembersInjector;
import com.garrevio.whitelabel.activities.brewdog_flow.F1StartActivity;
import com.garrevio.whitelabel.activities.startactivity.StartActivity;
import com.garrevio.whitelabel.activities.startactivity.StartActivity_MembersInjector;
import com.garrevio.whitelabel.activities.startactivity.StoresResultsPresenter;
import com.garrevio.whitelabel.activities.startactivity.StoresResultsPresenter_MembersInjector;
import com.garrevio.whitelabel.activities.startactivity.fragments.gdk.GDKHomeScreenFragment;
import com.garrevio.whitelabel.activities.startactivity.fragments.order_method.OrderMethodFlowFragment;
import com.garrevio.whitelabel.activities.startactivity.fragments.postcode_method.PostcodeSearchFlowFragment;
import com.garrevio.whitelabel.activities.startactivity.fragments.store_list_first.StoreListFlowFragment;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.estimote.EstimoteWrapper;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.RefreshContentPresenter;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.fragments.loyalty_walk_in.LoyaltyWalkInFragment;
import com.garrevio.whitelabel.fragments.loyalty_walk_in.LoyaltyWalkInFragmentViewModelFactory;
import com.garrevio.whitelabel.fragments.subscriptions.SubscriptionsFragment;
import com.garrevio.whitelabel.logic.usecases.UCComingSoonSubmission;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTables;
import com.garrevio.whitelabel.logic.usecases.UCSelectTable;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverLocation;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetOrderCheckoutStatus;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.realex.UCGetRealexCards;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexAddCard;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexDeleteCard;
import com.garrevio.whitelabel.logic.usecases.square.UCGetSquareCards;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareAddCard;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareDeleteCard;
import com.garrevio.whitelabel.logic.usecases.stripe.UCCreateStripeSetupIntent;
import com.garrevio.whitelabel.logic.usecases.stripe.UCGetStripeCustomer;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripePaymentMethod;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripeSource;
import com.garrevio.whitelabel.logic.usecases.subscription.UCAddSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCDeleteSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCGetSubscriptionHolidays;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateSubscriptionPaymentCard;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPickBestStore;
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

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Only holds the nested implementation. The class is final, so it cannot be subclassed to swap in
 * other providers.
 */
public final class DaggerAppComponent {
  /**
   * Implements AppComponent by holding one Provider per dependency. Every inject and accessor
   * method reads these fields, so each must be assigned before the first such call, or get() fails
   * with a NullPointerException.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<LoyaltyWalkInFragmentViewModelFactory> loyaltyWalkInFragmentViewModelFactoryProvider;

    private Provider<WhitelabelApp> appProvider;

    private Provider<ContextStack<ActivityBase>> providesContextStackProvider;

    private Provider<Constants> constantsProvider;

    private Provider<DeliveryLocationCache> deliveryLocationCacheProvider;

    private Provider<NetworkStateObservable> networkStateObservableProvider;

    private Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider;

    private Provider<RefreshContentPresenter> refreshContentPresenterProvider;

    private Provider<ProgressStack> providesProgressStackProvider;

    private Provider<Picasso> picassoProvider;

    private Provider<AppStyle> appStyleProvider;

    private Provider<StyleConstants> styleConstantsProvider;

    private Provider<BusinessProfile> businessProfileProvider;

    /**
     * This field supplies the UserDetailsCache given to MainActivity, StartActivity and
     * StoresResultsPresenter.
     */
    private Provider<UserDetailsCache> userDetailsProvider;

    private Provider<StoreCache> storeCacheProvider;

    private Provider<Basket> basketProvider;

    private Provider<ItemCache> itemCacheProvider;

    private Provider<EstimoteWrapper> estimoteWrapperProvider;

    private Provider<UCUserSetLocation> ucUserSetLocationProvider;

    private Provider<UCBasketClear> ucBasketClearProvider;

    private Provider<UCBasketGet> ucBasketGetProvider;

    private Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider;

    private Provider<UCUserGetMemberSummary> ucUserGetMemberSummaryProvider;

    private Provider<MemberSummaryCache> memberSummaryCacheProvider;

    private Provider<NotificationActionCache> notificationActionCacheProvider;

    private Provider<StoreHelper> storeHelperProvider;

    private Provider<UCMyOrdersGet> ucMyOrdersGetProvider;

    /**
     * This field supplies the OrdersCache that MainActivity receives through injectOrdersCache.
     */
    private Provider<OrdersCache> myOrdersDataProvider;

    private Provider<SharedPreferences> whitelabelPreferencesProvider;

    private Provider<UCComingSoonSubmission> ucComingSoonSubmissionProvider;

    private Provider<UCUserPickBestStore> ucUserPickBestStoreProvider;

    private Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider;

    private Provider<Analytics> analyticsProvider;

    /**
     * Each public inject overload forwards to a private helper of the same shape. The helper
     * assigns fields on the object passed in and does not create a new one.
     */
    @Override
    public void inject(UCGetStoreTables ucGetStoreTables) {
      injectUCGetStoreTables(ucGetStoreTables);
    }

    @Override
    public void inject(UCSelectTable ucSelectTable) {
      injectUCSelectTable(ucSelectTable);
    }

    @Override
    public void inject(UCGetSubscriptionHolidays ucGetSubscriptionHolidays) {
      injectUCGetSubscriptionHolidays(ucGetSubscriptionHolidays);
    }

    @Override
    public void inject(UCAddSubscriptionHoliday ucAddSubscriptionHoliday) {
      injectUCAddSubscriptionHoliday(ucAddSubscriptionHoliday);
    }

    @Override
    public void inject(UCDeleteSubscriptionHoliday ucDeleteSubscriptionHoliday) {
      injectUCDeleteSubscriptionHoliday(ucDeleteSubscriptionHoliday);
    }

    @Override
    public void inject(UCGetStripeCustomer useCase) {
      injectUCGetStripeCustomer(useCase);
    }

    @Override
    public void inject(UCUpdateStripeSource useCase) {
      injectUCUpdateStripeSource(useCase);
    }

    @Override
    public void inject(UCUpdateStripePaymentMethod ucUpdateStripePaymentMethod) {
      injectUCUpdateStripePaymentMethod(ucUpdateStripePaymentMethod);
    }

    @Override
    public void inject(UCCreateStripeSetupIntent ucCreateStripeSetupIntent) {
      injectUCCreateStripeSetupIntent(ucCreateStripeSetupIntent);
    }

    @Override
    public void inject(UCGetRealexCards ucGetRealexCards) {
      injectUCGetRealexCards(ucGetRealexCards);
    }

    @Override
    public void inject(UCRealexDeleteCard useCase) {
      injectUCRealexDeleteCard(useCase);
    }

    @Override
    public void inject(UCRealexAddCard ucRealexAddCard) {
      injectUCRealexAddCard(ucRealexAddCard);
    }

    @Override
    public void inject(UCUpdateSubscriptionPaymentCard ucUpdateSubscriptionPaymentCard) {
      injectUCUpdateSubscriptionPaymentCard(ucUpdateSubscriptionPaymentCard);
    }

    @Override
    public void inject(UCGetSquareCards ucGetSquareCards) {
      injectUCGetSquareCards(ucGetSquareCards);
    }

    @Override
    public void inject(UCSquareDeleteCard ucSquareDeleteCard) {
      injectUCSquareDeleteCard(ucSquareDeleteCard);
    }

    @Override
    public void inject(UCSquareAddCard ucSquareAddCard) {
      injectUCSquareAddCard(ucSquareAddCard);
    }

    @Override
    public void inject(UCGetDriverOrders ucGetDriverOrders) {
      injectUCGetDriverOrders(ucGetDriverOrders);
    }

    @Override
    public void inject(UCUpdateDriverLocation ucUpdateDriverLocation) {
      injectUCUpdateDriverLocation(ucUpdateDriverLocation);
    }

    @Override
    public void inject(UCUpdateDriverOrder ucUpdateDriverOrder) {
      injectUCUpdateDriverOrder(ucUpdateDriverOrder);
    }

    @Override
    public void inject(UCGetOrderCheckoutStatus ucGetOrderCheckoutStatus) {
      injectUCGetOrderCheckoutStatus(ucGetOrderCheckoutStatus);
    }

    @Override
    public void inject(PostcodeSearchFlowFragment postcodeSearchFlowFragment) {
      injectPostcodeSearchFlowFragment(postcodeSearchFlowFragment);
    }

    @Override
    public void inject(OrderMethodFlowFragment orderMethodFlowFragment) {
      injectOrderMethodFlowFragment(orderMethodFlowFragment);
    }

    @Override
    public void inject(StoreListFlowFragment storeListFlowFragment) {
      injectStoreListFlowFragment(storeListFlowFragment);
    }

    @Override
    public void inject(GDKHomeScreenFragment gdkHomeScreenFragment) {
      injectGDKHomeScreenFragment(gdkHomeScreenFragment);
    }

    @Override
    public void inject(SubscriptionsFragment subscriptionsFragment) {
      injectSubscriptionsFragment(subscriptionsFragment);
    }

    @Override
    public void inject(LoyaltyWalkInFragment loyaltyWalkInFragment) {
      injectLoyaltyWalkInFragment(loyaltyWalkInFragment);
    }

    /**
     * Java picks the overload from the static type of the argument. A subclass passed through a
     * FragmentBase reference therefore gets only the FragmentBase fields, not the ones handled by
     * its more specific overload.
     */
    @Override
    public void inject(FragmentBase fragmentBase) {
      injectFragmentBase(fragmentBase);
    }

    /**
     * Every accessor calls get() on its provider each time. Whether callers share one object or
     * receive a fresh one depends on the scoping of that provider.
     */
    @Override
    public WhitelabelApp app() {
      return appProvider.get();
    }

    @Override
    public Constants constants() {
      return constantsProvider.get();
    }

    @Override
    public ContextStack<ActivityBase> contextStack() {
      return providesContextStackProvider.get();
    }

    @Override
    public AppStyle appStyle() {
      return appStyleProvider.get();
    }

    @Override
    public NetworkStateObservable networkStateObservable() {
      return networkStateObservableProvider.get();
    }

    @Override
    public SharedPreferences whitelabelPreferences() {
      return whitelabelPreferencesProvider.get();
    }

    @Override
    public BusinessProfile businessProfile() {
      return businessProfileProvider.get();
    }

    @Override
    public StoreCache storeCache() {
      return storeCacheProvider.get();
    }

    @Override
    public LoyaltyWalkInFragmentViewModelFactory LoyaltyWalkInFragmentViewModelFactory() {
      return loyaltyWalkInFragmentViewModelFactoryProvider.get();
    }

    /**
     * Resolves all five dependencies at call time and assigns them to the given application
     * object. The same object is returned, so the call can be used inline.
     */
    private WhitelabelApp injectWhitelabelApp(WhitelabelApp instance) {
      WhitelabelApp_MembersInjector.injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
      WhitelabelApp_MembersInjector.injectNetworkStateObservable(instance, networkStateObservableProvider.get());
      WhitelabelApp_MembersInjector.injectUcGetDriverLocationForOrder(instance, ucGetDriverLocationForOrderProvider.get());
      WhitelabelApp_MembersInjector.injectRefreshContentPresenter(instance, refreshContentPresenterProvider.get());
      WhitelabelApp_MembersInjector.injectConstants(instance, constantsProvider.get());
      return instance;
    }

    /**
     * Fills the three fields common to every activity. MainActivity, StartActivity and
     * F1StartActivity each repeat these calls inline, so a new ActivityBase field has to be added
     * in all four methods.
     */
    private ActivityBase injectActivityBase(ActivityBase instance) {
      ActivityBase_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      ActivityBase_MembersInjector.injectContextStack(instance, providesContextStackProvider.get());
      ActivityBase_MembersInjector.injectNetworkStateObservable(instance, networkStateObservableProvider.get());
      return instance;
    }

    /**
     * Repeats the three ActivityBase assignments before the MainActivity ones, so superclass
     * fields are filled first. This method does not call injectActivityBase, so leaving these
     * lines out would leave the base fields unset.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      ActivityBase_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      ActivityBase_MembersInjector.injectContextStack(instance, providesContextStackProvider.get());
      ActivityBase_MembersInjector.injectNetworkStateObservable(instance, networkStateObservableProvider.get());
      // Each of these get() calls runs during injection, so every dependency listed here is
      // created or looked up before MainActivity can use any of its fields.
      MainActivity_MembersInjector.injectPicasso(instance, picassoProvider.get());
      MainActivity_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
      MainActivity_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      MainActivity_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      MainActivity_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      MainActivity_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      MainActivity_MembersInjector.injectBasket(instance, basketProvider.get());
      MainActivity_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
      MainActivity_MembersInjector.injectConstants(instance, constantsProvider.get());
      MainActivity_MembersInjector.injectEstimoteWrapper(instance, estimoteWrapperProvider.get());
      MainActivity_MembersInjector.injectUcUserSetLocation(instance, ucUserSetLocationProvider.get());
      MainActivity_MembersInjector.injectUcBasketClear(instance, ucBasketClearProvider.get());
      MainActivity_MembersInjector.injectUcBasketGet(instance, ucBasketGetProvider.get());
      MainActivity_MembersInjector.injectUcGetDriverLocationForOrder(instance, ucGetDriverLocationForOrderProvider.get());
      // Passed as a Lazy rather than an instance, so the use case is built on the first get() made
      // by MainActivity, and that Lazy returns the same object on every later call. StartActivity
      // receives this use case eagerly instead, so a change to either site leaves the other
      // unchanged.
      MainActivity_MembersInjector.injectUcUserRegisterFCM(instance, DoubleCheck.lazy(ucUserRegisterFCMProvider));
      MainActivity_MembersInjector.injectUcUserGetMemberSummary(instance, ucUserGetMemberSummaryProvider.get());
      MainActivity_MembersInjector.injectMemberSummaryCache(instance, memberSummaryCacheProvider.get());
      MainActivity_MembersInjector.injectNotificationActionCache(instance, notificationActionCacheProvider.get());
      MainActivity_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
      MainActivity_MembersInjector.injectUcMyOrdersGet(instance, ucMyOrdersGetProvider.get());
      MainActivity_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
      MainActivity_MembersInjector.injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
      MainActivity_MembersInjector.injectRefreshContentPresenter(instance, refreshContentPresenterProvider.get());
      // The preferences object is also deferred here, but StartActivity resolves it at injection
      // time. The MainActivity field therefore holds a wrapper, and each use has to call get() on
      // it.
      MainActivity_MembersInjector.injectSharedPreferencesLazy(instance, DoubleCheck.lazy(whitelabelPreferencesProvider));
      return instance;
    }

    /**
     * The base fields are set first, then the StartActivity fields. Every dependency is resolved
     * immediately, including the FCM use case and preferences that MainActivity receives lazily.
     */
    private StartActivity injectStartActivity(StartActivity instance) {
      ActivityBase_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      ActivityBase_MembersInjector.injectContextStack(instance, providesContextStackProvider.get());
      ActivityBase_MembersInjector.injectNetworkStateObservable(instance, networkStateObservableProvider.get());
      StartActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      StartActivity_MembersInjector.injectConstants(instance, constantsProvider.get());
      StartActivity_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      StartActivity_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      StartActivity_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      StartActivity_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
      StartActivity_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
      StartActivity_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      StartActivity_MembersInjector.injectUcUserRegisterFCM(instance, ucUserRegisterFCMProvider.get());
      StartActivity_MembersInjector.injectSharedPreferences(instance, whitelabelPreferencesProvider.get());
      return instance;
    }

    /**
     * Only the ActivityBase fields are injected for this activity. Any field it declares itself is
     * left as it was.
     */
    private F1StartActivity injectF1StartActivity(F1StartActivity instance) {
      ActivityBase_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      ActivityBase_MembersInjector.injectContextStack(instance, providesContextStackProvider.get());
      ActivityBase_MembersInjector.injectNetworkStateObservable(instance, networkStateObservableProvider.get());
      return instance;
    }

    /**
     * Eight dependencies arrive as Lazy wrappers and the rest are resolved immediately. Nothing
     * behind a Lazy is built until the presenter first calls get() on it.
     */
    private StoresResultsPresenter injectStoresResultsPresenter(StoresResultsPresenter instance) {
      // Each DoubleCheck.lazy call makes a new wrapper that caches only its own result. Whether it
      // shares an object with other injection sites depends on how basketProvider itself is
      // scoped.
      StoresResultsPresenter_MembersInjector.injectBasketLazy(instance, DoubleCheck.lazy(basketProvider));
      StoresResultsPresenter_MembersInjector.injectItemCacheLazy(instance, DoubleCheck.lazy(itemCacheProvider));
      StoresResultsPresenter_MembersInjector.injectAnalyticsLazy(instance, DoubleCheck.lazy(analyticsProvider));
      StoresResultsPresenter_MembersInjector.injectUcBasketClearLazy(instance, DoubleCheck.lazy(ucBasketClearProvider));
      StoresResultsPresenter_MembersInjector.injectUcUserChangeSelectedStoreLazy(instance, DoubleCheck.lazy(ucUserChangeSelectedStoreProvider));
      StoresResultsPresenter_MembersInjector.injectUcUserPickBestStoreLazy(instance, DoubleCheck.lazy(ucUserPickBestStoreProvider));
      StoresResultsPresenter_MembersInjector.injectUcComingSoonSubmissionLazy(instance, DoubleCheck.lazy(ucComingSoonSubmissionProvider));
      StoresResultsPresenter_MembersInjector.injectPicassoLazy(instance, DoubleCheck.lazy(picassoProvider));
      // From here on each dependency is fetched once at injection time. These objects therefore
      // exist as soon as the presenter is injected, unlike the Lazy ones above.
      StoresResultsPresenter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      StoresResultsPresenter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      StoresResultsPresenter_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      StoresResultsPresenter_MembersInjector.injectConstants(instance, constantsProvider.get());
      StoresResultsPresenter_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      StoresResultsPresenter_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
      StoresResultsPresenter_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
      StoresResultsPresenter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      return instance;
    }
  }
}
