package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.appupdate.AppUpdateFragment;
import com.garrevio.whitelabel.fragments.appupdate.AppUpdateFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.DeliveryAddressFragment;
import com.garrevio.whitelabel.fragments.checkout.DeliveryAddressFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.LoginForCheckoutFragment;
import com.garrevio.whitelabel.fragments.checkout.LoginForCheckoutFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.WebViewWrappedPaymentGateways;
import com.garrevio.whitelabel.fragments.checkout.WebViewWrappedPaymentGateways_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.ordertime.DateAndTimePresenter;
import com.garrevio.whitelabel.fragments.checkout.ordertime.DateAndTimePresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.ordertime.OrderTimeFragment;
import com.garrevio.whitelabel.fragments.checkout.ordertime.OrderTimeFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.SubscriptionTimeStrategy;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.TimeSlotsTimeStrategy;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.TimeSlotsTimeStrategy_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.TimeStrategy;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.TimeStrategy_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.TimeTableTimeStrategy;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.TimeTableTimeStrategy_MembersInjector;
import com.garrevio.whitelabel.fragments.cuisinepicker.CuisinePickerFragment;
import com.garrevio.whitelabel.fragments.cuisinepicker.CuisinePickerFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.storepicker.StorePickerFragment;
import com.garrevio.whitelabel.fragments.storepicker.StorePickerFragmentForTable;
import com.garrevio.whitelabel.fragments.storepicker.StorePickerFragmentForTable_MembersInjector;
import com.garrevio.whitelabel.fragments.storepicker.StorePickerFragment_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCGetOrderPrepTime;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTimeSlots;
import com.garrevio.whitelabel.logic.usecases.UCGetUberDeliveryEstimate;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;
import com.garrevio.whitelabel.logic.usecases.get_rooms.UCGetStoreRooms;
import com.garrevio.whitelabel.logic.usecases.orders.UCCreateSourceOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment;
import com.garrevio.whitelabel.logic.usecases.primer.UCGetPrimerClientToken;
import com.garrevio.whitelabel.logic.usecases.primer.UCMarkPrimerOrderAsPaid;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.ViewModelFactory;
import com.garrevio.whitelabel.views.SimpleWebViewDialog;
import com.garrevio.whitelabel.views.SimpleWebViewDialog_MembersInjector;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

/**
 * Holds the application's injection graph. AppComponentImpl does the work, setting the annotated
 * members of each target that is passed in.
 */
public final class DaggerAppComponent {
  /**
   * Each inject method fills an already constructed object in place and returns that same object,
   * so callers can inject and use it in one expression. It never creates the object.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Every provider field below must be assigned before any inject method runs. The methods call
     * get() on them with no null checks, so a missing one fails on first use. Whether repeated
     * get() calls return one shared object or a new one depends on each provider.
     */
    private Provider<BusinessProfile> businessProfileProvider;

    private Provider<Picasso> picassoProvider;

    private Provider<StoreHelper> storeHelperProvider;

    private Provider<StyleConstants> styleConstantsProvider;

    private Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

    private Provider<StoreCache> storeCacheProvider;

    private Provider<ItemCache> itemCacheProvider;

    private Provider<UserDetailsCache> userDetailsProvider;

    private Provider<Basket> basketProvider;

    private Provider<WhitelabelApp> appProvider;

    private Provider<OrdersCache> myOrdersDataProvider;

    private Provider<UCOrderVerifyPayment> ucOrderVerifyPaymentProvider;

    private Provider<UCGetPrimerClientToken> ucGetPrimerClientTokenProvider;

    private Provider<UCCreateSourceOrder> ucCreateSourceOrderProvider;

    private Provider<UCBasketGet> ucBasketGetProvider;

    private Provider<UCGetStoreRooms> uCGetStoreRoomsProvider;

    private Provider<UCMarkPrimerOrderAsPaid> ucMarkPrimerOrderAsPaidProvider;

