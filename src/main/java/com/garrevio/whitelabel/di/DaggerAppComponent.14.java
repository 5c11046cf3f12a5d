package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.ImageDetailActivity;
import com.garrevio.whitelabel.activities.ImageDetailActivity_ImageDetailFragment_MembersInjector;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.MapFragment;
import com.garrevio.whitelabel.fragments.MapFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.fragments.memberprofile.DateOfBirthStrategy;
import com.garrevio.whitelabel.fragments.memberprofile.DateOfBirthStrategy_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.MyOrdersFragment;
import com.garrevio.whitelabel.fragments.pastorders.MyOrdersFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDetailsProvider;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDetailsProvider_MembersInjector;
import com.garrevio.whitelabel.fragments.realex.RealexHPPFragment;
import com.garrevio.whitelabel.fragments.realex.RealexHPPFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.stripe.CardPaymentCheckoutFragment;
import com.garrevio.whitelabel.fragments.stripe.CardPaymentCheckoutFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.stripe.RealexCardPaymentStrategy;
import com.garrevio.whitelabel.fragments.stripe.RealexCardPaymentStrategy_MembersInjector;
import com.garrevio.whitelabel.fragments.stripe.StripeCardPaymentStrategy;
import com.garrevio.whitelabel.fragments.stripe.StripeCardPaymentStrategy_MembersInjector;
import com.garrevio.whitelabel.fragments.subscription.SubscriptionHolidaysFragment;
import com.garrevio.whitelabel.fragments.subscription.SubscriptionHolidaysFragment_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersRepeatOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment;
import com.garrevio.whitelabel.logic.usecases.qr.UCGetQrCodeForOrder;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexAddCard;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripeSource;
import com.garrevio.whitelabel.logic.usecases.subscription.UCAddSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCDeleteSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCGetSubscriptionHolidays;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache_MembersInjector;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.subscription.SubscriptionHolidaysCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.StripeSCAHelper;
import com.garrevio.whitelabel.util.StripeSCAHelper_MembersInjector;
import com.garrevio.whitelabel.util.StripeSubscriptionsHelper;
import com.garrevio.whitelabel.util.ViewModelFactory;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverNotificationCache;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

/*
 * AppComponentImpl helpers that inject dependencies into fragments, activities,
 * strategies and caches using the component's providers.
 */
public final class DaggerAppComponent {

