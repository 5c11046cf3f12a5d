package com.garrevio.whitelabel.di;

import android.content.SharedPreferences;
import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.activities.ActivityBase_MembersInjector;
import com.garrevio.whitelabel.activities.privacy_disclosure.PrivacyDisclosureActivity;
import com.garrevio.whitelabel.activities.privacy_disclosure.PrivacyDisclosureActivity_MembersInjector;
import com.garrevio.whitelabel.activities.startactivity.BackgroundWorkPresenter;
import com.garrevio.whitelabel.activities.startactivity.BackgroundWorkPresenter_MembersInjector;
import com.garrevio.whitelabel.activities.startactivity.HelperPresenter;
import com.garrevio.whitelabel.activities.startactivity.HelperPresenter_MembersInjector;
import com.garrevio.whitelabel.activities.startactivity.LocationFinderPresenter;
import com.garrevio.whitelabel.activities.startactivity.LocationFinderPresenter_MembersInjector;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.RefreshContentPresenter;
import com.garrevio.whitelabel.fragments.RefreshContentPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.autocompleteplaces.AutocompletePlacesPresenter;
import com.garrevio.whitelabel.fragments.autocompleteplaces.AutocompletePlacesPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.basket.DriverTipPresenter;
import com.garrevio.whitelabel.fragments.basket.DriverTipPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.basket.RecommendedItemsPresenter;
import com.garrevio.whitelabel.fragments.basket.RecommendedItemsPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkPresenter;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.deeplink.DismissedCampaignProvider;
import com.garrevio.whitelabel.fragments.deeplink.DismissedCampaignProvider_MembersInjector;
import com.garrevio.whitelabel.fragments.newuserpopup.NewUserPopUpPresenter;
import com.garrevio.whitelabel.fragments.newuserpopup.NewUserPopUpPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.refer.ReferFriendPresenter;
import com.garrevio.whitelabel.fragments.refer.ReferFriendPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewPresenter;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewPresenter_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCGalleryGet;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile;
import com.garrevio.whitelabel.logic.usecases.UCGetLanguage;
import com.garrevio.whitelabel.logic.usecases.UCGetVersionUrl;
import com.garrevio.whitelabel.logic.usecases.UCRestoreSession;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleCheckUpdate;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.basket.UCSetDriverTip;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCGetNotificationAction;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetCategories;
import com.garrevio.whitelabel.logic.usecases.newuserpopup.UCGetLocationMatchingCampaign;
import com.garrevio.whitelabel.logic.usecases.refer.UCCheckMobileVerificationCode;
import com.garrevio.whitelabel.logic.usecases.refer.UCRequestVerificationCode;
import com.garrevio.whitelabel.logic.usecases.storereview.UCSubmitStoreReview;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPickBestStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.appstyle.db.DBHelper;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.GeocoderWrapper;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds the object graph for AppComponent. Each inject method here fills the dependencies of one
 * existing instance and returns that same instance.
 */
public final class DaggerAppComponent {

