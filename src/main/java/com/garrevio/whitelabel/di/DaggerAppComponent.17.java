package com.garrevio.whitelabel.di;

import android.content.SharedPreferences;
import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.deeplink.DismissedCampaignProvider;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.logic.usecases.UCBeaconUpdate;
import com.garrevio.whitelabel.logic.usecases.UCBeaconUpdate_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCComingSoonSubmission;
import com.garrevio.whitelabel.logic.usecases.UCComingSoonSubmission_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCGalleryGet;
import com.garrevio.whitelabel.logic.usecases.UCGalleryGet_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCGetHelpSlides;
import com.garrevio.whitelabel.logic.usecases.UCGetHelpSlides_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCSetDriverTip;
import com.garrevio.whitelabel.logic.usecases.basket.UCSetDriverTip_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCGetNotificationAction;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCGetNotificationAction_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCRecordPopupDisplay;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCRecordPopupDisplay_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.newuserpopup.UCGetLocationMatchingCampaign;
import com.garrevio.whitelabel.logic.usecases.newuserpopup.UCGetLocationMatchingCampaign_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.orders.UCCreateSourceOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCCreateSourceOrder_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetPastOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetPastOrder_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersRepeatOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersRepeatOrder_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderCreate;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderCreate_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.refer.UCCheckMobileVerificationCode;
import com.garrevio.whitelabel.logic.usecases.refer.UCCheckMobileVerificationCode_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.refer.UCRequestVerificationCode;
import com.garrevio.whitelabel.logic.usecases.refer.UCRequestVerificationCode_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.storereview.UCSubmitStoreReview;
import com.garrevio.whitelabel.logic.usecases.storereview.UCSubmitStoreReview_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateProfile;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateProfile_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPasswordReset;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPasswordReset_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPickBestStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPickBestStore_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM;
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSendPasswordResetCode;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSendPasswordResetCode_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation_MembersInjector;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import com.garrevio.whitelabel.models.gallery.GalleryData;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.SegmentationAnalytics;

import javax.inject.Provider;

/**
 * Holds the application's object graph. Use cases receive their collaborators through field
 * injection in the private inject methods of the implementation below.
 */
public final class DaggerAppComponent {

  /**
   * Every dependency is held as a Provider and read with get() at the moment a use case is
   * injected. Whether two use cases share one cache, basket or session object depends on how that
   * provider is bound, not on this class.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<WhitelabelApp> appProvider;
    private Provider<Analytics> analyticsProvider;
    private Provider<Basket> basketProvider;
    private Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;
    private Provider<BusinessProfile> businessProfileProvider;
    private Provider<Constants> constantsProvider;
    private Provider<ItemCache> itemCacheProvider;
    private Provider<DeliveryLocationCache> deliveryLocationCacheProvider;
    private Provider<GalleryData> galleryDataProvider;

    private Provider<NotificationActionCache> notificationActionCacheProvider;
    private Provider<MemberSummaryCache> memberSummaryCacheProvider;

    /**
     * Yields an OrdersCache despite the field name. Login, password reset, order creation and
     * every order use case below read it from here.
     */
    private Provider<OrdersCache> myOrdersDataProvider;
    /**
     * Yields a DismissedCampaignProvider. UCUserSetLocation and UCGetLocationMatchingCampaign are
     * the only use cases here that take it.
     */
    private Provider<DismissedCampaignProvider> dismissedCampaignProvider;

    private Provider<SegmentationAnalytics> segmentationAnalyticsProvider;
    private Provider<Session> sessionProvider;
    private Provider<StoreCache> storeCacheProvider;
    private Provider<StoreHelper> storeHelperProvider;
    private Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider;

    /**
     * A use case offered as a dependency of another use case. Only UCUserPickBestStore consumes
     * it.
     */
    private Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider;
    /**
     * Yields a UserDetailsCache. It is the most widely injected dependency in this component.
     */
    private Provider<UserDetailsCache> userDetailsProvider;

