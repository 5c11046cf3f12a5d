package com.garrevio.whitelabel.di;

import android.content.SharedPreferences;
import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.NetworkStateReceiver;
import com.garrevio.whitelabel.NetworkStateReceiver_MembersInjector;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.activities.ActivityBase_MembersInjector;
import com.garrevio.whitelabel.activities.ImageDetailActivity;
import com.garrevio.whitelabel.activities.ImageDetailActivity_MembersInjector;
import com.garrevio.whitelabel.activities.startactivity.LoginPresenter;
import com.garrevio.whitelabel.activities.startactivity.LoginPresenter_MembersInjector;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fcm.MyFirebaseMessagingService;
import com.garrevio.whitelabel.fcm.MyFirebaseMessagingService_MembersInjector;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.OrderMethodPickerDialog;
import com.garrevio.whitelabel.fragments.OrderMethodPickerDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkDialog;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.fragments.introductioncarousel.CarouselDialog;
import com.garrevio.whitelabel.fragments.introductioncarousel.CarouselDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.introductioncarousel.YouTubeIntroActivity;
import com.garrevio.whitelabel.fragments.introductioncarousel.YouTubeIntroActivity_MembersInjector;
import com.garrevio.whitelabel.fragments.menu.MenuFragment;
import com.garrevio.whitelabel.fragments.menu.MenuFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.refer.InviteVerificationDialog;
import com.garrevio.whitelabel.fragments.refer.InviteVerificationDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.subscription.SubscriptionHolidayPickerDialog;
import com.garrevio.whitelabel.fragments.subscription.SubscriptionHolidayPickerDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.tables.TableOrderDialog;
import com.garrevio.whitelabel.fragments.tables.TableOrderDialog_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCGetHelpSlides;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketApplyCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeLineQuantity;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCRecordPopupDisplay;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.logic.usecases.items.UCGetGlobalSearchDetails;
import com.garrevio.whitelabel.logic.usecases.items.UCGlobalSearch;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetCategories;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.appstyle.BrewdogStyle;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.BusinessProfile_MembersInjector;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.categories.SearchResultsCache;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import com.garrevio.whitelabel.models.gallery.GalleryData;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.ViewModelFactory;
import com.garrevio.whitelabel.util.gps.LocationHelper;
import com.garrevio.whitelabel.util.gps.LocationHelper_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverNotificationCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofBaseFrag_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofIDTypeFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofSignatureFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofStartFrag;
import com.garrevio.whitelabel.youmesushistyling.models.AgeProofCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * AppComponentImpl is private, so code outside this class reaches it only through the AppComponent
 * interface.
 */
