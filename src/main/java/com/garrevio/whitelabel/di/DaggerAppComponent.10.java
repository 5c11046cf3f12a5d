package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.account.AccountFragment;
import com.garrevio.whitelabel.fragments.account.AccountFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.addresses.DeliveryAddressesListFragment;
import com.garrevio.whitelabel.fragments.addresses.DeliveryAddressesListFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;
import com.garrevio.whitelabel.fragments.basket.BasketFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper;
import com.garrevio.whitelabel.fragments.memberprofile.AccountDeletionPresenter;
import com.garrevio.whitelabel.fragments.memberprofile.EditMemberProfileFragment;
import com.garrevio.whitelabel.fragments.memberprofile.EditMemberProfileFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.menu.MenuController;
import com.garrevio.whitelabel.fragments.menu.MenuController_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTables;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;
import com.garrevio.whitelabel.logic.usecases.addresses.UCDeleteUserAddress;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketApplyCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeLineQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRedeemLoyaltyPoints;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLoyaltyPoints;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveRestrictedItems;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketToggleSurcharge;
import com.garrevio.whitelabel.logic.usecases.get_custom_places.UCGetCustomPlaces;
import com.garrevio.whitelabel.logic.usecases.get_rooms.UCGetStoreRooms;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.subscription.UCCancelSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCRevertToCurrentSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCUpdateSubscription;
import com.garrevio.whitelabel.logic.usecases.tipping.UCChangeTip;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateProfile;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPickBestStore;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.SegmentationAnalytics;
import com.garrevio.whitelabel.util.ViewModelFactory;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

/**
 * Generated DI component. The injection helpers for the menu, basket, account,
 * edit-profile and delivery-address screens copy provided dependencies into
 * each fragment or controller.
 */
public final class DaggerAppComponent {
  /**
   * Holds one provider per binding, shared by every injector method below. For example, the Basket
   * handed to MenuController, BasketFragment, AccountFragment and DeliveryAddressesListFragment
   * always comes from basketProvider. Whether those screens see one Basket object or several
   * depends on how that provider was bound, not on anything in this class.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * These fields are not final. Each injector method calls get() on them without a null check,
     * so every field must be assigned before the first injection runs, or the call throws
     * NullPointerException.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<Constants> constantsProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<Session> sessionProvider;

    private Provider<StoreCache> storeCacheProvider;

    private Provider<ProgressStack> providesProgressStackProvider;

    private Provider<StoreHelper> storeHelperProvider;

    private Provider<Basket> basketProvider;

    private Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

    private Provider<ItemCache> itemCacheProvider;

    private Provider<UCAddressLookUp> ucAddressLookUpProvider;

    private Provider<UCBasketChangeItemQuantity> ucBasketChangeItemQuantityProvider;

    private Provider<UCBasketChangeLineQuantity> ucBasketChangeLineQuantityProvider;

    private Provider<UCBasketRemoveRestrictedItems> ucBasketRemoveRestrictedItemsProvider;

    private Provider<UCItemGetItem> ucItemGetItemProvider;

    private Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider;

    private Provider<UCUserPickBestStore> ucUserPickBestStoreProvider;

    private Provider<UCUserLogout> ucUserLogoutProvider;

    private Provider<UCBasketRedeemLoyaltyPoints> ucBasketRedeemLoyaltyPointsProvider;

    private Provider<UCGetStoreTables> ucGetStoreTablesProvider;

    private Provider<UCUserGetMemberSummary> ucUserGetMemberSummaryProvider;

    private Provider<UCMyOrdersGet> ucMyOrdersGetProvider;

    private Provider<UCGetCustomPlaces> uCGetCustomPlacesProvider;

    private Provider<UCBasketRemoveLoyaltyPoints> ucBasketRemoveLoyaltyPointsProvider;

    private Provider<UCBasketSetAddress> ucBasketSetAddressProvider;

    private Provider<UCGetStoreRooms> uCGetStoreRoomsProvider;

    private Provider<UCRevertToCurrentSubscription> ucRevertToCurrentSubscriptionProvider;

    private Provider<UCUpdateSubscription> ucUpdateSubscriptionProvider;

    private Provider<UCBasketToggleSurcharge> ucBasketToggleSurchargeProvider;

    private Provider<UCDeleteUserAddress> ucDeleteUserAddressProvider;

    private Provider<UCGetMemberDeliveryAddresses> ucGetMemberDeliveryAddressesProvider;

    private Provider<BusinessProfile> businessProfileProvider;

    private Provider<AppStyle> appStyleProvider;

    private Provider<Picasso> picassoProvider;

    private Provider<StyleConstants> styleConstantsProvider;

    /**
     * Here the field names differ from the provided types. myOrdersDataProvider supplies
     * OrdersCache, and userDetailsProvider supplies UserDetailsCache. The injectors below pass
     * them to injectOrdersCache and injectUserDetailsCache.
     */
    private Provider<OrdersCache> myOrdersDataProvider;

    private Provider<UserDetailsCache> userDetailsProvider;

    private Provider<MemberSummaryCache> memberSummaryCacheProvider;

    private Provider<UCCancelSubscription> ucCancelSubscriptionProvider;

    private Provider<SegmentationAnalytics> segmentationAnalyticsProvider;

    private Provider<UCUpdateProfile> ucUpdateProfileProvider;

    private Provider<CountryDataHelper> countryDataHelperProvider;

    private Provider<AccountDeletionPresenter> accountDeletionPresenterProvider;

    private Provider<NotificationActionCache> notificationActionCacheProvider;

    private Provider<MemberDeliveryAddressesCache> memberDeliveryAddressesCacheProvider;

    /**
     * Both MenuController and BasketFragment receive the apply-coupon use case from this provider.
     * Only BasketFragment also gets the remove-coupon use case.
     */
    private Provider<UCBasketApplyCoupon> ucBasketApplyCouponProvider;

    private Provider<UCBasketRemoveCoupon> ucBasketRemoveCouponProvider;

    private Provider<UCChangeTip> uCChangeTipProvider;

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
  }
}