  /**
   * Every Provider field must be assigned before any inject method runs. An unassigned field is
   * null, so its get() throws NullPointerException in the first inject method that reads it.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<WhitelabelApp> appProvider;

    private Provider<SharedPreferences> whitelabelPreferencesProvider;

    private Provider<Constants> constantsProvider;

    private Provider<StyleConstants> styleConstantsProvider;

    private Provider<UserDetailsCache> userDetailsProvider;

    private Provider<MemberSummaryCache> memberSummaryCacheProvider;

    private Provider<UCGetLanguage> ucGetLanguageProvider;

    private Provider<UCUserSetLocation> ucUserSetLocationProvider;

    private Provider<UCUserPickBestStore> ucUserPickBestStoreProvider;

    private Provider<UCAppStyleCheckUpdate> ucAppStyleCheckUpdateProvider;

    private Provider<UCGetBusinessProfile> ucGetBusinessProfileProvider;

    private Provider<UCRestoreSession> ucRestoreSessionProvider;

    private Provider<NetworkStateObservable> networkStateObservableProvider;

    private Provider<UCItemGetCategories> ucItemGetCategoriesProvider;

    private Provider<UCGetVersionUrl> ucGetVersionUrlProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<ItemCache> itemCacheProvider;

    private Provider<UCBasketClear> ucBasketClearProvider;

    private Provider<RefreshContentPresenter> refreshContentPresenterProvider;

    private Provider<BusinessProfile> businessProfileProvider;

    private Provider<StoreCache> storeCacheProvider;

    private Provider<Basket> basketProvider;

    private Provider<GeocoderWrapper> geocoderWrapperProvider;

    private Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider;

    private Provider<UCGalleryGet> ucGalleryGetProvider;

    private Provider<ProgressStack> providesProgressStackProvider;

    private Provider<AppStyle> appStyleProvider;

    private Provider<Picasso> picassoProvider;

    private Provider<ContextStack<ActivityBase>> providesContextStackProvider;

    private Provider<StoreHelper> storeHelperProvider;

    private Provider<NotificationActionCache> notificationActionCacheProvider;

    private Provider<UCGetNotificationAction> ucGetNotificationActionProvider;

    /**
     * This field holds a Provider of the DismissedCampaignProvider type, not an instance of that
     * class. Its get() is what DeepLinkPresenter receives.
     */
    private Provider<DismissedCampaignProvider> dismissedCampaignProvider;

    private Provider<UCSetDriverTip> ucSetDriverTipProvider;

    private Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider;

    private Provider<UCSubmitStoreReview> ucSubmitStoreReviewProvider;

    private Provider<UCCheckMobileVerificationCode> ucCheckMobileVerificationCodeProvider;

    private Provider<DBHelper> dbHelperProvider;

    private Provider<UCBasketGet> ucBasketGetProvider;

    private Provider<UCGetLocationMatchingCampaign> ucGetLocationMatchingCampaignProvider;

    private Provider<UCRequestVerificationCode> ucRequestVerificationCodeProvider;

    /**
     * Every dependency is resolved eagerly, so each provider's get() runs in the listed order
     * while this method runs. A provider that fails here leaves the presenter partly injected.
     */
    private StoreReviewPresenter injectStoreReviewPresenter(StoreReviewPresenter instance) {
      StoreReviewPresenter_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      StoreReviewPresenter_MembersInjector.injectConstants(instance, constantsProvider.get());
      StoreReviewPresenter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      StoreReviewPresenter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      StoreReviewPresenter_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
      StoreReviewPresenter_MembersInjector.injectUcSubmitStoreReview(instance, ucSubmitStoreReviewProvider.get());
      return instance;
    }

    /**
     * The members declared on ActivityBase are set before the activity's own members. Reordering
     * these calls changes which provider runs first but not what ends up in each field.
     */
    private PrivacyDisclosureActivity injectPrivacyDisclosureActivity(
        PrivacyDisclosureActivity instance) {
      ActivityBase_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      ActivityBase_MembersInjector.injectContextStack(instance, providesContextStackProvider.get());
      ActivityBase_MembersInjector.injectNetworkStateObservable(instance, networkStateObservableProvider.get());
      PrivacyDisclosureActivity_MembersInjector.injectConstants(instance, constantsProvider.get());
      // This value is built by a direct method call on every injection rather than through a
      // cached Provider field. Each activity may therefore receive its own instance.
      PrivacyDisclosureActivity_MembersInjector.injectPrivacyPolicyFlags(instance, privacyPolicyFlags());
      PrivacyDisclosureActivity_MembersInjector.injectUseCaseGetLanguage(instance, ucGetLanguageProvider.get());
      PrivacyDisclosureActivity_MembersInjector.injectUcGetVersionUrl(instance, ucGetVersionUrlProvider.get());
      PrivacyDisclosureActivity_MembersInjector.injectUcGetAppStyles(instance, ucAppStyleCheckUpdateProvider.get());
      // These preferences come from whitelabelPreferencesProvider, the same provider used for
      // BackgroundWorkPresenter's preferences.
      PrivacyDisclosureActivity_MembersInjector.injectSharedPreferences(instance, whitelabelPreferencesProvider.get());
      return instance;
    }