    /**
     * The SharedPreferences handed to UCUserRegisterFCM come from this provider, so changing its
     * binding changes which preference file that use case reads and writes.
     */
    private Provider<SharedPreferences> whitelabelPreferencesProvider;
    /**
     * Fills the fields of an existing UCSetDriverTip and returns the same object, so the call can
     * wrap a constructor. Each inject method below follows the same contract.
     */
    private UCSetDriverTip injectUCSetDriverTip(UCSetDriverTip instance) {
      UCSetDriverTip_MembersInjector.injectSession(instance, sessionProvider.get());
      UCSetDriverTip_MembersInjector.injectBasket(instance, basketProvider.get());
      return instance;
    }

    /**
     * The provider calls run in order. If a later get() throws, the fields set by earlier calls
     * stay set and the instance is left partly injected. The same holds for every multi-field
     * method here.
     */
    private UCUserLogin injectUCUserLogin(UCUserLogin instance) {
      UCUserLogin_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      UCUserLogin_MembersInjector.injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
      UCUserLogin_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
      UCUserLogin_MembersInjector.injectBasket(instance, basketProvider.get());
      UCUserLogin_MembersInjector.injectDriverAppSettingsCache(instance, driverAppSettingsCacheProvider.get());
      UCUserLogin_MembersInjector.injectSegmentationAnalytics(instance, segmentationAnalyticsProvider.get());
      return instance;
    }

    /**
     * Logout takes the user details, basket user details and delivery location caches. It does not
     * take the orders cache that login and password reset receive.
     */
    private UCUserLogout injectUCUserLogout(UCUserLogout instance) {
      UCUserLogout_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      UCUserLogout_MembersInjector.injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
      UCUserLogout_MembersInjector.injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
      return instance;
    }

    /**
     * Gets the same user, basket-user and orders caches as login, but not the basket, driver
     * settings or segmentation analytics.
     */
    private UCUserPasswordReset injectUCUserPasswordReset(UCUserPasswordReset instance) {
      UCUserPasswordReset_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      UCUserPasswordReset_MembersInjector.injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
      UCUserPasswordReset_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
      return instance;
    }

    /**
     * Needs the application object as well as the user details cache.
     */
    private UCUpdateProfile injectUCUpdateProfile(UCUpdateProfile instance) {
      UCUpdateProfile_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      UCUpdateProfile_MembersInjector.injectApp(instance, appProvider.get());
      return instance;
    }

    /**
     * Reads the business profile alongside the user details cache.
     */
    private UCUserSendPasswordResetCode injectUCUserSendPasswordResetCode(
        UCUserSendPasswordResetCode instance) {
      UCUserSendPasswordResetCode_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      UCUserSendPasswordResetCode_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      return instance;
    }

    /**
     * Takes Constants and SharedPreferences in addition to the user details cache.
     */
    private UCUserRegisterFCM injectUCUserRegisterFCM(UCUserRegisterFCM instance) {
      UCUserRegisterFCM_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      UCUserRegisterFCM_MembersInjector.injectConstants(instance, constantsProvider.get());
      UCUserRegisterFCM_MembersInjector.injectSharedPreferences(instance, whitelabelPreferencesProvider.get());
      return instance;
    }

    /**
     * Takes the store cache and the dismissed-campaign state, not only user and business data.
     */
    private UCUserSetLocation injectUCUserSetLocation(UCUserSetLocation instance) {
      UCUserSetLocation_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      UCUserSetLocation_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      UCUserSetLocation_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      UCUserSetLocation_MembersInjector.injectDismissedCampaignProvider(instance, dismissedCampaignProvider.get());
      return instance;
    }