  /**
   * Holds one Provider per dependency type. Each injectX method fills the members of an object
   * that already exists; it never constructs one. Every Provider field starts as null and must be
   * assigned before any inject method runs, or the first get() throws a NullPointerException.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Every get() call runs at injection time. Whether two calls return the same object depends on
     * how each provider is bound, so injected values reflect that binding, not one shared
     * snapshot.
     */
    private Provider<Analytics> analyticsProvider;
    private Provider<AppStyle> appStyleProvider;
    private Provider<Basket> basketProvider;
    private Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;
    private Provider<BusinessProfile> businessProfileProvider;
    private Provider<Constants> constantsProvider;
    private Provider<CountryDataHelper> countryDataHelperProvider;
    private Provider<DeliveryLocationCache> deliveryLocationCacheProvider;
    private Provider<DriverNotificationCache> driverNotificationCacheProvider;
    private Provider<OrdersCache> myOrdersDataProvider;
    private Provider<Picasso> picassoProvider;
    private Provider<ProgressStack> providesProgressStackProvider;
    private Provider<StripeSCAHelper> providesStripeSCAHelperProvider;
    private Provider<Session> sessionProvider;
    private Provider<StoreCache> storeCacheProvider;
    private Provider<StripeSubscriptionsHelper> stripeSubscriptionsHelperProvider;
    private Provider<StyleConstants> styleConstantsProvider;
    private Provider<SubscriptionHolidaysCache> subscriptionHolidaysCacheProvider;
    private Provider<UCGetQrCodeForOrder> uCGetQrCodeForOrderProvider;
    private Provider<UCAddSubscriptionHoliday> ucAddSubscriptionHolidayProvider;
    private Provider<UCBasketGet> ucBasketGetProvider;
    private Provider<UCDeleteSubscriptionHoliday> ucDeleteSubscriptionHolidayProvider;
    private Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider;
    private Provider<UCGetSubscriptionHolidays> ucGetSubscriptionHolidaysProvider;
    private Provider<UCMyOrdersGet> ucMyOrdersGetProvider;
    private Provider<UCMyOrdersRepeatOrder> ucMyOrdersRepeatOrderProvider;
    private Provider<UCOrderVerifyPayment> ucOrderVerifyPaymentProvider;
    private Provider<UCRealexAddCard> ucRealexAddCardProvider;
    private Provider<UCUpdateStripeSource> ucUpdateStripeSourceProvider;
    private Provider<UCUserLogout> ucUserLogoutProvider;
    private Provider<UserDetailsCache> userDetailsProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Sets ten members in place and returns the same instance, so a caller can wrap a new object
     * in this call. Each member gets its own get() call, and nothing is read from the instance
     * itself.
     */
    private PastOrderDetailsProvider injectPastOrderDetailsProvider(PastOrderDetailsProvider instance) {
      PastOrderDetailsProvider_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      PastOrderDetailsProvider_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      PastOrderDetailsProvider_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      PastOrderDetailsProvider_MembersInjector.injectBasket(instance, basketProvider.get());
      PastOrderDetailsProvider_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      PastOrderDetailsProvider_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
      PastOrderDetailsProvider_MembersInjector.injectUcMyOrdersRepeatOrder(instance, ucMyOrdersRepeatOrderProvider.get());
      PastOrderDetailsProvider_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      PastOrderDetailsProvider_MembersInjector.injectPicasso(instance, picassoProvider.get());
      PastOrderDetailsProvider_MembersInjector.injectUcGetQrCodeForOrder(instance, uCGetQrCodeForOrderProvider.get());
      return instance;
    }

    /**
     * The FragmentBase members are set before the CardPaymentCheckoutFragment members. JSR-330
     * injection sets supertype members before subtype members, and a subclass setter may depend on
     * base state already being present.
     */
    private CardPaymentCheckoutFragment injectCardPaymentCheckoutFragment(
        CardPaymentCheckoutFragment instance) {
      // businessProfileProvider.get() is called here and again for injectBusinessProfile. If that
      // binding is not scoped, the base field and the subclass field can hold different
      // BusinessProfile objects.
      FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
      FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CardPaymentCheckoutFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      CardPaymentCheckoutFragment_MembersInjector.injectBasket(instance, basketProvider.get());
      CardPaymentCheckoutFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      CardPaymentCheckoutFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      CardPaymentCheckoutFragment_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
      CardPaymentCheckoutFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      CardPaymentCheckoutFragment_MembersInjector.injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
      CardPaymentCheckoutFragment_MembersInjector.injectUcUpdateStripeSource(instance, ucUpdateStripeSourceProvider.get());
      CardPaymentCheckoutFragment_MembersInjector.injectUcOrderVerifyPayment(instance, ucOrderVerifyPaymentProvider.get());
      CardPaymentCheckoutFragment_MembersInjector.injectUcBasketGet(instance, ucBasketGetProvider.get());
      CardPaymentCheckoutFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      CardPaymentCheckoutFragment_MembersInjector.injectStripeSubscriptionsHelper(instance, stripeSubscriptionsHelperProvider.get());
      CardPaymentCheckoutFragment_MembersInjector.injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
      // The StripeSCAHelper passed here comes from its own provider. It is filled by that
      // provider, not by injectStripeSCAHelper in this class unless the provider routes through
      // it.
      CardPaymentCheckoutFragment_MembersInjector.injectStripeSCAHelper(instance, providesStripeSCAHelperProvider.get());
      return instance;
    }