    private Provider<UCGetStoreTimeSlots> ucGetStoreTimeSlotsProvider;

    private Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider;

    private Provider<AppStyle> appStyleProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<UCBasketClear> ucBasketClearProvider;

    private Provider<MemberDeliveryAddressesCache> memberDeliveryAddressesCacheProvider;

    private Provider<UCBasketSetAddress> ucBasketSetAddressProvider;

    private Provider<UCGetMemberDeliveryAddresses> ucGetMemberDeliveryAddressesProvider;

    private Provider<UCUserSetLocation> ucUserSetLocationProvider;

    private Provider<UCGetUberDeliveryEstimate> uCGetUberDeliveryEstimateProvider;

    private Provider<UCGetOrderPrepTime> uCGetOrderPrepTimeProvider;

    private Provider<Constants> constantsProvider;

    private Provider<UCUserLogin> ucUserLoginProvider;

    private Provider<ProgressStack> providesProgressStackProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Sets the members OrderTimeFragment inherits from FragmentBase first, then its own. The order
     * follows the class hierarchy, from base class to subclass.
     */
    private OrderTimeFragment injectOrderTimeFragment(OrderTimeFragment instance) {
      FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
      FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      OrderTimeFragment_MembersInjector.injectBasket(instance, basketProvider.get());
      // This is a separate field from the one set through injectBProfile. Both are set from
      // businessProfileProvider, but through two distinct get() calls.
      OrderTimeFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      OrderTimeFragment_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
      OrderTimeFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      OrderTimeFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      OrderTimeFragment_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
      OrderTimeFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      OrderTimeFragment_MembersInjector.injectConstants(instance, constantsProvider.get());
      OrderTimeFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      OrderTimeFragment_MembersInjector.injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
      OrderTimeFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      // The payment-related use cases are set here alongside the scheduling ones, so this fragment
      // depends on every provider in this list being ready.
      OrderTimeFragment_MembersInjector.injectUcCreateSourceOrder(instance, ucCreateSourceOrderProvider.get());
      OrderTimeFragment_MembersInjector.injectUcOrderVerifyPayment(instance, ucOrderVerifyPaymentProvider.get());
      OrderTimeFragment_MembersInjector.injectUcBasketGet(instance, ucBasketGetProvider.get());
      OrderTimeFragment_MembersInjector.injectUcGetStoreRooms(instance, uCGetStoreRoomsProvider.get());
      OrderTimeFragment_MembersInjector.injectUcGetPrimerClientToken(instance, ucGetPrimerClientTokenProvider.get());
      OrderTimeFragment_MembersInjector.injectUcMarkPrimerOrderAsPaid(instance, ucMarkPrimerOrderAsPaidProvider.get());
      OrderTimeFragment_MembersInjector.injectUcGetOrderPrepTime(instance, uCGetOrderPrepTimeProvider.get());
      OrderTimeFragment_MembersInjector.injectUcGetUberDeliveryEstimate(instance, uCGetUberDeliveryEstimateProvider.get());
      return instance;
    }

    /**
     * Follows the same base-then-subclass order as the other FragmentBase subclasses.
     */
    private WebViewWrappedPaymentGateways injectWebViewWrappedPaymentGateways(
        WebViewWrappedPaymentGateways instance) {
      FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
      FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      WebViewWrappedPaymentGateways_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      WebViewWrappedPaymentGateways_MembersInjector.injectBasket(instance, basketProvider.get());
      WebViewWrappedPaymentGateways_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
      WebViewWrappedPaymentGateways_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      WebViewWrappedPaymentGateways_MembersInjector.injectUcBasketGet(instance, ucBasketGetProvider.get());
      WebViewWrappedPaymentGateways_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      // This value comes from a method call on the component, not from a stored provider field. It
      // is requested afresh for each injection.
      WebViewWrappedPaymentGateways_MembersInjector.injectUcConfirmPayPalPayment(instance, uCConfirmPayPalPayment());
      WebViewWrappedPaymentGateways_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      WebViewWrappedPaymentGateways_MembersInjector.injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
      WebViewWrappedPaymentGateways_MembersInjector.injectUcOrderVerifyPayment(instance, ucOrderVerifyPaymentProvider.get());
      return instance;
    }