public final class DaggerAppComponent {
  /**
   * Each field supplies one dependency, and every inject method reads these fields when it runs. A
   * provider still null at that point makes its get() call throw NullPointerException, so all
   * providers must be assigned before the first inject call.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<AgeProofCache> ageProofCacheProvider;
    private Provider<Analytics> analyticsProvider;
    private Provider<AppStyle> appStyleProvider;
    private Provider<Basket> basketProvider;
    private Provider<BrewdogStyle> brewdogStyleProvider;
    private Provider<BusinessProfile> businessProfileProvider;
    private Provider<Constants> constantsProvider;
    private Provider<DeliveryLocationCache> deliveryLocationCacheProvider;
    private Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider;
    private Provider<DriverNotificationCache> driverNotificationCacheProvider;
    private Provider<DriverOrderUpdatePresenter> driverOrderUpdatePresenterProvider;
    private Provider<DriverOrdersCache> driverOrdersCacheProvider;
    private Provider<GalleryData> galleryDataProvider;
    private Provider<ItemCache> itemCacheProvider;
    private Provider<NetworkStateObservable> networkStateObservableProvider;
    private Provider<NotificationActionCache> notificationActionCacheProvider;
    private Provider<Picasso> picassoProvider;
    private Provider<ContextStack<ActivityBase>> providesContextStackProvider;
    private Provider<ProgressStack> providesProgressStackProvider;
    private Provider<SearchResultsCache> searchResultsCacheProvider;
    private Provider<Session> sessionProvider;
    private Provider<StoreCache> storeCacheProvider;
    private Provider<StyleConstants> styleConstantsProvider;
    private Provider<UCBasketApplyCoupon> ucBasketApplyCouponProvider;
    private Provider<UCBasketChangeItemQuantity> ucBasketChangeItemQuantityProvider;
    private Provider<UCBasketChangeLineQuantity> ucBasketChangeLineQuantityProvider;
    private Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider;
    private Provider<UCGetGlobalSearchDetails> ucGetGlobalSearchDetailsProvider;
    private Provider<UCGetHelpSlides> ucGetHelpSlidesProvider;
    private Provider<UCGlobalSearch> ucGlobalSearchProvider;
    private Provider<UCItemGetCategories> ucItemGetCategoriesProvider;
    private Provider<UCItemGetItem> ucItemGetItemProvider;
    private Provider<UCMyOrdersGet> ucMyOrdersGetProvider;
    private Provider<UCRecordPopupDisplay> ucRecordPopupDisplayProvider;
    private Provider<UCUpdateDriverOrder> ucUpdateDriverOrderProvider;
    private Provider<UCUserLogin> ucUserLoginProvider;
    private Provider<UCUserLogout> ucUserLogoutProvider;
    private Provider<UserDetailsCache> userDetailsProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private Provider<SharedPreferences> whitelabelPreferencesProvider;

    /**
     * Sets the fields shared by the age-proof screens and returns the same instance so the call
     * can be chained. The get() calls run in order, so a provider that throws leaves every later
     * field unset.
     */
    private AgeProofIDTypeFrag injectAgeProofIDTypeFrag(AgeProofIDTypeFrag instance) {
      // The YMSFragmentBase field is set before the AgeProofBaseFrag fields, keeping base-class
      // members ahead of subclass members. Every inject method here follows this
      // base-before-subclass order.
      YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
      AgeProofBaseFrag_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
      AgeProofBaseFrag_MembersInjector.injectDriverAppSettingsCache(instance, driverAppSettingsCacheProvider.get());
      AgeProofBaseFrag_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
      AgeProofBaseFrag_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      AgeProofBaseFrag_MembersInjector.injectUpdateDriverOrder(instance, ucUpdateDriverOrderProvider.get());
      AgeProofBaseFrag_MembersInjector.injectAgeProofCache(instance, ageProofCacheProvider.get());
      return instance;
    }

    /**
     * Same fields, in the same order, as the ID type screen. Keep all three age-proof methods in
     * step when a field is added to AgeProofBaseFrag or YMSFragmentBase.
     */
    private AgeProofSignatureFrag injectAgeProofSignatureFrag(AgeProofSignatureFrag instance) {
      YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
      AgeProofBaseFrag_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
      AgeProofBaseFrag_MembersInjector.injectDriverAppSettingsCache(instance, driverAppSettingsCacheProvider.get());
      AgeProofBaseFrag_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
      AgeProofBaseFrag_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      AgeProofBaseFrag_MembersInjector.injectUpdateDriverOrder(instance, ucUpdateDriverOrderProvider.get());
      AgeProofBaseFrag_MembersInjector.injectAgeProofCache(instance, ageProofCacheProvider.get());
      return instance;
    }

    /**
     * Same field set as the other two age-proof screens. A field added to their shared base must
     * be injected here too.
     */
    private AgeProofStartFrag injectAgeProofStartFrag(AgeProofStartFrag instance) {
      YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
      AgeProofBaseFrag_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
      AgeProofBaseFrag_MembersInjector.injectDriverAppSettingsCache(instance, driverAppSettingsCacheProvider.get());
      AgeProofBaseFrag_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
      AgeProofBaseFrag_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      AgeProofBaseFrag_MembersInjector.injectUpdateDriverOrder(instance, ucUpdateDriverOrderProvider.get());
      AgeProofBaseFrag_MembersInjector.injectAgeProofCache(instance, ageProofCacheProvider.get());
      return instance;
    }