    /**
     * Most dependencies are wrapped as Lazy, so none of those use cases or models is built during
     * injection. Only the seven eager ones after the Lazy block are resolved now.
     */
    private BackgroundWorkPresenter injectBackgroundWorkPresenter(
        BackgroundWorkPresenter instance) {
      BackgroundWorkPresenter_MembersInjector.injectConstants(instance, constantsProvider.get());
      // DoubleCheck.lazy calls the provider only on the first get() of the Lazy. Later calls
      // return that same object. If that first call throws, nothing is cached and the next get()
      // calls the provider again.
      BackgroundWorkPresenter_MembersInjector.injectUcGetVersionUrlLazy(instance, DoubleCheck.lazy(ucGetVersionUrlProvider));
      BackgroundWorkPresenter_MembersInjector.injectBusinessProfileLazy(instance, DoubleCheck.lazy(businessProfileProvider));
      BackgroundWorkPresenter_MembersInjector.injectBasketLazy(instance, DoubleCheck.lazy(basketProvider));
      BackgroundWorkPresenter_MembersInjector.injectUcGetBusinessProfileLazy(instance, DoubleCheck.lazy(ucGetBusinessProfileProvider));
      BackgroundWorkPresenter_MembersInjector.injectUcAppStyleCheckUpdateLazy(instance, DoubleCheck.lazy(ucAppStyleCheckUpdateProvider));
      BackgroundWorkPresenter_MembersInjector.injectUcRestoreSessionLazy(instance, DoubleCheck.lazy(ucRestoreSessionProvider));
      BackgroundWorkPresenter_MembersInjector.injectUcItemGetCategoriesLazy(instance, DoubleCheck.lazy(ucItemGetCategoriesProvider));
      BackgroundWorkPresenter_MembersInjector.injectUcGalleryGetLazy(instance, DoubleCheck.lazy(ucGalleryGetProvider));
      // This injector is named without the Lazy suffix, but it still receives a Lazy like its
      // neighbours.
      BackgroundWorkPresenter_MembersInjector.injectUcUserRegisterFCM(instance, DoubleCheck.lazy(ucUserRegisterFCMProvider));
      BackgroundWorkPresenter_MembersInjector.injectUcGetLanguageLazy(instance, DoubleCheck.lazy(ucGetLanguageProvider));
      // From here on, each get() runs immediately. Any failure in these providers surfaces while
      // the presenter is being injected, not when it is first used.
      BackgroundWorkPresenter_MembersInjector.injectNetworkStateObservable(instance, networkStateObservableProvider.get());
      BackgroundWorkPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      BackgroundWorkPresenter_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
      BackgroundWorkPresenter_MembersInjector.injectUcBasketClear(instance, ucBasketClearProvider.get());
      // This pulls a RefreshContentPresenter from its own provider. That presenter's members are
      // filled by injectRefreshContentPresenter.
      BackgroundWorkPresenter_MembersInjector.injectRefreshContentPresenter(instance, refreshContentPresenterProvider.get());
      BackgroundWorkPresenter_MembersInjector.injectSharedPreferences(instance, whitelabelPreferencesProvider.get());
      BackgroundWorkPresenter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    /**
     * The Lazy handles for several types are injected alongside direct instances of the same
     * types, so those types are resolved at injection time anyway. This applies to
     * ucUserSetLocation, basket and businessProfile.
     */
    private LocationFinderPresenter injectLocationFinderPresenter(
        LocationFinderPresenter instance) {
      // These handles only defer creation. Whether a Lazy and the direct instance below are the
      // same object depends on how each provider scopes its result.
      LocationFinderPresenter_MembersInjector.injectBusinessProfileLazy(instance, DoubleCheck.lazy(businessProfileProvider));
      LocationFinderPresenter_MembersInjector.injectGeocoderWrapperLazy(instance, DoubleCheck.lazy(geocoderWrapperProvider));
      LocationFinderPresenter_MembersInjector.injectAnalyticsLazy(instance, DoubleCheck.lazy(analyticsProvider));
      LocationFinderPresenter_MembersInjector.injectStoreCacheLazy(instance, DoubleCheck.lazy(storeCacheProvider));
      LocationFinderPresenter_MembersInjector.injectUserDetailsLazy(instance, DoubleCheck.lazy(userDetailsProvider));
      LocationFinderPresenter_MembersInjector.injectBasketLazy(instance, DoubleCheck.lazy(basketProvider));
      LocationFinderPresenter_MembersInjector.injectUcUserSetLocationLazy(instance, DoubleCheck.lazy(ucUserSetLocationProvider));
      LocationFinderPresenter_MembersInjector.injectUcUserPickBestStoreLazy(instance, DoubleCheck.lazy(ucUserPickBestStoreProvider));
      // Direct injections start here. Their providers run in this order during injection.
      LocationFinderPresenter_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
      LocationFinderPresenter_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      // This is the same provider wrapped above in injectUcUserSetLocationLazy, here resolved
      // immediately.
      LocationFinderPresenter_MembersInjector.injectUcUserSetLocation(instance, ucUserSetLocationProvider.get());
      LocationFinderPresenter_MembersInjector.injectUcBasketClear(instance, ucBasketClearProvider.get());
      LocationFinderPresenter_MembersInjector.injectUcBasketGet(instance, ucBasketGetProvider.get());
      LocationFinderPresenter_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
      LocationFinderPresenter_MembersInjector.injectBasket(instance, basketProvider.get());
      LocationFinderPresenter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      LocationFinderPresenter_MembersInjector.injectUcUserChangeSelectedStore(instance, ucUserChangeSelectedStoreProvider.get());
      return instance;
    }

    /**
     * Everything here is Lazy, so injecting this presenter builds none of its dependencies.
     * Picasso, the profile, the style objects and the store cache are each created or fetched on
     * first get().
     */
    private HelperPresenter injectHelperPresenter(HelperPresenter instance) {
      HelperPresenter_MembersInjector.injectPicassoLazy(instance, DoubleCheck.lazy(picassoProvider));
      HelperPresenter_MembersInjector.injectBusinessProfileLazy(instance, DoubleCheck.lazy(businessProfileProvider));
      HelperPresenter_MembersInjector.injectAppStyleLazy(instance, DoubleCheck.lazy(appStyleProvider));
      HelperPresenter_MembersInjector.injectStyleConstantsLazy(instance, DoubleCheck.lazy(styleConstantsProvider));
      HelperPresenter_MembersInjector.injectStoreCacheLazy(instance, DoubleCheck.lazy(storeCacheProvider));
      return instance;
    }

    /**
     * This method resolves dismissedCampaignProvider. If that provider builds a new
     * DismissedCampaignProvider, that object's own members come from
     * injectDismissedCampaignProvider.
     */
    private DeepLinkPresenter injectDeepLinkPresenter(DeepLinkPresenter instance) {
      DeepLinkPresenter_MembersInjector.injectNotificationActionCache(instance, notificationActionCacheProvider.get());
      DeepLinkPresenter_MembersInjector.injectUcGetNotificationAction(instance, ucGetNotificationActionProvider.get());
      DeepLinkPresenter_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      DeepLinkPresenter_MembersInjector.injectConstants(instance, constantsProvider.get());
      DeepLinkPresenter_MembersInjector.injectDismissedCampaignProvider(instance, dismissedCampaignProvider.get());
      return instance;
    }

    /**
     * The verification-code use cases and both user caches are resolved together. This presenter
     * therefore holds references to all of them from the moment it is injected.
     */
    private ReferFriendPresenter injectReferFriendPresenter(ReferFriendPresenter instance) {
      ReferFriendPresenter_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      ReferFriendPresenter_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      ReferFriendPresenter_MembersInjector.injectUcRequestVerificationCode(instance, ucRequestVerificationCodeProvider.get());
      ReferFriendPresenter_MembersInjector.injectUcCheckMobileVerificationCode(instance, ucCheckMobileVerificationCodeProvider.get());
      ReferFriendPresenter_MembersInjector.injectMemberSummaryCache(instance, memberSummaryCacheProvider.get());
      ReferFriendPresenter_MembersInjector.injectUcBasketGet(instance, ucBasketGetProvider.get());
      return instance;
    }

    /**
     * Only three dependencies are needed, and all of them are resolved eagerly.
     */
    private NewUserPopUpPresenter injectNewUserPopUpPresenter(NewUserPopUpPresenter instance) {
      NewUserPopUpPresenter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      NewUserPopUpPresenter_MembersInjector.injectUcGetLocationMatchingCampaign(instance, ucGetLocationMatchingCampaignProvider.get());
      NewUserPopUpPresenter_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      return instance;
    }

    /**
     * The only member is the DBHelper. Its provider must be usable at the time of injection,
     * because get() is called here and not deferred.
     */
    private DismissedCampaignProvider injectDismissedCampaignProvider(
        DismissedCampaignProvider instance) {
      DismissedCampaignProvider_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
      return instance;
    }

    /**
     * The driver-tip use case is injected together with the basket and store cache it works
     * alongside. All five are resolved eagerly in this order.
     */
    private DriverTipPresenter injectDriverTipPresenter(DriverTipPresenter instance) {
      DriverTipPresenter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      DriverTipPresenter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      DriverTipPresenter_MembersInjector.injectBasket(instance, basketProvider.get());
      DriverTipPresenter_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      DriverTipPresenter_MembersInjector.injectUcSetDriverTip(instance, ucSetDriverTipProvider.get());
      return instance;
    }

    /**
     * Picasso is resolved directly here, while HelperPresenter receives it only as a Lazy.
     * Injecting this presenter therefore creates or fetches Picasso immediately.
     */
    private RecommendedItemsPresenter injectRecommendedItemsPresenter(
        RecommendedItemsPresenter instance) {
      RecommendedItemsPresenter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      RecommendedItemsPresenter_MembersInjector.injectBasket(instance, basketProvider.get());
      RecommendedItemsPresenter_MembersInjector.injectPicasso(instance, picassoProvider.get());
      RecommendedItemsPresenter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      RecommendedItemsPresenter_MembersInjector.injectConstants(instance, constantsProvider.get());
      RecommendedItemsPresenter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      return instance;
    }

    /**
     * The application object itself is injected, so this presenter holds a reference to the
     * WhitelabelApp instance.
     */
    private AutocompletePlacesPresenter injectAutocompletePlacesPresenter(
        AutocompletePlacesPresenter instance) {
      AutocompletePlacesPresenter_MembersInjector.injectWhitelabelApp(instance, appProvider.get());
      AutocompletePlacesPresenter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      AutocompletePlacesPresenter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      AutocompletePlacesPresenter_MembersInjector.injectConstants(instance, constantsProvider.get());
      return instance;
    }

    /**
     * Three members are resolved eagerly. BackgroundWorkPresenter receives its
     * RefreshContentPresenter from refreshContentPresenterProvider, and this method is what fills
     * that presenter's members.
     */
    private RefreshContentPresenter injectRefreshContentPresenter(
        RefreshContentPresenter instance) {
      RefreshContentPresenter_MembersInjector.injectUcGetBusinessProfile(instance, ucGetBusinessProfileProvider.get());
      RefreshContentPresenter_MembersInjector.injectUcUserSetLocation(instance, ucUserSetLocationProvider.get());
      RefreshContentPresenter_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      return instance;
    }
  }
}
