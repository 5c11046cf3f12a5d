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
import com.garrevio.whitelabel.activities.brewdog_flow.fragments.ordertype.F1OrderTypeFragmentVM;
import com.garrevio.whitelabel.activities.brewdog_flow.fragments.storefinder.F1ChooseStoreFragmentVM;
import com.garrevio.whitelabel.activities.startactivity.ResourceProvider;
import com.garrevio.whitelabel.activities.startactivity.fragments.gdk.GDKHomeScreenFragmentViewModel;
import com.garrevio.whitelabel.activities.startactivity.fragments.order_method.OrderMethodFragmentVM;
import com.garrevio.whitelabel.activities.startactivity.fragments.store_list_first.StorelistFlowFragmentVM;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.estimote.EstimoteWrapper;
import com.garrevio.whitelabel.fragments.RefreshContentPresenter;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper;
import com.garrevio.whitelabel.fragments.deeplink.DismissedCampaignProvider;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.fragments.loyalty_walk_in.LoyaltyWalkInFragmentViewModelFactory;
import com.garrevio.whitelabel.fragments.memberprofile.AccountDeletionPresenter;
import com.garrevio.whitelabel.logic.Api;
import com.garrevio.whitelabel.logic.usecases.UCComingSoonSubmission;
import com.garrevio.whitelabel.logic.usecases.UCCreateStripeSubscription;
import com.garrevio.whitelabel.logic.usecases.UCGalleryGet;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile;
import com.garrevio.whitelabel.logic.usecases.UCGetHelpSlides;
import com.garrevio.whitelabel.logic.usecases.UCGetLanguage;
import com.garrevio.whitelabel.logic.usecases.UCGetOrderPrepTime;
import com.garrevio.whitelabel.logic.usecases.UCGetSSSPosBusinessBumpTimes;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTables;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTimeSlots;
import com.garrevio.whitelabel.logic.usecases.UCGetSubscriptions;
import com.garrevio.whitelabel.logic.usecases.UCGetUberDeliveryEstimate;
import com.garrevio.whitelabel.logic.usecases.UCGetVersionUrl;
import com.garrevio.whitelabel.logic.usecases.UCSelectTable;
import com.garrevio.whitelabel.logic.usecases.account_deletion.UCSubmitAccountDeletionCode;
import com.garrevio.whitelabel.logic.usecases.account_deletion.UCTriggerAccountDeletion;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;
import com.garrevio.whitelabel.logic.usecases.addresses.UCDeleteUserAddress;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleCheckUpdate;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleGet;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketApplyCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeLineQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRedeemLoyaltyPoints;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLine;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLoyaltyPoints;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveRestrictedItems;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketToggleSurcharge;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCGetNotificationAction;
import com.garrevio.whitelabel.logic.usecases.driver.UCEndDriverShift;
import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;
import com.garrevio.whitelabel.logic.usecases.get_custom_places.UCGetCustomPlaces;
import com.garrevio.whitelabel.logic.usecases.get_rooms.UCGetStoreRooms;
import com.garrevio.whitelabel.logic.usecases.items.UCGetGlobalSearchDetails;
import com.garrevio.whitelabel.logic.usecases.items.UCGlobalSearch;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetCategories;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;
import com.garrevio.whitelabel.logic.usecases.loyalty.UCGetMemberLoyaltyCardData;
import com.garrevio.whitelabel.logic.usecases.newuserpopup.UCGetLocationMatchingCampaign;
import com.garrevio.whitelabel.logic.usecases.orders.UCCreateSourceOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetPastOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersRepeatOrder;
import com.garrevio.whitelabel.logic.usecases.primer.UCGetPrimerClientToken;
import com.garrevio.whitelabel.logic.usecases.primer.UCMarkPrimerOrderAsPaid;
import com.garrevio.whitelabel.logic.usecases.qr.UCGetQrCodeForOrder;
import com.garrevio.whitelabel.logic.usecases.realex.UCGetRealexCards;
import com.garrevio.whitelabel.logic.usecases.refer.UCCheckMobileVerificationCode;
import com.garrevio.whitelabel.logic.usecases.square.UCGetSquareCards;
import com.garrevio.whitelabel.logic.usecases.stripe.UCCreateStripeSetupIntent;
import com.garrevio.whitelabel.logic.usecases.stripe.UCGetStripeCustomer;
import com.garrevio.whitelabel.logic.usecases.subscription.UCAddSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCCancelStripeSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCCancelSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCDeleteSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCGetSubscriptionHolidays;
import com.garrevio.whitelabel.logic.usecases.subscription.UCReactivateStripeSubscription;
import com.garrevio.whitelabel.logic.usecases.tipping.UCChangeTip;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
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
import com.garrevio.whitelabel.models.payments.PaymentsMethodsCache;
import com.garrevio.whitelabel.models.subscription.SubscriptionHolidaysCache;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.GeocoderWrapper;
import com.garrevio.whitelabel.util.SegmentationAnalytics;
import com.garrevio.whitelabel.util.StripeSCAHelper;
import com.garrevio.whitelabel.util.StripeSubscriptionsHelper;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverNotificationCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckPresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckProvider;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.delayedorderupdate.DelayedDriverOrderUpdateProvider;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesCache;
import com.garrevio.whitelabel.youmesushistyling.models.AgeProofCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverLocationUpdatesCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;
import com.garrevio.whitelabel.youmesushistyling.models.OrderStatusCache;
import com.squareup.picasso.Picasso;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Entry point for the app-wide component. The class is final with a private constructor, so it is
 * never instantiated or subclassed. Callers reach a component only through builder().
 */
