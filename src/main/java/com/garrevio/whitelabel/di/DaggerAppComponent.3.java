package com.garrevio.whitelabel.di;
import android.net.ConnectivityManager;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.activities.brewdog_flow.fragments.hostfragment.F1HostFragmentVM;
import com.garrevio.whitelabel.activities.brewdog_flow.fragments.hostfragment.F1HostFragmentVM_Factory;
import com.garrevio.whitelabel.activities.brewdog_flow.fragments.ordertype.F1OrderTypeFragmentVM;
import com.garrevio.whitelabel.activities.brewdog_flow.fragments.ordertype.F1OrderTypeFragmentVM_Factory;
import com.garrevio.whitelabel.activities.brewdog_flow.fragments.storefinder.F1ChooseStoreFragmentVM;
import com.garrevio.whitelabel.activities.brewdog_flow.fragments.storefinder.F1ChooseStoreFragmentVM_Factory;
import com.garrevio.whitelabel.activities.startactivity.ResourceProvider;
import com.garrevio.whitelabel.activities.startactivity.ResourceProvider_Factory;
import com.garrevio.whitelabel.activities.startactivity.fragments.gdk.GDKHomeScreenFragmentViewModel;
import com.garrevio.whitelabel.activities.startactivity.fragments.gdk.GDKHomeScreenFragmentViewModel_Factory;
import com.garrevio.whitelabel.activities.startactivity.fragments.order_method.OrderMethodFragmentVM;
import com.garrevio.whitelabel.activities.startactivity.fragments.order_method.OrderMethodFragmentVM_Factory;
import com.garrevio.whitelabel.activities.startactivity.fragments.store_list_first.StorelistFlowFragmentVM;
import com.garrevio.whitelabel.activities.startactivity.fragments.store_list_first.StorelistFlowFragmentVM_Factory;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.estimote.EstimoteWrapper;
import com.garrevio.whitelabel.fragments.RefreshContentPresenter;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.deeplink.DismissedCampaignProvider;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.logic.Api;
import com.garrevio.whitelabel.logic.usecases.UCGetSSSPosBusinessBumpTimes;
import com.garrevio.whitelabel.logic.usecases.UCGetSSSPosBusinessBumpTimes_Factory;
import com.garrevio.whitelabel.logic.usecases.UCSelectTable;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleCheckUpdate;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketApplyCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeLineQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveRestrictedItems;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketToggleSurcharge;
import com.garrevio.whitelabel.logic.usecases.driver.UCEndDriverShift;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.appstyle.BrewdogStyle;
import com.garrevio.whitelabel.models.appstyle.db.DBHelper;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.categories.SearchResultsCache;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import com.garrevio.whitelabel.models.gallery.GalleryData;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.GeocoderWrapper;
import com.garrevio.whitelabel.util.ViewModelFactory_Factory;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverNotificationCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckPresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckProvider;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.delayedorderupdate.DelayedDriverOrderUpdateProvider;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesCache;
import com.garrevio.whitelabel.youmesushistyling.models.AgeProofCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverLocationUpdatesCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The raw (Provider) casts in initialize are needed because a Provider of a concrete view model is
 * not a Provider<ViewModel> under Java generics, so unchecked and rawtypes warnings are silenced
 * for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Holds one Provider per binding; calling get() on a provider is the only point where an object
  // is actually constructed, since initialize just wires providers together.
  private static final class AppComponentImpl implements AppComponent {
    private Provider<WhitelabelApp> appProvider;

    private Provider<AgeProofCache> ageProofCacheProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<AppStyle> appStyleProvider;

    private Provider<Basket> basketProvider;

    private Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

    private Provider<ViewModel> bindsChooseOrderTypeFragmentVMProvider;

    private Provider<ViewModel> bindsOrderMethodFragmentVMProvider;

    private Provider<ViewModel> bindsStoreListFlowFragmentVMProvider;

    private Provider<BrewdogStyle> brewdogStyleProvider;

    private Provider<BusinessProfile> businessProfileProvider;

    private Provider<ConnectivityManager> connectivityManagerProvider;

    private Provider<Constants> constantsProvider;

    private Provider<DBHelper> dbHelperProvider;

    private Provider<DelayedDriverOrderUpdateProvider> delayedDriverOrderUpdateProvider;

    private Provider<DeliveryLocationCache> deliveryLocationCacheProvider;

    private Provider<DismissedCampaignProvider> dismissedCampaignProvider;

    private Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider;

    private Provider<DriverLocationUpdatesCache> driverLocationUpdatesCacheProvider;

    private Provider<DriverNotificationCache> driverNotificationCacheProvider;

    private Provider<DriverOrderNotesCache> driverOrderNotesCacheProvider;

    private Provider<DriverOrderUpdatePresenter> driverOrderUpdatePresenterProvider;

    private Provider<DriverOrdersCache> driverOrdersCacheProvider;

    private Provider<EnRouteOrderCheckPresenter> enRouteOrderCheckPresenterProvider;

    private Provider<EnRouteOrderCheckProvider> enRouteOrderCheckProvider;

    private Provider<EstimoteWrapper> estimoteWrapperProvider;

    private Provider<GDKHomeScreenFragmentViewModel> gDKHomeScreenFragmentViewModelProvider;

    private Provider<GalleryData> galleryDataProvider;

    private Provider<GeocoderWrapper> geocoderWrapperProvider;

    private Provider<F1HostFragmentVM> f1HostFragmentVMProvider;

    private Provider<F1OrderTypeFragmentVM> f1OrderTypeFragmentVMProvider;

    private Provider<F1ChooseStoreFragmentVM> f1ChooseStoreFragmentVMProvider;

    private Provider<OrderMethodFragmentVM> orderMethodFragmentVMProvider;

    private Provider<StorelistFlowFragmentVM> storelistFlowFragmentVMProvider;

    private Provider<ItemCache> itemCacheProvider;

    /**
     * Keyed by view model class; each value yields the instance for that class, and whether it is
     * shared or fresh depends on how that entry's provider was wrapped in initialize.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<MemberSummaryCache> memberSummaryCacheProvider;

    /**
     * Holds OrdersCache despite the field name; the binding comes from
     * AppModule_MyOrdersDataFactory.
     */
    private Provider<OrdersCache> myOrdersDataProvider;

    private Provider<NetworkStateObservable> networkStateObservableProvider;

    private Provider<NotificationActionCache> notificationActionCacheProvider;

    private Provider<Picasso> picassoProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Api> provideApiProvider;

    private Provider<ContextStack<ActivityBase>> providesContextStackProvider;

    private Provider<ProgressStack> providesProgressStackProvider;

    private Provider<RefreshContentPresenter> refreshContentPresenterProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<SearchResultsCache> searchResultsCacheProvider;

    private Provider<Session> sessionProvider;

    private Provider<StoreCache> storeCacheProvider;

    private Provider<StoreHelper> storeHelperProvider;

    private Provider<StyleConstants> styleConstantsProvider;

    private Provider<UCGetSSSPosBusinessBumpTimes> uCGetSSSPosBusinessBumpTimesProvider;

    private Provider<UCSelectTable> uCSelectTableProvider;

    private Provider<UCAppStyleCheckUpdate> ucAppStyleCheckUpdateProvider;

    private Provider<UCBasketApplyCoupon> ucBasketApplyCouponProvider;

    private Provider<UCBasketChangeItemQuantity> ucBasketChangeItemQuantityProvider;

    private Provider<UCBasketChangeLineQuantity> ucBasketChangeLineQuantityProvider;

    private Provider<UCBasketClear> ucBasketClearProvider;

    private Provider<UCBasketGet> ucBasketGetProvider;

    private Provider<UCBasketRemoveCoupon> ucBasketRemoveCouponProvider;

    private Provider<UCBasketRemoveRestrictedItems> ucBasketRemoveRestrictedItemsProvider;

    private Provider<UCBasketToggleSurcharge> ucBasketToggleSurchargeProvider;

    private Provider<UCEndDriverShift> ucEndDriverShiftProvider;

    /**
     * Assignment order matters because each create() call captures the provider fields passed to
     * it at that moment. A field used as an argument before it is assigned would be captured as
     * null and fail on first get(), so any new binding must be placed after everything it depends
     * on.
     */
    private void initialize(final LogicModule logicModule, final NetworkingModule networkingModule,
        final AppModule appModule) {
      // DoubleCheck.provider makes the binding lazy and cached: the module method runs on the
      // first get() only, under a lock, and every later get() from any thread returns that same
      // instance.
      this.deliveryLocationCacheProvider = DoubleCheck.provider(AppModule_DeliveryLocationCacheFactory.create(appModule));
      this.networkStateObservableProvider = DoubleCheck.provider(AppModule_NetworkStateObservableFactory.create(appModule));
      this.provideGsonProvider = DoubleCheck.provider(NetworkingModule_ProvideGsonFactory.create(networkingModule));
      // Must come before the OkHttpClient, preferences, constants, Picasso, database and style
      // bindings below, which all receive appProvider.
      this.appProvider = DoubleCheck.provider(AppModule_AppFactory.create(appModule));
      // Cached, so the Api and Picasso bindings below both receive this one OkHttpClient instance
      // and share its configuration.
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkingModule_ProvideOkHttpClientFactory.create(networkingModule, appProvider));
      this.whitelabelPreferencesProvider = DoubleCheck.provider(AppModule_WhitelabelPreferencesFactory.create(appModule, appProvider));
      // Constants needs the preferences binding assigned just above; it in turn feeds the Api,
      // store cache and basket bindings.
      this.constantsProvider = DoubleCheck.provider(AppModule_ConstantsFactory.create(appModule, appProvider, whitelabelPreferencesProvider));
      // Gson, OkHttpClient and Constants are all assigned above this line, as the capture rule in
      // initialize requires.
      this.provideApiProvider = DoubleCheck.provider(NetworkingModule_ProvideApiFactory.create(networkingModule, provideGsonProvider, provideOkHttpClientProvider, constantsProvider));
      this.providesContextStackProvider = DoubleCheck.provider(AppModule_ProvidesContextStackFactory.create(appModule));
      this.sessionProvider = DoubleCheck.provider(AppModule_SessionFactory.create(appModule, whitelabelPreferencesProvider));
      this.connectivityManagerProvider = DoubleCheck.provider(AppModule_ConnectivityManagerFactory.create(appModule));
      // Bundles network state, Api, Gson, context stack, constants, session and connectivity into
      // one cached object. Every LogicModule use case below takes only this bundle, so it must
      // stay ahead of all of them.
      this.useCaseDependenciesProvider = DoubleCheck.provider(AppModule_UseCaseDependenciesFactory.create(appModule, networkStateObservableProvider, provideApiProvider, provideGsonProvider, providesContextStackProvider, constantsProvider, sessionProvider, connectivityManagerProvider));
      this.ucGetDriverLocationForOrderProvider = DoubleCheck.provider(LogicModule_UcGetDriverLocationForOrderFactory.create(logicModule, useCaseDependenciesProvider));
      this.refreshContentPresenterProvider = DoubleCheck.provider(AppModule_RefreshContentPresenterFactory.create(appModule));
      this.providesProgressStackProvider = DoubleCheck.provider(AppModule_ProvidesProgressStackFactory.create(appModule, appProvider));
      // Receives the same cached OkHttpClient as the Api, so image requests and API calls go
      // through one client.
      this.picassoProvider = DoubleCheck.provider(NetworkingModule_PicassoFactory.create(networkingModule, appProvider, provideOkHttpClientProvider));
      this.appStyleProvider = DoubleCheck.provider(AppModule_AppStyleFactory.create(appModule));
      // Depends on appStyleProvider, so the AppStyle binding on the previous line has to stay
      // above it.
      this.styleConstantsProvider = DoubleCheck.provider(AppModule_StyleConstantsFactory.create(appModule, appProvider, appStyleProvider));
      this.businessProfileProvider = DoubleCheck.provider(AppModule_BusinessProfileFactory.create(appModule));
      this.userDetailsProvider = DoubleCheck.provider(AppModule_UserDetailsFactory.create(appModule, whitelabelPreferencesProvider));
      this.storeCacheProvider = DoubleCheck.provider(AppModule_StoreCacheFactory.create(appModule, constantsProvider, businessProfileProvider));
      this.basketUserDetailsCacheProvider = DoubleCheck.provider(AppModule_BasketUserDetailsCacheFactory.create(appModule));
      this.storeHelperProvider = DoubleCheck.provider(AppModule_StoreHelperFactory.create(appModule));
      // Needs the basket user details, store cache, store helper and constants bindings, all
      // assigned in the lines above.
      this.basketProvider = DoubleCheck.provider(AppModule_BasketFactory.create(appModule, basketUserDetailsCacheProvider, storeCacheProvider, storeHelperProvider, constantsProvider));
      // Item cache depends on the basket, so it must follow the basket binding.
      this.itemCacheProvider = DoubleCheck.provider(AppModule_ItemCacheFactory.create(appModule, storeCacheProvider, basketProvider));
      this.estimoteWrapperProvider = DoubleCheck.provider(AppModule_EstimoteWrapperFactory.create(appModule));
      this.ucUserSetLocationProvider = DoubleCheck.provider(LogicModule_UcUserSetLocationFactory.create(logicModule, useCaseDependenciesProvider));
      this.ucBasketClearProvider = DoubleCheck.provider(LogicModule_UcBasketClearFactory.create(logicModule, useCaseDependenciesProvider));
      this.ucBasketGetProvider = DoubleCheck.provider(LogicModule_UcBasketGetFactory.create(logicModule, useCaseDependenciesProvider));
      this.ucUserRegisterFCMProvider = DoubleCheck.provider(LogicModule_UcUserRegisterFCMFactory.create(logicModule, useCaseDependenciesProvider));
      this.ucUserGetMemberSummaryProvider = DoubleCheck.provider(LogicModule_UcUserGetMemberSummaryFactory.create(logicModule, useCaseDependenciesProvider));
      this.memberSummaryCacheProvider = DoubleCheck.provider(AppModule_MemberSummaryCacheFactory.create(appModule));
      this.notificationActionCacheProvider = DoubleCheck.provider(AppModule_NotificationActionCacheFactory.create(appModule));
      this.ucMyOrdersGetProvider = DoubleCheck.provider(LogicModule_UcMyOrdersGetFactory.create(logicModule, useCaseDependenciesProvider));
      this.myOrdersDataProvider = DoubleCheck.provider(AppModule_MyOrdersDataFactory.create(appModule));
      this.analyticsProvider = DoubleCheck.provider(AppModule_AnalyticsFactory.create(appModule, appProvider, businessProfileProvider));
      this.ucUserChangeSelectedStoreProvider = DoubleCheck.provider(LogicModule_UcUserChangeSelectedStoreFactory.create(logicModule, useCaseDependenciesProvider));
      this.ucUserPickBestStoreProvider = DoubleCheck.provider(LogicModule_UcUserPickBestStoreFactory.create(logicModule, useCaseDependenciesProvider));
      this.ucComingSoonSubmissionProvider = DoubleCheck.provider(LogicModule_UcComingSoonSubmissionFactory.create(logicModule, useCaseDependenciesProvider));
      this.ucGetLanguageProvider = DoubleCheck.provider(LogicModule_UcGetLanguageFactory.create(logicModule, useCaseDependenciesProvider));
      this.ucGetVersionUrlProvider = DoubleCheck.provider(LogicModule_UcGetVersionUrlFactory.create(logicModule, useCaseDependenciesProvider));
      this.ucAppStyleCheckUpdateProvider = DoubleCheck.provider(LogicModule_UcAppStyleCheckUpdateFactory.create(logicModule, useCaseDependenciesProvider));
      this.ucGetBusinessProfileProvider = DoubleCheck.provider(LogicModule_UcGetBusinessProfileFactory.create(logicModule, useCaseDependenciesProvider));
      this.ucRestoreSessionProvider = DoubleCheck.provider(LogicModule_UcRestoreSessionFactory.create(logicModule, useCaseDependenciesProvider));
      this.ucItemGetCategoriesProvider = DoubleCheck.provider(LogicModule_UcItemGetCategoriesFactory.create(logicModule, useCaseDependenciesProvider));
      this.ucGalleryGetProvider = DoubleCheck.provider(LogicModule_UcGalleryGetFactory.create(logicModule, useCaseDependenciesProvider));
      // Not wrapped in DoubleCheck, so the module method runs on every get(); each view model that
      // takes this provider gets whatever that method returns per call, not a cached instance.
      this.geocoderWrapperProvider = AppModule_GeocoderWrapperFactory.create(appModule, appProvider);
      this.ucGetNotificationActionProvider = DoubleCheck.provider(LogicModule_UcGetNotificationActionFactory.create(logicModule, useCaseDependenciesProvider));
      this.dismissedCampaignProvider = DoubleCheck.provider(AppModule_DismissedCampaignProviderFactory.create(appModule));
      this.ucSubmitStoreReviewProvider = DoubleCheck.provider(LogicModule_UcSubmitStoreReviewFactory.create(logicModule, useCaseDependenciesProvider));
      this.ucRequestVerificationCodeProvider = DoubleCheck.provider(LogicModule_UcRequestVerificationCodeFactory.create(logicModule, useCaseDependenciesProvider));
      this.ucCheckMobileVerificationCodeProvider = DoubleCheck.provider(LogicModule_UcCheckMobileVerificationCodeFactory.create(logicModule, useCaseDependenciesProvider));
      this.ucGetLocationMatchingCampaignProvider = DoubleCheck.provider(LogicModule_UcGetLocationMatchingCampaignFactory.create(logicModule, useCaseDependenciesProvider));
      this.dbHelperProvider = DoubleCheck.provider(AppModule_DbHelperFactory.create(appModule, appProvider));
      this.ucSetDriverTipProvider = DoubleCheck.provider(LogicModule_UcSetDriverTipFactory.create(logicModule, useCaseDependenciesProvider));
      this.driverOrdersCacheProvider = DoubleCheck.provider(AppModule_DriverOrdersCacheFactory.create(appModule));
      this.driverNotificationCacheProvider = DoubleCheck.provider(AppModule_DriverNotificationCacheFactory.create(appModule));
      this.ucGetDriverOrdersProvider = DoubleCheck.provider(LogicModule_UcGetDriverOrdersFactory.create(logicModule, useCaseDependenciesProvider));
      this.driverOrderUpdatePresenterProvider = DoubleCheck.provider(AppModule_DriverOrderUpdatePresenterFactory.create(appModule));
      this.enRouteOrderCheckPresenterProvider = DoubleCheck.provider(AppModule_EnRouteOrderCheckPresenterFactory.create(appModule));
      this.ucUpdateDriverLocationProvider = DoubleCheck.provider(LogicModule_UcUpdateDriverLocationFactory.create(logicModule, useCaseDependenciesProvider));
      this.ucUpdateDriverOrderProvider = DoubleCheck.provider(LogicModule_UcUpdateDriverOrderFactory.create(logicModule, useCaseDependenciesProvider));
      this.ucUserLogoutProvider = DoubleCheck.provider(LogicModule_UcUserLogoutFactory.create(logicModule, useCaseDependenciesProvider));
      this.ucEndDriverShiftProvider = DoubleCheck.provider(LogicModule_UcEndDriverShiftFactory.create(logicModule, useCaseDependenciesProvider));
      this.driverAppSettingsCacheProvider = DoubleCheck.provider(AppModule_DriverAppSettingsCacheFactory.create(appModule, appProvider));
      this.ageProofCacheProvider = DoubleCheck.provider(AppModule_AgeProofCacheFactory.create(appModule));
      this.driverOrderNotesCacheProvider = DoubleCheck.provider(AppModule_DriverOrderNotesCacheFactory.create(appModule));
      this.driverLocationUpdatesCacheProvider = DoubleCheck.provider(AppModule_DriverLocationUpdatesCacheFactory.create(appModule));
      this.delayedDriverOrderUpdateProvider = DoubleCheck.provider(AppModule_DelayedDriverOrderUpdateProviderFactory.create(appModule));
      this.enRouteOrderCheckProvider = DoubleCheck.provider(AppModule_EnRouteOrderCheckProviderFactory.create(appModule));
      this.ucUserLoginProvider = DoubleCheck.provider(LogicModule_UcUserLoginFactory.create(logicModule, useCaseDependenciesProvider));
      this.galleryDataProvider = DoubleCheck.provider(AppModule_GalleryDataFactory.create(appModule));
      this.ucGetHelpSlidesProvider = DoubleCheck.provider(LogicModule_UcGetHelpSlidesFactory.create(logicModule, useCaseDependenciesProvider));
      this.brewdogStyleProvider = DoubleCheck.provider(AppModule_BrewdogStyleFactory.create(appModule, appProvider));
      this.ucRecordPopupDisplayProvider = DoubleCheck.provider(LogicModule_UcRecordPopupDisplayFactory.create(logicModule, useCaseDependenciesProvider));
      // Unscoped on its own, so every get() on this provider builds a new F1HostFragmentVM. It
      // receives providers rather than instances, so its dependencies are resolved when the view
      // model is built, not here.
      this.f1HostFragmentVMProvider = F1HostFragmentVM_Factory.create(businessProfileProvider, ucGetBusinessProfileProvider, ucAppStyleCheckUpdateProvider, ucRestoreSessionProvider, ucItemGetCategoriesProvider, ucGalleryGetProvider, ucUserRegisterFCMProvider, ucGetVersionUrlProvider, analyticsProvider, whitelabelPreferencesProvider);
      // Wrapping the unscoped factory here means the F1HostFragmentVM entry in the view model map
      // yields one shared instance for the life of the component.
      this.bindsChooseOrderTypeFragmentVMProvider = DoubleCheck.provider((Provider) f1HostFragmentVMProvider);
      // Cached directly, so every request for F1OrderTypeFragmentVM through the map returns the
      // same instance.
      this.f1OrderTypeFragmentVMProvider = DoubleCheck.provider(F1OrderTypeFragmentVM_Factory.create(geocoderWrapperProvider, analyticsProvider, storeCacheProvider, ucUserSetLocationProvider, userDetailsProvider, businessProfileProvider, storeHelperProvider, ucBasketGetProvider, basketProvider, ucBasketClearProvider, itemCacheProvider));
      // Cached directly like the order type view model; its thirteen dependencies are all assigned
      // above.
      this.f1ChooseStoreFragmentVMProvider = DoubleCheck.provider(F1ChooseStoreFragmentVM_Factory.create(analyticsProvider, businessProfileProvider, ucUserSetLocationProvider, basketProvider, ucUserPickBestStoreProvider, itemCacheProvider, ucBasketClearProvider, ucComingSoonSubmissionProvider, ucUserChangeSelectedStoreProvider, storeCacheProvider, storeHelperProvider, geocoderWrapperProvider, userDetailsProvider));
      // Cached and dependent only on the app binding.
      this.resourceProvider = DoubleCheck.provider(ResourceProvider_Factory.create(appProvider));
      // Unscoped factory; sharing comes only from the DoubleCheck wrapper on the next line.
      this.orderMethodFragmentVMProvider = OrderMethodFragmentVM_Factory.create(businessProfileProvider, storeHelperProvider, storeCacheProvider, userDetailsProvider, ucUserSetLocationProvider, ucUserChangeSelectedStoreProvider, basketProvider, ucBasketClearProvider, itemCacheProvider, ucBasketGetProvider, providesProgressStackProvider, resourceProvider);
      // The map entry for OrderMethodFragmentVM uses this wrapper, so all requests share one
      // instance.
      this.bindsOrderMethodFragmentVMProvider = DoubleCheck.provider((Provider) orderMethodFragmentVMProvider);
      // Built through its own factory rather than LogicModule, but it still takes the shared use
      // case dependencies and is cached. It must be assigned before the store list view model that
      // receives it.
      this.uCGetSSSPosBusinessBumpTimesProvider = DoubleCheck.provider(UCGetSSSPosBusinessBumpTimes_Factory.create(useCaseDependenciesProvider));
      this.storelistFlowFragmentVMProvider = StorelistFlowFragmentVM_Factory.create(storeCacheProvider, storeHelperProvider, userDetailsProvider, ucUserSetLocationProvider, ucUserChangeSelectedStoreProvider, basketProvider, ucBasketClearProvider, itemCacheProvider, businessProfileProvider, uCGetSSSPosBusinessBumpTimesProvider);
      // Same pattern as the other wrapped view models: one shared StorelistFlowFragmentVM through
      // the map.
      this.bindsStoreListFlowFragmentVMProvider = DoubleCheck.provider((Provider) storelistFlowFragmentVMProvider);
      // Left unscoped and not wrapped anywhere, so each map lookup for
      // GDKHomeScreenFragmentViewModel builds a new instance.
      this.gDKHomeScreenFragmentViewModelProvider = GDKHomeScreenFragmentViewModel_Factory.create(userDetailsProvider);
      // The argument 6 sizes the map for six entries; it should be kept in step when entries are
      // added or removed. All six view model providers must already be assigned, since the map
      // captures them here.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(6)
          .put(F1HostFragmentVM.class, bindsChooseOrderTypeFragmentVMProvider)
          .put(F1OrderTypeFragmentVM.class, (Provider) f1OrderTypeFragmentVMProvider)
          .put(F1ChooseStoreFragmentVM.class, (Provider) f1ChooseStoreFragmentVMProvider)
          .put(OrderMethodFragmentVM.class, bindsOrderMethodFragmentVMProvider)
          .put(StorelistFlowFragmentVM.class, bindsStoreListFlowFragmentVMProvider)
          .put(GDKHomeScreenFragmentViewModel.class, (Provider) gDKHomeScreenFragmentViewModelProvider)
          .build();
      // The view model factory receives the map provider, so it can only be wired after the map is
      // built. Being cached, there is one factory for the whole component.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // The remaining use cases depend only on the shared use case dependencies. Because nothing
      // above refers to them, they can safely follow the view model wiring.
      this.searchResultsCacheProvider = DoubleCheck.provider(AppModule_SearchResultsCacheFactory.create(appModule));
      this.ucGlobalSearchProvider = DoubleCheck.provider(LogicModule_UcGlobalSearchFactory.create(logicModule, useCaseDependenciesProvider));
      this.ucGetGlobalSearchDetailsProvider = DoubleCheck.provider(LogicModule_UcGetGlobalSearchDetailsFactory.create(logicModule, useCaseDependenciesProvider));
      this.ucItemGetItemProvider = DoubleCheck.provider(LogicModule_UcItemGetItemFactory.create(logicModule, useCaseDependenciesProvider));
      this.ucBasketChangeItemQuantityProvider = DoubleCheck.provider(LogicModule_UcBasketChangeItemQuantityFactory.create(logicModule, useCaseDependenciesProvider));
      this.ucBasketChangeLineQuantityProvider = DoubleCheck.provider(LogicModule_UcBasketChangeLineQuantityFactory.create(logicModule, useCaseDependenciesProvider));
      this.ucBasketApplyCouponProvider = DoubleCheck.provider(LogicModule_UcBasketApplyCouponFactory.create(logicModule, useCaseDependenciesProvider));
      this.ucGetStoreTablesProvider = DoubleCheck.provider(LogicModule_UcGetStoreTablesFactory.create(logicModule, useCaseDependenciesProvider));
      this.uCSelectTableProvider = DoubleCheck.provider(LogicModule_UCSelectTableFactory.create(logicModule, useCaseDependenciesProvider));
      this.ucBasketToggleSurchargeProvider = DoubleCheck.provider(LogicModule_UcBasketToggleSurchargeFactory.create(logicModule, useCaseDependenciesProvider));
      this.ucBasketRemoveCouponProvider = DoubleCheck.provider(LogicModule_UcBasketRemoveCouponFactory.create(logicModule, useCaseDependenciesProvider));
      this.ucBasketRemoveRestrictedItemsProvider = DoubleCheck.provider(LogicModule_UcBasketRemoveRestrictedItemsFactory.create(logicModule, useCaseDependenciesProvider));
    }
  }
}