    /**
     * Has the widest set of store-related dependencies: basket, store cache, StoreHelper and the
     * application.
     */
    private UCUserPickBestStore injectUCUserPickBestStore(UCUserPickBestStore instance) {
      UCUserPickBestStore_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      UCUserPickBestStore_MembersInjector.injectBasket(instance, basketProvider.get());
      UCUserPickBestStore_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      // Gets a ready UCUserChangeSelectedStore from its provider instead of building one itself.
      // Whatever that provider returns must already be usable when this method runs.
      UCUserPickBestStore_MembersInjector.injectUcUserChangeSelectedStore(instance, ucUserChangeSelectedStoreProvider.get());
      UCUserPickBestStore_MembersInjector.injectApp(instance, appProvider.get());
      UCUserPickBestStore_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      UCUserPickBestStore_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
      return instance;
    }

    /**
     * Also reachable through ucUserChangeSelectedStoreProvider as a dependency of
     * UCUserPickBestStore.
     */
    private UCUserChangeSelectedStore injectUCUserChangeSelectedStore(UCUserChangeSelectedStore instance) {
      UCUserChangeSelectedStore_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      UCUserChangeSelectedStore_MembersInjector.injectBasket(instance, basketProvider.get());
      UCUserChangeSelectedStore_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      UCUserChangeSelectedStore_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    /**
     * Needs only the business profile and the user details cache.
     */
    private UCRequestVerificationCode injectUCRequestVerificationCode(
        UCRequestVerificationCode instance) {
      UCRequestVerificationCode_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      UCRequestVerificationCode_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      return instance;
    }

    /**
     * Same inputs as the request-code use case, plus the member summary cache.
     */
    private UCCheckMobileVerificationCode injectUCCheckMobileVerificationCode(
        UCCheckMobileVerificationCode instance) {
      UCCheckMobileVerificationCode_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      UCCheckMobileVerificationCode_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      UCCheckMobileVerificationCode_MembersInjector.injectSummaryCache(instance, memberSummaryCacheProvider.get());
      return instance;
    }

    /**
     * Touches user, orders, basket and store state together.
     */
    private UCOrderCreate injectUCOrderCreate(UCOrderCreate instance) {
      UCOrderCreate_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      UCOrderCreate_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
      UCOrderCreate_MembersInjector.injectBasket(instance, basketProvider.get());
      UCOrderCreate_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    /**
     * Along with the order-creation caches, it receives analytics, the delivery location cache and
     * the application object.
     */
    private UCCreateSourceOrder injectUCCreateSourceOrder(UCCreateSourceOrder instance) {
      UCCreateSourceOrder_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
      UCCreateSourceOrder_MembersInjector.injectBasket(instance, basketProvider.get());
      UCCreateSourceOrder_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      UCCreateSourceOrder_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      UCCreateSourceOrder_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      UCCreateSourceOrder_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      UCCreateSourceOrder_MembersInjector.injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
      UCCreateSourceOrder_MembersInjector.injectApp(instance, appProvider.get());
      return instance;
    }

    /**
     * Receives nine dependencies, the most of any method here, including Constants and analytics.
     * Any new field on UCOrderVerifyPayment needs a matching call in this method.
     */
    private UCOrderVerifyPayment injectUCOrderVerifyPayment(UCOrderVerifyPayment instance) {
      UCOrderVerifyPayment_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
      UCOrderVerifyPayment_MembersInjector.injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
      UCOrderVerifyPayment_MembersInjector.injectApp(instance, appProvider.get());
      UCOrderVerifyPayment_MembersInjector.injectBasket(instance, basketProvider.get());
      UCOrderVerifyPayment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      UCOrderVerifyPayment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      UCOrderVerifyPayment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      UCOrderVerifyPayment_MembersInjector.injectConstants(instance, constantsProvider.get());
      UCOrderVerifyPayment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      return instance;
    }

    /**
     * Depends on the orders cache alone.
     */
    private UCMyOrdersGet injectUCMyOrdersGet(UCMyOrdersGet instance) {
      UCMyOrdersGet_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
      return instance;
    }

    /**
     * Depends on the orders cache alone, like UCMyOrdersGet.
     */
    private UCGetPastOrder injectUCGetPastOrder(UCGetPastOrder instance) {
      UCGetPastOrder_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
      return instance;
    }

    /**
     * Rebuilding a past order into the basket needs the business profile, basket and store cache
     * alongside the orders cache.
     */
    private UCMyOrdersRepeatOrder injectUCMyOrdersRepeatOrder(UCMyOrdersRepeatOrder instance) {
      UCMyOrdersRepeatOrder_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
      UCMyOrdersRepeatOrder_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      UCMyOrdersRepeatOrder_MembersInjector.injectBasket(instance, basketProvider.get());
      UCMyOrdersRepeatOrder_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    /**
     * Reads orders and the delivery location cache only.
     */
    private UCGetDriverLocationForOrder injectUCGetDriverLocationForOrder(
        UCGetDriverLocationForOrder instance) {
      UCGetDriverLocationForOrder_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
      UCGetDriverLocationForOrder_MembersInjector.injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
      return instance;
    }

    /**
     * Reads the business profile only.
     */
    private UCGetHelpSlides injectUCGetHelpSlides(UCGetHelpSlides instance) {
      UCGetHelpSlides_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      return instance;
    }

    /**
     * Pairs the business profile with GalleryData.
     */
    private UCGalleryGet injectUCGalleryGet(UCGalleryGet instance) {
      UCGalleryGet_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      UCGalleryGet_MembersInjector.injectGalleryData(instance, galleryDataProvider.get());
      return instance;
    }

    /**
     * Reads the business profile and the store cache.
     */
    private UCBeaconUpdate injectUCBeaconUpdate(UCBeaconUpdate instance) {
      UCBeaconUpdate_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      UCBeaconUpdate_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    /**
     * Only the application object is injected.
     */
    private UCComingSoonSubmission injectUCComingSoonSubmission(UCComingSoonSubmission instance) {
      UCComingSoonSubmission_MembersInjector.injectApp(instance, appProvider.get());
      return instance;
    }

    /**
     * Receives the item cache and the notification action cache, which no other use case here
     * takes except UCGetLocationMatchingCampaign.
     */
    private UCGetNotificationAction injectUCGetNotificationAction(
        UCGetNotificationAction instance) {
      UCGetNotificationAction_MembersInjector.injectApp(instance, appProvider.get());
      UCGetNotificationAction_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      UCGetNotificationAction_MembersInjector.injectBasket(instance, basketProvider.get());
      UCGetNotificationAction_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      UCGetNotificationAction_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      UCGetNotificationAction_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
      UCGetNotificationAction_MembersInjector.injectNotificationActionCache(instance, notificationActionCacheProvider.get());
      return instance;
    }

    /**
     * Only the user details cache is injected.
     */
    private UCRecordPopupDisplay injectUCRecordPopupDisplay(UCRecordPopupDisplay instance) {
      UCRecordPopupDisplay_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      return instance;
    }

    /**
     * Takes everything UCGetNotificationAction takes, plus the dismissed-campaign state. Keep the
     * two methods aligned when either use case's fields change.
     */
    private UCGetLocationMatchingCampaign injectUCGetLocationMatchingCampaign(
        UCGetLocationMatchingCampaign instance) {
      UCGetLocationMatchingCampaign_MembersInjector.injectApp(instance, appProvider.get());
      UCGetLocationMatchingCampaign_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      UCGetLocationMatchingCampaign_MembersInjector.injectBasket(instance, basketProvider.get());
      UCGetLocationMatchingCampaign_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      UCGetLocationMatchingCampaign_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      UCGetLocationMatchingCampaign_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
      UCGetLocationMatchingCampaign_MembersInjector.injectNotificationActionCache(instance, notificationActionCacheProvider.get());
      UCGetLocationMatchingCampaign_MembersInjector.injectDismissedCampaignProvider(instance, dismissedCampaignProvider.get());
      return instance;
    }

    /**
     * Only the user details cache is injected.
     */
    private UCSubmitStoreReview injectUCSubmitStoreReview(UCSubmitStoreReview instance) {
      UCSubmitStoreReview_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      return instance;
    }
  }
}