public final class DaggerAppComponent {
  /**
   * Blocks instantiation. All access goes through the static builder().
   */
  private DaggerAppComponent() {}

  /**
   * Returns a new Builder on every call, so two callers never share builder state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The only AppComponent implementation here. It is private, so code outside DaggerAppComponent
   * reaches it only through the AppComponent interface and never through these fields. Each
   * dependency is held as a javax.inject.Provider, not as an instance. Callers should call get()
   * where the value is needed rather than keep the result. Whether get() hands back one shared
   * object or a new one each time is decided by the provider, not by this holder.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<WhitelabelApp> appProvider;

    private Provider<Constants> constantsProvider;

    private Provider<StyleConstants> styleConstantsProvider;

    private Provider<StoreCache> storeCacheProvider;

    private Provider<UCGetGlobalSearchDetails> ucGetGlobalSearchDetailsProvider;

    /**
     * The field name drops the second "Provider". get() returns the ResourceProvider object
     * itself, not another javax.inject.Provider.
     */
    private Provider<ResourceProvider> resourceProvider;

    private Provider<UCItemGetItem> ucItemGetItemProvider;

    private Provider<UCItemGetCategories> ucItemGetCategoriesProvider;

    private Provider<NetworkStateObservable> networkStateObservableProvider;

    private Provider<UCGlobalSearch> ucGlobalSearchProvider;

    private Provider<GeocoderWrapper> geocoderWrapperProvider;

    private Provider<UCAppStyleCheckUpdate> ucAppStyleCheckUpdateProvider;

    private Provider<UCAppStyleGet> ucGetAppStyleProvider;

    private Provider<Session> sessionProvider;

    private Provider<DBHelper> dbHelperProvider;

    private Provider<AppStyle> appStyleProvider;

    private Provider<BrewdogStyle> brewdogStyleProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Api> provideApiProvider;

    private Provider<AgeProofCache> ageProofCacheProvider;

    private Provider<ItemCache> itemCacheProvider;

    private Provider<Basket> basketProvider;

    private Provider<UCBasketGet> ucBasketGetProvider;

    private Provider<Picasso> picassoProvider;

    private Provider<StoreHelper> storeHelperProvider;

    private Provider<UCGetStoreTables> ucGetStoreTablesProvider;

    private Provider<UCSelectTable> uCSelectTableProvider;

    private Provider<UCBasketClear> ucBasketClearProvider;

    private Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

    private Provider<SearchResultsCache> searchResultsCacheProvider;

    private Provider<CountryDataHelper> countryDataHelperProvider;

    private Provider<UCAddressLookUp> ucAddressLookUpProvider;

    private Provider<UCGetMemberDeliveryAddresses> ucGetMemberDeliveryAddressesProvider;

    private Provider<UCGetRealexCards> ucGetRealexCardsProvider;

    private Provider<UCBasketToggleSurcharge> ucBasketToggleSurchargeProvider;

    private Provider<UCBasketRemoveCoupon> ucBasketRemoveCouponProvider;

    private Provider<UCBasketApplyCoupon> ucBasketApplyCouponProvider;

    private Provider<MemberDeliveryAddressesCache> memberDeliveryAddressesCacheProvider;

    private Provider<PaymentsMethodsCache> paymentsMethodsCacheProvider;

    private Provider<BusinessProfile> businessProfileProvider;