    /**
     * DateAndTimePresenter receives no FragmentBase members, only the four fields set below.
     */
    private DateAndTimePresenter injectDateAndTimePresenter(DateAndTimePresenter instance) {
      DateAndTimePresenter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      DateAndTimePresenter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      DateAndTimePresenter_MembersInjector.injectBasket(instance, basketProvider.get());
      DateAndTimePresenter_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
      return instance;
    }

    /**
     * Only the app style is set. Any other dependencies of the dialog are not set here.
     */
    private SimpleWebViewDialog injectSimpleWebViewDialog(SimpleWebViewDialog instance) {
      SimpleWebViewDialog_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
      return instance;
    }

    /**
     * Sets the business profile twice: once on the field declared in TimeStrategy, and once on a
     * field declared in TimeTableTimeStrategy. Removing either call leaves one of the two fields
     * unset.
     */
    private TimeTableTimeStrategy injectTimeTableTimeStrategy(TimeTableTimeStrategy instance) {
      TimeStrategy_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      TimeTableTimeStrategy_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      TimeTableTimeStrategy_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
      return instance;
    }

    /**
     * Sets only the business profile declared on TimeStrategy. Every strategy injector below
     * repeats this call for its own subclass.
     */
    private TimeStrategy injectTimeStrategy(TimeStrategy instance) {
      TimeStrategy_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      return instance;
    }

    /**
     * After the shared TimeStrategy member, only the time-slot lookup use case is added.
     */
    private TimeSlotsTimeStrategy injectTimeSlotsTimeStrategy(TimeSlotsTimeStrategy instance) {
      TimeStrategy_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      TimeSlotsTimeStrategy_MembersInjector.injectUcGetStoreTimeSlots(instance, ucGetStoreTimeSlotsProvider.get());
      return instance;
    }

    /**
     * Needs nothing beyond the TimeStrategy base member, so it matches injectTimeStrategy.
     */
    private SubscriptionTimeStrategy injectSubscriptionTimeStrategy(SubscriptionTimeStrategy instance) {
      TimeStrategy_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      return instance;
    }

    /**
     * No FragmentBase_MembersInjector calls are made here. Any FragmentBase fields are therefore
     * left unset by this method.
     */
    private StorePickerFragment injectStorePickerFragment(StorePickerFragment instance) {
      StorePickerFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      StorePickerFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      StorePickerFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      StorePickerFragment_MembersInjector.injectBasket(instance, basketProvider.get());
      StorePickerFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      StorePickerFragment_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
      StorePickerFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
      StorePickerFragment_MembersInjector.injectUcUserChangeSelectedStore(instance, ucUserChangeSelectedStoreProvider.get());
      StorePickerFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      // Basket clearing and item cache are set together with store selection, so a store change
      // can reset both through this fragment.
      StorePickerFragment_MembersInjector.injectUcBasketClear(instance, ucBasketClearProvider.get());
      StorePickerFragment_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
      StorePickerFragment_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
      return instance;
    }