    /**
     * The progress stack and business profile are fetched right away. The other four fields are
     * deferred through Lazy wrappers, so building the presenter never triggers their creation.
     */
    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
      LoginPresenter_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      LoginPresenter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      // Each DoubleCheck.lazy call wraps the provider in a new Lazy. The user details, login,
      // logout and constants objects are not fetched until the presenter first calls get() on
      // them. After that, the same Lazy keeps returning the object it fetched first, even if the
      // provider would give a new one on each call.
      LoginPresenter_MembersInjector.injectUserDetailsLazy(instance, DoubleCheck.lazy(userDetailsProvider));
      LoginPresenter_MembersInjector.injectUcUserLogin(instance, DoubleCheck.lazy(ucUserLoginProvider));
      LoginPresenter_MembersInjector.injectUcUserLogout(instance, DoubleCheck.lazy(ucUserLogoutProvider));
      LoginPresenter_MembersInjector.injectConstantsLazy(instance, DoubleCheck.lazy(constantsProvider));
      return instance;
    }

    /**
     * ActivityBase fields are set first, then the gallery data that only ImageDetailActivity
     * declares.
     */
    private ImageDetailActivity injectImageDetailActivity(ImageDetailActivity instance) {
      ActivityBase_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      ActivityBase_MembersInjector.injectContextStack(instance, providesContextStackProvider.get());
      ActivityBase_MembersInjector.injectNetworkStateObservable(instance, networkStateObservableProvider.get());
      ImageDetailActivity_MembersInjector.injectGalleryData(instance, galleryDataProvider.get());
      return instance;
    }

    /**
     * Only this service's own injector is called, so every field it uses is listed here. A new
     * field on the service needs its own line.
     */
    private MyFirebaseMessagingService injectMyFirebaseMessagingService(MyFirebaseMessagingService instance) {
      MyFirebaseMessagingService_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectContextStack(instance, providesContextStackProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectUcMyOrdersGet(instance, ucMyOrdersGetProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectDriverNotificationCache(instance, driverNotificationCacheProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectUcGetDriverLocationForOrder(instance, ucGetDriverLocationForOrderProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectPicasso(instance, picassoProvider.get());
      // The service, YouTubeIntroActivity and TableOrderDialog all take their SharedPreferences
      // from whitelabelPreferencesProvider.
      MyFirebaseMessagingService_MembersInjector.injectSharedPreferences(instance, whitelabelPreferencesProvider.get());
      return instance;
    }

    /**
     * The receiver gets only the network state observable. ActivityBase and MenuFragment read it
     * from the same provider.
     */
    private NetworkStateReceiver injectNetworkStateReceiver(NetworkStateReceiver instance) {
      NetworkStateReceiver_MembersInjector.injectNetworkStateObservable(instance, networkStateObservableProvider.get());
      return instance;
    }

    /**
     * LocationHelper is given only the progress stack. Nothing else is set on the instance.
     */
    private LocationHelper injectLocationHelper(LocationHelper instance) {
      LocationHelper_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      return instance;
    }

    private OrderMethodPickerDialog injectOrderMethodPickerDialog(OrderMethodPickerDialog instance) {
      OrderMethodPickerDialog_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      OrderMethodPickerDialog_MembersInjector.injectPicasso(instance, picassoProvider.get());
      return instance;
    }

    private InviteVerificationDialog injectInviteVerificationDialog(InviteVerificationDialog instance) {
      InviteVerificationDialog_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      return instance;
    }

    /**
     * Reads both styleConstantsProvider and brewdogStyleProvider, so the carousel holds both style
     * objects at once.
     */
    private CarouselDialog injectCarouselDialog(CarouselDialog instance) {
      CarouselDialog_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      CarouselDialog_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      CarouselDialog_MembersInjector.injectUcGetHelpSlides(instance, ucGetHelpSlidesProvider.get());
      CarouselDialog_MembersInjector.injectPicasso(instance, picassoProvider.get());
      CarouselDialog_MembersInjector.injectConstants(instance, constantsProvider.get());
      CarouselDialog_MembersInjector.injectBrewdogStyle(instance, brewdogStyleProvider.get());
      return instance;
    }

    private YouTubeIntroActivity injectYouTubeIntroActivity(YouTubeIntroActivity instance) {
      YouTubeIntroActivity_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      YouTubeIntroActivity_MembersInjector.injectConstants(instance, constantsProvider.get());
      YouTubeIntroActivity_MembersInjector.injectSharedPreferences(instance, whitelabelPreferencesProvider.get());
      return instance;
    }

    private SubscriptionHolidayPickerDialog injectSubscriptionHolidayPickerDialog(SubscriptionHolidayPickerDialog instance) {
      SubscriptionHolidayPickerDialog_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      SubscriptionHolidayPickerDialog_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      return instance;
    }

    /**
     * The popup-display use case is fetched at injection time, together with the profile, image
     * loader and style values the dialog shows.
     */
    private DeepLinkDialog injectDeepLinkDialog(DeepLinkDialog instance) {
      DeepLinkDialog_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      DeepLinkDialog_MembersInjector.injectPicasso(instance, picassoProvider.get());
      DeepLinkDialog_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      DeepLinkDialog_MembersInjector.injectConstants(instance, constantsProvider.get());
      DeepLinkDialog_MembersInjector.injectUcRecordPopupDisplay(instance, ucRecordPopupDisplayProvider.get());
      return instance;
    }

    /**
     * The caller creates the BusinessProfile. This sets only its user details cache field and
     * leaves its other state untouched.
     */
    private BusinessProfile injectBusinessProfile(BusinessProfile instance) {
      BusinessProfile_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      return instance;
    }

    /**
     * All the dependencies below are fetched eagerly, at the moment the fragment is injected,
     * unlike the Lazy fields of LoginPresenter. A provider that fails here stops injection of
     * every field after it.
     */
    private MenuFragment injectMenuFragment(MenuFragment instance) {
      // FragmentBase fields come first. businessProfileProvider is read here and again for
      // MenuFragment's own field. Whether the two fields hold the same object depends on how that
      // provider is scoped.
      FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
      FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MenuFragment_MembersInjector.injectSession(instance, sessionProvider.get());
      MenuFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      MenuFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      MenuFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
      MenuFragment_MembersInjector.injectConstants(instance, constantsProvider.get());
      MenuFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      MenuFragment_MembersInjector.injectBasket(instance, basketProvider.get());
      MenuFragment_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
      MenuFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      // Second read of businessProfileProvider, for the field declared on MenuFragment itself
      // rather than on FragmentBase.
      MenuFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      MenuFragment_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
      MenuFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      MenuFragment_MembersInjector.injectSearchResultsCache(instance, searchResultsCacheProvider.get());
      MenuFragment_MembersInjector.injectUcGlobalSearch(instance, ucGlobalSearchProvider.get());
      MenuFragment_MembersInjector.injectUcGetGlobalSearchDetails(instance, ucGetGlobalSearchDetailsProvider.get());
      MenuFragment_MembersInjector.injectUcItemGetCategories(instance, ucItemGetCategoriesProvider.get());
      MenuFragment_MembersInjector.injectUcItemGetItem(instance, ucItemGetItemProvider.get());
      MenuFragment_MembersInjector.injectUcBasketChangeItemQuantity(instance, ucBasketChangeItemQuantityProvider.get());
      MenuFragment_MembersInjector.injectUcBasketChangeLineQuantity(instance, ucBasketChangeLineQuantityProvider.get());
      MenuFragment_MembersInjector.injectUcBasketApplyCoupon(instance, ucBasketApplyCouponProvider.get());
      MenuFragment_MembersInjector.injectNotificationActionCache(instance, notificationActionCacheProvider.get());
      MenuFragment_MembersInjector.injectNetworkStateObservable(instance, networkStateObservableProvider.get());
      return instance;
    }

    private TableOrderDialog injectTableOrderDialog(TableOrderDialog instance) {
      // The table presenter comes from a tablePresenter() call made each time a dialog is
      // injected, not from a stored provider. Each dialog gets whatever that method returns at
      // that moment.
      TableOrderDialog_MembersInjector.injectTablePresenter(instance, tablePresenter());
      TableOrderDialog_MembersInjector.injectSharedPreferences(instance, whitelabelPreferencesProvider.get());
      TableOrderDialog_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }
  }
}