    private Provider<UCCheckMobileVerificationCode> ucCheckMobileVerificationCodeProvider;

    private Provider<UCDeleteUserAddress> ucDeleteUserAddressProvider;

    private Provider<UCGetPastOrder> ucGetPastOrderProvider;

    private Provider<UCMyOrdersGet> ucMyOrdersGetProvider;

    private Provider<UCGetUberDeliveryEstimate> uCGetUberDeliveryEstimateProvider;

    private Provider<UCGetOrderPrepTime> uCGetOrderPrepTimeProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<SegmentationAnalytics> segmentationAnalyticsProvider;

    private Provider<UCGetSquareCards> ucGetSquareCardsProvider;

    private Provider<UCGetVersionUrl> ucGetVersionUrlProvider;

    private Provider<StorelistFlowFragmentVM> storelistFlowFragmentVMProvider;

    private Provider<GDKHomeScreenFragmentViewModel> gDKHomeScreenFragmentViewModelProvider;

    private Provider<StripeSCAHelper> providesStripeSCAHelperProvider;

    private Provider<F1HostFragmentVM> f1HostFragmentVMProvider;

    private Provider<UCBasketRedeemLoyaltyPoints> ucBasketRedeemLoyaltyPointsProvider;

    private Provider<UCBasketRemoveLoyaltyPoints> ucBasketRemoveLoyaltyPointsProvider;

    private Provider<MemberSummaryCache> memberSummaryCacheProvider;

    private Provider<UCChangeTip> uCChangeTipProvider;

    /**
     * Holds OrdersCache even though the field is named after "myOrdersData". Trace it by its type,
     * not its name.
     */
    private Provider<OrdersCache> myOrdersDataProvider;

    private Provider<F1ChooseStoreFragmentVM> f1ChooseStoreFragmentVMProvider;

    private Provider<UCGetCustomPlaces> uCGetCustomPlacesProvider;

    private Provider<UCGetBusinessProfile> ucGetBusinessProfileProvider;

    private Provider<StripeSubscriptionsHelper> stripeSubscriptionsHelperProvider;

    private Provider<UCGetStripeCustomer> ucGetStripeCustomerProvider;

    private Provider<UCCreateStripeSetupIntent> ucCreateStripeSetupIntentProvider;

    private Provider<SubscriptionHolidaysCache> subscriptionHolidaysCacheProvider;

    private Provider<UCGetStoreTimeSlots> ucGetStoreTimeSlotsProvider;

    private Provider<UCGalleryGet> ucGalleryGetProvider;

    private Provider<UCCreateSourceOrder> ucCreateSourceOrderProvider;

    private Provider<UCBasketChangeItemQuantity> ucBasketChangeItemQuantityProvider;

    private Provider<ConnectivityManager> connectivityManagerProvider;

    private Provider<UCBasketRemoveLine> ucBasketRemoveLineProvider;

    private Provider<UCAddSubscriptionHoliday> ucAddSubscriptionHolidayProvider;

    private Provider<UCDeleteSubscriptionHoliday> ucDeleteSubscriptionHolidayProvider;

    private Provider<UCGetSubscriptionHolidays> ucGetSubscriptionHolidaysProvider;

    private Provider<UCCancelSubscription> ucCancelSubscriptionProvider;

    private Provider<UCGetSSSPosBusinessBumpTimes> uCGetSSSPosBusinessBumpTimesProvider;

    private Provider<UCBasketChangeLineQuantity> ucBasketChangeLineQuantityProvider;

    private Provider<UCComingSoonSubmission> ucComingSoonSubmissionProvider;

    private Provider<NotificationActionCache> notificationActionCacheProvider;

    private Provider<UCGetNotificationAction> ucGetNotificationActionProvider;

    private Provider<EstimoteWrapper> estimoteWrapperProvider;

    private Provider<UCGetLanguage> ucGetLanguageProvider;

    private Provider<GalleryData> galleryDataProvider;

    private Provider<UCBasketRemoveRestrictedItems> ucBasketRemoveRestrictedItemsProvider;

    private Provider<OrderMethodFragmentVM> orderMethodFragmentVMProvider;

    private Provider<UCGetHelpSlides> ucGetHelpSlidesProvider;

    /**
     * get() returns a DismissedCampaignProvider instance, not a javax.inject.Provider. The field
     * name drops the second "Provider".
     */
    private Provider<DismissedCampaignProvider> dismissedCampaignProvider;