    /**
     * Shares most members with StorePickerFragment. It also gets ucBasketGet, ucUserSetLocation
     * and constants, which the plain store picker does not receive.
     */
    private StorePickerFragmentForTable injectStorePickerFragmentForTable(
        StorePickerFragmentForTable instance) {
      StorePickerFragmentForTable_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      StorePickerFragmentForTable_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      StorePickerFragmentForTable_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      StorePickerFragmentForTable_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      StorePickerFragmentForTable_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
      StorePickerFragmentForTable_MembersInjector.injectPicasso(instance, picassoProvider.get());
      StorePickerFragmentForTable_MembersInjector.injectUcUserChangeSelectedStore(instance, ucUserChangeSelectedStoreProvider.get());
      StorePickerFragmentForTable_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      StorePickerFragmentForTable_MembersInjector.injectUcBasketGet(instance, ucBasketGetProvider.get());
      StorePickerFragmentForTable_MembersInjector.injectUcBasketClear(instance, ucBasketClearProvider.get());
      StorePickerFragmentForTable_MembersInjector.injectUcUserSetLocation(instance, ucUserSetLocationProvider.get());
      StorePickerFragmentForTable_MembersInjector.injectBasket(instance, basketProvider.get());
      StorePickerFragmentForTable_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
      StorePickerFragmentForTable_MembersInjector.injectConstants(instance, constantsProvider.get());
      return instance;
    }

    /**
     * Like StorePickerFragment, this method sets no FragmentBase members.
     */
    private CuisinePickerFragment injectCuisinePickerFragment(CuisinePickerFragment instance) {
      CuisinePickerFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      CuisinePickerFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      CuisinePickerFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      CuisinePickerFragment_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
      return instance;
    }

    /**
     * Sets the base FragmentBase members, then the fragment's own business profile field, from two
     * separate get() calls.
     */
    private AppUpdateFragment injectAppUpdateFragment(AppUpdateFragment instance) {
      FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
      FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      AppUpdateFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      return instance;
    }

    /**
     * This fragment receives the most members here. It also takes the application object itself,
     * through appProvider.
     */
    private DeliveryAddressFragment injectDeliveryAddressFragment(DeliveryAddressFragment instance) {
      FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
      FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DeliveryAddressFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      DeliveryAddressFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      DeliveryAddressFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      DeliveryAddressFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      DeliveryAddressFragment_MembersInjector.injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
      DeliveryAddressFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      DeliveryAddressFragment_MembersInjector.injectBasket(instance, basketProvider.get());
      // The geocoder wrapper is obtained from a component method, not a provider field. It is
      // requested once per injection.
      DeliveryAddressFragment_MembersInjector.injectGeocoderWrapper(instance, geocoderWrapper());
      DeliveryAddressFragment_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
      DeliveryAddressFragment_MembersInjector.injectUcUserSetLocation(instance, ucUserSetLocationProvider.get());
      DeliveryAddressFragment_MembersInjector.injectUcBasketSetAddress(instance, ucBasketSetAddressProvider.get());
      DeliveryAddressFragment_MembersInjector.injectUcGetMemberDeliveryAddresses(instance, ucGetMemberDeliveryAddressesProvider.get());
      DeliveryAddressFragment_MembersInjector.injectAddressesCache(instance, memberDeliveryAddressesCacheProvider.get());
      DeliveryAddressFragment_MembersInjector.injectConstants(instance, constantsProvider.get());
      DeliveryAddressFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      // The application instance comes from appProvider like every other dependency. It is not
      // read from the fragment's context.
      DeliveryAddressFragment_MembersInjector.injectWhitelabelApp(instance, appProvider.get());
      return instance;
    }

    /**
     * Base FragmentBase members are set first, then the login and checkout fields.
     */
    private LoginForCheckoutFragment injectLoginForCheckoutFragment(
        LoginForCheckoutFragment instance) {
      FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
      FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      LoginForCheckoutFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      LoginForCheckoutFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      LoginForCheckoutFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      LoginForCheckoutFragment_MembersInjector.injectConstants(instance, constantsProvider.get());
      LoginForCheckoutFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      LoginForCheckoutFragment_MembersInjector.injectBasket(instance, basketProvider.get());
      LoginForCheckoutFragment_MembersInjector.injectUcUserLogin(instance, ucUserLoginProvider.get());
      LoginForCheckoutFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      return instance;
    }
  }
}
