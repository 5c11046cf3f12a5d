package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.startactivity.fragments.gdk.GDKHomeScreenFragment;
import com.garrevio.whitelabel.activities.startactivity.fragments.gdk.GDKHomeScreenFragment_MembersInjector;
import com.garrevio.whitelabel.activities.startactivity.fragments.order_method.OrderMethodFlowFragment;
import com.garrevio.whitelabel.activities.startactivity.fragments.order_method.OrderMethodFlowFragment_MembersInjector;
import com.garrevio.whitelabel.activities.startactivity.fragments.postcode_method.PostcodeSearchFlowFragment;
import com.garrevio.whitelabel.activities.startactivity.fragments.postcode_method.PostcodeSearchFlowFragment_MembersInjector;
import com.garrevio.whitelabel.activities.startactivity.fragments.store_list_first.StoreListFlowFragment;
import com.garrevio.whitelabel.activities.startactivity.fragments.store_list_first.StoreListFlowFragment_MembersInjector;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.estimote.EstimoteWrapperImpl;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.loyalty_walk_in.LoyaltyWalkInFragment;
import com.garrevio.whitelabel.fragments.loyalty_walk_in.LoyaltyWalkInFragmentViewModelFactory;
import com.garrevio.whitelabel.fragments.loyalty_walk_in.LoyaltyWalkInFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.subscriptions.SubscriptionsFragment;
import com.garrevio.whitelabel.fragments.subscriptions.SubscriptionsFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.tables.presenter.TablePresenter;
import com.garrevio.whitelabel.logic.usecases.UCGetSubscriptions;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCGetNotificationColor;
import com.garrevio.whitelabel.logic.usecases.driver.UCEndDriverShift;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetOrderCheckoutStatus;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetOrderCheckoutStatus_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.paypal.UCConfirmPayPalPayment;
import com.garrevio.whitelabel.logic.usecases.primer.UCGetPrimerClientToken;
import com.garrevio.whitelabel.logic.usecases.primer.UCMarkPrimerOrderAsPaid;
import com.garrevio.whitelabel.logic.usecases.subscription.UCCancelStripeSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCReactivateStripeSubscription;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.ViewModelFactory;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;
import com.garrevio.whitelabel.youmesushistyling.models.OrderStatusCache;
import com.squareup.picasso.Picasso;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent {
  public static final class Builder {
    private LogicModule logicModule;

    private NetworkingModule networkingModule;

    private AppModule appModule;

    private Builder() {
    }

    /**
     * Null is rejected here with a NullPointerException rather than left for build() to replace
     * with a default; calling a setter again keeps only the last module passed.
     */
    public DaggerAppComponent.Builder logicModule(LogicModule logicModule) {
      this.logicModule = Preconditions.checkNotNull(logicModule);
      return this;
    }

    public DaggerAppComponent.Builder networkingModule(NetworkingModule networkingModule) {
      this.networkingModule = Preconditions.checkNotNull(networkingModule);
      return this;
    }

    public DaggerAppComponent.Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Only the app module is required; the logic and networking modules fall back to no-argument
     * instances when their setters were never called.
     */
    public AppComponent build() {
      if (logicModule == null) {
        this.logicModule = new LogicModule();
      }
      if (networkingModule == null) {
        this.networkingModule = new NetworkingModule();
      }
      // Throws IllegalStateException when appModule(...) was never called, so every caller of
      // builder must supply it before build().
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent.AppComponentImpl(logicModule, networkingModule, appModule);
    }
  }

  /**
   * Each injected member is read through its own Provider.get() call at injection time, so whether
   * two fields or two fragments share an instance depends on how that provider was bound.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<Analytics> analyticsProvider;

    private Provider<StoreCache> storeCacheProvider;

    private Provider<DriverOrdersCache> driverOrdersCacheProvider;

    private Provider<UserDetailsCache> userDetailsProvider;

    private Provider<BusinessProfile> businessProfileProvider;

    private Provider<ProgressStack> providesProgressStackProvider;

    private Provider<UCUserSetLocation> ucUserSetLocationProvider;

    private Provider<ItemCache> itemCacheProvider;

    private Provider<StyleConstants> styleConstantsProvider;

    private Provider<AppStyle> appStyleProvider;

    private Provider<Picasso> picassoProvider;

    private Provider<UCGetSubscriptions> uCGetSubscriptionsProvider;

    private Provider<Constants> constantsProvider;

    private Provider<UCCancelStripeSubscription> uCCancelStripeSubscriptionProvider;

    private Provider<UCReactivateStripeSubscription> uCReactivateStripeSubscriptionProvider;

    private Provider<StoreHelper> storeHelperProvider;

    private Provider<OrderStatusCache> orderStatusCacheProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<LoyaltyWalkInFragmentViewModelFactory> loyaltyWalkInFragmentViewModelFactoryProvider;

    private Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider;

    /**
     * The inject methods from here to UCGetNotificationColor set no members, so the object passed
     * in comes back with its fields as they were.
     */
    @Override
    public void inject(EstimoteWrapperImpl estimoteWrapperImpl) {
    }

    @Override
    public void inject(TablePresenter tablePresenter) {
    }

    @Override
    public void inject(UCGetPrimerClientToken ucGetPrimerClientToken) {
    }

    @Override
    public void inject(UCEndDriverShift ucEndDriverShift) {
    }

    @Override
    public void inject(UCConfirmPayPalPayment ucConfirmPayPalPayment) {
    }

    @Override
    public void inject(UCMarkPrimerOrderAsPaid ucMarkPrimerOrderAsPaid) {
    }

    @Override
    public void inject(DriverAppSettingsCache driverAppSettingsCache) {
    }

    @Override
    public void inject(UCGetNotificationColor ucGetNotificationColor) {
    }

    /**
     * The private inject helpers return the same instance they receive, so a caller can inject and
     * use it in one expression.
     */
    private UCUpdateDriverOrder injectUCUpdateDriverOrder(UCUpdateDriverOrder instance) {
      UCUpdateDriverOrder_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
      UCUpdateDriverOrder_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
      return instance;
    }

    private UCGetOrderCheckoutStatus injectUCGetOrderCheckoutStatus(
        UCGetOrderCheckoutStatus instance) {
      UCGetOrderCheckoutStatus_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      UCGetOrderCheckoutStatus_MembersInjector.injectOrderStatusCache(instance, orderStatusCacheProvider.get());
      return instance;
    }

    /**
     * Called once per fragment instance; every field below gets a fresh get() result from its
     * provider at that moment, not a value cached from an earlier fragment.
     */
    private PostcodeSearchFlowFragment injectPostcodeSearchFlowFragment(
        PostcodeSearchFlowFragment instance) {
      PostcodeSearchFlowFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      PostcodeSearchFlowFragment_MembersInjector.injectConstants(instance, constantsProvider.get());
      PostcodeSearchFlowFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      PostcodeSearchFlowFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      PostcodeSearchFlowFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      PostcodeSearchFlowFragment_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
      return instance;
    }

    /**
     * Eleven members are set in the order listed; none depends on another having been set first,
     * so the order carries no meaning beyond readability.
     */
    private OrderMethodFlowFragment injectOrderMethodFlowFragment(OrderMethodFlowFragment instance) {
      OrderMethodFlowFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      OrderMethodFlowFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      OrderMethodFlowFragment_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
      OrderMethodFlowFragment_MembersInjector.injectUcUserSetLocation(instance, ucUserSetLocationProvider.get());
      OrderMethodFlowFragment_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
      OrderMethodFlowFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      OrderMethodFlowFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      OrderMethodFlowFragment_MembersInjector.injectUcUserChangeSelectedStore(instance, ucUserChangeSelectedStoreProvider.get());
      OrderMethodFlowFragment_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
      OrderMethodFlowFragment_MembersInjector.injectConstants(instance, constantsProvider.get());
      OrderMethodFlowFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      return instance;
    }

    private StoreListFlowFragment injectStoreListFlowFragment(StoreListFlowFragment instance) {
      StoreListFlowFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      StoreListFlowFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The stores adapter and geocoder wrapper come from methods of this component rather than
      // from stored providers, and are fetched again on each injection.
      StoreListFlowFragment_MembersInjector.injectStoresAdapter(instance, storesAdapter());
      StoreListFlowFragment_MembersInjector.injectGeocoderWrapper(instance, geocoderWrapper());
      StoreListFlowFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      StoreListFlowFragment_MembersInjector.injectUcUserSetLocation(instance, ucUserSetLocationProvider.get());
      StoreListFlowFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      StoreListFlowFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      StoreListFlowFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      StoreListFlowFragment_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
      return instance;
    }

    /**
     * FragmentBase members are set before the subclass's own members, the same order used in
     * injectFragmentBase; keep it when adding members so base fields are ready first.
     */
    private GDKHomeScreenFragment injectGDKHomeScreenFragment(GDKHomeScreenFragment instance) {
      FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
      FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      GDKHomeScreenFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      GDKHomeScreenFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      GDKHomeScreenFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      // BusinessProfile is fetched a second time for the subclass's own field, and
      // ViewModelFactory likewise below; each is a separate get() call on the same provider as the
      // base-class field.
      GDKHomeScreenFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      GDKHomeScreenFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      GDKHomeScreenFragment_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
      GDKHomeScreenFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
      return instance;
    }

    /**
     * Base-class members first, then the subscription members; the cancel and reactivate use cases
     * are separate providers and are set independently.
     */
    private SubscriptionsFragment injectSubscriptionsFragment(SubscriptionsFragment instance) {
      FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
      FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      SubscriptionsFragment_MembersInjector.injectUcGetSubscriptions(instance, uCGetSubscriptionsProvider.get());
      SubscriptionsFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      SubscriptionsFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      SubscriptionsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      SubscriptionsFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      SubscriptionsFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      SubscriptionsFragment_MembersInjector.injectUcCancelStripeSubscription(instance, uCCancelStripeSubscriptionProvider.get());
      SubscriptionsFragment_MembersInjector.injectUcReactivateStripeSubscription(instance, uCReactivateStripeSubscriptionProvider.get());
      return instance;
    }

    /**
     * The view-model factory for this fragment is a LoyaltyWalkInFragmentViewModelFactory, set
     * alongside the general ViewModelFactory that FragmentBase already received.
     */
    private LoyaltyWalkInFragment injectLoyaltyWalkInFragment(LoyaltyWalkInFragment instance) {
      FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
      FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      LoyaltyWalkInFragment_MembersInjector.injectVmFactory(instance, loyaltyWalkInFragmentViewModelFactoryProvider.get());
      LoyaltyWalkInFragment_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
      LoyaltyWalkInFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
      return instance;
    }

    /**
     * Sets only the two base-class members; the subclass helpers above repeat these two calls
     * instead of delegating here.
     */
    private FragmentBase injectFragmentBase(FragmentBase instance) {
      FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
      FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}