    private Provider<UCGetLocationMatchingCampaign> ucGetLocationMatchingCampaignProvider;

    private Provider<ProgressStack> providesProgressStackProvider;

    private Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider;

    private Provider<DriverOrdersCache> driverOrdersCacheProvider;

    private Provider<DriverNotificationCache> driverNotificationCacheProvider;

    private Provider<UCGetDriverOrders> ucGetDriverOrdersProvider;

    private Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider;

    private Provider<UCEndDriverShift> ucEndDriverShiftProvider;

    private Provider<DeliveryLocationCache> deliveryLocationCacheProvider;

    private Provider<RefreshContentPresenter> refreshContentPresenterProvider;

    private Provider<DriverLocationUpdatesCache> driverLocationUpdatesCacheProvider;

    private Provider<OrderStatusCache> orderStatusCacheProvider;

    private Provider<UCTriggerAccountDeletion> uCTriggerAccountDeletionProvider;

    private Provider<UCSubmitAccountDeletionCode> uCSubmitAccountDeletionCodeProvider;

    private Provider<AccountDeletionPresenter> accountDeletionPresenterProvider;

    private Provider<UCGetMemberLoyaltyCardData> uCGetMemberLoyaltyCardDataProvider;

    private Provider<LoyaltyWalkInFragmentViewModelFactory> loyaltyWalkInFragmentViewModelFactoryProvider;

    private Provider<EnRouteOrderCheckPresenter> enRouteOrderCheckPresenterProvider;

    private Provider<DriverOrderUpdatePresenter> driverOrderUpdatePresenterProvider;

    /**
     * get() returns the DelayedDriverOrderUpdateProvider object itself. The field name drops the
     * second "Provider".
     */
    private Provider<DelayedDriverOrderUpdateProvider> delayedDriverOrderUpdateProvider;

    private Provider<DriverOrderNotesCache> driverOrderNotesCacheProvider;

    /**
     * get() returns the EnRouteOrderCheckProvider object itself. The field name drops the second
     * "Provider".
     */
    private Provider<EnRouteOrderCheckProvider> enRouteOrderCheckProvider;

    private Provider<UCGetQrCodeForOrder> uCGetQrCodeForOrderProvider;

    /**
     * Map keyed by ViewModel subclass, with a Provider<ViewModel> as each value. To get a view
     * model, look up its class, then call get() on the provider, then cast the ViewModel result
     * back to the concrete class. The Map contract lets get() return null for a class with no
     * mapping, so a view model class missing from the map yields null here rather than an
     * instance.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Typed as Provider<ViewModel> rather than Provider<OrderMethodFragmentVM>, which lets it sit
     * as a value of the map above. Its get() returns only the base type, so a caller needing
     * OrderMethodFragmentVM members must cast.
     */
    private Provider<ViewModel> bindsOrderMethodFragmentVMProvider;

    private Provider<UCGetSubscriptions> uCGetSubscriptionsProvider;

    private Provider<UCBasketSetAddress> ucBasketSetAddressProvider;

    private Provider<UCMyOrdersRepeatOrder> ucMyOrdersRepeatOrderProvider;

    /**
     * Widened to Provider<ViewModel> in the same way as bindsOrderMethodFragmentVMProvider. Its
     * get() yields only the base ViewModel type, so callers cast to the concrete class.
     */
    private Provider<ViewModel> bindsStoreListFlowFragmentVMProvider;

    private Provider<F1OrderTypeFragmentVM> f1OrderTypeFragmentVMProvider;

    /**
     * Widened to Provider<ViewModel>, as are the other binds fields. Callers get the base type
     * back from get() and must cast.
     */
    private Provider<ViewModel> bindsChooseOrderTypeFragmentVMProvider;

    private Provider<UCCreateStripeSubscription> uCCreateStripeSubscriptionProvider;

    private Provider<UCCancelStripeSubscription> uCCancelStripeSubscriptionProvider;

    private Provider<UCReactivateStripeSubscription> uCReactivateStripeSubscriptionProvider;

    private Provider<UCGetStoreRooms> uCGetStoreRoomsProvider;

    private Provider<UCMarkPrimerOrderAsPaid> ucMarkPrimerOrderAsPaidProvider;

    private Provider<UCGetPrimerClientToken> ucGetPrimerClientTokenProvider;

    /**
     * Parameterised with ActivityBase, so the stack holds only activities deriving from
     * ActivityBase, not arbitrary Contexts.
     */
    private Provider<ContextStack<ActivityBase>> providesContextStackProvider;
  }
}
