package com.garrevio.whitelabel.di;
import com.garrevio.whitelabel.NetworkStateReceiver;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.activities.ImageDetailActivity;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.activities.brewdog_flow.F1StartActivity;
import com.garrevio.whitelabel.activities.privacy_disclosure.PrivacyDisclosureActivity;
import com.garrevio.whitelabel.activities.startactivity.BackgroundWorkPresenter;
import com.garrevio.whitelabel.activities.startactivity.HelperPresenter;
import com.garrevio.whitelabel.activities.startactivity.LocationFinderPresenter;
import com.garrevio.whitelabel.activities.startactivity.LoginPresenter;
import com.garrevio.whitelabel.activities.startactivity.StartActivity;
import com.garrevio.whitelabel.activities.startactivity.StoresResultsPresenter;
import com.garrevio.whitelabel.fcm.MyFirebaseMessagingService;
import com.garrevio.whitelabel.fragments.ForgetPasswordFragment;
import com.garrevio.whitelabel.fragments.MapFragment;
import com.garrevio.whitelabel.fragments.OrderMethodPickerDialog;
import com.garrevio.whitelabel.fragments.RefreshContentPresenter;
import com.garrevio.whitelabel.fragments.about.AboutFragment;
import com.garrevio.whitelabel.fragments.account.AccountFragment;
import com.garrevio.whitelabel.fragments.addresses.AddressLookupHelper;
import com.garrevio.whitelabel.fragments.addresses.DeliveryAddressesListFragment;
import com.garrevio.whitelabel.fragments.addresses.UpdateAddressFragment;
import com.garrevio.whitelabel.fragments.appupdate.AppUpdateFragment;
import com.garrevio.whitelabel.fragments.autocompleteplaces.AutocompletePlacesPresenter;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;
import com.garrevio.whitelabel.fragments.basket.DriverTipPresenter;
import com.garrevio.whitelabel.fragments.basket.RecommendedItemsPresenter;
import com.garrevio.whitelabel.fragments.checkout.DeliveryAddressFragment;
import com.garrevio.whitelabel.fragments.checkout.LoginForCheckoutFragment;
import com.garrevio.whitelabel.fragments.checkout.SelectPaymentCardFragment;
import com.garrevio.whitelabel.fragments.checkout.UserDetailsFragment;
import com.garrevio.whitelabel.fragments.checkout.WebViewWrappedPaymentGateways;
import com.garrevio.whitelabel.fragments.checkout.ordertime.DateAndTimePresenter;
import com.garrevio.whitelabel.fragments.checkout.ordertime.OrderTimeFragment;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.SubscriptionTimeStrategy;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.TimeSlotsTimeStrategy;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.TimeStrategy;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.TimeTableTimeStrategy;
import com.garrevio.whitelabel.fragments.complexitem.ComplexItemFragment;
import com.garrevio.whitelabel.fragments.complexitem.SteppedOptionsFragment;
import com.garrevio.whitelabel.fragments.cuisinepicker.CuisinePickerFragment;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkDialog;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkPresenter;
import com.garrevio.whitelabel.fragments.deeplink.DismissedCampaignProvider;
import com.garrevio.whitelabel.fragments.gallery.GalleryCategoryFragment;
import com.garrevio.whitelabel.fragments.gallery.GalleryImagesFragment;
import com.garrevio.whitelabel.fragments.introductioncarousel.CarouselDialog;
import com.garrevio.whitelabel.fragments.introductioncarousel.YouTubeIntroActivity;
import com.garrevio.whitelabel.fragments.loyalty.LoyaltyCirclesFragment;
import com.garrevio.whitelabel.fragments.memberprofile.EditMemberProfileFragment;
import com.garrevio.whitelabel.fragments.menu.MenuController;
import com.garrevio.whitelabel.fragments.menu.MenuFragment;
import com.garrevio.whitelabel.fragments.newuserpopup.NewUserPopUpPresenter;
import com.garrevio.whitelabel.fragments.ordercomplete.OrderCompleteFragment;
import com.garrevio.whitelabel.fragments.pastorders.LoginForAccountFragment;
import com.garrevio.whitelabel.fragments.pastorders.MyOrdersFragment;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDetailsFragment;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDetailsProvider;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDialog;
import com.garrevio.whitelabel.fragments.paymentcards.StoredPaymentCardsFragment;
import com.garrevio.whitelabel.fragments.paymentcards.UpdateRealexCardFragment;
import com.garrevio.whitelabel.fragments.paymentcards.UpdateStripeCardFragment;
import com.garrevio.whitelabel.fragments.realex.RealexHPPFragment;
import com.garrevio.whitelabel.fragments.refer.InviteVerificationDialog;
import com.garrevio.whitelabel.fragments.refer.ReferFriendInfoFragment;
import com.garrevio.whitelabel.fragments.refer.ReferFriendPresenter;
import com.garrevio.whitelabel.fragments.storepicker.StorePickerFragment;
import com.garrevio.whitelabel.fragments.storepicker.StorePickerFragmentForTable;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewPresenter;
import com.garrevio.whitelabel.fragments.stripe.CardPaymentCheckoutFragment;
import com.garrevio.whitelabel.fragments.stripe.RealexCardPaymentStrategy;
import com.garrevio.whitelabel.fragments.stripe.StripeCardPaymentStrategy;
import com.garrevio.whitelabel.fragments.subscription.SubscriptionHolidayPickerDialog;
import com.garrevio.whitelabel.fragments.subscription.SubscriptionHolidaysFragment;
import com.garrevio.whitelabel.fragments.tables.TableOrderDialog;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.util.StripeSCAHelper;
import com.garrevio.whitelabel.util.gps.LocationHelper;
import com.garrevio.whitelabel.views.SimpleWebViewDialog;
import com.garrevio.whitelabel.youmesushistyling.LocationUpdatesPresenter;
import com.garrevio.whitelabel.youmesushistyling.activities.DriverActivity;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverToolbarPresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverUnableToDeliverFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofBaseFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofCashCollectedFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofDOBFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofIDTypeFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofSignatureFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofStartFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckPresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckProvider;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.cashowed.DriverCashOwedFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.delayedorderupdate.DelayedDriverOrderUpdateProvider;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails.DriverOrderDetailsFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist.DriverOrderListFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.RefundOptionsDialog;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.quantityupdate.QuantityUpdateFragment;
import com.garrevio.whitelabel.youmesushistyling.location.LocationReceiver;