    /**
     * Uses the same first eight injections as injectStripeCardPaymentStrategy, in the same order.
     * Beyond those, it adds only UCRealexAddCard.
     */
    private RealexCardPaymentStrategy injectRealexCardPaymentStrategy(
        RealexCardPaymentStrategy instance) {
      RealexCardPaymentStrategy_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      RealexCardPaymentStrategy_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      RealexCardPaymentStrategy_MembersInjector.injectBasket(instance, basketProvider.get());
      RealexCardPaymentStrategy_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      RealexCardPaymentStrategy_MembersInjector.injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
      RealexCardPaymentStrategy_MembersInjector.injectUcUpdateStripeSource(instance, ucUpdateStripeSourceProvider.get());
      RealexCardPaymentStrategy_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
      RealexCardPaymentStrategy_MembersInjector.injectUcOrderVerifyPayment(instance, ucOrderVerifyPaymentProvider.get());
      RealexCardPaymentStrategy_MembersInjector.injectUcRealexAddCard(instance, ucRealexAddCardProvider.get());
      return instance;
    }

    /**
     * Uses the same eight shared injections as the Realex strategy, then adds Constants,
     * CountryDataHelper and the two Stripe helpers. A dependency added to one strategy is not
     * added to the other automatically.
     */
    private StripeCardPaymentStrategy injectStripeCardPaymentStrategy(
        StripeCardPaymentStrategy instance) {
      StripeCardPaymentStrategy_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      StripeCardPaymentStrategy_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      StripeCardPaymentStrategy_MembersInjector.injectBasket(instance, basketProvider.get());
      StripeCardPaymentStrategy_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      StripeCardPaymentStrategy_MembersInjector.injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
      StripeCardPaymentStrategy_MembersInjector.injectUcUpdateStripeSource(instance, ucUpdateStripeSourceProvider.get());
      StripeCardPaymentStrategy_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
      StripeCardPaymentStrategy_MembersInjector.injectUcOrderVerifyPayment(instance, ucOrderVerifyPaymentProvider.get());
      StripeCardPaymentStrategy_MembersInjector.injectConstants(instance, constantsProvider.get());
      StripeCardPaymentStrategy_MembersInjector.injectCountryDataHelper(instance, countryDataHelperProvider.get());
      StripeCardPaymentStrategy_MembersInjector.injectStripeSubscriptionsHelper(instance, stripeSubscriptionsHelperProvider.get());
      StripeCardPaymentStrategy_MembersInjector.injectStripeSCAHelper(instance, providesStripeSCAHelperProvider.get());
      return instance;
    }

    /**
     * Sets six members on an existing StripeSCAHelper and returns it.
     */
    private StripeSCAHelper injectStripeSCAHelper(StripeSCAHelper instance) {
      StripeSCAHelper_MembersInjector.injectStripeSubscriptionsHelper(instance, stripeSubscriptionsHelperProvider.get());
      StripeSCAHelper_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      StripeSCAHelper_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      // This use case is not taken from a Provider field. It comes from calling
      // uCCreateStripeSubscription() each time this method runs, so any change to how that use
      // case is built belongs in that method.
      StripeSCAHelper_MembersInjector.injectUcCreateStripeSubscription(instance, uCCreateStripeSubscription());
      StripeSCAHelper_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      StripeSCAHelper_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
      return instance;
    }

