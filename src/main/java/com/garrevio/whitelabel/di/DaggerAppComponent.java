package com.garrevio.whitelabel.di;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import androidx.lifecycle.ViewModel;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.NetworkStateReceiver;
import com.garrevio.whitelabel.NetworkStateReceiver_MembersInjector;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.WhitelabelApp_MembersInjector;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.activities.ActivityBase_MembersInjector;
import com.garrevio.whitelabel.activities.ImageDetailActivity;
import com.garrevio.whitelabel.activities.ImageDetailActivity_ImageDetailFragment_MembersInjector;
import com.garrevio.whitelabel.activities.ImageDetailActivity_MembersInjector;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.activities.MainActivity_MembersInjector;
import com.garrevio.whitelabel.activities.brewdog_flow.F1StartActivity;
import com.garrevio.whitelabel.activities.brewdog_flow.fragments.hostfragment.F1HostFragmentVM;
import com.garrevio.whitelabel.activities.brewdog_flow.fragments.hostfragment.F1HostFragmentVM_Factory;
import com.garrevio.whitelabel.activities.brewdog_flow.fragments.ordertype.F1OrderTypeFragmentVM;
import com.garrevio.whitelabel.activities.brewdog_flow.fragments.ordertype.F1OrderTypeFragmentVM_Factory;
import com.garrevio.whitelabel.activities.brewdog_flow.fragments.storefinder.F1ChooseStoreFragmentVM;
import com.garrevio.whitelabel.activities.brewdog_flow.fragments.storefinder.F1ChooseStoreFragmentVM_Factory;
import com.garrevio.whitelabel.activities.privacy_disclosure.PrivacyDisclosureActivity;
import com.garrevio.whitelabel.activities.privacy_disclosure.PrivacyDisclosureActivity_MembersInjector;
import com.garrevio.whitelabel.activities.privacy_disclosure.PrivacyPolicyFlags;
import com.garrevio.whitelabel.activities.startactivity.BackgroundWorkPresenter;
import com.garrevio.whitelabel.activities.startactivity.BackgroundWorkPresenter_MembersInjector;
import com.garrevio.whitelabel.activities.startactivity.HelperPresenter;
import com.garrevio.whitelabel.activities.startactivity.HelperPresenter_MembersInjector;
import com.garrevio.whitelabel.activities.startactivity.LocationFinderPresenter;
import com.garrevio.whitelabel.activities.startactivity.LocationFinderPresenter_MembersInjector;
import com.garrevio.whitelabel.activities.startactivity.LoginPresenter;
import com.garrevio.whitelabel.activities.startactivity.LoginPresenter_MembersInjector;
import com.garrevio.whitelabel.activities.startactivity.ResourceProvider;
import com.garrevio.whitelabel.activities.startactivity.ResourceProvider_Factory;
import com.garrevio.whitelabel.activities.startactivity.StartActivity;
import com.garrevio.whitelabel.activities.startactivity.StartActivity_MembersInjector;
import com.garrevio.whitelabel.activities.startactivity.StoresResultsPresenter;
import com.garrevio.whitelabel.activities.startactivity.StoresResultsPresenter_MembersInjector;
import com.garrevio.whitelabel.activities.startactivity.fragments.gdk.GDKHomeScreenFragment;
import com.garrevio.whitelabel.activities.startactivity.fragments.gdk.GDKHomeScreenFragmentViewModel;
import com.garrevio.whitelabel.activities.startactivity.fragments.gdk.GDKHomeScreenFragmentViewModel_Factory;
import com.garrevio.whitelabel.activities.startactivity.fragments.gdk.GDKHomeScreenFragment_MembersInjector;
import com.garrevio.whitelabel.activities.startactivity.fragments.order_method.OrderMethodFlowFragment;
import com.garrevio.whitelabel.activities.startactivity.fragments.order_method.OrderMethodFlowFragment_MembersInjector;
import com.garrevio.whitelabel.activities.startactivity.fragments.order_method.OrderMethodFragmentVM;
import com.garrevio.whitelabel.activities.startactivity.fragments.order_method.OrderMethodFragmentVM_Factory;
import com.garrevio.whitelabel.activities.startactivity.fragments.postcode_method.PostcodeSearchFlowFragment;
import com.garrevio.whitelabel.activities.startactivity.fragments.postcode_method.PostcodeSearchFlowFragment_MembersInjector;
import com.garrevio.whitelabel.activities.startactivity.fragments.store_list_first.StoreListFlowFragment;
import com.garrevio.whitelabel.activities.startactivity.fragments.store_list_first.StoreListFlowFragment_MembersInjector;
import com.garrevio.whitelabel.activities.startactivity.fragments.store_list_first.StorelistFlowFragmentVM;
import com.garrevio.whitelabel.activities.startactivity.fragments.store_list_first.StorelistFlowFragmentVM_Factory;
import com.garrevio.whitelabel.activities.startactivity.fragments.store_list_first.StoresAdapter;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.estimote.EstimoteWrapper;
import com.garrevio.whitelabel.estimote.EstimoteWrapperImpl;
import com.garrevio.whitelabel.fcm.MyFirebaseMessagingService;
import com.garrevio.whitelabel.fcm.MyFirebaseMessagingService_MembersInjector;
import com.garrevio.whitelabel.fragments.ForgetPasswordFragment;
import com.garrevio.whitelabel.fragments.ForgetPasswordFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.MapFragment;
import com.garrevio.whitelabel.fragments.MapFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.OrderMethodPickerDialog;
import com.garrevio.whitelabel.fragments.OrderMethodPickerDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.PreForgetPasswordController;
import com.garrevio.whitelabel.fragments.PreForgetPasswordController_MembersInjector;
import com.garrevio.whitelabel.fragments.RefreshContentPresenter;
import com.garrevio.whitelabel.fragments.RefreshContentPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.StoreHelper_MembersInjector;
import com.garrevio.whitelabel.fragments.ToolbarForDialogHelper;
import com.garrevio.whitelabel.fragments.ToolbarForDialogHelper_MembersInjector;
import com.garrevio.whitelabel.fragments.about.AboutFragment;
import com.garrevio.whitelabel.fragments.about.AboutFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.account.AccountFragment;
import com.garrevio.whitelabel.fragments.account.AccountFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.addresses.AddressLookupHelper;
import com.garrevio.whitelabel.fragments.addresses.AddressLookupHelper_MembersInjector;
import com.garrevio.whitelabel.fragments.addresses.DeliveryAddressesListFragment;
import com.garrevio.whitelabel.fragments.addresses.DeliveryAddressesListFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.addresses.UpdateAddressFragment;
import com.garrevio.whitelabel.fragments.addresses.UpdateAddressFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.appupdate.AppUpdateFragment;
import com.garrevio.whitelabel.fragments.appupdate.AppUpdateFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.autocompleteplaces.AutocompletePlacesPresenter;
import com.garrevio.whitelabel.fragments.autocompleteplaces.AutocompletePlacesPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;
import com.garrevio.whitelabel.fragments.basket.BasketFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.basket.BasketItemVH;
import com.garrevio.whitelabel.fragments.basket.BasketItemVH_MembersInjector;
import com.garrevio.whitelabel.fragments.basket.BasketMissedDiscountVH;
import com.garrevio.whitelabel.fragments.basket.BasketMissedDiscountVH_MembersInjector;
import com.garrevio.whitelabel.fragments.basket.DiscountsAdapter;
import com.garrevio.whitelabel.fragments.basket.DiscountsAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.basket.DriverTipPresenter;
import com.garrevio.whitelabel.fragments.basket.DriverTipPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.basket.RecommendedItemsPresenter;
import com.garrevio.whitelabel.fragments.basket.RecommendedItemsPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.basket.SurchargesAdapter;
import com.garrevio.whitelabel.fragments.basket.SurchargesAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.DeliveryAddressFragment;
import com.garrevio.whitelabel.fragments.checkout.DeliveryAddressFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.LoginForCheckoutFragment;
import com.garrevio.whitelabel.fragments.checkout.LoginForCheckoutFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.SelectPaymentCardFragment;
import com.garrevio.whitelabel.fragments.checkout.SelectPaymentCardFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.UserDetailsFragment;
import com.garrevio.whitelabel.fragments.checkout.UserDetailsFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.WebViewWrappedPaymentGateways;
import com.garrevio.whitelabel.fragments.checkout.WebViewWrappedPaymentGateways_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.address.RVCountriesAdapter;
import com.garrevio.whitelabel.fragments.checkout.address.RVCountriesAdapter_MembersInjector;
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
import com.garrevio.whitelabel.fragments.complexitem.ComplexItemFragment;
import com.garrevio.whitelabel.fragments.complexitem.ComplexItemFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.complexitem.GridAddersHolder;
import com.garrevio.whitelabel.fragments.complexitem.GridAddersHolder_MembersInjector;
import com.garrevio.whitelabel.fragments.complexitem.GridCheckboxHolder;
import com.garrevio.whitelabel.fragments.complexitem.GridCheckboxHolder_MembersInjector;
import com.garrevio.whitelabel.fragments.complexitem.MultiInstanceValueHolder;
import com.garrevio.whitelabel.fragments.complexitem.MultiInstanceValueHolder_MembersInjector;
import com.garrevio.whitelabel.fragments.complexitem.QuantityButtonsStrategy;
import com.garrevio.whitelabel.fragments.complexitem.QuantityButtonsStrategy_MembersInjector;
import com.garrevio.whitelabel.fragments.complexitem.SingleInstanceViewHolder;
import com.garrevio.whitelabel.fragments.complexitem.SingleInstanceViewHolder_MembersInjector;
import com.garrevio.whitelabel.fragments.complexitem.SteppedOptionsFragment;
import com.garrevio.whitelabel.fragments.complexitem.SteppedOptionsFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.complexitem.SteppedOptionsInstanceViewHolder;
import com.garrevio.whitelabel.fragments.complexitem.SteppedOptionsInstanceViewHolder_MembersInjector;
import com.garrevio.whitelabel.fragments.cuisinepicker.CuisinePickerFragment;
import com.garrevio.whitelabel.fragments.cuisinepicker.CuisinePickerFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkDialog;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkPresenter;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.deeplink.DismissedCampaignProvider;
import com.garrevio.whitelabel.fragments.deeplink.DismissedCampaignProvider_MembersInjector;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache_MembersInjector;
import com.garrevio.whitelabel.fragments.driverlocation.DriverLocationDialog;
import com.garrevio.whitelabel.fragments.driverlocation.DriverLocationDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.gallery.GalleryCategoryFragment;
import com.garrevio.whitelabel.fragments.gallery.GalleryCategoryFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.gallery.GalleryImagesFragment;
import com.garrevio.whitelabel.fragments.gallery.GalleryImagesFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.introductioncarousel.CarouselDialog;
import com.garrevio.whitelabel.fragments.introductioncarousel.CarouselDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.introductioncarousel.YouTubeIntroActivity;
import com.garrevio.whitelabel.fragments.introductioncarousel.YouTubeIntroActivity_MembersInjector;
import com.garrevio.whitelabel.fragments.loyalty.LoyaltyCirclesFragment;
import com.garrevio.whitelabel.fragments.loyalty.LoyaltyCirclesFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.loyalty.LoyaltyDrawingsProvider;
import com.garrevio.whitelabel.fragments.loyalty.LoyaltyDrawingsProvider_MembersInjector;
import com.garrevio.whitelabel.fragments.loyalty_walk_in.LoyaltyWalkInFragment;
import com.garrevio.whitelabel.fragments.loyalty_walk_in.LoyaltyWalkInFragmentViewModelFactory;
import com.garrevio.whitelabel.fragments.loyalty_walk_in.LoyaltyWalkInFragmentViewModelFactory_Factory;
import com.garrevio.whitelabel.fragments.loyalty_walk_in.LoyaltyWalkInFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.memberprofile.AccountDeletionPresenter;
import com.garrevio.whitelabel.fragments.memberprofile.AccountDeletionPresenter_Factory;
import com.garrevio.whitelabel.fragments.memberprofile.DateOfBirthStrategy;
import com.garrevio.whitelabel.fragments.memberprofile.DateOfBirthStrategy_MembersInjector;
import com.garrevio.whitelabel.fragments.memberprofile.EditMemberProfileFragment;
import com.garrevio.whitelabel.fragments.memberprofile.EditMemberProfileFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.menu.BasketComplexItemViewHolder;
import com.garrevio.whitelabel.fragments.menu.BasketComplexItemViewHolder_MembersInjector;
import com.garrevio.whitelabel.fragments.menu.BasketItemViewHolder;
import com.garrevio.whitelabel.fragments.menu.BasketItemViewHolder_MembersInjector;
import com.garrevio.whitelabel.fragments.menu.MenuController;
import com.garrevio.whitelabel.fragments.menu.MenuController_MembersInjector;
import com.garrevio.whitelabel.fragments.menu.MenuFragment;
import com.garrevio.whitelabel.fragments.menu.MenuFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.menu.MenuListAdapter;
import com.garrevio.whitelabel.fragments.menu.MenuListAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.menu.grid.MenuGridAdapter;
import com.garrevio.whitelabel.fragments.menu.grid.MenuGridAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.menu.searchresults.SearchResultsAdapter;
import com.garrevio.whitelabel.fragments.menu.searchresults.SearchResultsAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.newuserpopup.NewUserPopUpPresenter;
import com.garrevio.whitelabel.fragments.newuserpopup.NewUserPopUpPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.ordercomplete.OrderCompleteFragment;
import com.garrevio.whitelabel.fragments.ordercomplete.OrderCompleteFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.LoginForAccountFragment;
import com.garrevio.whitelabel.fragments.pastorders.LoginForAccountFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.MyOrdersFragment;
import com.garrevio.whitelabel.fragments.pastorders.MyOrdersFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDetailsFragment;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDetailsFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDetailsProvider;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDetailsProvider_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDialog;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDiscountsAdapter;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDiscountsAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderLineViewHolder;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderLineViewHolder_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderOptionsDialog;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderOptionsDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderViewHolder;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderViewHolder_MembersInjector;
import com.garrevio.whitelabel.fragments.paymentcards.StoredPaymentCardsFragment;
import com.garrevio.whitelabel.fragments.paymentcards.StoredPaymentCardsFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.paymentcards.UpdateRealexCardFragment;
import com.garrevio.whitelabel.fragments.paymentcards.UpdateRealexCardFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.paymentcards.UpdateStripeCardFragment;
import com.garrevio.whitelabel.fragments.paymentcards.UpdateStripeCardFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.realex.RealexHPPFragment;
import com.garrevio.whitelabel.fragments.realex.RealexHPPFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.refer.InviteVerificationDialog;
import com.garrevio.whitelabel.fragments.refer.InviteVerificationDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.refer.ReferFriendInfoFragment;
import com.garrevio.whitelabel.fragments.refer.ReferFriendInfoFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.refer.ReferFriendPresenter;
import com.garrevio.whitelabel.fragments.refer.ReferFriendPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.storepicker.StoreAdapter;
import com.garrevio.whitelabel.fragments.storepicker.StoreAdapterForTable;
import com.garrevio.whitelabel.fragments.storepicker.StoreAdapterForTable_MembersInjector;
import com.garrevio.whitelabel.fragments.storepicker.StoreAdapterForTable_StoreHolderForTable_MembersInjector;
import com.garrevio.whitelabel.fragments.storepicker.StoreAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.storepicker.StoreAdapter_StoreHolderWithLogo_MembersInjector;
import com.garrevio.whitelabel.fragments.storepicker.StorePickerFragment;
import com.garrevio.whitelabel.fragments.storepicker.StorePickerFragmentForTable;
import com.garrevio.whitelabel.fragments.storepicker.StorePickerFragmentForTable_MembersInjector;
import com.garrevio.whitelabel.fragments.storepicker.StorePickerFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewDialog;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewPresenter;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.stripe.CardPaymentCheckoutFragment;
import com.garrevio.whitelabel.fragments.stripe.CardPaymentCheckoutFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.stripe.RealexCardPaymentStrategy;
import com.garrevio.whitelabel.fragments.stripe.RealexCardPaymentStrategy_MembersInjector;
import com.garrevio.whitelabel.fragments.stripe.StripeCardPaymentStrategy;
import com.garrevio.whitelabel.fragments.stripe.StripeCardPaymentStrategy_MembersInjector;
import com.garrevio.whitelabel.fragments.subscription.SubscriptionHolidayPickerDialog;
import com.garrevio.whitelabel.fragments.subscription.SubscriptionHolidayPickerDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.subscription.SubscriptionHolidaysFragment;
import com.garrevio.whitelabel.fragments.subscription.SubscriptionHolidaysFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.subscriptions.SubscriptionsFragment;
import com.garrevio.whitelabel.fragments.subscriptions.SubscriptionsFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.tables.TableOrderDialog;
import com.garrevio.whitelabel.fragments.tables.TableOrderDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.tables.presenter.TablePresenter;
import com.garrevio.whitelabel.logic.Api;
import com.garrevio.whitelabel.logic.usecases.UCBeaconUpdate;
import com.garrevio.whitelabel.logic.usecases.UCBeaconUpdate_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCComingSoonSubmission;
import com.garrevio.whitelabel.logic.usecases.UCComingSoonSubmission_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCCreateStripeSubscription;
import com.garrevio.whitelabel.logic.usecases.UCCreateStripeSubscription_Factory;
import com.garrevio.whitelabel.logic.usecases.UCGalleryGet;
import com.garrevio.whitelabel.logic.usecases.UCGalleryGet_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCGetHelpSlides;
import com.garrevio.whitelabel.logic.usecases.UCGetHelpSlides_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCGetLanguage;
import com.garrevio.whitelabel.logic.usecases.UCGetLanguage_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCGetOrderPrepTime;
import com.garrevio.whitelabel.logic.usecases.UCGetOrderPrepTime_Factory;
import com.garrevio.whitelabel.logic.usecases.UCGetSSSPosBusinessBumpTimes;
import com.garrevio.whitelabel.logic.usecases.UCGetSSSPosBusinessBumpTimes_Factory;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTables;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTables_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTimeSlots;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTimeSlots_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCGetSubscriptions;
import com.garrevio.whitelabel.logic.usecases.UCGetSubscriptions_Factory;
import com.garrevio.whitelabel.logic.usecases.UCGetUberDeliveryEstimate;
import com.garrevio.whitelabel.logic.usecases.UCGetUberDeliveryEstimate_Factory;
import com.garrevio.whitelabel.logic.usecases.UCGetVersionUrl;
import com.garrevio.whitelabel.logic.usecases.UCRestoreSession;
import com.garrevio.whitelabel.logic.usecases.UCRestoreSession_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCSelectTable;
import com.garrevio.whitelabel.logic.usecases.UCSelectTable_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.account_deletion.UCSubmitAccountDeletionCode;
import com.garrevio.whitelabel.logic.usecases.account_deletion.UCSubmitAccountDeletionCode_Factory;
import com.garrevio.whitelabel.logic.usecases.account_deletion.UCTriggerAccountDeletion;
import com.garrevio.whitelabel.logic.usecases.account_deletion.UCTriggerAccountDeletion_Factory;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.addresses.UCDeleteUserAddress;
import com.garrevio.whitelabel.logic.usecases.addresses.UCDeleteUserAddress_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.addresses.UCUpdateUserAddress;
import com.garrevio.whitelabel.logic.usecases.addresses.UCUpdateUserAddress_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleCheckUpdate;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleCheckUpdate_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleGet;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleGet_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCGetNotificationColor;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketApplyCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketApplyCoupon_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeLineQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeLineQuantity_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRedeemLoyaltyPoints;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRedeemLoyaltyPoints_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveCoupon_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLine;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLine_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLoyaltyPoints;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLoyaltyPoints_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveRestrictedItems;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveRestrictedItems_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketToggleSurcharge;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketToggleSurcharge_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCSetDriverTip;
import com.garrevio.whitelabel.logic.usecases.basket.UCSetDriverTip_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCGetNotificationAction;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCGetNotificationAction_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCRecordPopupDisplay;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCRecordPopupDisplay_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.driver.UCEndDriverShift;
import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;
import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverLocation;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverLocation_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.get_custom_places.UCGetCustomPlaces;
import com.garrevio.whitelabel.logic.usecases.get_custom_places.UCGetCustomPlaces_Factory;
import com.garrevio.whitelabel.logic.usecases.get_custom_places.UCGetSubCustomPlaces;
import com.garrevio.whitelabel.logic.usecases.get_rooms.UCGetStoreRooms;
import com.garrevio.whitelabel.logic.usecases.get_rooms.UCGetStoreRooms_Factory;
import com.garrevio.whitelabel.logic.usecases.items.UCGetGlobalSearchDetails;
import com.garrevio.whitelabel.logic.usecases.items.UCGetGlobalSearchDetails_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.items.UCGlobalSearch;
import com.garrevio.whitelabel.logic.usecases.items.UCGlobalSearch_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetCategories;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetCategories_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.loyalty.UCGetMemberLoyaltyCardData;
import com.garrevio.whitelabel.logic.usecases.loyalty.UCGetMemberLoyaltyCardData_Factory;
import com.garrevio.whitelabel.logic.usecases.newuserpopup.UCGetLocationMatchingCampaign;
import com.garrevio.whitelabel.logic.usecases.newuserpopup.UCGetLocationMatchingCampaign_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.orders.UCCreateSourceOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCCreateSourceOrder_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetOrderCheckoutStatus;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetOrderCheckoutStatus_MembersInjector;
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
import com.garrevio.whitelabel.logic.usecases.paypal.UCConfirmPayPalPayment;
import com.garrevio.whitelabel.logic.usecases.primer.UCGetPrimerClientToken;
import com.garrevio.whitelabel.logic.usecases.primer.UCMarkPrimerOrderAsPaid;
import com.garrevio.whitelabel.logic.usecases.qr.UCGetQrCodeForOrder;
import com.garrevio.whitelabel.logic.usecases.qr.UCGetQrCodeForOrder_Factory;
import com.garrevio.whitelabel.logic.usecases.realex.UCGetRealexCards;
import com.garrevio.whitelabel.logic.usecases.realex.UCGetRealexCards_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexAddCard;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexAddCard_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexDeleteCard;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexDeleteCard_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.refer.UCCheckMobileVerificationCode;
import com.garrevio.whitelabel.logic.usecases.refer.UCCheckMobileVerificationCode_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.refer.UCRequestVerificationCode;
import com.garrevio.whitelabel.logic.usecases.refer.UCRequestVerificationCode_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.square.UCGetSquareCards;
import com.garrevio.whitelabel.logic.usecases.square.UCGetSquareCards_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareAddCard;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareAddCard_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareDeleteCard;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareDeleteCard_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.storereview.UCSubmitStoreReview;
import com.garrevio.whitelabel.logic.usecases.storereview.UCSubmitStoreReview_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.stripe.UCCreateStripeSetupIntent;
import com.garrevio.whitelabel.logic.usecases.stripe.UCCreateStripeSetupIntent_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.stripe.UCGetStripeCustomer;
import com.garrevio.whitelabel.logic.usecases.stripe.UCGetStripeCustomer_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripePaymentMethod;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripePaymentMethod_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripeSource;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripeSource_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.subscription.UCAddSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCAddSubscriptionHoliday_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.subscription.UCCancelStripeSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCCancelStripeSubscription_Factory;
import com.garrevio.whitelabel.logic.usecases.subscription.UCCancelSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCCancelSubscription_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.subscription.UCDeleteSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCDeleteSubscriptionHoliday_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.subscription.UCGetSubscriptionHolidays;
import com.garrevio.whitelabel.logic.usecases.subscription.UCGetSubscriptionHolidays_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.subscription.UCReactivateStripeSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCReactivateStripeSubscription_Factory;
import com.garrevio.whitelabel.logic.usecases.subscription.UCRevertToCurrentSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCRevertToCurrentSubscription_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.subscription.UCUpdateSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCUpdateSubscription_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.tipping.UCChangeTip;
import com.garrevio.whitelabel.logic.usecases.tipping.UCChangeTip_Factory;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateProfile;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateProfile_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateSubscriptionPaymentCard;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateSubscriptionPaymentCard_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary_MembersInjector;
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
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache_MembersInjector;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.appstyle.BrewdogStyle;
import com.garrevio.whitelabel.models.appstyle.db.DBHelper;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.BusinessProfile_MembersInjector;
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
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.GeocoderWrapper;
import com.garrevio.whitelabel.util.SegmentationAnalytics;
import com.garrevio.whitelabel.util.SegmentationAnalytics_Factory;
import com.garrevio.whitelabel.util.StripeSCAHelper;
import com.garrevio.whitelabel.util.StripeSCAHelper_MembersInjector;
import com.garrevio.whitelabel.util.StripeSubscriptionsHelper;
import com.garrevio.whitelabel.util.StripeSubscriptionsHelper_Factory;
import com.garrevio.whitelabel.util.ViewModelFactory;
import com.garrevio.whitelabel.util.ViewModelFactory_Factory;
import com.garrevio.whitelabel.util.gps.LocationHelper;
import com.garrevio.whitelabel.util.gps.LocationHelper_MembersInjector;
import com.garrevio.whitelabel.views.AutofitTextViewStyled;
import com.garrevio.whitelabel.views.AutofitTextViewStyled_MembersInjector;
import com.garrevio.whitelabel.views.ButtonMinus;
import com.garrevio.whitelabel.views.ButtonMinus_MembersInjector;
import com.garrevio.whitelabel.views.ButtonPlus;
import com.garrevio.whitelabel.views.ButtonPlus_MembersInjector;
import com.garrevio.whitelabel.views.CustomToggleButton;
import com.garrevio.whitelabel.views.CustomToggleButton_MembersInjector;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.EditTextSimple_MembersInjector;
import com.garrevio.whitelabel.views.GrayToggleButton;
import com.garrevio.whitelabel.views.GrayToggleButton_MembersInjector;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.ImageViewStyled_MembersInjector;
import com.garrevio.whitelabel.views.QuantityButtonStyled;
import com.garrevio.whitelabel.views.QuantityButtonStyled_MembersInjector;
import com.garrevio.whitelabel.views.SimpleWebViewDialog;
import com.garrevio.whitelabel.views.SimpleWebViewDialog_MembersInjector;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.StyledButton_MembersInjector;
import com.garrevio.whitelabel.views.StyledCheckBox;
import com.garrevio.whitelabel.views.StyledCheckBox_MembersInjector;
import com.garrevio.whitelabel.views.StyledHorizontalDivider;
import com.garrevio.whitelabel.views.StyledHorizontalDivider_MembersInjector;
import com.garrevio.whitelabel.views.TextViewStyled;
import com.garrevio.whitelabel.views.TextViewStyled_MembersInjector;
import com.garrevio.whitelabel.views.TextViewTwoLabels;
import com.garrevio.whitelabel.views.TextViewTwoLabels_MembersInjector;
import com.garrevio.whitelabel.views.TintableImageView;
import com.garrevio.whitelabel.views.TintableImageView_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.LocationUpdatesPresenter;
import com.garrevio.whitelabel.youmesushistyling.LocationUpdatesPresenter_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.activities.DriverActivity;
import com.garrevio.whitelabel.youmesushistyling.activities.DriverActivity_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverEnRouteWarningDialog;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverEnRouteWarningDialog_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverNotificationCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverToolbarPresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverToolbarPresenter_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverUnableToDeliverFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverUnableToDeliverFragment_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofBaseFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofBaseFrag_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofCashCollectedFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofDOBFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofIDTypeFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofSignatureFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofStartFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckPresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckPresenter_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckProvider;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckProvider_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.cashowed.DriverCashOwedFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.cashowed.DriverCashOwedFragment_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.delayedorderupdate.DelayedDriverOrderUpdateProvider;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.delayedorderupdate.DelayedDriverOrderUpdateProvider_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails.DriverOrderDetailsFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails.DriverOrderDetailsFragment_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist.DriverOrderListFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist.DriverOrderListFragment_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesFragment_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.RefundOptionsDialog;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.RefundOptionsDialog_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.quantityupdate.QuantityUpdateFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.quantityupdate.QuantityUpdateFragment_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.location.LocationReceiver;
import com.garrevio.whitelabel.youmesushistyling.location.LocationReceiver_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.models.AgeProofCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverLocationUpdatesCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;
import com.garrevio.whitelabel.youmesushistyling.models.OrderStatusCache;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Entry point for the app-wide component. The class is final with a private constructor, so it is
 * never instantiated or subclassed. Callers reach a component only through builder().
 *
 * The raw (Provider) casts in initialize are needed because a Provider of a concrete view model is
 * not a Provider<ViewModel> under Java generics, so unchecked and rawtypes warnings are silenced
 * for the whole class.
 *
 * Holds the app's object graph. The inner implementation owns one provider for each dependency
 * listed in its fields.
 *
 * Final, so injection wiring can't be changed by subclassing. The implementation sits in the
 * private nested class below, and callers see it only as AppComponent.
 *
 * Only holds the nested implementation. The class is final, so it cannot be subclassed to swap in
 * other providers.
 *
 * Holds the object graph for AppComponent. Each inject method here fills the dependencies of one
 * existing instance and returns that same instance.
 *
 * Holds the app's dependency graph. The nested implementation keeps one Provider per binding and
 * fills the fields of objects that are created elsewhere and passed in.
 *
 * AppComponentImpl is private, so code outside this class reaches it only through the AppComponent
 * interface.
 *
 * Generated DI component. The injection helpers for the menu, basket, account,
 * edit-profile and delivery-address screens copy provided dependencies into
 * each fragment or controller.
 *
 * Holds the component implementation that fills the injectable fields of fragments and one helper
 * from a fixed set of providers.
 *
 * Holds the application's injection graph. AppComponentImpl does the work, setting the annotated
 * members of each target that is passed in.
 *
 * Outer holder for the component implementation. AppComponentImpl is private, so callers reach the
 * graph only through the AppComponent interface.
 *
 * AppComponentImpl helpers that inject dependencies into fragments, activities,
 * strategies and caches using the component's providers.
 *
 * Holds the Dagger component for the app. All dependency wiring goes through the nested
 * AppComponentImpl; this outer class only encloses it.
 *
 * Holds the nested component implementation's provider fields and the private helpers that
 * inject dependencies into views and use cases, one helper per type.
 *
 * Holds the application's object graph. Use cases receive their collaborators through field
 * injection in the private inject methods of the implementation below.
 *
 * All injection goes through AppComponentImpl, which keeps one Provider field for each injectable
 * type it serves.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
   * The only AppComponent implementation here. It is private, so code outside DaggerAppComponent
   * reaches it only through the AppComponent interface and never through these fields. Each
   * dependency is held as a javax.inject.Provider, not as an instance. Callers should call get()
   * where the value is needed rather than keep the result. Whether get() hands back one shared
   * object or a new one each time is decided by the provider, not by this holder.
   *
   * Holds the provider fields and builds objects from the logic, networking and app modules. Its
   * constructor is private, so only DaggerAppComponent can create it.
   *
   * Holds one Provider per binding; calling get() on a provider is the only point where an object
   * is actually constructed, since initialize just wires providers together.
   *
   * Each Provider field is assigned once during initialization and only read afterwards. A
   * provider wrapped with DoubleCheck returns the same instance for the life of this component.
   * That makes the caches, helpers and use cases it holds shared by every class that injects them.
   *
   * Private and static, so only code inside DaggerAppComponent can create it, and an instance
   * holds no reference to an enclosing DaggerAppComponent. Each public inject overload passes its
   * argument unchanged to exactly one private helper with the matching name. Keep that one-to-one
   * pairing when adding a target type.
   *
   * Implements AppComponent by holding one Provider per dependency. Every inject and accessor
   * method reads these fields, so each must be assigned before the first such call, or get() fails
   * with a NullPointerException.
   *
   * Every Provider field must be assigned before any inject method runs. An unassigned field is
   * null, so its get() throws NullPointerException in the first inject method that reads it.
   *
   * Each inject method sets fields on the instance it is given and returns that same reference.
   * Every value is fetched with Provider.get() when the method runs, so whether two targets share
   * an object depends on the binding behind each provider, not on these methods.
   *
   * Each field supplies one dependency, and every inject method reads these fields when it runs. A
   * provider still null at that point makes its get() call throw NullPointerException, so all
   * providers must be assigned before the first inject call.
   *
   * Holds one provider per binding, shared by every injector method below. For example, the Basket
   * handed to MenuController, BasketFragment, AccountFragment and DeliveryAddressesListFragment
   * always comes from basketProvider. Whether those screens see one Basket object or several
   * depends on how that provider was bound, not on anything in this class.
   *
   * Each inject method writes into the object it is given and returns that same object, so a
   * caller can inject and use the result in one expression. Every value is fetched with
   * Provider.get() at the moment of injection. Whether two calls return the same object depends
   * on how each provider was bound, not on anything in this class.
   *
   * Each inject method fills an already constructed object in place and returns that same object,
   * so callers can inject and use it in one expression. It never creates the object.
   *
   * Holds one Provider per binding and one member-injection method per fragment type. Each
   * inject method sets fields on an instance that already exists and returns that same instance.
   * It never creates the fragment.
   *
   * Holds one Provider per dependency type. Each injectX method fills the members of an object
   * that already exists; it never constructs one. Every Provider field starts as null and must be
   * assigned before any inject method runs, or the first get() throws a NullPointerException.
   *
   * Each inject method fills the fields of an instance that something else has already built,
   * such as a view, adapter or dialog. It then returns that same instance so the call can be
   * chained. It never builds a new one.
   *
   * Implements AppComponent by handing each target to a per-type helper. Every provider field
   * below must be assigned before any helper runs. A helper that reads an unassigned field
   * throws NullPointerException at that get() call, and any members set earlier on the target
   * stay set.
   *
   * Every dependency is held as a Provider and read with get() at the moment a use case is
   * injected. Whether two use cases share one cache, basket or session object depends on how that
   * provider is bound, not on this class.
   *
   * Each inject method below calls get() on the matching Provider once per field, at the moment of
   * injection. Whether two holders or use cases end up with the same Basket, StoreCache or other
   * object depends on how that Provider is bound, not on anything in this class. Injecting the
   * same instance twice calls get() again.
   *
   * Each injected member is read through its own Provider.get() call at injection time, so whether
   * two fields or two fragments share an instance depends on how that provider was bound.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Final self-reference that always equals this.
     */
    private final AppComponentImpl appComponentImpl = this;

    private final AppModule appModule;

    /**
     * Provider fields are non-final and start null. The helpers below call get() on them with no
     * null check, so a helper invoked before its field is assigned throws NullPointerException.
     *
     * None of these provider fields is final or assigned in this class body. Each must be set
     * before any inject method runs, or the get() call on it throws NullPointerException.
     *
     * Each helper calls get() once per dependency per target. Whether two targets share one
     * instance therefore depends on how the provider behind the field was built, not on
     * anything in this class.
     */
    private Provider<WhitelabelApp> appProvider;

    /**
     * Every injectSharedPreferences call below gets its SharedPreferences from this one field.
     *
     * The SharedPreferences handed to UCUserRegisterFCM come from this provider, so changing its
     * binding changes which preference file that use case reads and writes.
     */
    private Provider<SharedPreferences> whitelabelPreferencesProvider;

    private Provider<AppStyle> appStyleProvider;

    /**
     * Every Provider field below is dereferenced by the inject methods. Each one must be assigned
     * before any inject method is called, or get() throws a NullPointerException.
     *
     * Every provider field below must be assigned before any inject method runs. The methods call
     * get() on them with no null checks, so a missing one fails on first use. Whether repeated
     * get() calls return one shared object or a new one depends on each provider.
     */
    private Provider<BusinessProfile> businessProfileProvider;

    /**
     * This field supplies the UserDetailsCache given to MainActivity, StartActivity and
     * StoresResultsPresenter.
     *
     * Supplies UserDetailsCache. This is separate from basketUserDetailsCacheProvider, and
     * UserDetailsFragment receives both.
     *
     * Despite its name, this field supplies the UserDetailsCache, and every
     * injectUserDetailsCache call below reads it.
     *
     * Yields a UserDetailsCache. It is the most widely injected dependency in this component.
     *
     * The field is named userDetailsProvider but supplies UserDetailsCache. It feeds
     * injectUserDetailsCache in three use cases and injectUserDetails in UCUpdateDriverLocation.
     * Renaming it means updating all four call sites.
     */
    private Provider<UserDetailsCache> userDetailsProvider;

    private Provider<Constants> constantsProvider;

    private Provider<UseCaseDependencies> useCaseDependenciesProvider;

    /**
     * These fields are not final. Each injector method calls get() on them without a null check,
     * so every field must be assigned before the first injection runs, or the call throws
     * NullPointerException.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<UCRecordPopupDisplay> ucRecordPopupDisplayProvider;

    private Provider<UCRestoreSession> ucRestoreSessionProvider;

    private Provider<UCUserLogin> ucUserLoginProvider;

    private Provider<UCUserLogout> ucUserLogoutProvider;

    private Provider<UCUserSetLocation> ucUserSetLocationProvider;

    private Provider<UCUserPickBestStore> ucUserPickBestStoreProvider;

    private Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider;

    /**
     * A use case offered as a dependency of another use case. Only UCUserPickBestStore consumes
     * it.
     */
    private Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider;

    private Provider<UCUserPasswordReset> ucUserPasswordResetProvider;

    private Provider<UCUserSendPasswordResetCode> ucUserSendPasswordResetCodeProvider;

    private Provider<UCUpdateProfile> ucUpdateProfileProvider;

    private Provider<UCUpdateUserAddress> ucUpdateUserAddressProvider;

    private Provider<UCUserGetMemberSummary> ucUserGetMemberSummaryProvider;

    private Provider<UCUpdateSubscriptionPaymentCard> ucUpdateSubscriptionPaymentCardProvider;

    private Provider<UCRequestVerificationCode> ucRequestVerificationCodeProvider;

    private Provider<UCGetStoreTables> ucGetStoreTablesProvider;

    private Provider<UCSelectTable> uCSelectTableProvider;

    private Provider<UCUpdateStripePaymentMethod> ucUpdateStripePaymentMethodProvider;

    private Provider<UCUpdateStripeSource> ucUpdateStripeSourceProvider;

    private Provider<UCRealexAddCard> ucRealexAddCardProvider;

    private Provider<UCSquareAddCard> ucSquareAddCardProvider;

    private Provider<UCSquareDeleteCard> ucSquareDeleteCardProvider;

    private Provider<UCRealexDeleteCard> ucRealexDeleteCardProvider;

    private Provider<UCUpdateSubscription> ucUpdateSubscriptionProvider;

    private Provider<UCRevertToCurrentSubscription> ucRevertToCurrentSubscriptionProvider;

    private Provider<UCUpdateDriverOrder> ucUpdateDriverOrderProvider;

    private Provider<UCUpdateDriverLocation> ucUpdateDriverLocationProvider;

    private Provider<UCSubmitStoreReview> ucSubmitStoreReviewProvider;

    private Provider<UCSetDriverTip> ucSetDriverTipProvider;

    private Provider<UCOrderVerifyPayment> ucOrderVerifyPaymentProvider;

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

    /**
     * Read only through DoubleCheck.lazy in injectUCAppStyleCheckUpdate and never with a
     * direct get().
     */
    private Provider<UCAppStyleGet> ucGetAppStyleProvider;

    /**
     * Read only by the basket helpers that take a Session.
     */
    private Provider<Session> sessionProvider;

    /**
     * Read only by the two app-style helpers.
     */
    private Provider<DBHelper> dbHelperProvider;

    private Provider<BrewdogStyle> brewdogStyleProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Api> provideApiProvider;

    private Provider<AgeProofCache> ageProofCacheProvider;

    private Provider<ItemCache> itemCacheProvider;

    private Provider<Basket> basketProvider;

    private Provider<UCBasketGet> ucBasketGetProvider;

    /**
     * None of these fields has an initializer, so each stays null until assigned. Every
     * provider an inject method reads must be set before that method runs, or get() throws a
     * NullPointerException.
     */
    private Provider<Picasso> picassoProvider;

    private Provider<StoreHelper> storeHelperProvider;

    private Provider<UCBasketClear> ucBasketClearProvider;

    private Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

    private Provider<SearchResultsCache> searchResultsCacheProvider;

    private Provider<CountryDataHelper> countryDataHelperProvider;

    private Provider<UCAddressLookUp> ucAddressLookUpProvider;

    private Provider<UCGetMemberDeliveryAddresses> ucGetMemberDeliveryAddressesProvider;

    private Provider<UCGetRealexCards> ucGetRealexCardsProvider;

    private Provider<UCBasketToggleSurcharge> ucBasketToggleSurchargeProvider;

    private Provider<UCBasketRemoveCoupon> ucBasketRemoveCouponProvider;

    /**
     * Both MenuController and BasketFragment receive the apply-coupon use case from this provider.
     * Only BasketFragment also gets the remove-coupon use case.
     */
    private Provider<UCBasketApplyCoupon> ucBasketApplyCouponProvider;

    private Provider<MemberDeliveryAddressesCache> memberDeliveryAddressesCacheProvider;

    private Provider<PaymentsMethodsCache> paymentsMethodsCacheProvider;

    private Provider<UCCheckMobileVerificationCode> ucCheckMobileVerificationCodeProvider;

    private Provider<UCDeleteUserAddress> ucDeleteUserAddressProvider;

    private Provider<UCGetPastOrder> ucGetPastOrderProvider;

    private Provider<UCMyOrdersGet> ucMyOrdersGetProvider;

    private Provider<UCGetUberDeliveryEstimate> uCGetUberDeliveryEstimateProvider;

    private Provider<UCGetOrderPrepTime> uCGetOrderPrepTimeProvider;

    /**
     * Every inject method below calls get() on these fields without a null check. Each field
     * must therefore be assigned before the first injection, or that call throws
     * NullPointerException.
     *
     * Every get() call runs at injection time. Whether two calls return the same object depends on
     * how each provider is bound, so injected values reflect that binding, not one shared
     * snapshot.
     */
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
     *
     * Holds OrdersCache despite the field name; the binding comes from
     * AppModule_MyOrdersDataFactory.
     *
     * The field is typed OrdersCache despite its name. It is handed to StripeSubscriptionsHelper
     * further down.
     *
     * This field supplies the OrdersCache that MainActivity receives through injectOrdersCache.
     *
     * Here the field names differ from the provided types. myOrdersDataProvider supplies
     * OrdersCache, and userDetailsProvider supplies UserDetailsCache. The injectors below pass
     * them to injectOrdersCache and injectUserDetailsCache.
     *
     * Supplies OrdersCache despite the field name. OrderCompleteFragment,
     * ReferFriendInfoFragment and PastOrderDetailsFragment take it as their orders cache.
     *
     * This field supplies OrdersCache, not a type its name suggests. The surcharge and
     * discount adapters receive it through injectOrdersCache.
     *
     * Yields an OrdersCache despite the field name. Login, password reset, order creation and
     * every order use case below read it from here.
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
     *
     * This field holds a Provider of the DismissedCampaignProvider type, not an instance of that
     * class. Its get() is what DeepLinkPresenter receives.
     *
     * Yields a DismissedCampaignProvider. UCUserSetLocation and UCGetLocationMatchingCampaign are
     * the only use cases here that take it.
     */
    private Provider<DismissedCampaignProvider> dismissedCampaignProvider;

    private Provider<UCGetLocationMatchingCampaign> ucGetLocationMatchingCampaignProvider;

    /**
     * Supplies the ProgressStack injected into the password-reset, checkout details, item,
     * stepped-options and login fragments.
     */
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

    /**
     * A presenter is supplied to a use case, UCUpdateDriverLocation, rather than to a view holder.
     * Its get() runs whenever that use case is injected, so anything the presenter's creation
     * needs must be ready by then.
     */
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
     *
     * Keyed by view model class; each value yields the instance for that class, and whether it is
     * shared or fresh depends on how that entry's provider was wrapped in initialize.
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

    private AppComponentImpl(LogicModule logicModuleParam,
        NetworkingModule networkingModuleParam, AppModule appModuleParam) {

      // appModule is assigned before either initialize call, so anything those calls build that
      // reads this field sees it set. geocoderWrapper below also reads it on every call.
      this.appModule = appModuleParam;
      // initialize always runs before initialize2, and both get the same three modules. Keep this
      // order when moving bindings between them.
      initialize(logicModuleParam, networkingModuleParam, appModuleParam);
      initialize2(logicModuleParam, networkingModuleParam, appModuleParam);

    }

    /**
     * Each helper here builds a new object on every call instead of caching one, and reads its
     * dependencies from the providers at call time. This one wraps the whitelabel
     * SharedPreferences.
     */
    private PrivacyPolicyFlags privacyPolicyFlags() {
      return new PrivacyPolicyFlags(whitelabelPreferencesProvider.get());
    }

    /**
     * Passes the store-tables use case before the select-table one, matching the constructor's
     * parameter order.
     */
    private TablePresenter tablePresenter() {
      return new TablePresenter(ucGetStoreTablesProvider.get(), uCSelectTableProvider.get());
    }

    /**
     * The use cases built by this helper and the two below like it take only the shared
     * UseCaseDependencies, and each call yields a new instance.
     */
    private UCGetSubCustomPlaces uCGetSubCustomPlaces() {
      return new UCGetSubCustomPlaces(useCaseDependenciesProvider.get());
    }

    private UCConfirmPayPalPayment uCConfirmPayPalPayment() {
      return new UCConfirmPayPalPayment(useCaseDependenciesProvider.get());
    }

    private GeocoderWrapper geocoderWrapper() {
      // Delegates to the AppModule factory with the app instance, so the wrapper is built by the
      // module rather than by a constructor here.
      return AppModule_GeocoderWrapperFactory.geocoderWrapper(appModule, appProvider.get());
    }

    private UCCreateStripeSubscription uCCreateStripeSubscription() {
      return new UCCreateStripeSubscription(useCaseDependenciesProvider.get());
    }

    /**
     * Each call returns a new adapter built from the current style, constants and business
     * profile.
     */
    private StoresAdapter storesAdapter() {
      return new StoresAdapter(appStyleProvider.get(), constantsProvider.get(), businessProfileProvider.get());
    }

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
      // Unscoped factory, used unwrapped below.
      this.orderMethodFragmentVMProvider = OrderMethodFragmentVM_Factory.create(businessProfileProvider, storeHelperProvider, storeCacheProvider, userDetailsProvider, ucUserSetLocationProvider, ucUserChangeSelectedStoreProvider, basketProvider, ucBasketClearProvider, itemCacheProvider, ucBasketGetProvider, providesProgressStackProvider, resourceProvider);
      // Not wrapped, so each map lookup for OrderMethodFragmentVM builds a new instance.
      this.bindsOrderMethodFragmentVMProvider = (Provider) orderMethodFragmentVMProvider;
      // Built through its own factory rather than LogicModule, but it still takes the shared use
      // case dependencies and is cached. It must be assigned before the store list view model that
      // receives it.
      this.uCGetSSSPosBusinessBumpTimesProvider = DoubleCheck.provider(UCGetSSSPosBusinessBumpTimes_Factory.create(useCaseDependenciesProvider));
      this.storelistFlowFragmentVMProvider = StorelistFlowFragmentVM_Factory.create(storeCacheProvider, storeHelperProvider, userDetailsProvider, ucUserSetLocationProvider, ucUserChangeSelectedStoreProvider, basketProvider, ucBasketClearProvider, itemCacheProvider, businessProfileProvider, uCGetSSSPosBusinessBumpTimesProvider);
      // Not wrapped either, so each map lookup for StorelistFlowFragmentVM builds a new instance.
      this.bindsStoreListFlowFragmentVMProvider = (Provider) storelistFlowFragmentVMProvider;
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

    // Creates the scoped providers for use cases, caches and helpers.
    private void initialize2(final LogicModule logicModuleParam,
        final NetworkingModule networkingModuleParam, final AppModule appModuleParam) {
      // Some fields are read here but never assigned here, such as useCaseDependenciesProvider,
      // basketProvider, userDetailsProvider, storeCacheProvider and businessProfileProvider. They
      // must be assigned before this method runs. Each factory keeps the provider reference it
      // gets at create time, so a field that is still null here stays null inside that factory. It
      // then fails only when the dependency is first requested. DoubleCheck builds its value
      // lazily on the first get(), and concurrent first calls still yield one instance.
      this.ucBasketRedeemLoyaltyPointsProvider = DoubleCheck.provider(LogicModule_UcBasketRedeemLoyaltyPointsFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucBasketRemoveLoyaltyPointsProvider = DoubleCheck.provider(LogicModule_UcBasketRemoveLoyaltyPointsFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucRevertToCurrentSubscriptionProvider = DoubleCheck.provider(LogicModule_UcRevertToCurrentSubscriptionFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucUpdateSubscriptionProvider = DoubleCheck.provider(LogicModule_UcUpdateSubscriptionFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.uCGetStoreRoomsProvider = DoubleCheck.provider(UCGetStoreRooms_Factory.create(useCaseDependenciesProvider));
      this.uCGetCustomPlacesProvider = DoubleCheck.provider(UCGetCustomPlaces_Factory.create(useCaseDependenciesProvider));
      // Changing the tip needs the basket as well as the shared use case dependencies, so
      // basketProvider must already be set.
      this.uCChangeTipProvider = DoubleCheck.provider(UCChangeTip_Factory.create(useCaseDependenciesProvider, basketProvider));
      this.ucCancelSubscriptionProvider = DoubleCheck.provider(LogicModule_UcCancelSubscriptionFactory.create(logicModuleParam, useCaseDependenciesProvider));
      // This cache is scoped so every reader of member delivery addresses sees one shared
      // instance. An unscoped factory would give each injection point its own separate copy.
      this.memberDeliveryAddressesCacheProvider = DoubleCheck.provider(AppModule_MemberDeliveryAddressesCacheFactory.create(appModuleParam));
      this.ucUpdateProfileProvider = DoubleCheck.provider(LogicModule_UcUpdateProfileFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucGetMemberDeliveryAddressesProvider = DoubleCheck.provider(LogicModule_UcGetMemberDeliveryAddressesFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucAddressLookUpProvider = DoubleCheck.provider(LogicModule_UcAddressLookUpFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucDeleteUserAddressProvider = DoubleCheck.provider(LogicModule_UcDeleteUserAddressFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucBasketSetAddressProvider = DoubleCheck.provider(LogicModule_UcBasketSetAddressFactory.create(logicModuleParam, useCaseDependenciesProvider));
      // Module-provided helpers like this one depend only on appModuleParam, so their position
      // within this method does not affect the other assignments.
      this.countryDataHelperProvider = DoubleCheck.provider(AppModule_CountryDataHelperFactory.create(appModuleParam));
      // Analytics captures appProvider, userDetailsProvider and constantsProvider, all of which
      // must be assigned before this method.
      this.segmentationAnalyticsProvider = DoubleCheck.provider(SegmentationAnalytics_Factory.create(appProvider, userDetailsProvider, constantsProvider));
      // Both account deletion use cases must be assigned before the presenter below captures them.
      // Moving these two lines under the presenter would hand it null providers.
      this.uCTriggerAccountDeletionProvider = DoubleCheck.provider(UCTriggerAccountDeletion_Factory.create(useCaseDependenciesProvider));
      this.uCSubmitAccountDeletionCodeProvider = DoubleCheck.provider(UCSubmitAccountDeletionCode_Factory.create(useCaseDependenciesProvider));
      // The presenter also captures userDetailsProvider, basketUserDetailsCacheProvider and
      // deliveryLocationCacheProvider. These must be set before this method, because it assigns
      // none of them.
      this.accountDeletionPresenterProvider = DoubleCheck.provider(AccountDeletionPresenter_Factory.create(uCTriggerAccountDeletionProvider, uCSubmitAccountDeletionCodeProvider, userDetailsProvider, basketUserDetailsCacheProvider, deliveryLocationCacheProvider));
      // The Stripe customer use case must be assigned before StripeSubscriptionsHelper captures it
      // a few lines down.
      this.ucGetStripeCustomerProvider = DoubleCheck.provider(LogicModule_UcGetStripeCustomerFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucGetRealexCardsProvider = DoubleCheck.provider(LogicModule_UcGetRealexCardsFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucOrderVerifyPaymentProvider = DoubleCheck.provider(LogicModule_UcOrderVerifyPaymentFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucGetSquareCardsProvider = DoubleCheck.provider(LogicModule_UcGetSquareCardsFactory.create(logicModuleParam, useCaseDependenciesProvider));
      // This provider is not wrapped in DoubleCheck, so each get() builds a new
      // UCCreateStripeSubscription rather than reusing one. Wrapping it would change every caller
      // to a shared instance.
      this.uCCreateStripeSubscriptionProvider = UCCreateStripeSubscription_Factory.create(useCaseDependenciesProvider);
      // The helper captures the two Stripe use case providers assigned above, plus store, business
      // profile, orders, progress stack and context stack providers. Those others must be set
      // before this method. Placing this line above either Stripe assignment would pass null.
      this.stripeSubscriptionsHelperProvider = DoubleCheck.provider(StripeSubscriptionsHelper_Factory.create(ucGetStripeCustomerProvider, uCCreateStripeSubscriptionProvider, storeCacheProvider, businessProfileProvider, myOrdersDataProvider, providesProgressStackProvider, providesContextStackProvider));
      // The SCA helper needs only the app module, so it can sit anywhere in this method.
      this.providesStripeSCAHelperProvider = DoubleCheck.provider(AppModule_ProvidesStripeSCAHelperFactory.create(appModuleParam));
      this.ucUpdateStripeSourceProvider = DoubleCheck.provider(LogicModule_UcUpdateStripeSourceFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucUpdateStripePaymentMethodProvider = DoubleCheck.provider(LogicModule_UcUpdateStripePaymentMethodFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucRealexDeleteCardProvider = DoubleCheck.provider(LogicModule_UcRealexDeleteCardFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucUpdateSubscriptionPaymentCardProvider = DoubleCheck.provider(LogicModule_UcUpdateSubscriptionPaymentCardFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucSquareAddCardProvider = DoubleCheck.provider(LogicModule_UcSquareAddCardFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucSquareDeleteCardProvider = DoubleCheck.provider(LogicModule_UcSquareDeleteCardFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucCreateStripeSetupIntentProvider = DoubleCheck.provider(LogicModule_UcCreateStripeSetupIntentFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucRealexAddCardProvider = DoubleCheck.provider(LogicModule_UcRealexAddCardFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucUpdateUserAddressProvider = DoubleCheck.provider(LogicModule_UcUpdateUserAddressFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucCreateSourceOrderProvider = DoubleCheck.provider(LogicModule_UcCreateSourceOrderFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucGetPrimerClientTokenProvider = DoubleCheck.provider(LogicModule_UcGetPrimerClientTokenFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucMarkPrimerOrderAsPaidProvider = DoubleCheck.provider(LogicModule_UcMarkPrimerOrderAsPaidFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.uCGetOrderPrepTimeProvider = DoubleCheck.provider(UCGetOrderPrepTime_Factory.create(useCaseDependenciesProvider));
      // The delivery estimate also captures businessProfileProvider, storeCacheProvider and
      // basketUserDetailsCacheProvider. None of them is assigned in this method, so all must be
      // set beforehand.
      this.uCGetUberDeliveryEstimateProvider = DoubleCheck.provider(UCGetUberDeliveryEstimate_Factory.create(useCaseDependenciesProvider, businessProfileProvider, storeCacheProvider, basketUserDetailsCacheProvider));
      this.ucGetStoreTimeSlotsProvider = DoubleCheck.provider(LogicModule_UcGetStoreTimeSlotsFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucUserPasswordResetProvider = DoubleCheck.provider(LogicModule_UcUserPasswordResetFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucBasketRemoveLineProvider = DoubleCheck.provider(LogicModule_UcBasketRemoveLineFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.uCGetQrCodeForOrderProvider = DoubleCheck.provider(UCGetQrCodeForOrder_Factory.create(useCaseDependenciesProvider));
      this.ucGetPastOrderProvider = DoubleCheck.provider(LogicModule_UcGetPastOrderFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucMyOrdersRepeatOrderProvider = DoubleCheck.provider(LogicModule_UcMyOrdersRepeatOrderFactory.create(logicModuleParam, useCaseDependenciesProvider));
      // The holiday cache is scoped like the other caches, so screens that read and change
      // holidays share one instance.
      this.subscriptionHolidaysCacheProvider = DoubleCheck.provider(AppModule_SubscriptionHolidaysCacheFactory.create(appModuleParam));
      this.ucGetSubscriptionHolidaysProvider = DoubleCheck.provider(LogicModule_UcGetSubscriptionHolidaysFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucAddSubscriptionHolidayProvider = DoubleCheck.provider(LogicModule_UcAddSubscriptionHolidayFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucDeleteSubscriptionHolidayProvider = DoubleCheck.provider(LogicModule_UcDeleteSubscriptionHolidayFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucUserSendPasswordResetCodeProvider = DoubleCheck.provider(LogicModule_UcUserSendPasswordResetCodeFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucGetAppStyleProvider = DoubleCheck.provider(LogicModule_UcGetAppStyleFactory.create(logicModuleParam, useCaseDependenciesProvider));
      // The payment methods and order status caches are scoped module values with no provider
      // dependencies. One instance of each is kept per component.
      this.paymentsMethodsCacheProvider = DoubleCheck.provider(AppModule_PaymentsMethodsCacheFactory.create(appModuleParam));
      this.orderStatusCacheProvider = DoubleCheck.provider(AppModule_OrderStatusCacheFactory.create(appModuleParam));
      this.uCGetSubscriptionsProvider = DoubleCheck.provider(UCGetSubscriptions_Factory.create(useCaseDependenciesProvider));
      this.uCCancelStripeSubscriptionProvider = DoubleCheck.provider(UCCancelStripeSubscription_Factory.create(useCaseDependenciesProvider));
      // Reactivation needs the business profile in addition to the shared use case dependencies.
      this.uCReactivateStripeSubscriptionProvider = DoubleCheck.provider(UCReactivateStripeSubscription_Factory.create(useCaseDependenciesProvider, businessProfileProvider));
      // The loyalty card use case must be assigned before the view model factory on the next line
      // captures it. Swapping the two lines would give that factory a null provider.
      this.uCGetMemberLoyaltyCardDataProvider = DoubleCheck.provider(UCGetMemberLoyaltyCardData_Factory.create(useCaseDependenciesProvider));
      // This view model factory is scoped, so one instance and its captured loyalty card use case
      // serve every walk-in screen created from this component.
      this.loyaltyWalkInFragmentViewModelFactoryProvider = DoubleCheck.provider(LoyaltyWalkInFragmentViewModelFactory_Factory.create(uCGetMemberLoyaltyCardDataProvider));
    }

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

    @Override
    public void inject(MemberDeliveryAddressesCache memberDeliveryAddressesCache) {
      injectMemberDeliveryAddressesCache(memberDeliveryAddressesCache);
    }

    @Override
    public void inject(DateOfBirthStrategy dateOfBirthStrategy) {
      injectDateOfBirthStrategy(dateOfBirthStrategy);
    }

    @Override
    public void inject(DeliveryLocationCache deliveryLocationCache) {
      injectDeliveryLocationCache(deliveryLocationCache);
    }

    @Override
    public void inject(MenuListAdapter menuListAdapter) {
      injectMenuListAdapter(menuListAdapter);
    }

    @Override
    public void inject(MenuGridAdapter menuGridAdapter) {
      injectMenuGridAdapter(menuGridAdapter);
    }

    @Override
    public void inject(QuantityButtonsStrategy quantityButtonsStrategy) {
      injectQuantityButtonsStrategy(quantityButtonsStrategy);
    }

    @Override
    public void inject(PastOrderOptionsDialog pastOrderOptionsDialog) {
      injectPastOrderOptionsDialog(pastOrderOptionsDialog);
    }

    @Override
    public void inject(DriverLocationDialog driverLocationDialog) {
      injectDriverLocationDialog(driverLocationDialog);
    }

    @Override
    public void inject(DriverEnRouteWarningDialog driverEnRouteWarningDialog) {
      injectDriverEnRouteWarningDialog(driverEnRouteWarningDialog);
    }

    @Override
    public void inject(SearchResultsAdapter searchResultsAdapter) {
      injectSearchResultsAdapter(searchResultsAdapter);
    }

    @Override
    public void inject(StoreReviewDialog storeReviewDialog) {
      injectStoreReviewDialog(storeReviewDialog);
    }

    @Override
    public void inject(RVCountriesAdapter rvCountriesAdapter) {
      injectRVCountriesAdapter(rvCountriesAdapter);
    }

    @Override
    public void inject(CountryDataHelper countryDataHelper) {
      injectCountryDataHelper(countryDataHelper);
    }

    @Override
    public void inject(StoreHelper storeHelper) {
      injectStoreHelper(storeHelper);
    }

    @Override
    public void inject(StoreAdapter storeAdapter) {
      injectStoreAdapter(storeAdapter);
    }

    @Override
    public void inject(StoreAdapterForTable storeAdapterForTable) {
      injectStoreAdapterForTable(storeAdapterForTable);
    }

    @Override
    public void inject(SurchargesAdapter surchargesAdapter) {
      injectSurchargesAdapter(surchargesAdapter);
    }

    @Override
    public void inject(DiscountsAdapter discountsAdapter) {
      injectDiscountsAdapter(discountsAdapter);
    }

    @Override
    public void inject(PastOrderDiscountsAdapter pastOrderDiscountsAdapter) {
      injectPastOrderDiscountsAdapter(pastOrderDiscountsAdapter);
    }

    @Override
    public void inject(PreForgetPasswordController preForgetPasswordController) {
      injectPreForgetPasswordController(preForgetPasswordController);
    }

    @Override
    public void inject(StoreAdapter.StoreHolderWithLogo storeHolderWithLogo) {
      injectStoreHolderWithLogo(storeHolderWithLogo);
    }

    @Override
    public void inject(StoreAdapterForTable.StoreHolderForTable storeHolderForTable) {
      injectStoreHolderForTable(storeHolderForTable);
    }

    @Override
    public void inject(LoyaltyDrawingsProvider loyaltyDrawingsProvider) {
      injectLoyaltyDrawingsProvider(loyaltyDrawingsProvider);
    }

    @Override
    public void inject(ToolbarForDialogHelper toolbarForDialogHelper) {
      injectToolbarForDialogHelper(toolbarForDialogHelper);
    }

    @Override
    public void inject(TextViewStyled textViewStyled) {
      injectTextViewStyled(textViewStyled);
    }

    @Override
    public void inject(ButtonPlus buttonPlus) {
      injectButtonPlus(buttonPlus);
    }

    @Override
    public void inject(ButtonMinus buttonMinus) {
      injectButtonMinus(buttonMinus);
    }

    @Override
    public void inject(TextViewTwoLabels textViewTwoLabels) {
      injectTextViewTwoLabels(textViewTwoLabels);
    }

    @Override
    public void inject(AutofitTextViewStyled autofitTextViewStyled) {
      injectAutofitTextViewStyled(autofitTextViewStyled);
    }

    @Override
    public void inject(CustomToggleButton customToggleButton) {
      injectCustomToggleButton(customToggleButton);
    }

    @Override
    public void inject(TintableImageView tintableImageView) {
      injectTintableImageView(tintableImageView);
    }

    @Override
    public void inject(StyledButton styledButton) {
      injectStyledButton(styledButton);
    }

    @Override
    public void inject(StyledCheckBox styledCheckBox) {
      injectStyledCheckBox(styledCheckBox);
    }

    @Override
    public void inject(ImageViewStyled imageViewStyled) {
      injectImageViewStyled(imageViewStyled);
    }

    @Override
    public void inject(QuantityButtonStyled quantityButtonStyled) {
      injectQuantityButtonStyled(quantityButtonStyled);
    }

    @Override
    public void inject(StyledHorizontalDivider styledHorizontalDivider) {
      injectStyledHorizontalDivider(styledHorizontalDivider);
    }

    @Override
    public void inject(EditTextSimple editTextSimple) {
      injectEditTextSimple(editTextSimple);
    }

    @Override
    public void inject(GrayToggleButton grayToggleButton) {
      injectGrayToggleButton(grayToggleButton);
    }

    @Override
    public void inject(UCAppStyleCheckUpdate ucAppStyleCheckUpdate) {
      injectUCAppStyleCheckUpdate(ucAppStyleCheckUpdate);
    }

    @Override
    public void inject(UCAppStyleGet ucAppStyleGet) {
      injectUCAppStyleGet(ucAppStyleGet);
    }

    @Override
    public void inject(UCGetLanguage ucGetLanguage) {
      injectUCGetLanguage(ucGetLanguage);
    }

    @Override
    public void inject(UCGetBusinessProfile ucGetBusinessProfile) {
      injectUCGetBusinessProfile(ucGetBusinessProfile);
    }

    @Override
    public void inject(UCRestoreSession ucRestoreSession) {
      injectUCRestoreSession(ucRestoreSession);
    }

    @Override
    public void inject(UCItemGetCategories ucItemGetCategories) {
      injectUCItemGetCategories(ucItemGetCategories);
    }

    @Override
    public void inject(UCItemGetItem ucItemGetItem) {
      injectUCItemGetItem(ucItemGetItem);
    }

    @Override
    public void inject(UCGlobalSearch ucGlobalSearch) {
      injectUCGlobalSearch(ucGlobalSearch);
    }

    @Override
    public void inject(UCGetGlobalSearchDetails ucGetGlobalSearchDetails) {
      injectUCGetGlobalSearchDetails(ucGetGlobalSearchDetails);
    }

    @Override
    public void inject(UCBasketApplyCoupon ucBasketApplyCoupon) {
      injectUCBasketApplyCoupon(ucBasketApplyCoupon);
    }

    @Override
    public void inject(UCBasketChangeLineQuantity ucBasketChangeLineQuantity) {
      injectUCBasketChangeLineQuantity(ucBasketChangeLineQuantity);
    }

    @Override
    public void inject(UCBasketToggleSurcharge ucBasketToggleSurcharge) {
      injectUCBasketToggleSurcharge(ucBasketToggleSurcharge);
    }

    @Override
    public void inject(UCBasketSetAddress ucBasketSetAddress) {
      injectUCBasketSetAddress(ucBasketSetAddress);
    }

    @Override
    public void inject(UCBasketRemoveRestrictedItems ucBasketRemoveRestrictedItems) {
      injectUCBasketRemoveRestrictedItems(ucBasketRemoveRestrictedItems);
    }

    @Override
    public void inject(UCBasketRemoveLine ucBasketRemoveLine) {
      injectUCBasketRemoveLine(ucBasketRemoveLine);
    }

    @Override
    public void inject(UCBasketChangeItemQuantity ucBasketChangeItemQuantity) {
      injectUCBasketChangeItemQuantity(ucBasketChangeItemQuantity);
    }

    @Override
    public void inject(UCBasketRedeemLoyaltyPoints ucBasketRedeemLoyaltyPoints) {
      injectUCBasketRedeemLoyaltyPoints(ucBasketRedeemLoyaltyPoints);
    }

    @Override
    public void inject(UCBasketRemoveCoupon ucBasketRemoveCoupon) {
      injectUCBasketRemoveCoupon(ucBasketRemoveCoupon);
    }

    @Override
    public void inject(UCBasketGet ucBasketGet) {
      injectUCBasketGet(ucBasketGet);
    }

    @Override
    public void inject(UCBasketRemoveLoyaltyPoints ucBasketRemoveLoyaltyPoints) {
      injectUCBasketRemoveLoyaltyPoints(ucBasketRemoveLoyaltyPoints);
    }

    @Override
    public void inject(UCBasketClear ucBasketClear) {
      injectUCBasketClear(ucBasketClear);
    }

    @Override
    public void inject(UCRevertToCurrentSubscription ucRevertToCurrentSubscription) {
      injectUCRevertToCurrentSubscription(ucRevertToCurrentSubscription);
    }

    @Override
    public void inject(UCCancelSubscription ucCancelSubscription) {
      injectUCCancelSubscription(ucCancelSubscription);
    }

    @Override
    public void inject(UCUpdateSubscription ucUpdateSubscription) {
      injectUCUpdateSubscription(ucUpdateSubscription);
    }

    @Override
    public void inject(UCSetDriverTip ucSetDriverTip) {
      injectUCSetDriverTip(ucSetDriverTip);
    }

    @Override
    public void inject(UCUserLogin ucUserLogin) {
      injectUCUserLogin(ucUserLogin);
    }

    @Override
    public void inject(UCUserLogout ucUserLogout) {
      injectUCUserLogout(ucUserLogout);
    }

    @Override
    public void inject(UCUserPasswordReset ucUserPasswordReset) {
      injectUCUserPasswordReset(ucUserPasswordReset);
    }

    @Override
    public void inject(UCUpdateProfile ucUpdateProfile) {
      injectUCUpdateProfile(ucUpdateProfile);
    }

    @Override
    public void inject(UCUserSendPasswordResetCode ucUserSendPasswordResetCode) {
      injectUCUserSendPasswordResetCode(ucUserSendPasswordResetCode);
    }

    @Override
    public void inject(UCUserRegisterFCM ucUserRegisterFCM) {
      injectUCUserRegisterFCM(ucUserRegisterFCM);
    }

    @Override
    public void inject(UCUserSetLocation ucUserSetLocation) {
      injectUCUserSetLocation(ucUserSetLocation);
    }

    @Override
    public void inject(UCUserPickBestStore ucUserPickBestStore) {
      injectUCUserPickBestStore(ucUserPickBestStore);
    }

    @Override
    public void inject(UCUserChangeSelectedStore ucUserChangeSelectedStore) {
      injectUCUserChangeSelectedStore(ucUserChangeSelectedStore);
    }

    @Override
    public void inject(UCRequestVerificationCode ucRequestVerificationCode) {
      injectUCRequestVerificationCode(ucRequestVerificationCode);
    }

    @Override
    public void inject(UCCheckMobileVerificationCode ucCheckMobileVerificationCode) {
      injectUCCheckMobileVerificationCode(ucCheckMobileVerificationCode);
    }

    @Override
    public void inject(UCOrderCreate ucOrderCreate) {
      injectUCOrderCreate(ucOrderCreate);
    }

    @Override
    public void inject(UCCreateSourceOrder ucCreateSourceOrder) {
      injectUCCreateSourceOrder(ucCreateSourceOrder);
    }

    @Override
    public void inject(UCOrderVerifyPayment ucOrderVerifyPayment) {
      injectUCOrderVerifyPayment(ucOrderVerifyPayment);
    }

    @Override
    public void inject(UCMyOrdersGet ucMyOrdersGet) {
      injectUCMyOrdersGet(ucMyOrdersGet);
    }

    @Override
    public void inject(UCGetPastOrder ucGetPastOrder) {
      injectUCGetPastOrder(ucGetPastOrder);
    }

    @Override
    public void inject(UCMyOrdersRepeatOrder ucMyOrdersRepeatOrder) {
      injectUCMyOrdersRepeatOrder(ucMyOrdersRepeatOrder);
    }

    @Override
    public void inject(UCGetDriverLocationForOrder ucGetDriverLocationForOrder) {
      injectUCGetDriverLocationForOrder(ucGetDriverLocationForOrder);
    }

    @Override
    public void inject(UCGetHelpSlides ucGetHelpSlides) {
      injectUCGetHelpSlides(ucGetHelpSlides);
    }

    @Override
    public void inject(UCGalleryGet ucGalleryGet) {
      injectUCGalleryGet(ucGalleryGet);
    }

    @Override
    public void inject(UCBeaconUpdate ucBeaconUpdate) {
      injectUCBeaconUpdate(ucBeaconUpdate);
    }

    @Override
    public void inject(UCComingSoonSubmission ucComingSoonSubmission) {
      injectUCComingSoonSubmission(ucComingSoonSubmission);
    }

    @Override
    public void inject(UCGetNotificationAction ucGetNotificationAction) {
      injectUCGetNotificationAction(ucGetNotificationAction);
    }

    @Override
    public void inject(UCRecordPopupDisplay ucRecordPopupDisplay) {
      injectUCRecordPopupDisplay(ucRecordPopupDisplay);
    }

    @Override
    public void inject(UCGetLocationMatchingCampaign ucGetLocationMatchingCampaign) {
      injectUCGetLocationMatchingCampaign(ucGetLocationMatchingCampaign);
    }

    @Override
    public void inject(UCSubmitStoreReview ucSubmitStoreReview) {
      injectUCSubmitStoreReview(ucSubmitStoreReview);
    }

    @Override
    public void inject(GridAddersHolder gridAddersHolder) {
      injectGridAddersHolder(gridAddersHolder);
    }

    @Override
    public void inject(SingleInstanceViewHolder singleInstanceViewHolder) {
      injectSingleInstanceViewHolder(singleInstanceViewHolder);
    }

    @Override
    public void inject(SteppedOptionsInstanceViewHolder steppedOptionsInstanceViewHolder) {
      injectSteppedOptionsInstanceViewHolder(steppedOptionsInstanceViewHolder);
    }

    @Override
    public void inject(GridCheckboxHolder gridCheckboxHolder) {
      injectGridCheckboxHolder(gridCheckboxHolder);
    }

    @Override
    public void inject(MultiInstanceValueHolder multiInstanceValueHolder) {
      injectMultiInstanceValueHolder(multiInstanceValueHolder);
    }

    @Override
    public void inject(BasketItemVH basketItemVH) {
      injectBasketItemVH(basketItemVH);
    }

    @Override
    public void inject(BasketMissedDiscountVH basketMissedDiscountVH) {
      injectBasketMissedDiscountVH(basketMissedDiscountVH);
    }

    @Override
    public void inject(BasketItemViewHolder basketItemViewHolder) {
      injectBasketItemViewHolder(basketItemViewHolder);
    }

    @Override
    public void inject(BasketComplexItemViewHolder basketComplexItemViewHolder) {
      injectBasketComplexItemViewHolder(basketComplexItemViewHolder);
    }

    @Override
    public void inject(PastOrderLineViewHolder pastOrderLineViewHolder) {
      injectPastOrderLineViewHolder(pastOrderLineViewHolder);
    }

    @Override
    public void inject(PastOrderViewHolder pastOrderViewHolder) {
      injectPastOrderViewHolder(pastOrderViewHolder);
    }

    @Override
    public void inject(UCGetMemberDeliveryAddresses ucGetMemberDeliveryAddresses) {
      injectUCGetMemberDeliveryAddresses(ucGetMemberDeliveryAddresses);
    }

    @Override
    public void inject(UCAddressLookUp ucAddressLookUp) {
      injectUCAddressLookUp(ucAddressLookUp);
    }

    @Override
    public void inject(UCUpdateUserAddress ucUpdateUserAddress) {
      injectUCUpdateUserAddress(ucUpdateUserAddress);
    }

    @Override
    public void inject(UCDeleteUserAddress ucDeleteUserAddress) {
      injectUCDeleteUserAddress(ucDeleteUserAddress);
    }

    @Override
    public void inject(UCUserGetMemberSummary ucUserGetMemberSummary) {
      injectUCUserGetMemberSummary(ucUserGetMemberSummary);
    }

    @Override
    public void inject(UCGetStoreTimeSlots ucGetStoreTimeSlots) {
      injectUCGetStoreTimeSlots(ucGetStoreTimeSlots);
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

    /**
     * ActivityBase fields are set before DriverActivity's own, so supertype members are already in
     * place when the subclass fields are filled.
     */
    private DriverActivity injectDriverActivity(DriverActivity instance) {
      ActivityBase_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      ActivityBase_MembersInjector.injectContextStack(instance, providesContextStackProvider.get());
      ActivityBase_MembersInjector.injectNetworkStateObservable(instance, networkStateObservableProvider.get());
      DriverActivity_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
      DriverActivity_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
      DriverActivity_MembersInjector.injectDriverNotificationCache(instance, driverNotificationCacheProvider.get());
      DriverActivity_MembersInjector.injectUcGetDriverOrders(instance, ucGetDriverOrdersProvider.get());
      DriverActivity_MembersInjector.injectUcRestoreSession(instance, ucRestoreSessionProvider.get());
      // This is a second get() for the same type already passed to the ActivityBase injector. The
      // two fields hold one object only if that binding returns the same instance on every call.
      DriverActivity_MembersInjector.injectNetworkStateObservable(instance, networkStateObservableProvider.get());
      DriverActivity_MembersInjector.injectDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
      // The en-route presenter is resolved here for the activity and again in
      // injectLocationReceiver. Those are separate get() calls with the same sharing rule as
      // above.
      DriverActivity_MembersInjector.injectEnRouteOrderCheckPresenter(instance, enRouteOrderCheckPresenterProvider.get());
      return instance;
    }

    /**
     * The receiver gets only these three fields: the location use case, the orders cache and the
     * en-route presenter. Nothing from the ActivityBase or YMSFragmentBase sets is injected.
     */
    private LocationReceiver injectLocationReceiver(LocationReceiver instance) {
      LocationReceiver_MembersInjector.injectUcUpdateDriverLocation(instance, ucUpdateDriverLocationProvider.get());
      LocationReceiver_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
      LocationReceiver_MembersInjector.injectEnRouteOrderCheckPresenter(instance, enRouteOrderCheckPresenterProvider.get());
      return instance;
    }

    private DriverUnableToDeliverFragment injectDriverUnableToDeliverFragment(
        DriverUnableToDeliverFragment instance) {
      // Every fragment method below starts with the YMSFragmentBase presenter before its own
      // fields. A new fragment inject method for a YMSFragmentBase subtype needs the same first
      // line.
      YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
      DriverUnableToDeliverFragment_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
      DriverUnableToDeliverFragment_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
      DriverUnableToDeliverFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      DriverUnableToDeliverFragment_MembersInjector.injectUpdateDriverOrder(instance, ucUpdateDriverOrderProvider.get());
      return instance;
    }

    /**
     * This method sets the widest set of fields of any fragment here, including logout, shift end
     * and Constants. None of these three is passed to any other fragment.
     */
    private DriverOrderListFragment injectDriverOrderListFragment(DriverOrderListFragment instance) {
      YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
      DriverOrderListFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      DriverOrderListFragment_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
      DriverOrderListFragment_MembersInjector.injectDriverNotificationCache(instance, driverNotificationCacheProvider.get());
      DriverOrderListFragment_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
      DriverOrderListFragment_MembersInjector.injectUcUserLogout(instance, ucUserLogoutProvider.get());
      DriverOrderListFragment_MembersInjector.injectUpdateDriverOrder(instance, ucUpdateDriverOrderProvider.get());
      DriverOrderListFragment_MembersInjector.injectUcEndDriverShift(instance, ucEndDriverShiftProvider.get());
      DriverOrderListFragment_MembersInjector.injectConstants(instance, constantsProvider.get());
      return instance;
    }

    /**
     * This fragment takes the order-fetch use case rather than the order-update use case that most
     * other driver fragments receive.
     */
    private DriverCashOwedFragment injectDriverCashOwedFragment(DriverCashOwedFragment instance) {
      YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
      DriverCashOwedFragment_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
      DriverCashOwedFragment_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
      DriverCashOwedFragment_MembersInjector.injectUcGetDriverOrders(instance, ucGetDriverOrdersProvider.get());
      return instance;
    }

    private DriverOrderDetailsFragment injectDriverOrderDetailsFragment(
        DriverOrderDetailsFragment instance) {
      // This fragment takes the settings, age-proof and order-notes caches but no update use case.
      // It differs from the notes fragment, which takes both.
      YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
      DriverOrderDetailsFragment_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
      DriverOrderDetailsFragment_MembersInjector.injectDriverAppSettingsCache(instance, driverAppSettingsCacheProvider.get());
      DriverOrderDetailsFragment_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
      DriverOrderDetailsFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      DriverOrderDetailsFragment_MembersInjector.injectAgeProofCache(instance, ageProofCacheProvider.get());
      DriverOrderDetailsFragment_MembersInjector.injectDriverOrderNotesCache(instance, driverOrderNotesCacheProvider.get());
      return instance;
    }

    private DriverOrderNotesFragment injectDriverOrderNotesFragment(
        DriverOrderNotesFragment instance) {
      YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
      DriverOrderNotesFragment_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
      DriverOrderNotesFragment_MembersInjector.injectDriverOrderNotesCache(instance, driverOrderNotesCacheProvider.get());
      DriverOrderNotesFragment_MembersInjector.injectDriverAppSettingsCache(instance, driverAppSettingsCacheProvider.get());
      DriverOrderNotesFragment_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
      DriverOrderNotesFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      DriverOrderNotesFragment_MembersInjector.injectUpdateDriverOrder(instance, ucUpdateDriverOrderProvider.get());
      DriverOrderNotesFragment_MembersInjector.injectAgeProofCache(instance, ageProofCacheProvider.get());
      return instance;
    }

    /**
     * Only the orders and notes caches follow the base presenter. There is no user details,
     * progress stack or update use case.
     */
    private QuantityUpdateFragment injectQuantityUpdateFragment(QuantityUpdateFragment instance) {
      YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
      QuantityUpdateFragment_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
      QuantityUpdateFragment_MembersInjector.injectDriverOrderNotesCache(instance, driverOrderNotesCacheProvider.get());
      return instance;
    }

    /**
     * Only these two fields are set. No YMSFragmentBase presenter and no driver caches are
     * injected into this dialog.
     */
    private RefundOptionsDialog injectRefundOptionsDialog(RefundOptionsDialog instance) {
      RefundOptionsDialog_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      RefundOptionsDialog_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      return instance;
    }

    /**
     * This presenter receives only the user details cache.
     */
    private DriverToolbarPresenter injectDriverToolbarPresenter(DriverToolbarPresenter instance) {
      DriverToolbarPresenter_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      return instance;
    }

    /**
     * This presenter receives only the location-updates cache.
     */
    private LocationUpdatesPresenter injectLocationUpdatesPresenter(
        LocationUpdatesPresenter instance) {
      LocationUpdatesPresenter_MembersInjector.injectDriverLocationUpdatesCache(instance, driverLocationUpdatesCacheProvider.get());
      return instance;
    }

    /**
     * The delayed-update provider fetched below depends on DBHelper and Gson through
     * injectDelayedDriverOrderUpdateProvider. Obtaining this presenter therefore reaches the
     * database helper and JSON setup.
     */
    private DriverOrderUpdatePresenter injectDriverOrderUpdatePresenter(
        DriverOrderUpdatePresenter instance) {
      DriverOrderUpdatePresenter_MembersInjector.injectUpdateDriverOrder(instance, ucUpdateDriverOrderProvider.get());
      DriverOrderUpdatePresenter_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      DriverOrderUpdatePresenter_MembersInjector.injectNetworkStateObservable(instance, networkStateObservableProvider.get());
      // This value comes from delayedDriverOrderUpdateProvider.get(). It is filled by whatever
      // binding backs that provider, not by a direct call to the inject method below.
      DriverOrderUpdatePresenter_MembersInjector.injectDelayedDriverOrderUpdateProvider(instance, delayedDriverOrderUpdateProvider.get());
      DriverOrderUpdatePresenter_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
      return instance;
    }

    /**
     * Needs both a DBHelper and a Gson. A change to either binding reaches every
     * DriverOrderUpdatePresenter through this provider.
     */
    private DelayedDriverOrderUpdateProvider injectDelayedDriverOrderUpdateProvider(
        DelayedDriverOrderUpdateProvider instance) {
      DelayedDriverOrderUpdateProvider_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
      DelayedDriverOrderUpdateProvider_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    /**
     * Unlike the delayed-update provider, this one takes only the DBHelper and no Gson.
     */
    private EnRouteOrderCheckProvider injectEnRouteOrderCheckProvider(
        EnRouteOrderCheckProvider instance) {
      EnRouteOrderCheckProvider_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
      return instance;
    }

    /**
     * The check provider comes from enRouteOrderCheckProvider.get(). It is set alongside the
     * orders, store and user caches that this presenter reads.
     */
    private EnRouteOrderCheckPresenter injectEnRouteOrderCheckPresenter(
        EnRouteOrderCheckPresenter instance) {
      EnRouteOrderCheckPresenter_MembersInjector.injectEnRouteOrderCheckProvider(instance, enRouteOrderCheckProvider.get());
      EnRouteOrderCheckPresenter_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
      EnRouteOrderCheckPresenter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      EnRouteOrderCheckPresenter_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      return instance;
    }

    /**
     * Sets the full AgeProofBaseFrag field set. The two subclass methods below repeat these exact
     * calls, so a field added to the base set must be added in all three places.
     */
    private AgeProofBaseFrag injectAgeProofBaseFrag(AgeProofBaseFrag instance) {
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
     * This subclass is filled only through the AgeProofBaseFrag and YMSFragmentBase injectors. It
     * receives exactly the base fields and nothing of its own.
     */
    private AgeProofCashCollectedFrag injectAgeProofCashCollectedFrag(
        AgeProofCashCollectedFrag instance) {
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
     * The same base-only injection as AgeProofCashCollectedFrag. Keep the calls identical to
     * injectAgeProofBaseFrag.
     */
    private AgeProofDOBFrag injectAgeProofDOBFrag(AgeProofDOBFrag instance) {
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

    /**
     * MenuController receives no FragmentBase members, so it gets no business profile or view
     * model factory from this component. The method returns the same object it was given, now
     * populated.
     */
    private MenuController injectMenuController(MenuController instance) {
      // Each get() asks the provider at injection time, once per field. A dependency meant to be
      // shared across screens relies on its binding, not on this method.
      MenuController_MembersInjector.injectSession(instance, sessionProvider.get());
      MenuController_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      MenuController_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      MenuController_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      MenuController_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
      MenuController_MembersInjector.injectBasket(instance, basketProvider.get());
      MenuController_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
      MenuController_MembersInjector.injectUcBasketChangeItemQuantity(instance, ucBasketChangeItemQuantityProvider.get());
      MenuController_MembersInjector.injectUcBasketChangeLineQuantity(instance, ucBasketChangeLineQuantityProvider.get());
      MenuController_MembersInjector.injectUcItemGetItem(instance, ucItemGetItemProvider.get());
      MenuController_MembersInjector.injectUcGetStoreTables(instance, ucGetStoreTablesProvider.get());
      MenuController_MembersInjector.injectUcBasketApplyCoupon(instance, ucBasketApplyCouponProvider.get());
      return instance;
    }

    /**
     * BasketFragment takes the largest set of dependencies here. Only this injector passes the
     * surcharge, restricted-item, loyalty, subscription, room, custom-place and tip use cases.
     */
    private BasketFragment injectBasketFragment(BasketFragment instance) {
      // FragmentBase fields are filled before the fragment's own fields, in superclass-to-subclass
      // order. Every fragment injector below keeps this order.
      FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
      FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BasketFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      BasketFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      BasketFragment_MembersInjector.injectBasket(instance, basketProvider.get());
      // BusinessProfile is requested a second time here, after the FragmentBase bProfile field was
      // filled from the same provider. Both fields come from businessProfileProvider, so a change
      // to that binding affects both.
      BasketFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      BasketFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      BasketFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      BasketFragment_MembersInjector.injectMemberSummaryCache(instance, memberSummaryCacheProvider.get());
      BasketFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      BasketFragment_MembersInjector.injectConstants(instance, constantsProvider.get());
      BasketFragment_MembersInjector.injectNotificationActionCache(instance, notificationActionCacheProvider.get());
      BasketFragment_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
      BasketFragment_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
      BasketFragment_MembersInjector.injectUcBasketToggleSurcharge(instance, ucBasketToggleSurchargeProvider.get());
      BasketFragment_MembersInjector.injectUcBasketChangeLineQuantity(instance, ucBasketChangeLineQuantityProvider.get());
      BasketFragment_MembersInjector.injectUcUserPickBestStore(instance, ucUserPickBestStoreProvider.get());
      BasketFragment_MembersInjector.injectUcUserChangeSelectedStore(instance, ucUserChangeSelectedStoreProvider.get());
      BasketFragment_MembersInjector.injectUcBasketApplyCoupon(instance, ucBasketApplyCouponProvider.get());
      BasketFragment_MembersInjector.injectUcBasketRemoveCoupon(instance, ucBasketRemoveCouponProvider.get());
      BasketFragment_MembersInjector.injectUcBasketRemoveRestrictedItems(instance, ucBasketRemoveRestrictedItemsProvider.get());
      BasketFragment_MembersInjector.injectUcBasketRedeemLoyaltyPoints(instance, ucBasketRedeemLoyaltyPointsProvider.get());
      BasketFragment_MembersInjector.injectUcBasketRemoveLoyaltyPoints(instance, ucBasketRemoveLoyaltyPointsProvider.get());
      BasketFragment_MembersInjector.injectUcUserGetMemberSummary(instance, ucUserGetMemberSummaryProvider.get());
      BasketFragment_MembersInjector.injectUcGetStoreTables(instance, ucGetStoreTablesProvider.get());
      BasketFragment_MembersInjector.injectUcRevertToCurrentSubscription(instance, ucRevertToCurrentSubscriptionProvider.get());
      BasketFragment_MembersInjector.injectUcUpdateSubscription(instance, ucUpdateSubscriptionProvider.get());
      BasketFragment_MembersInjector.injectUcGetStoreRooms(instance, uCGetStoreRoomsProvider.get());
      BasketFragment_MembersInjector.injectUcGetCustomPlaces(instance, uCGetCustomPlacesProvider.get());
      // The sub-custom-places use case is the only dependency taken from a method on this
      // component rather than a stored provider field. Changing how it is built means editing that
      // method, not a field assignment.
      BasketFragment_MembersInjector.injectUcGetSubCustomPlaces(instance, uCGetSubCustomPlaces());
      BasketFragment_MembersInjector.injectUcChangeTip(instance, uCChangeTipProvider.get());
      return instance;
    }

    /**
     * AccountFragment also receives BusinessProfile twice. The first is through the base bProfile
     * field, the second through its own businessProfile field at the end of the list.
     */
    private AccountFragment injectAccountFragment(AccountFragment instance) {
      FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
      FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      AccountFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      AccountFragment_MembersInjector.injectConstants(instance, constantsProvider.get());
      AccountFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      AccountFragment_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
      AccountFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      AccountFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      AccountFragment_MembersInjector.injectMemberSummaryCache(instance, memberSummaryCacheProvider.get());
      AccountFragment_MembersInjector.injectUcMyOrdersGet(instance, ucMyOrdersGetProvider.get());
      AccountFragment_MembersInjector.injectUcUserGetMemberSummary(instance, ucUserGetMemberSummaryProvider.get());
      AccountFragment_MembersInjector.injectUcCancelSubscription(instance, ucCancelSubscriptionProvider.get());
      AccountFragment_MembersInjector.injectUcUserLogout(instance, ucUserLogoutProvider.get());
      AccountFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      AccountFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      AccountFragment_MembersInjector.injectBasket(instance, basketProvider.get());
      return instance;
    }

    /**
     * EditMemberProfileFragment and DeliveryAddressesListFragment both draw from the same
     * UCAddressLookUp, UCDeleteUserAddress, UCGetMemberDeliveryAddresses and
     * MemberDeliveryAddressesCache providers. The lookup reaches both screens through
     * injectAddressLookUp, not a uc-prefixed setter.
     */
    private EditMemberProfileFragment injectEditMemberProfileFragment(
        EditMemberProfileFragment instance) {
      FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
      FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      EditMemberProfileFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      EditMemberProfileFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      EditMemberProfileFragment_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
      EditMemberProfileFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      EditMemberProfileFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      EditMemberProfileFragment_MembersInjector.injectAddressesCache(instance, memberDeliveryAddressesCacheProvider.get());
      EditMemberProfileFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      EditMemberProfileFragment_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
      EditMemberProfileFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
      EditMemberProfileFragment_MembersInjector.injectUcMyOrdersGet(instance, ucMyOrdersGetProvider.get());
      EditMemberProfileFragment_MembersInjector.injectUcUserLogout(instance, ucUserLogoutProvider.get());
      EditMemberProfileFragment_MembersInjector.injectUcUpdateProfile(instance, ucUpdateProfileProvider.get());
      EditMemberProfileFragment_MembersInjector.injectUcGetMemberDeliveryAddresses(instance, ucGetMemberDeliveryAddressesProvider.get());
      EditMemberProfileFragment_MembersInjector.injectAddressLookUp(instance, ucAddressLookUpProvider.get());
      EditMemberProfileFragment_MembersInjector.injectUcDeleteUserAddress(instance, ucDeleteUserAddressProvider.get());
      // This screen gets the basket address use case but no Basket of its own.
      EditMemberProfileFragment_MembersInjector.injectUcBasketSetAddress(instance, ucBasketSetAddressProvider.get());
      EditMemberProfileFragment_MembersInjector.injectConstants(instance, constantsProvider.get());
      EditMemberProfileFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      EditMemberProfileFragment_MembersInjector.injectCountryDataHelper(instance, countryDataHelperProvider.get());
      EditMemberProfileFragment_MembersInjector.injectSegmentationAnalytics(instance, segmentationAnalyticsProvider.get());
      EditMemberProfileFragment_MembersInjector.injectAccountDeletionPresenter(instance, accountDeletionPresenterProvider.get());
      return instance;
    }

    /**
     * Apart from the base fields, this fragment is the only one here that receives
     * BasketUserDetailsCache. It also takes the same store-change use case as BasketFragment.
     */
    private DeliveryAddressesListFragment injectDeliveryAddressesListFragment(
        DeliveryAddressesListFragment instance) {
      FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
      FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DeliveryAddressesListFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      DeliveryAddressesListFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      DeliveryAddressesListFragment_MembersInjector.injectBasket(instance, basketProvider.get());
      DeliveryAddressesListFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      DeliveryAddressesListFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      DeliveryAddressesListFragment_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
      DeliveryAddressesListFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      DeliveryAddressesListFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      DeliveryAddressesListFragment_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
      DeliveryAddressesListFragment_MembersInjector.injectUcMyOrdersGet(instance, ucMyOrdersGetProvider.get());
      DeliveryAddressesListFragment_MembersInjector.injectUcUserLogout(instance, ucUserLogoutProvider.get());
      DeliveryAddressesListFragment_MembersInjector.injectUcGetMemberDeliveryAddresses(instance, ucGetMemberDeliveryAddressesProvider.get());
      DeliveryAddressesListFragment_MembersInjector.injectUcUserChangeSelectedStore(instance, ucUserChangeSelectedStoreProvider.get());
      DeliveryAddressesListFragment_MembersInjector.injectAddressesCache(instance, memberDeliveryAddressesCacheProvider.get());
      DeliveryAddressesListFragment_MembersInjector.injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
      DeliveryAddressesListFragment_MembersInjector.injectAddressLookUp(instance, ucAddressLookUpProvider.get());
      DeliveryAddressesListFragment_MembersInjector.injectUcDeleteUserAddress(instance, ucDeleteUserAddressProvider.get());
      return instance;
    }

    /**
     * Base-class members are set before the subclass's own, matching the javax.inject rule
     * that supertype fields are injected before subtype fields. Keep that order when adding
     * members here or in the other inject methods.
     */
    private SelectPaymentCardFragment injectSelectPaymentCardFragment(SelectPaymentCardFragment fragment) {
        FragmentBase_MembersInjector.injectBProfile(fragment, businessProfileProvider.get());
        FragmentBase_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        SelectPaymentCardFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
        SelectPaymentCardFragment_MembersInjector.injectProgressStack(fragment, providesProgressStackProvider.get());
        SelectPaymentCardFragment_MembersInjector.injectOrdersCache(fragment, myOrdersDataProvider.get());
        SelectPaymentCardFragment_MembersInjector.injectStyleConstants(fragment, styleConstantsProvider.get());
        SelectPaymentCardFragment_MembersInjector.injectUserDetailsCache(fragment, userDetailsProvider.get());
        // This business profile comes from a second get(), separate from the base-class
        // bProfile above. The two fields hold one object only when the provider hands out a
        // shared instance.
        SelectPaymentCardFragment_MembersInjector.injectBusinessProfile(fragment, businessProfileProvider.get());
        SelectPaymentCardFragment_MembersInjector.injectStoreCache(fragment, storeCacheProvider.get());
        SelectPaymentCardFragment_MembersInjector.injectBasket(fragment, basketProvider.get());
        SelectPaymentCardFragment_MembersInjector.injectConstants(fragment, constantsProvider.get());
        SelectPaymentCardFragment_MembersInjector.injectUcBasketGet(fragment, ucBasketGetProvider.get());
        // Card lookups for Stripe, Realex and Square are all injected without condition. All
        // three providers must therefore be set before this fragment is injected, even if only
        // one lookup is ever called.
        SelectPaymentCardFragment_MembersInjector.injectUcGetStripeCustomer(fragment, ucGetStripeCustomerProvider.get());
        SelectPaymentCardFragment_MembersInjector.injectUcGetRealexCards(fragment, ucGetRealexCardsProvider.get());
        SelectPaymentCardFragment_MembersInjector.injectUcOrderVerifyPayment(fragment, ucOrderVerifyPaymentProvider.get());
        SelectPaymentCardFragment_MembersInjector.injectUcGetSquareCards(fragment, ucGetSquareCardsProvider.get());
        SelectPaymentCardFragment_MembersInjector.injectStripeSubscriptionsHelper(fragment, stripeSubscriptionsHelperProvider.get());
        SelectPaymentCardFragment_MembersInjector.injectDeliveryLocationCache(fragment, deliveryLocationCacheProvider.get());
        SelectPaymentCardFragment_MembersInjector.injectStripeSCAHelper(fragment, providesStripeSCAHelperProvider.get());
        return fragment;
    }

    /**
     * This fragment receives the widest set of dependencies in the component. It gets address
     * lookup and address deletion as well as the card list, update and delete use cases, so
     * every one of those providers must be ready first.
     */
    private StoredPaymentCardsFragment injectStoredPaymentCardsFragment(StoredPaymentCardsFragment fragment) {
        FragmentBase_MembersInjector.injectBProfile(fragment, businessProfileProvider.get());
        FragmentBase_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        StoredPaymentCardsFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
        StoredPaymentCardsFragment_MembersInjector.injectProgressStack(fragment, providesProgressStackProvider.get());
        StoredPaymentCardsFragment_MembersInjector.injectOrdersCache(fragment, myOrdersDataProvider.get());
        StoredPaymentCardsFragment_MembersInjector.injectStyleConstants(fragment, styleConstantsProvider.get());
        StoredPaymentCardsFragment_MembersInjector.injectUserDetailsCache(fragment, userDetailsProvider.get());
        StoredPaymentCardsFragment_MembersInjector.injectBusinessProfile(fragment, businessProfileProvider.get());
        StoredPaymentCardsFragment_MembersInjector.injectStoreCache(fragment, storeCacheProvider.get());
        StoredPaymentCardsFragment_MembersInjector.injectBasket(fragment, basketProvider.get());
        // Orders and logout use cases reach this fragment but not SelectPaymentCardFragment,
        // which gets the order payment check instead.
        StoredPaymentCardsFragment_MembersInjector.injectUcMyOrdersGet(fragment, ucMyOrdersGetProvider.get());
        StoredPaymentCardsFragment_MembersInjector.injectUcUserLogout(fragment, ucUserLogoutProvider.get());
        StoredPaymentCardsFragment_MembersInjector.injectUcGetStripeCustomer(fragment, ucGetStripeCustomerProvider.get());
        StoredPaymentCardsFragment_MembersInjector.injectUcGetRealexCards(fragment, ucGetRealexCardsProvider.get());
        StoredPaymentCardsFragment_MembersInjector.injectUcGetSquareCards(fragment, ucGetSquareCardsProvider.get());
        StoredPaymentCardsFragment_MembersInjector.injectAddressLookUp(fragment, ucAddressLookUpProvider.get());
        StoredPaymentCardsFragment_MembersInjector.injectUcDeleteUserAddress(fragment, ucDeleteUserAddressProvider.get());
        StoredPaymentCardsFragment_MembersInjector.injectUcUpdateStripeSource(fragment, ucUpdateStripeSourceProvider.get());
        StoredPaymentCardsFragment_MembersInjector.injectUcUpdateStripePaymentMethod(fragment, ucUpdateStripePaymentMethodProvider.get());
        StoredPaymentCardsFragment_MembersInjector.injectUcRealexDeleteCard(fragment, ucRealexDeleteCardProvider.get());
        StoredPaymentCardsFragment_MembersInjector.injectUcUpdateSubscriptionPaymentCard(fragment, ucUpdateSubscriptionPaymentCardProvider.get());
        StoredPaymentCardsFragment_MembersInjector.injectUcSquareAddCard(fragment, ucSquareAddCardProvider.get());
        StoredPaymentCardsFragment_MembersInjector.injectUcSquareDeleteCard(fragment, ucSquareDeleteCardProvider.get());
        return fragment;
    }

    /**
     * Unlike the card list fragments, this one receives no Basket or OrdersCache. Code added
     * to it cannot rely on those fields without a matching injection here.
     */
    private UpdateStripeCardFragment injectUpdateStripeCardFragment(UpdateStripeCardFragment fragment) {
        FragmentBase_MembersInjector.injectBProfile(fragment, businessProfileProvider.get());
        FragmentBase_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        UpdateStripeCardFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
        UpdateStripeCardFragment_MembersInjector.injectBusinessProfile(fragment, businessProfileProvider.get());
        UpdateStripeCardFragment_MembersInjector.injectProgressStack(fragment, providesProgressStackProvider.get());
        UpdateStripeCardFragment_MembersInjector.injectUcUpdateStripeSource(fragment, ucUpdateStripeSourceProvider.get());
        // Both the setup-intent and payment-method use cases are injected next to the older
        // source update. The fragment can reach whichever path it uses without a second
        // injection.
        UpdateStripeCardFragment_MembersInjector.injectUcCreateStripeSetupIntent(fragment, ucCreateStripeSetupIntentProvider.get());
        UpdateStripeCardFragment_MembersInjector.injectUcUpdateStripePaymentMethod(fragment, ucUpdateStripePaymentMethodProvider.get());
        UpdateStripeCardFragment_MembersInjector.injectUserDetailsCache(fragment, userDetailsProvider.get());
        UpdateStripeCardFragment_MembersInjector.injectCountryDataHelper(fragment, countryDataHelperProvider.get());
        UpdateStripeCardFragment_MembersInjector.injectStoreCache(fragment, storeCacheProvider.get());
        UpdateStripeCardFragment_MembersInjector.injectStripeSubscriptionsHelper(fragment, stripeSubscriptionsHelperProvider.get());
        return fragment;
    }

    /**
     * Only the add-card use case is injected for Realex. Listing and deleting Realex cards are
     * injected into StoredPaymentCardsFragment, not here.
     */
    private UpdateRealexCardFragment injectUpdateRealexCardFragment(UpdateRealexCardFragment fragment) {
        FragmentBase_MembersInjector.injectBProfile(fragment, businessProfileProvider.get());
        FragmentBase_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        UpdateRealexCardFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
        UpdateRealexCardFragment_MembersInjector.injectBusinessProfile(fragment, businessProfileProvider.get());
        UpdateRealexCardFragment_MembersInjector.injectProgressStack(fragment, providesProgressStackProvider.get());
        UpdateRealexCardFragment_MembersInjector.injectUcRealexAddCard(fragment, ucRealexAddCardProvider.get());
        return fragment;
    }

    /**
     * The helper takes no FragmentBase members, only its own three. It can be injected without
     * a view model factory or the base-class business profile.
     */
    private AddressLookupHelper injectAddressLookupHelper(AddressLookupHelper helper) {
        AddressLookupHelper_MembersInjector.injectProgressStack(helper, providesProgressStackProvider.get());
        AddressLookupHelper_MembersInjector.injectAddressLookUp(helper, ucAddressLookUpProvider.get());
        AddressLookupHelper_MembersInjector.injectBusinessProfile(helper, businessProfileProvider.get());
        return helper;
    }

    private UpdateAddressFragment injectUpdateAddressFragment(UpdateAddressFragment fragment) {
        FragmentBase_MembersInjector.injectBProfile(fragment, businessProfileProvider.get());
        FragmentBase_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        UpdateAddressFragment_MembersInjector.injectPicasso(fragment, picassoProvider.get());
        UpdateAddressFragment_MembersInjector.injectAppStyle(fragment, appStyleProvider.get());
        UpdateAddressFragment_MembersInjector.injectUcUpdateUserAddress(fragment, ucUpdateUserAddressProvider.get());
        // AddressesCache and MemberDeliveryAddressesCache below are both filled from
        // memberDeliveryAddressesCacheProvider through separate get() calls. They refer to one
        // cache only if that provider returns a shared instance.
        UpdateAddressFragment_MembersInjector.injectAddressesCache(fragment, memberDeliveryAddressesCacheProvider.get());
        UpdateAddressFragment_MembersInjector.injectProgressStack(fragment, providesProgressStackProvider.get());
        UpdateAddressFragment_MembersInjector.injectUcBasketSetAddress(fragment, ucBasketSetAddressProvider.get());
        UpdateAddressFragment_MembersInjector.injectMemberDeliveryAddressesCache(fragment, memberDeliveryAddressesCacheProvider.get());
        UpdateAddressFragment_MembersInjector.injectUserDetailsCache(fragment, userDetailsProvider.get());
        // As in the card fragments, this business profile is a second get(), independent of
        // the bProfile set by the base-class injector.
        UpdateAddressFragment_MembersInjector.injectBusinessProfile(fragment, businessProfileProvider.get());
        UpdateAddressFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
        UpdateAddressFragment_MembersInjector.injectStyleConstants(fragment, styleConstantsProvider.get());
        return fragment;
    }

    /**
     * Loyalty redemption here draws on the Basket, the redeem use case, and the user and store
     * caches. No Analytics is injected into this fragment.
     */
    private LoyaltyCirclesFragment injectLoyaltyCirclesFragment(LoyaltyCirclesFragment fragment) {
        FragmentBase_MembersInjector.injectBProfile(fragment, businessProfileProvider.get());
        FragmentBase_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        LoyaltyCirclesFragment_MembersInjector.injectBasket(fragment, basketProvider.get());
        LoyaltyCirclesFragment_MembersInjector.injectBusinessProfile(fragment, businessProfileProvider.get());
        LoyaltyCirclesFragment_MembersInjector.injectProgressStack(fragment, providesProgressStackProvider.get());
        LoyaltyCirclesFragment_MembersInjector.injectUcBasketRedeemLoyaltyPoints(fragment, ucBasketRedeemLoyaltyPointsProvider.get());
        LoyaltyCirclesFragment_MembersInjector.injectStoreCache(fragment, storeCacheProvider.get());
        LoyaltyCirclesFragment_MembersInjector.injectUserDetailsCache(fragment, userDetailsProvider.get());
        return fragment;
    }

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

    /**
     * Base-class members (BProfile, ViewModelFactory) are set first, then this fragment's own
     * members. Each value comes from a separate get() call, so whether it is shared with other
     * fragments depends on how the provider is scoped.
     */
    private ForgetPasswordFragment injectForgetPasswordFragment(ForgetPasswordFragment instance) {
        FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
        FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        ForgetPasswordFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ForgetPasswordFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
        ForgetPasswordFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
        ForgetPasswordFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
        ForgetPasswordFragment_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
        ForgetPasswordFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
        ForgetPasswordFragment_MembersInjector.injectUcUserPasswordReset(instance, ucUserPasswordResetProvider.get());
        return instance;
    }

    /**
     * This fragment receives the largest set of members, including WhitelabelApp itself. The
     * business profile is fetched twice, once for the base field and once for this class's own
     * field.
     */
    private UserDetailsFragment injectUserDetailsFragment(UserDetailsFragment instance) {
        FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
        FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        UserDetailsFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
        UserDetailsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        UserDetailsFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
        UserDetailsFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
        UserDetailsFragment_MembersInjector.injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
        UserDetailsFragment_MembersInjector.injectBasket(instance, basketProvider.get());
        UserDetailsFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
        UserDetailsFragment_MembersInjector.injectAddressLookUp(instance, ucAddressLookUpProvider.get());
        UserDetailsFragment_MembersInjector.injectConstants(instance, constantsProvider.get());
        UserDetailsFragment_MembersInjector.injectUcUserLogout(instance, ucUserLogoutProvider.get());
        UserDetailsFragment_MembersInjector.injectUcBasketSetAddress(instance, ucBasketSetAddressProvider.get());
        UserDetailsFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
        UserDetailsFragment_MembersInjector.injectCountryDataHelper(instance, countryDataHelperProvider.get());
        UserDetailsFragment_MembersInjector.injectWhitelabelApp(instance, appProvider.get());
        UserDetailsFragment_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
        return instance;
    }

    /**
     * Takes the same item, basket and store members as SteppedOptionsFragment. It also gets
     * the use cases for removing a basket line and changing item quantity, which
     * SteppedOptionsFragment does not get.
     */
    private ComplexItemFragment injectComplexItemFragment(ComplexItemFragment instance) {
        FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
        FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        ComplexItemFragment_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
        ComplexItemFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
        ComplexItemFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
        ComplexItemFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ComplexItemFragment_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
        ComplexItemFragment_MembersInjector.injectBasket(instance, basketProvider.get());
        ComplexItemFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
        ComplexItemFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
        ComplexItemFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
        ComplexItemFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
        ComplexItemFragment_MembersInjector.injectConstants(instance, constantsProvider.get());
        ComplexItemFragment_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
        ComplexItemFragment_MembersInjector.injectUcItemGetItem(instance, ucItemGetItemProvider.get());
        ComplexItemFragment_MembersInjector.injectUcBasketRemoveLine(instance, ucBasketRemoveLineProvider.get());
        ComplexItemFragment_MembersInjector.injectUcBasketChangeItemQuantity(instance, ucBasketChangeItemQuantityProvider.get());
        return instance;
    }

    private SteppedOptionsFragment injectSteppedOptionsFragment(SteppedOptionsFragment instance) {
        FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
        FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        SteppedOptionsFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
        SteppedOptionsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        SteppedOptionsFragment_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
        SteppedOptionsFragment_MembersInjector.injectBasket(instance, basketProvider.get());
        SteppedOptionsFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
        SteppedOptionsFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
        SteppedOptionsFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
        SteppedOptionsFragment_MembersInjector.injectUcItemGetItem(instance, ucItemGetItemProvider.get());
        return instance;
    }

    /**
     * The only fragment here that takes some members as Lazy. All its other members are
     * resolved eagerly during injection.
     */
    private AboutFragment injectAboutFragment(AboutFragment instance) {
        FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
        FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        AboutFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        AboutFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
        AboutFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
        AboutFragment_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
        AboutFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
        // Picasso is wrapped in a Lazy, so picassoProvider.get() is not called during
        // injection. The first Lazy.get() from the fragment calls the provider, and later
        // calls on that same Lazy return the cached result, even across threads.
        AboutFragment_MembersInjector.injectPicassoLazy(instance, DoubleCheck.lazy(picassoProvider));
        // StyleConstants follows the same lazy rule. Each injected AboutFragment gets its own
        // Lazy, so two fragments can each trigger one provider call.
        AboutFragment_MembersInjector.injectStyleConstantsLazy(instance, DoubleCheck.lazy(styleConstantsProvider));
        return instance;
    }

    private GalleryCategoryFragment injectGalleryCategoryFragment(GalleryCategoryFragment instance) {
        FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
        FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        GalleryCategoryFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
        GalleryCategoryFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        GalleryCategoryFragment_MembersInjector.injectGalleryData(instance, galleryDataProvider.get());
        GalleryCategoryFragment_MembersInjector.injectUcGalleryGet(instance, ucGalleryGetProvider.get());
        return instance;
    }

    /**
     * Beyond the base members it receives only gallery data and Picasso, with no analytics or
     * style members.
     */
    private GalleryImagesFragment injectGalleryImagesFragment(GalleryImagesFragment instance) {
        FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
        FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        GalleryImagesFragment_MembersInjector.injectGalleryData(instance, galleryDataProvider.get());
        GalleryImagesFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
        return instance;
    }

    private OrderCompleteFragment injectOrderCompleteFragment(OrderCompleteFragment instance) {
        FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
        FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // businessProfileProvider.get() is called a second time here for the subclass field,
        // after the base-class call above. Both fields hold the same object only if that
        // provider returns one shared instance.
        OrderCompleteFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
        OrderCompleteFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
        OrderCompleteFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        OrderCompleteFragment_MembersInjector.injectBasket(instance, basketProvider.get());
        OrderCompleteFragment_MembersInjector.injectConstants(instance, constantsProvider.get());
        OrderCompleteFragment_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
        OrderCompleteFragment_MembersInjector.injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
        OrderCompleteFragment_MembersInjector.injectUcMyOrdersGet(instance, ucMyOrdersGetProvider.get());
        OrderCompleteFragment_MembersInjector.injectUcGetDriverLocationForOrder(instance, ucGetDriverLocationForOrderProvider.get());
        OrderCompleteFragment_MembersInjector.injectEstimoteWrapper(instance, estimoteWrapperProvider.get());
        OrderCompleteFragment_MembersInjector.injectSegmentationAnalytics(instance, segmentationAnalyticsProvider.get());
        OrderCompleteFragment_MembersInjector.injectUCGetQrCodeForOrder(instance, uCGetQrCodeForOrderProvider.get());
        OrderCompleteFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
        OrderCompleteFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
        return instance;
    }

    private LoginForAccountFragment injectLoginForAccountFragment(LoginForAccountFragment instance) {
        FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
        FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        LoginForAccountFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        LoginForAccountFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
        LoginForAccountFragment_MembersInjector.injectConstants(instance, constantsProvider.get());
        LoginForAccountFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
        LoginForAccountFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
        LoginForAccountFragment_MembersInjector.injectUcUserLogin(instance, ucUserLoginProvider.get());
        LoginForAccountFragment_MembersInjector.injectSegmentationAnalytics(instance, segmentationAnalyticsProvider.get());
        return instance;
    }

    private ReferFriendInfoFragment injectReferFriendInfoFragment(ReferFriendInfoFragment instance) {
        FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
        FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        ReferFriendInfoFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
        ReferFriendInfoFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
        ReferFriendInfoFragment_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
        ReferFriendInfoFragment_MembersInjector.injectUcUserGetMemberSummary(instance, ucUserGetMemberSummaryProvider.get());
        ReferFriendInfoFragment_MembersInjector.injectMemberSummaryCache(instance, memberSummaryCacheProvider.get());
        ReferFriendInfoFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
        ReferFriendInfoFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
        return instance;
    }

    /**
     * Takes no use case and receives only the orders cache, analytics and the store cache.
     */
    private PastOrderDetailsFragment injectPastOrderDetailsFragment(PastOrderDetailsFragment instance) {
        FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
        FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        PastOrderDetailsFragment_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
        PastOrderDetailsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        PastOrderDetailsFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
        return instance;
    }

    /**
     * PastOrderDialog does not go through FragmentBase_MembersInjector, so it receives no
     * BProfile or ViewModelFactory here. Only its own three members are set.
     */
    private PastOrderDialog injectPastOrderDialog(PastOrderDialog instance) {
        PastOrderDialog_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
        PastOrderDialog_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
        PastOrderDialog_MembersInjector.injectUcGetPastOrder(instance, ucGetPastOrderProvider.get());
        return instance;
    }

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

    /**
     * get() is called once for each dependency, at the moment of injection. Whether repeated
     * calls return the same DeliveryLocationCache, BusinessProfile or context stack depends on
     * how each provider is bound, not on anything here.
     */
    private DeliveryLocationCache injectDeliveryLocationCache(DeliveryLocationCache instance) {
        DeliveryLocationCache_MembersInjector.injectApp(instance, appProvider.get());
        DeliveryLocationCache_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
        // The context stack is typed to ActivityBase, so only a ContextStack<ActivityBase>
        // binding can satisfy this call.
        DeliveryLocationCache_MembersInjector.injectContextStack(instance, providesContextStackProvider.get());
        return instance;
    }

    /**
     * Dependencies are fetched and injected in the order listed. If one get() throws, the
     * adapter is left with the earlier fields set and the later ones untouched.
     */
    private MenuListAdapter injectMenuListAdapter(MenuListAdapter instance) {
        MenuListAdapter_MembersInjector.injectBasket(instance, basketProvider.get());
        MenuListAdapter_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
        MenuListAdapter_MembersInjector.injectPicasso(instance, picassoProvider.get());
        MenuListAdapter_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
        MenuListAdapter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
        MenuListAdapter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
        MenuListAdapter_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
        MenuListAdapter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
        MenuListAdapter_MembersInjector.injectSearchResultsCache(instance, searchResultsCacheProvider.get());
        return instance;
    }

    private MenuGridAdapter injectMenuGridAdapter(MenuGridAdapter instance) {
        MenuGridAdapter_MembersInjector.injectConstants(instance, constantsProvider.get());
        MenuGridAdapter_MembersInjector.injectPicasso(instance, picassoProvider.get());
        MenuGridAdapter_MembersInjector.injectBasket(instance, basketProvider.get());
        MenuGridAdapter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
        MenuGridAdapter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
        MenuGridAdapter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
        MenuGridAdapter_MembersInjector.injectSearchResultsCache(instance, searchResultsCacheProvider.get());
        MenuGridAdapter_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
        return instance;
    }

    private QuantityButtonsStrategy injectQuantityButtonsStrategy(QuantityButtonsStrategy instance) {
        QuantityButtonsStrategy_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
        QuantityButtonsStrategy_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
        QuantityButtonsStrategy_MembersInjector.injectConstants(instance, constantsProvider.get());
        return instance;
    }

    /**
     * PastOrderOptionsDialog receives only BusinessProfile. DriverEnRouteWarningDialog below
     * gets the same single dependency.
     */
    private PastOrderOptionsDialog injectPastOrderOptionsDialog(PastOrderOptionsDialog instance) {
        PastOrderOptionsDialog_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
        return instance;
    }

    /**
     * DriverLocationDialog receives DeliveryLocationCache through its provider. That cache has
     * its own injectDeliveryLocationCache method above, but nothing in this method calls it.
     * Whether the provider's instance is injected depends on how deliveryLocationCacheProvider
     * is bound.
     */
    private DriverLocationDialog injectDriverLocationDialog(DriverLocationDialog instance) {
        DriverLocationDialog_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
        DriverLocationDialog_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
        DriverLocationDialog_MembersInjector.injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
        DriverLocationDialog_MembersInjector.injectPicasso(instance, picassoProvider.get());
        // The use case is resolved when the dialog is injected, not when a location is first
        // requested. Its provider therefore has to be usable at that point.
        DriverLocationDialog_MembersInjector.injectUcGetDriverLocationForOrder(instance, ucGetDriverLocationForOrderProvider.get());
        DriverLocationDialog_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
        DriverLocationDialog_MembersInjector.injectGson(instance, provideGsonProvider.get());
        DriverLocationDialog_MembersInjector.injectConstants(instance, constantsProvider.get());
        return instance;
    }

    private DriverEnRouteWarningDialog injectDriverEnRouteWarningDialog(DriverEnRouteWarningDialog instance) {
        DriverEnRouteWarningDialog_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
        return instance;
    }

    private SearchResultsAdapter injectSearchResultsAdapter(SearchResultsAdapter instance) {
        SearchResultsAdapter_MembersInjector.injectPicasso(instance, picassoProvider.get());
        SearchResultsAdapter_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
        SearchResultsAdapter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
        return instance;
    }

    private StoreReviewDialog injectStoreReviewDialog(StoreReviewDialog instance) {
        StoreReviewDialog_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
        StoreReviewDialog_MembersInjector.injectPicasso(instance, picassoProvider.get());
        StoreReviewDialog_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
        StoreReviewDialog_MembersInjector.injectConstants(instance, constantsProvider.get());
        StoreReviewDialog_MembersInjector.injectUcRecordPopupDisplay(instance, ucRecordPopupDisplayProvider.get());
        return instance;
    }

    /**
     * RVCountriesAdapter gets CountryDataHelper from a provider. injectCountryDataHelper,
     * which fills that helper's BusinessProfile and StoreCache, is not called from this
     * method.
     */
    private RVCountriesAdapter injectRVCountriesAdapter(RVCountriesAdapter instance) {
        RVCountriesAdapter_MembersInjector.injectCountryDataHelper(instance, countryDataHelperProvider.get());
        RVCountriesAdapter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
        return instance;
    }

    private CountryDataHelper injectCountryDataHelper(CountryDataHelper instance) {
        CountryDataHelper_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
        CountryDataHelper_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
        return instance;
    }

    /**
     * StoreHelper is both member-injected here and supplied by storeHelperProvider to adapters
     * and holders. Nothing in this method ties the two paths together, so they need not yield
     * the same object.
     */
    private StoreHelper injectStoreHelper(StoreHelper instance) {
        StoreHelper_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
        return instance;
    }

    /**
     * StoreAdapter and StoreAdapterForTable take the same five dependencies in a different
     * order. Only the set matters to the result, unless a get() throws partway.
     */
    private StoreAdapter injectStoreAdapter(StoreAdapter instance) {
        StoreAdapter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
        StoreAdapter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
        StoreAdapter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
        StoreAdapter_MembersInjector.injectBasket(instance, basketProvider.get());
        StoreAdapter_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
        return instance;
    }

    private StoreAdapterForTable injectStoreAdapterForTable(StoreAdapterForTable instance) {
        StoreAdapterForTable_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
        StoreAdapterForTable_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
        StoreAdapterForTable_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
        StoreAdapterForTable_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
        StoreAdapterForTable_MembersInjector.injectBasket(instance, basketProvider.get());
        return instance;
    }

    /**
     * SurchargesAdapter, DiscountsAdapter and PastOrderDiscountsAdapter receive the same five
     * dependencies: basket, style constants, orders cache, business profile and store cache. A
     * binding added for one of them does not reach the other two unless it is added to each
     * method.
     */
    private SurchargesAdapter injectSurchargesAdapter(SurchargesAdapter instance) {
        SurchargesAdapter_MembersInjector.injectBasket(instance, basketProvider.get());
        SurchargesAdapter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
        SurchargesAdapter_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
        SurchargesAdapter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
        SurchargesAdapter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
        return instance;
    }

    private DiscountsAdapter injectDiscountsAdapter(DiscountsAdapter instance) {
        DiscountsAdapter_MembersInjector.injectBasket(instance, basketProvider.get());
        DiscountsAdapter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
        DiscountsAdapter_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
        DiscountsAdapter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
        DiscountsAdapter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
        return instance;
    }

    private PastOrderDiscountsAdapter injectPastOrderDiscountsAdapter(PastOrderDiscountsAdapter instance) {
        PastOrderDiscountsAdapter_MembersInjector.injectBasket(instance, basketProvider.get());
        PastOrderDiscountsAdapter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
        PastOrderDiscountsAdapter_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
        PastOrderDiscountsAdapter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
        PastOrderDiscountsAdapter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
        return instance;
    }

    /**
     * Only the progress stack and the password reset use case are injected. Neither
     * BusinessProfile nor StyleConstants reaches this controller through this component.
     */
    private PreForgetPasswordController injectPreForgetPasswordController(PreForgetPasswordController instance) {
        PreForgetPasswordController_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
        PreForgetPasswordController_MembersInjector.injectUcUserSendPasswordResetCode(instance, ucUserSendPasswordResetCodeProvider.get());
        return instance;
    }

    /**
     * View holders are injected separately from their adapters. The logo holder gets the app,
     * constants and StoreHelper on top of Picasso and BusinessProfile. The table holder below
     * gets only Picasso and BusinessProfile.
     */
    private StoreAdapter.StoreHolderWithLogo injectStoreHolderWithLogo(StoreAdapter.StoreHolderWithLogo instance) {
        StoreAdapter_StoreHolderWithLogo_MembersInjector.injectPicasso(instance, picassoProvider.get());
        StoreAdapter_StoreHolderWithLogo_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
        StoreAdapter_StoreHolderWithLogo_MembersInjector.injectApp(instance, appProvider.get());
        StoreAdapter_StoreHolderWithLogo_MembersInjector.injectConstants(instance, constantsProvider.get());
        StoreAdapter_StoreHolderWithLogo_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
        return instance;
    }

    /**
     * The table holder does not get StoreHelper, unlike StoreHolderWithLogo. Code in this
     * holder cannot rely on a StoreHelper from this component.
     */
    private StoreAdapterForTable.StoreHolderForTable injectStoreHolderForTable(StoreAdapterForTable.StoreHolderForTable instance) {
        StoreAdapterForTable_StoreHolderForTable_MembersInjector.injectPicasso(instance, picassoProvider.get());
        StoreAdapterForTable_StoreHolderForTable_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
        return instance;
    }

    /**
     * LoyaltyDrawingsProvider is a plain injection target here, despite its name. No Provider
     * field supplies it.
     */
    private LoyaltyDrawingsProvider injectLoyaltyDrawingsProvider(LoyaltyDrawingsProvider instance) {
        LoyaltyDrawingsProvider_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
        LoyaltyDrawingsProvider_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
        return instance;
    }

    private ToolbarForDialogHelper injectToolbarForDialogHelper(ToolbarForDialogHelper instance) {
        ToolbarForDialogHelper_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
        ToolbarForDialogHelper_MembersInjector.injectPicasso(instance, picassoProvider.get());
        ToolbarForDialogHelper_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
        return instance;
    }

    /**
     * TextViewStyled, TextViewTwoLabels and AutofitTextViewStyled all receive StyleConstants,
     * AppStyle, BrewdogStyle and Constants, in that order. They are the only targets here that
     * use brewdogStyleProvider.
     */
    private TextViewStyled injectTextViewStyled(TextViewStyled instance) {
        TextViewStyled_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
        TextViewStyled_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
        // BrewdogStyle comes from its own provider, separate from appStyleProvider. Both are
        // fetched, so both bindings must resolve for these views to inject.
        TextViewStyled_MembersInjector.injectBrewdogStyle(instance, brewdogStyleProvider.get());
        TextViewStyled_MembersInjector.injectConstants(instance, constantsProvider.get());
        return instance;
    }

    /**
     * ButtonPlus takes BusinessProfile as well as StyleConstants. ButtonMinus below takes
     * StyleConstants only, so the two buttons do not receive matching dependency sets.
     */
    private ButtonPlus injectButtonPlus(ButtonPlus instance) {
        ButtonPlus_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
        ButtonPlus_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
        return instance;
    }

    /**
     * Only StyleConstants is injected. Any other field ButtonMinus declares for injection
     * stays unset by this component.
     */
    private ButtonMinus injectButtonMinus(ButtonMinus instance) {
        ButtonMinus_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
        return instance;
    }

    /**
     * Same dependency set and order as TextViewStyled. Changes to one styled view's bindings
     * have to be repeated here to keep them aligned.
     */
    private TextViewTwoLabels injectTextViewTwoLabels(TextViewTwoLabels instance) {
        TextViewTwoLabels_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
        TextViewTwoLabels_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
        TextViewTwoLabels_MembersInjector.injectBrewdogStyle(instance, brewdogStyleProvider.get());
        TextViewTwoLabels_MembersInjector.injectConstants(instance, constantsProvider.get());
        return instance;
    }

    /**
     * Same four dependencies as the other styled text views. A failure in brewdogStyleProvider
     * stops injection after StyleConstants and AppStyle are already set.
     */
    private AutofitTextViewStyled injectAutofitTextViewStyled(AutofitTextViewStyled instance) {
        AutofitTextViewStyled_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
        AutofitTextViewStyled_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
        AutofitTextViewStyled_MembersInjector.injectBrewdogStyle(instance, brewdogStyleProvider.get());
        AutofitTextViewStyled_MembersInjector.injectConstants(instance, constantsProvider.get());
        return instance;
    }

    /**
     * Sets the style-related members on a toggle button and returns the same instance, so a
     * caller can inject and use the view in one expression. Like every helper here, none of
     * its calls uses another's result.
     */
    private CustomToggleButton injectCustomToggleButton(CustomToggleButton customToggleButton) {
        CustomToggleButton_MembersInjector.injectBrewdogStyle(customToggleButton, brewdogStyleProvider.get());
        CustomToggleButton_MembersInjector.injectBusinessProfile(customToggleButton, businessProfileProvider.get());
        CustomToggleButton_MembersInjector.injectConstants(customToggleButton, constantsProvider.get());
        return customToggleButton;
    }

    private TintableImageView injectTintableImageView(TintableImageView tintableImageView) {
        TintableImageView_MembersInjector.injectAppStyle(tintableImageView, appStyleProvider.get());
        return tintableImageView;
    }

    /**
     * Takes all four style sources plus the business profile, the most of any view here.
     */
    private StyledButton injectStyledButton(StyledButton styledButton) {
        StyledButton_MembersInjector.injectAppStyle(styledButton, appStyleProvider.get());
        StyledButton_MembersInjector.injectBrewdogStyle(styledButton, brewdogStyleProvider.get());
        StyledButton_MembersInjector.injectConstants(styledButton, constantsProvider.get());
        StyledButton_MembersInjector.injectStyleConstants(styledButton, styleConstantsProvider.get());
        StyledButton_MembersInjector.injectBusinessProfile(styledButton, businessProfileProvider.get());
        return styledButton;
    }

    /**
     * Same sources as StyledButton except BusinessProfile.
     */
    private StyledCheckBox injectStyledCheckBox(StyledCheckBox styledCheckBox) {
        StyledCheckBox_MembersInjector.injectAppStyle(styledCheckBox, appStyleProvider.get());
        StyledCheckBox_MembersInjector.injectBrewdogStyle(styledCheckBox, brewdogStyleProvider.get());
        StyledCheckBox_MembersInjector.injectConstants(styledCheckBox, constantsProvider.get());
        StyledCheckBox_MembersInjector.injectStyleConstants(styledCheckBox, styleConstantsProvider.get());
        return styledCheckBox;
    }

    private ImageViewStyled injectImageViewStyled(ImageViewStyled imageViewStyled) {
        ImageViewStyled_MembersInjector.injectAppStyle(imageViewStyled, appStyleProvider.get());
        ImageViewStyled_MembersInjector.injectBrewdogStyle(imageViewStyled, brewdogStyleProvider.get());
        ImageViewStyled_MembersInjector.injectConstants(imageViewStyled, constantsProvider.get());
        return imageViewStyled;
    }

    private QuantityButtonStyled injectQuantityButtonStyled(QuantityButtonStyled quantityButtonStyled) {
        QuantityButtonStyled_MembersInjector.injectStyleConstants(quantityButtonStyled, styleConstantsProvider.get());
        return quantityButtonStyled;
    }

    private StyledHorizontalDivider injectStyledHorizontalDivider(StyledHorizontalDivider styledHorizontalDivider) {
        StyledHorizontalDivider_MembersInjector.injectAppStyle(styledHorizontalDivider, appStyleProvider.get());
        return styledHorizontalDivider;
    }

    /**
     * Receives the same five dependencies as StyledButton.
     */
    private EditTextSimple injectEditTextSimple(EditTextSimple editTextSimple) {
        EditTextSimple_MembersInjector.injectAppStyle(editTextSimple, appStyleProvider.get());
        EditTextSimple_MembersInjector.injectBrewdogStyle(editTextSimple, brewdogStyleProvider.get());
        EditTextSimple_MembersInjector.injectConstants(editTextSimple, constantsProvider.get());
        EditTextSimple_MembersInjector.injectStyleConstants(editTextSimple, styleConstantsProvider.get());
        EditTextSimple_MembersInjector.injectBusinessProfile(editTextSimple, businessProfileProvider.get());
        return editTextSimple;
    }

    /**
     * Sets StyleConstants first, unlike the other views. The order has no effect on what ends
     * up injected, because no call reads another's result.
     */
    private GrayToggleButton injectGrayToggleButton(GrayToggleButton grayToggleButton) {
        GrayToggleButton_MembersInjector.injectStyleConstants(grayToggleButton, styleConstantsProvider.get());
        GrayToggleButton_MembersInjector.injectAppStyle(grayToggleButton, appStyleProvider.get());
        GrayToggleButton_MembersInjector.injectBrewdogStyle(grayToggleButton, brewdogStyleProvider.get());
        GrayToggleButton_MembersInjector.injectConstants(grayToggleButton, constantsProvider.get());
        return grayToggleButton;
    }

    /**
     * Receives the same app, style, database helper and preferences as UCAppStyleGet, plus a
     * deferred handle to a UCAppStyleGet itself.
     */
    private UCAppStyleCheckUpdate injectUCAppStyleCheckUpdate(UCAppStyleCheckUpdate uCAppStyleCheckUpdate) {
        UCAppStyleCheckUpdate_MembersInjector.injectApp(uCAppStyleCheckUpdate, appProvider.get());
        UCAppStyleCheckUpdate_MembersInjector.injectAppStyle(uCAppStyleCheckUpdate, appStyleProvider.get());
        UCAppStyleCheckUpdate_MembersInjector.injectDbHelper(uCAppStyleCheckUpdate, dbHelperProvider.get());
        UCAppStyleCheckUpdate_MembersInjector.injectSharedPreferences(uCAppStyleCheckUpdate, whitelabelPreferencesProvider.get());
        // DoubleCheck.lazy wraps the provider, so no UCAppStyleGet is obtained while this use
        // case is injected. The first get() on the Lazy fetches one from
        // ucGetAppStyleProvider, and later calls on that same Lazy return that same object. A
        // new Lazy is built on every injection, so two UCAppStyleCheckUpdate instances do not
        // share it.
        UCAppStyleCheckUpdate_MembersInjector.injectUcGetAppStyleLazy(uCAppStyleCheckUpdate, DoubleCheck.lazy(ucGetAppStyleProvider));
        return uCAppStyleCheckUpdate;
    }

    /**
     * Among the helpers here, only injectUCAppStyleCheckUpdate depends on UCAppStyleGet, and
     * it does so lazily.
     */
    private UCAppStyleGet injectUCAppStyleGet(UCAppStyleGet uCAppStyleGet) {
        UCAppStyleGet_MembersInjector.injectApp(uCAppStyleGet, appProvider.get());
        UCAppStyleGet_MembersInjector.injectAppStyle(uCAppStyleGet, appStyleProvider.get());
        UCAppStyleGet_MembersInjector.injectDbHelper(uCAppStyleGet, dbHelperProvider.get());
        UCAppStyleGet_MembersInjector.injectSharedPreferences(uCAppStyleGet, whitelabelPreferencesProvider.get());
        return uCAppStyleGet;
    }

    /**
     * Takes the preferences alongside the business profile and store cache.
     */
    private UCGetLanguage injectUCGetLanguage(UCGetLanguage uCGetLanguage) {
        UCGetLanguage_MembersInjector.injectConstants(uCGetLanguage, constantsProvider.get());
        UCGetLanguage_MembersInjector.injectBusinessProfile(uCGetLanguage, businessProfileProvider.get());
        UCGetLanguage_MembersInjector.injectStoreCache(uCGetLanguage, storeCacheProvider.get());
        UCGetLanguage_MembersInjector.injectSharedPreferences(uCGetLanguage, whitelabelPreferencesProvider.get());
        return uCGetLanguage;
    }

    private UCGetBusinessProfile injectUCGetBusinessProfile(UCGetBusinessProfile uCGetBusinessProfile) {
        UCGetBusinessProfile_MembersInjector.injectBusinessProfile(uCGetBusinessProfile, businessProfileProvider.get());
        UCGetBusinessProfile_MembersInjector.injectStoreCache(uCGetBusinessProfile, storeCacheProvider.get());
        return uCGetBusinessProfile;
    }

    /**
     * Takes six cached models: basket, business profile, both user-details caches, driver app
     * settings and store. If any get() fails, the members set before it stay set and the rest
     * stay unset.
     */
    private UCRestoreSession injectUCRestoreSession(UCRestoreSession uCRestoreSession) {
        UCRestoreSession_MembersInjector.injectBasket(uCRestoreSession, basketProvider.get());
        UCRestoreSession_MembersInjector.injectBusinessProfile(uCRestoreSession, businessProfileProvider.get());
        UCRestoreSession_MembersInjector.injectBasketUserDetailsCache(uCRestoreSession, basketUserDetailsCacheProvider.get());
        UCRestoreSession_MembersInjector.injectUserDetailsCache(uCRestoreSession, userDetailsProvider.get());
        // driverAppSettingsCacheProvider is read only here.
        UCRestoreSession_MembersInjector.injectDriverAppSettingsCache(uCRestoreSession, driverAppSettingsCacheProvider.get());
        UCRestoreSession_MembersInjector.injectStoreCache(uCRestoreSession, storeCacheProvider.get());
        return uCRestoreSession;
    }

    /**
     * Categories and single items share the ItemCache. Only the categories helper also takes
     * the store cache.
     */
    private UCItemGetCategories injectUCItemGetCategories(UCItemGetCategories uCItemGetCategories) {
        UCItemGetCategories_MembersInjector.injectBusinessProfile(uCItemGetCategories, businessProfileProvider.get());
        UCItemGetCategories_MembersInjector.injectItemCache(uCItemGetCategories, itemCacheProvider.get());
        UCItemGetCategories_MembersInjector.injectStoreCache(uCItemGetCategories, storeCacheProvider.get());
        return uCItemGetCategories;
    }

    private UCItemGetItem injectUCItemGetItem(UCItemGetItem uCItemGetItem) {
        UCItemGetItem_MembersInjector.injectBusinessProfile(uCItemGetItem, businessProfileProvider.get());
        UCItemGetItem_MembersInjector.injectItemCache(uCItemGetItem, itemCacheProvider.get());
        return uCItemGetItem;
    }

    private UCGlobalSearch injectUCGlobalSearch(UCGlobalSearch uCGlobalSearch) {
        UCGlobalSearch_MembersInjector.injectBusinessProfile(uCGlobalSearch, businessProfileProvider.get());
        UCGlobalSearch_MembersInjector.injectStoreCache(uCGlobalSearch, storeCacheProvider.get());
        // searchResultsCacheProvider is read only here. The follow-up details helper gets
        // ItemCache instead.
        UCGlobalSearch_MembersInjector.injectSearchResultsCache(uCGlobalSearch, searchResultsCacheProvider.get());
        return uCGlobalSearch;
    }

    private UCGetGlobalSearchDetails injectUCGetGlobalSearchDetails(UCGetGlobalSearchDetails uCGetGlobalSearchDetails) {
        UCGetGlobalSearchDetails_MembersInjector.injectBusinessProfile(uCGetGlobalSearchDetails, businessProfileProvider.get());
        UCGetGlobalSearchDetails_MembersInjector.injectStoreCache(uCGetGlobalSearchDetails, storeCacheProvider.get());
        UCGetGlobalSearchDetails_MembersInjector.injectItemCache(uCGetGlobalSearchDetails, itemCacheProvider.get());
        return uCGetGlobalSearchDetails;
    }

    /**
     * Coupon application and address setting are the only basket use cases given WhitelabelApp
     * and BusinessProfile.
     */
    private UCBasketApplyCoupon injectUCBasketApplyCoupon(UCBasketApplyCoupon uCBasketApplyCoupon) {
        UCBasketApplyCoupon_MembersInjector.injectSession(uCBasketApplyCoupon, sessionProvider.get());
        UCBasketApplyCoupon_MembersInjector.injectBasket(uCBasketApplyCoupon, basketProvider.get());
        UCBasketApplyCoupon_MembersInjector.injectApp(uCBasketApplyCoupon, appProvider.get());
        UCBasketApplyCoupon_MembersInjector.injectStoreCache(uCBasketApplyCoupon, storeCacheProvider.get());
        UCBasketApplyCoupon_MembersInjector.injectBusinessProfile(uCBasketApplyCoupon, businessProfileProvider.get());
        UCBasketApplyCoupon_MembersInjector.injectUserDetailsCache(uCBasketApplyCoupon, userDetailsProvider.get());
        return uCBasketApplyCoupon;
    }

    /**
     * Takes Session plus Basket. Compare injectUCBasketChangeItemQuantity, which takes user
     * details and the store cache instead of the session.
     */
    private UCBasketChangeLineQuantity injectUCBasketChangeLineQuantity(UCBasketChangeLineQuantity uCBasketChangeLineQuantity) {
        UCBasketChangeLineQuantity_MembersInjector.injectSession(uCBasketChangeLineQuantity, sessionProvider.get());
        UCBasketChangeLineQuantity_MembersInjector.injectBasket(uCBasketChangeLineQuantity, basketProvider.get());
        return uCBasketChangeLineQuantity;
    }

    /**
     * Surcharge toggling, restricted-item removal and loyalty redemption take the Basket
     * alone.
     */
    private UCBasketToggleSurcharge injectUCBasketToggleSurcharge(UCBasketToggleSurcharge uCBasketToggleSurcharge) {
        UCBasketToggleSurcharge_MembersInjector.injectBasket(uCBasketToggleSurcharge, basketProvider.get());
        return uCBasketToggleSurcharge;
    }

    private UCBasketSetAddress injectUCBasketSetAddress(UCBasketSetAddress uCBasketSetAddress) {
        UCBasketSetAddress_MembersInjector.injectSession(uCBasketSetAddress, sessionProvider.get());
        UCBasketSetAddress_MembersInjector.injectBasket(uCBasketSetAddress, basketProvider.get());
        // Takes both the basket's user-details cache and the general UserDetailsCache. They
        // come from separate provider fields.
        UCBasketSetAddress_MembersInjector.injectBasketUserDetailsCache(uCBasketSetAddress, basketUserDetailsCacheProvider.get());
        UCBasketSetAddress_MembersInjector.injectUserDetailsCache(uCBasketSetAddress, userDetailsProvider.get());
        UCBasketSetAddress_MembersInjector.injectBusinessProfile(uCBasketSetAddress, businessProfileProvider.get());
        UCBasketSetAddress_MembersInjector.injectApp(uCBasketSetAddress, appProvider.get());
        return uCBasketSetAddress;
    }

    private UCBasketRemoveRestrictedItems injectUCBasketRemoveRestrictedItems(UCBasketRemoveRestrictedItems uCBasketRemoveRestrictedItems) {
        UCBasketRemoveRestrictedItems_MembersInjector.injectBasket(uCBasketRemoveRestrictedItems, basketProvider.get());
        return uCBasketRemoveRestrictedItems;
    }

    /**
     * Injects Basket before Session, the reverse of the other session-using helpers. The order
     * has no effect, because neither call reads the other's result.
     */
    private UCBasketRemoveLine injectUCBasketRemoveLine(UCBasketRemoveLine uCBasketRemoveLine) {
        UCBasketRemoveLine_MembersInjector.injectBasket(uCBasketRemoveLine, basketProvider.get());
        UCBasketRemoveLine_MembersInjector.injectSession(uCBasketRemoveLine, sessionProvider.get());
        return uCBasketRemoveLine;
    }

    /**
     * Takes no Session, unlike injectUCBasketChangeLineQuantity.
     */
    private UCBasketChangeItemQuantity injectUCBasketChangeItemQuantity(UCBasketChangeItemQuantity uCBasketChangeItemQuantity) {
        UCBasketChangeItemQuantity_MembersInjector.injectBasket(uCBasketChangeItemQuantity, basketProvider.get());
        UCBasketChangeItemQuantity_MembersInjector.injectUserDetailsCache(uCBasketChangeItemQuantity, userDetailsProvider.get());
        UCBasketChangeItemQuantity_MembersInjector.injectStoreCache(uCBasketChangeItemQuantity, storeCacheProvider.get());
        return uCBasketChangeItemQuantity;
    }

    private UCBasketRedeemLoyaltyPoints injectUCBasketRedeemLoyaltyPoints(UCBasketRedeemLoyaltyPoints uCBasketRedeemLoyaltyPoints) {
        UCBasketRedeemLoyaltyPoints_MembersInjector.injectBasket(uCBasketRedeemLoyaltyPoints, basketProvider.get());
        return uCBasketRedeemLoyaltyPoints;
    }

    /**
     * This helper and the three after it pass only the Basket.
     */
    private UCBasketRemoveCoupon injectUCBasketRemoveCoupon(UCBasketRemoveCoupon uCBasketRemoveCoupon) {
        UCBasketRemoveCoupon_MembersInjector.injectBasket(uCBasketRemoveCoupon, basketProvider.get());
        return uCBasketRemoveCoupon;
    }

    private UCBasketGet injectUCBasketGet(UCBasketGet uCBasketGet) {
        UCBasketGet_MembersInjector.injectBasket(uCBasketGet, basketProvider.get());
        return uCBasketGet;
    }

    private UCBasketRemoveLoyaltyPoints injectUCBasketRemoveLoyaltyPoints(UCBasketRemoveLoyaltyPoints uCBasketRemoveLoyaltyPoints) {
        UCBasketRemoveLoyaltyPoints_MembersInjector.injectBasket(uCBasketRemoveLoyaltyPoints, basketProvider.get());
        return uCBasketRemoveLoyaltyPoints;
    }

    private UCBasketClear injectUCBasketClear(UCBasketClear uCBasketClear) {
        UCBasketClear_MembersInjector.injectBasket(uCBasketClear, basketProvider.get());
        return uCBasketClear;
    }

    /**
     * The three subscription use cases receive only the Basket.
     */
    private UCRevertToCurrentSubscription injectUCRevertToCurrentSubscription(UCRevertToCurrentSubscription uCRevertToCurrentSubscription) {
        UCRevertToCurrentSubscription_MembersInjector.injectBasket(uCRevertToCurrentSubscription, basketProvider.get());
        return uCRevertToCurrentSubscription;
    }

    private UCCancelSubscription injectUCCancelSubscription(UCCancelSubscription uCCancelSubscription) {
        UCCancelSubscription_MembersInjector.injectBasket(uCCancelSubscription, basketProvider.get());
        return uCCancelSubscription;
    }

    private UCUpdateSubscription injectUCUpdateSubscription(UCUpdateSubscription uCUpdateSubscription) {
        UCUpdateSubscription_MembersInjector.injectBasket(uCUpdateSubscription, basketProvider.get());
        return uCUpdateSubscription;
    }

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

    /**
     * Returns the same object it was given, with its fields filled in, so a caller can inject and
     * use a holder in one expression. The complexitem holders below follow the same two-field
     * pattern.
     */
    private GridAddersHolder injectGridAddersHolder(GridAddersHolder instance) {
      GridAddersHolder_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      GridAddersHolder_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    private SingleInstanceViewHolder injectSingleInstanceViewHolder(
        SingleInstanceViewHolder instance) {
      SingleInstanceViewHolder_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      SingleInstanceViewHolder_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    private SteppedOptionsInstanceViewHolder injectSteppedOptionsInstanceViewHolder(
        SteppedOptionsInstanceViewHolder instance) {
      SteppedOptionsInstanceViewHolder_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      SteppedOptionsInstanceViewHolder_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    private GridCheckboxHolder injectGridCheckboxHolder(GridCheckboxHolder instance) {
      GridCheckboxHolder_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      GridCheckboxHolder_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      // GridCheckboxHolder gets StyleConstants on top of the profile and store cache. That sets it
      // apart from the other complexitem holders, which take only those two.
      GridCheckboxHolder_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      return instance;
    }

    private MultiInstanceValueHolder injectMultiInstanceValueHolder(
        MultiInstanceValueHolder instance) {
      MultiInstanceValueHolder_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      MultiInstanceValueHolder_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    /**
     * BasketItemVH and BasketMissedDiscountVH both take Basket from basketProvider. Their view of
     * the basket matches only if that Provider yields one shared Basket.
     */
    private BasketItemVH injectBasketItemVH(BasketItemVH instance) {
      BasketItemVH_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      BasketItemVH_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      // BasketItemVH takes the widest set of any view holder: profile, store cache, Constants,
      // StyleConstants and Basket. Dropping one leaves that field unset on every BasketItemVH.
      BasketItemVH_MembersInjector.injectConstants(instance, constantsProvider.get());
      BasketItemVH_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      BasketItemVH_MembersInjector.injectBasket(instance, basketProvider.get());
      return instance;
    }

    private BasketMissedDiscountVH injectBasketMissedDiscountVH(BasketMissedDiscountVH instance) {
      BasketMissedDiscountVH_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      BasketMissedDiscountVH_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      BasketMissedDiscountVH_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      BasketMissedDiscountVH_MembersInjector.injectBasket(instance, basketProvider.get());
      return instance;
    }

    /**
     * This holder and BasketComplexItemViewHolder read the same basketProvider as the
     * basket-screen holders above.
     */
    private BasketItemViewHolder injectBasketItemViewHolder(BasketItemViewHolder instance) {
      BasketItemViewHolder_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      BasketItemViewHolder_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      BasketItemViewHolder_MembersInjector.injectBasket(instance, basketProvider.get());
      return instance;
    }

    private BasketComplexItemViewHolder injectBasketComplexItemViewHolder(
        BasketComplexItemViewHolder instance) {
      BasketComplexItemViewHolder_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      BasketComplexItemViewHolder_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      // BasketComplexItemViewHolder is the only type here that receives AppStyle. appStyleProvider
      // has no other reader in this class.
      BasketComplexItemViewHolder_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
      BasketComplexItemViewHolder_MembersInjector.injectBasket(instance, basketProvider.get());
      return instance;
    }

    /**
     * The past-order holders need only the business profile and store cache, with no Basket or
     * style values.
     */
    private PastOrderLineViewHolder injectPastOrderLineViewHolder(PastOrderLineViewHolder instance) {
      PastOrderLineViewHolder_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      PastOrderLineViewHolder_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    private PastOrderViewHolder injectPastOrderViewHolder(PastOrderViewHolder instance) {
      PastOrderViewHolder_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      PastOrderViewHolder_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    private UCGetMemberDeliveryAddresses injectUCGetMemberDeliveryAddresses(
        UCGetMemberDeliveryAddresses instance) {
      // This is the only reader of memberDeliveryAddressesCacheProvider. The add, update and
      // delete address use cases take just the business profile.
      UCGetMemberDeliveryAddresses_MembersInjector.injectAddressesCache(instance, memberDeliveryAddressesCacheProvider.get());
      UCGetMemberDeliveryAddresses_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      return instance;
    }

    private UCAddressLookUp injectUCAddressLookUp(UCAddressLookUp instance) {
      UCAddressLookUp_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      return instance;
    }

    private UCUpdateUserAddress injectUCUpdateUserAddress(UCUpdateUserAddress instance) {
      UCUpdateUserAddress_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      return instance;
    }

    private UCDeleteUserAddress injectUCDeleteUserAddress(UCDeleteUserAddress instance) {
      UCDeleteUserAddress_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      return instance;
    }

    /**
     * UCUserGetMemberSummary is the only reader of memberSummaryCacheProvider. It pulls four
     * values, so all four bindings must resolve before it can be injected.
     */
    private UCUserGetMemberSummary injectUCUserGetMemberSummary(UCUserGetMemberSummary instance) {
      UCUserGetMemberSummary_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      UCUserGetMemberSummary_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      UCUserGetMemberSummary_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      UCUserGetMemberSummary_MembersInjector.injectMemberSummaryCache(instance, memberSummaryCacheProvider.get());
      return instance;
    }

    private UCGetStoreTimeSlots injectUCGetStoreTimeSlots(UCGetStoreTimeSlots instance) {
      UCGetStoreTimeSlots_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      UCGetStoreTimeSlots_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    private UCGetStoreTables injectUCGetStoreTables(UCGetStoreTables instance) {
      UCGetStoreTables_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      UCGetStoreTables_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    /**
     * UCSelectTable gets only the store cache. UCGetStoreTables, next to it, also takes the
     * business profile.
     */
    private UCSelectTable injectUCSelectTable(UCSelectTable instance) {
      UCSelectTable_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    private UCGetSubscriptionHolidays injectUCGetSubscriptionHolidays(
        UCGetSubscriptionHolidays instance) {
      // The get, add and delete holiday use cases each pull from
      // subscriptionHolidaysCacheProvider. That is the Provider's only use in this class.
      UCGetSubscriptionHolidays_MembersInjector.injectSubscriptionHolidaysCache(instance, subscriptionHolidaysCacheProvider.get());
      return instance;
    }

    private UCAddSubscriptionHoliday injectUCAddSubscriptionHoliday(
        UCAddSubscriptionHoliday instance) {
      UCAddSubscriptionHoliday_MembersInjector.injectSubscriptionHolidaysCache(instance, subscriptionHolidaysCacheProvider.get());
      return instance;
    }

    private UCDeleteSubscriptionHoliday injectUCDeleteSubscriptionHoliday(
        UCDeleteSubscriptionHoliday instance) {
      UCDeleteSubscriptionHoliday_MembersInjector.injectSubscriptionHolidaysCache(instance, subscriptionHolidaysCacheProvider.get());
      return instance;
    }

    /**
     * UCGetStripeCustomer receives only the store cache, not the payments-methods cache its
     * sibling Stripe use cases get.
     */
    private UCGetStripeCustomer injectUCGetStripeCustomer(UCGetStripeCustomer instance) {
      UCGetStripeCustomer_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    /**
     * Both Stripe update use cases take the same paymentsMethodsCacheProvider as
     * UCCreateStripeSetupIntent. Sharing one cache object among them holds only if that Provider
     * returns the same instance each time.
     */
    private UCUpdateStripeSource injectUCUpdateStripeSource(UCUpdateStripeSource instance) {
      UCUpdateStripeSource_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      UCUpdateStripeSource_MembersInjector.injectPaymentsMethodsCache(instance, paymentsMethodsCacheProvider.get());
      return instance;
    }

    private UCUpdateStripePaymentMethod injectUCUpdateStripePaymentMethod(
        UCUpdateStripePaymentMethod instance) {
      UCUpdateStripePaymentMethod_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      UCUpdateStripePaymentMethod_MembersInjector.injectPaymentsMethodsCache(instance, paymentsMethodsCacheProvider.get());
      return instance;
    }

    private UCCreateStripeSetupIntent injectUCCreateStripeSetupIntent(
        UCCreateStripeSetupIntent instance) {
      UCCreateStripeSetupIntent_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      UCCreateStripeSetupIntent_MembersInjector.injectPaymentsMethodsCache(instance, paymentsMethodsCacheProvider.get());
      // UCCreateStripeSetupIntent is the only use case that receives Constants. The other Stripe
      // use cases get just the store cache, plus the payments-methods cache for the update ones.
      UCCreateStripeSetupIntent_MembersInjector.injectConstants(instance, constantsProvider.get());
      return instance;
    }

    /**
     * Every Realex and Square card use case, and UCUpdateSubscriptionPaymentCard, depends solely
     * on the store cache. A change to storeCacheProvider reaches all of them.
     */
    private UCGetRealexCards injectUCGetRealexCards(UCGetRealexCards instance) {
      UCGetRealexCards_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    private UCRealexDeleteCard injectUCRealexDeleteCard(UCRealexDeleteCard instance) {
      UCRealexDeleteCard_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    private UCRealexAddCard injectUCRealexAddCard(UCRealexAddCard instance) {
      UCRealexAddCard_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    private UCUpdateSubscriptionPaymentCard injectUCUpdateSubscriptionPaymentCard(
        UCUpdateSubscriptionPaymentCard instance) {
      UCUpdateSubscriptionPaymentCard_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    private UCGetSquareCards injectUCGetSquareCards(UCGetSquareCards instance) {
      UCGetSquareCards_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    private UCSquareDeleteCard injectUCSquareDeleteCard(UCSquareDeleteCard instance) {
      UCSquareDeleteCard_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    private UCSquareAddCard injectUCSquareAddCard(UCSquareAddCard instance) {
      UCSquareAddCard_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    /**
     * UCGetDriverOrders and UCUpdateDriverLocation both take driverOrdersCacheProvider. They share
     * a cache object only if that Provider hands back one instance.
     */
    private UCGetDriverOrders injectUCGetDriverOrders(UCGetDriverOrders instance) {
      UCGetDriverOrders_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      UCGetDriverOrders_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
      UCGetDriverOrders_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    /**
     * This method takes the most dependencies of any here, four in all. It is also the only one
     * that draws from driverLocationUpdatesCacheProvider and enRouteOrderCheckPresenterProvider. A
     * change to either binding affects only UCUpdateDriverLocation.
     */
    private UCUpdateDriverLocation injectUCUpdateDriverLocation(UCUpdateDriverLocation instance) {
      UCUpdateDriverLocation_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
      UCUpdateDriverLocation_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
      UCUpdateDriverLocation_MembersInjector.injectDriverLocationUpdatesCache(instance, driverLocationUpdatesCacheProvider.get());
      UCUpdateDriverLocation_MembersInjector.injectEnRouteOrderCheckPresenter(instance, enRouteOrderCheckPresenterProvider.get());
      return instance;
    }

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