/**
 * Final, so injection wiring can't be changed by subclassing. The implementation sits in the
 * private nested class below, and callers see it only as AppComponent.
 */
public final class DaggerAppComponent {

  /**
   * Private and static, so only code inside DaggerAppComponent can create it, and an instance
   * holds no reference to an enclosing DaggerAppComponent. Each public inject overload passes its
   * argument unchanged to exactly one private helper with the matching name. Keep that one-to-one
   * pairing when adding a target type.
   */
  private static final class AppComponentImpl implements AppComponent {

    @Override
    public void inject(WhitelabelApp whitelabelApp) {
      injectWhitelabelApp(whitelabelApp);
    }

    /**
     * Java picks among these overloads by the argument's declared type at compile time, not its
     * runtime class. A caller holding an object as an ActivityBase reference lands here even if
     * that object's own class has an overload further down. To reach the narrower overload, the
     * caller needs a reference of that narrower type.
     */
    @Override
    public void inject(final ActivityBase activityBase) {
      injectActivityBase(activityBase);
    }

    /**
     * Reached only when the caller's static type is MainActivity or narrower. The same object seen
     * through a wider reference goes to whichever wider overload matches instead. If a static type
     * fits two overloads and neither is more specific, the call is ambiguous and won't compile
     * until the argument is cast to one of them.
     */
    @Override
    public void inject(final MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(final StartActivity startActivity) {
      injectStartActivity(startActivity);
    }

    @Override
    public void inject(final F1StartActivity f1StartActivity) {
      injectF1StartActivity(f1StartActivity);
    }

    @Override
    public void inject(final StoresResultsPresenter storesResultsPresenter) {
      injectStoresResultsPresenter(storesResultsPresenter);
    }

    @Override
    public void inject(final PrivacyDisclosureActivity privacyDisclosureActivity) {
      injectPrivacyDisclosureActivity(privacyDisclosureActivity);
    }

    @Override
    public void inject(final BackgroundWorkPresenter backgroundWorkPresenter) {
      injectBackgroundWorkPresenter(backgroundWorkPresenter);
    }

    @Override
    public void inject(final LocationFinderPresenter locationFinderPresenter) {
      injectLocationFinderPresenter(locationFinderPresenter);
    }

    @Override
    public void inject(final HelperPresenter helperPresenter) {
      injectHelperPresenter(helperPresenter);
    }

    @Override
    public void inject(final DeepLinkPresenter deepLinkPresenter) {
      injectDeepLinkPresenter(deepLinkPresenter);
    }

    @Override
    public void inject(final StoreReviewPresenter storeReviewPresenter) {
      injectStoreReviewPresenter(storeReviewPresenter);
    }

    @Override
    public void inject(final ReferFriendPresenter referFriendPresenter) {
      injectReferFriendPresenter(referFriendPresenter);
    }

    @Override
    public void inject(final NewUserPopUpPresenter newUserPopUpPresenter) {
      injectNewUserPopUpPresenter(newUserPopUpPresenter);
    }

    @Override
    public void inject(final DismissedCampaignProvider dismissedCampaignProvider) {
      injectDismissedCampaignProvider(dismissedCampaignProvider);
    }

    @Override
    public void inject(final DriverTipPresenter driverTipPresenter) {
      injectDriverTipPresenter(driverTipPresenter);
    }

    @Override
    public void inject(final RecommendedItemsPresenter recommendedItemsPresenter) {
      injectRecommendedItemsPresenter(recommendedItemsPresenter);
    }

    @Override
    public void inject(final AutocompletePlacesPresenter autocompletePlacesPresenter) {
      injectAutocompletePlacesPresenter(autocompletePlacesPresenter);
    }

    @Override
    public void inject(final RefreshContentPresenter refreshContentPresenter) {
      injectRefreshContentPresenter(refreshContentPresenter);
    }

    @Override
    public void inject(final DriverActivity driverActivity) {
      injectDriverActivity(driverActivity);
    }

    @Override
    public void inject(final LocationReceiver locationReceiver) {
      injectLocationReceiver(locationReceiver);
    }

    @Override
    public void inject(final DriverUnableToDeliverFragment driverUnableToDeliverFragment) {
      injectDriverUnableToDeliverFragment(driverUnableToDeliverFragment);
    }

    @Override
    public void inject(final DriverOrderListFragment driverOrderListFragment) {
      injectDriverOrderListFragment(driverOrderListFragment);
    }

    @Override
    public void inject(final DriverCashOwedFragment driverCashOwedFragment) {
      injectDriverCashOwedFragment(driverCashOwedFragment);
    }

    @Override
    public void inject(final DriverOrderDetailsFragment driverOrderDetailsFragment) {
      injectDriverOrderDetailsFragment(driverOrderDetailsFragment);
    }

    @Override
    public void inject(final DriverOrderNotesFragment driverOrderNotesFragment) {
      injectDriverOrderNotesFragment(driverOrderNotesFragment);
    }

    @Override
    public void inject(final QuantityUpdateFragment quantityUpdateFragment) {
      injectQuantityUpdateFragment(quantityUpdateFragment);
    }

    @Override
    public void inject(final RefundOptionsDialog refundOptionsDialog) {
      injectRefundOptionsDialog(refundOptionsDialog);
    }

    @Override
    public void inject(final DriverToolbarPresenter driverToolbarPresenter) {
      injectDriverToolbarPresenter(driverToolbarPresenter);
    }

    @Override
    public void inject(final LocationUpdatesPresenter locationUpdatesPresenter) {
      injectLocationUpdatesPresenter(locationUpdatesPresenter);
    }

    @Override
    public void inject(final DriverOrderUpdatePresenter driverOrderUpdatePresenter) {
      injectDriverOrderUpdatePresenter(driverOrderUpdatePresenter);
    }

    @Override
    public void inject(final DelayedDriverOrderUpdateProvider delayedDriverOrderUpdateProvider) {
      injectDelayedDriverOrderUpdateProvider(delayedDriverOrderUpdateProvider);
    }

    @Override
    public void inject(final EnRouteOrderCheckProvider enRouteOrderCheckProvider) {
      injectEnRouteOrderCheckProvider(enRouteOrderCheckProvider);
    }

    @Override
    public void inject(final EnRouteOrderCheckPresenter enRouteOrderCheckPresenter) {
      injectEnRouteOrderCheckPresenter(enRouteOrderCheckPresenter);
    }

    /**
     * The compile-time overload rule applies here too. A fragment passed through an
     * AgeProofBaseFrag reference comes to this overload, not to the AgeProof...Frag overloads
     * below it. Cast to the concrete fragment type first if its own overload is wanted.
     */
    @Override
    public void inject(final AgeProofBaseFrag ageProofBaseFrag) {
      injectAgeProofBaseFrag(ageProofBaseFrag);
    }

    @Override
    public void inject(final AgeProofCashCollectedFrag ageProofCashCollectedFrag) {
      injectAgeProofCashCollectedFrag(ageProofCashCollectedFrag);
    }

    @Override
    public void inject(final AgeProofDOBFrag ageProofDOBFrag) {
      injectAgeProofDOBFrag(ageProofDOBFrag);
    }

    @Override
    public void inject(final AgeProofIDTypeFrag ageProofIDTypeFrag) {
      injectAgeProofIDTypeFrag(ageProofIDTypeFrag);
    }

    @Override
    public void inject(final AgeProofSignatureFrag ageProofSignatureFrag) {
      injectAgeProofSignatureFrag(ageProofSignatureFrag);
    }

    @Override
    public void inject(final AgeProofStartFrag ageProofStartFrag) {
      injectAgeProofStartFrag(ageProofStartFrag);
    }

    @Override
    public void inject(final LoginPresenter loginPresenter) {
      injectLoginPresenter(loginPresenter);
    }

    @Override
    public void inject(final ImageDetailActivity imageDetailActivity) {
      injectImageDetailActivity(imageDetailActivity);
    }

    @Override
    public void inject(final MyFirebaseMessagingService myFirebaseMessagingService) {
      injectMyFirebaseMessagingService(myFirebaseMessagingService);
    }

    @Override
    public void inject(final NetworkStateReceiver networkStateReceiver) {
      injectNetworkStateReceiver(networkStateReceiver);
    }

    @Override
    public void inject(final LocationHelper locationHelper) {
      injectLocationHelper(locationHelper);
    }

    @Override
    public void inject(final OrderMethodPickerDialog orderMethodPickerDialog) {
      injectOrderMethodPickerDialog(orderMethodPickerDialog);
    }

    @Override
    public void inject(final InviteVerificationDialog inviteVerificationDialog) {
      injectInviteVerificationDialog(inviteVerificationDialog);
    }

    @Override
    public void inject(final CarouselDialog carouselDialog) {
      injectCarouselDialog(carouselDialog);
    }

    @Override
    public void inject(final YouTubeIntroActivity youTubeIntroActivity) {
      injectYouTubeIntroActivity(youTubeIntroActivity);
    }

    @Override
    public void inject(final SubscriptionHolidayPickerDialog subscriptionHolidayPickerDialog) {
      injectSubscriptionHolidayPickerDialog(subscriptionHolidayPickerDialog);
    }

    @Override
    public void inject(final DeepLinkDialog deepLinkDialog) {
      injectDeepLinkDialog(deepLinkDialog);
    }

    @Override
    public void inject(final BusinessProfile businessProfile) {
      injectBusinessProfile(businessProfile);
    }

    @Override
    public void inject(final MenuFragment menuFragment) {
      injectMenuFragment(menuFragment);
    }

    @Override
    public void inject(final TableOrderDialog tableOrderDialog) {
      injectTableOrderDialog(tableOrderDialog);
    }

    @Override
    public void inject(final MenuController menuController) {
      injectMenuController(menuController);
    }

    @Override
    public void inject(final BasketFragment basketFragment) {
      injectBasketFragment(basketFragment);
    }

    @Override
    public void inject(final AccountFragment accountFragment) {
      injectAccountFragment(accountFragment);
    }

    @Override
    public void inject(final EditMemberProfileFragment editMemberProfileFragment) {
      injectEditMemberProfileFragment(editMemberProfileFragment);
    }

    @Override
    public void inject(final DeliveryAddressesListFragment deliveryAddressesListFragment) {
      injectDeliveryAddressesListFragment(deliveryAddressesListFragment);
    }

    @Override
    public void inject(final SelectPaymentCardFragment selectPaymentCardFragment) {
      injectSelectPaymentCardFragment(selectPaymentCardFragment);
    }

    @Override
    public void inject(final StoredPaymentCardsFragment storedPaymentCardsFragment) {
      injectStoredPaymentCardsFragment(storedPaymentCardsFragment);
    }

    @Override
    public void inject(final UpdateStripeCardFragment updateStripeCardFragment) {
      injectUpdateStripeCardFragment(updateStripeCardFragment);
    }

    @Override
    public void inject(final UpdateRealexCardFragment updateRealexCardFragment) {
      injectUpdateRealexCardFragment(updateRealexCardFragment);
    }

    @Override
    public void inject(final AddressLookupHelper addressLookupHelper) {
      injectAddressLookupHelper(addressLookupHelper);
    }

    @Override
    public void inject(final UpdateAddressFragment updateAddressFragment) {
      injectUpdateAddressFragment(updateAddressFragment);
    }

    @Override
    public void inject(final LoyaltyCirclesFragment loyaltyCirclesFragment) {
      injectLoyaltyCirclesFragment(loyaltyCirclesFragment);
    }

    @Override
    public void inject(final OrderTimeFragment orderTimeFragment) {
      injectOrderTimeFragment(orderTimeFragment);
    }

    @Override
    public void inject(final WebViewWrappedPaymentGateways webViewWrappedPaymentGateways) {
      injectWebViewWrappedPaymentGateways(webViewWrappedPaymentGateways);
    }

    @Override
    public void inject(final DateAndTimePresenter dateAndTimePresenter) {
      injectDateAndTimePresenter(dateAndTimePresenter);
    }

    @Override
    public void inject(final SimpleWebViewDialog simpleWebViewDialog) {
      injectSimpleWebViewDialog(simpleWebViewDialog);
    }

    /**
     * One of several strategy overloads. The TimeStrategy overload below takes any argument whose
     * declared type is only TimeStrategy, so which helper runs depends on how the caller typed its
     * reference.
     */
    @Override
    public void inject(final TimeTableTimeStrategy timeTableTimeStrategy) {
      injectTimeTableTimeStrategy(timeTableTimeStrategy);
    }

    /**
     * A TimeStrategy reference selects this overload whatever concrete strategy object it holds.
     * To reach the TimeTable, TimeSlots or Subscription overload, the caller must hold the object
     * as that narrower type.
     */
    @Override
    public void inject(final TimeStrategy timeStrategy) {
      injectTimeStrategy(timeStrategy);
    }

    @Override
    public void inject(final TimeSlotsTimeStrategy timeSlotsTimeStrategy) {
      injectTimeSlotsTimeStrategy(timeSlotsTimeStrategy);
    }

    @Override
    public void inject(final SubscriptionTimeStrategy subscriptionTimeStrategy) {
      injectSubscriptionTimeStrategy(subscriptionTimeStrategy);
    }

    @Override
    public void inject(final StorePickerFragment storePickerFragment) {
      injectStorePickerFragment(storePickerFragment);
    }

    @Override
    public void inject(final StorePickerFragmentForTable storePickerFragmentForTable) {
      injectStorePickerFragmentForTable(storePickerFragmentForTable);
    }

    @Override
    public void inject(final CuisinePickerFragment cuisinePickerFragment) {
      injectCuisinePickerFragment(cuisinePickerFragment);
    }

    @Override
    public void inject(final AppUpdateFragment appUpdateFragment) {
      injectAppUpdateFragment(appUpdateFragment);
    }

    @Override
    public void inject(final DeliveryAddressFragment deliveryAddressFragment) {
      injectDeliveryAddressFragment(deliveryAddressFragment);
    }

    @Override
    public void inject(final LoginForCheckoutFragment loginForCheckoutFragment) {
      injectLoginForCheckoutFragment(loginForCheckoutFragment);
    }

    @Override
    public void inject(final ForgetPasswordFragment forgetPasswordFragment) {
      injectForgetPasswordFragment(forgetPasswordFragment);
    }

    @Override
    public void inject(final UserDetailsFragment userDetailsFragment) {
      injectUserDetailsFragment(userDetailsFragment);
    }

    @Override
    public void inject(final ComplexItemFragment complexItemFragment) {
      injectComplexItemFragment(complexItemFragment);
    }

    @Override
    public void inject(final SteppedOptionsFragment steppedOptionsFragment) {
      injectSteppedOptionsFragment(steppedOptionsFragment);
    }

    @Override
    public void inject(final AboutFragment aboutFragment) {
      injectAboutFragment(aboutFragment);
    }

    @Override
    public void inject(final GalleryCategoryFragment galleryCategoryFragment) {
      injectGalleryCategoryFragment(galleryCategoryFragment);
    }

    @Override
    public void inject(final GalleryImagesFragment galleryImagesFragment) {
      injectGalleryImagesFragment(galleryImagesFragment);
    }

    @Override
    public void inject(final OrderCompleteFragment orderCompleteFragment) {
      injectOrderCompleteFragment(orderCompleteFragment);
    }

    @Override
    public void inject(final LoginForAccountFragment loginForAccountFragment) {
      injectLoginForAccountFragment(loginForAccountFragment);
    }

    @Override
    public void inject(final ReferFriendInfoFragment referFriendInfoFragment) {
      injectReferFriendInfoFragment(referFriendInfoFragment);
    }

    @Override
    public void inject(final PastOrderDetailsFragment pastOrderDetailsFragment) {
      injectPastOrderDetailsFragment(pastOrderDetailsFragment);
    }

    @Override
    public void inject(final PastOrderDialog pastOrderDialog) {
      injectPastOrderDialog(pastOrderDialog);
    }

    @Override
    public void inject(final PastOrderDetailsProvider pastOrderDetailsProvider) {
      injectPastOrderDetailsProvider(pastOrderDetailsProvider);
    }

    @Override
    public void inject(final CardPaymentCheckoutFragment cardPaymentCheckoutFragment) {
      injectCardPaymentCheckoutFragment(cardPaymentCheckoutFragment);
    }

    /**
     * The two card payment strategies each have their own overload. A caller holding either one
     * through some shared wider type won't reach these unless that wider type also has an overload
     * here.
     */
    @Override
    public void inject(final RealexCardPaymentStrategy realexCardPaymentStrategy) {
      injectRealexCardPaymentStrategy(realexCardPaymentStrategy);
    }

    @Override
    public void inject(final StripeCardPaymentStrategy stripeCardPaymentStrategy) {
      injectStripeCardPaymentStrategy(stripeCardPaymentStrategy);
    }

    @Override
    public void inject(final StripeSCAHelper stripeSCAHelper) {
      injectStripeSCAHelper(stripeSCAHelper);
    }

    @Override
    public void inject(final MapFragment mapFragment) {
      injectMapFragment(mapFragment);
    }

    /**
     * The parameter is the nested type ImageDetailActivity.ImageDetailFragment, distinct from
     * ImageDetailActivity handled above. The helper name leaves out the outer class name.
     */
    @Override
    public void inject(
        final ImageDetailActivity.ImageDetailFragment imageDetailFragment) {
      injectImageDetailFragment(imageDetailFragment);
    }

    @Override
    public void inject(final MyOrdersFragment myOrdersFragment) {
      injectMyOrdersFragment(myOrdersFragment);
    }

    @Override
    public void inject(final SubscriptionHolidaysFragment subscriptionHolidaysFragment) {
      injectSubscriptionHolidaysFragment(subscriptionHolidaysFragment);
    }

    @Override
    public void inject(final RealexHPPFragment realexHPPFragment) {
      injectRealexHPPFragment(realexHPPFragment);
    }
  }
}