    /**
     * Base-class members come first, then the MapFragment members. BusinessProfile is fetched
     * twice, once for each level, and the two calls may return different objects if the binding is
     * not scoped.
     */
    private MapFragment injectMapFragment(MapFragment instance) {
      FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
      FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MapFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
      MapFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      MapFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      MapFragment_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
      MapFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      MapFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    /**
     * Only Picasso is set. No FragmentBase step runs here, so BProfile and ViewModelFactory are
     * not assigned by this method.
     */
    private ImageDetailActivity.ImageDetailFragment injectImageDetailFragment(ImageDetailActivity.ImageDetailFragment instance) {
      ImageDetailActivity_ImageDetailFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
      return instance;
    }

    /**
     * Base-class members come first, followed by ten MyOrdersFragment members. The order within
     * each level does not matter to the fragment, because each setter gets an independent get()
     * result.
     */
    private MyOrdersFragment injectMyOrdersFragment(MyOrdersFragment instance) {
      FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
      FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MyOrdersFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      MyOrdersFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      MyOrdersFragment_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
      MyOrdersFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      MyOrdersFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      MyOrdersFragment_MembersInjector.injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
      MyOrdersFragment_MembersInjector.injectDriverNotificationCache(instance, driverNotificationCacheProvider.get());
      MyOrdersFragment_MembersInjector.injectUcGetDriverLocationForOrder(instance, ucGetDriverLocationForOrderProvider.get());
      MyOrdersFragment_MembersInjector.injectUcMyOrdersGet(instance, ucMyOrdersGetProvider.get());
      MyOrdersFragment_MembersInjector.injectUcUserLogout(instance, ucUserLogoutProvider.get());
      return instance;
    }

    /**
     * Base-class members come first. BusinessProfile is requested both by FragmentBase and by the
     * subclass, through two separate get() calls.
     */
    private SubscriptionHolidaysFragment injectSubscriptionHolidaysFragment(
        SubscriptionHolidaysFragment instance) {
      FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
      FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      SubscriptionHolidaysFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      SubscriptionHolidaysFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      SubscriptionHolidaysFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      SubscriptionHolidaysFragment_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
      SubscriptionHolidaysFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      SubscriptionHolidaysFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      // The cache and the three holiday use cases are all injected into this fragment. Whether
      // they share state depends on how their providers are bound, not on this method.
      SubscriptionHolidaysFragment_MembersInjector.injectSubscriptionHolidaysCache(instance, subscriptionHolidaysCacheProvider.get());
      SubscriptionHolidaysFragment_MembersInjector.injectUcGetSubscriptionHolidays(instance, ucGetSubscriptionHolidaysProvider.get());
      SubscriptionHolidaysFragment_MembersInjector.injectUcAddSubscriptionHoliday(instance, ucAddSubscriptionHolidayProvider.get());
      SubscriptionHolidaysFragment_MembersInjector.injectUcDeleteSubscriptionHoliday(instance, ucDeleteSubscriptionHolidayProvider.get());
      return instance;
    }

    /**
     * Base-class members come first. Session is read at injection time, so the fragment holds
     * whatever sessionProvider returns at that moment, not a later value.
     */
    private RealexHPPFragment injectRealexHPPFragment(RealexHPPFragment instance) {
      FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
      FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      RealexHPPFragment_MembersInjector.injectConstants(instance, constantsProvider.get());
      RealexHPPFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      RealexHPPFragment_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
      RealexHPPFragment_MembersInjector.injectSession(instance, sessionProvider.get());
      RealexHPPFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      RealexHPPFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    /**
     * Only BasketUserDetailsCache is set. There is no FragmentBase step because this type is
     * injected directly.
     */
    private MemberDeliveryAddressesCache injectMemberDeliveryAddressesCache(
        MemberDeliveryAddressesCache instance) {
      MemberDeliveryAddressesCache_MembersInjector.injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
      return instance;
    }

    /**
     * Three members are set and there is no base-class step. Like every inject method here, it
     * returns the object it was given.
     */
    private DateOfBirthStrategy injectDateOfBirthStrategy(DateOfBirthStrategy instance) {
      DateOfBirthStrategy_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      DateOfBirthStrategy_MembersInjector.injectConstants(instance, constantsProvider.get());
      DateOfBirthStrategy_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      return instance;
    }

  }
}
