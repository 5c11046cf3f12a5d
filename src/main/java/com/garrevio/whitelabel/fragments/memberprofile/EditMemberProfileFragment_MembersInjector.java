/*
 * Fills the injectable fields of an EditMemberProfileFragment from Dagger Providers. The
 * constructor, or the static create factory that wraps it, only stores one Provider per
 * dependency. Later, injectMembers calls get() on each Provider and hands the result to a static
 * setter, which writes it straight into the fragment's field. The two base-class dependencies go
 * first through FragmentBase_MembersInjector, and the fragment's own fields follow in a fixed
 * order. The static setters can also be called on their own to set a single field without any
 * Provider.
 */
package com.garrevio.whitelabel.fragments.memberprofile;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;
import com.garrevio.whitelabel.logic.usecases.addresses.UCDeleteUserAddress;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateProfile;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.SegmentationAnalytics;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds nothing but the Providers, so one instance can inject any number of fragments, and every
 * call to injectMembers asks each Provider again.
 */
public final class EditMemberProfileFragment_MembersInjector implements MembersInjector<EditMemberProfileFragment> {
  /**
   * Feeds the base-class field through FragmentBase_MembersInjector.injectBProfile. It has the
   * same type as businessProfileProvider but is a separate Provider, so the two fields only hold
   * the same object if the Providers passed in make it so.
   */
  private final Provider<BusinessProfile> bProfileProvider;

  /**
   * Like bProfileProvider, this is used only for a base-class field, through
   * FragmentBase_MembersInjector.injectViewModelFactory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<MemberDeliveryAddressesCache> addressesCacheProvider;

  /**
   * Feeds the fragment's own businessProfile field in injectMembers; see bProfileProvider for how
   * the two differ.
   */
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<AppStyle> appStyleProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<UCMyOrdersGet> ucMyOrdersGetProvider;

  private final Provider<UCUserLogout> ucUserLogoutProvider;

  private final Provider<UCUpdateProfile> ucUpdateProfileProvider;

  private final Provider<UCGetMemberDeliveryAddresses> ucGetMemberDeliveryAddressesProvider;

  private final Provider<UCAddressLookUp> addressLookUpProvider;

  private final Provider<UCDeleteUserAddress> ucDeleteUserAddressProvider;

  private final Provider<UCBasketSetAddress> ucBasketSetAddressProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<CountryDataHelper> countryDataHelperProvider;

  private final Provider<SegmentationAnalytics> segmentationAnalyticsProvider;

  /**
   * Last of the 23 Providers; it must stay in the last position in both the constructor and create
   * so the argument lists stay aligned.
   */
  private final Provider<AccountDeletionPresenter> accountDeletionPresenterProvider;

  /**
   * Only stores the Providers, so no dependency is fetched until injectMembers runs. Null
   * Providers are not rejected here; they fail with a NullPointerException only when injectMembers
   * calls get() on them.
   */
  public EditMemberProfileFragment_MembersInjector(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<ProgressStack> progressStackProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<MemberDeliveryAddressesCache> addressesCacheProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<AppStyle> appStyleProvider,
      Provider<Picasso> picassoProvider, Provider<UCMyOrdersGet> ucMyOrdersGetProvider,
      Provider<UCUserLogout> ucUserLogoutProvider,
      Provider<UCUpdateProfile> ucUpdateProfileProvider,
      Provider<UCGetMemberDeliveryAddresses> ucGetMemberDeliveryAddressesProvider,
      Provider<UCAddressLookUp> addressLookUpProvider,
      Provider<UCDeleteUserAddress> ucDeleteUserAddressProvider,
      Provider<UCBasketSetAddress> ucBasketSetAddressProvider,
      Provider<Constants> constantsProvider, Provider<StoreCache> storeCacheProvider,
      Provider<CountryDataHelper> countryDataHelperProvider,
      Provider<SegmentationAnalytics> segmentationAnalyticsProvider,
      Provider<AccountDeletionPresenter> accountDeletionPresenterProvider) {
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.progressStackProvider = progressStackProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.addressesCacheProvider = addressesCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.appStyleProvider = appStyleProvider;
    this.picassoProvider = picassoProvider;
    this.ucMyOrdersGetProvider = ucMyOrdersGetProvider;
    this.ucUserLogoutProvider = ucUserLogoutProvider;
    this.ucUpdateProfileProvider = ucUpdateProfileProvider;
    this.ucGetMemberDeliveryAddressesProvider = ucGetMemberDeliveryAddressesProvider;
    this.addressLookUpProvider = addressLookUpProvider;
    this.ucDeleteUserAddressProvider = ucDeleteUserAddressProvider;
    this.ucBasketSetAddressProvider = ucBasketSetAddressProvider;
    this.constantsProvider = constantsProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.countryDataHelperProvider = countryDataHelperProvider;
    this.segmentationAnalyticsProvider = segmentationAnalyticsProvider;
    this.accountDeletionPresenterProvider = accountDeletionPresenterProvider;
  }

  /**
   * Passes all 23 arguments to the constructor in the same order. Most pairs of Providers differ
   * in type, so swapping them would not compile. bProfileProvider and businessProfileProvider are
   * both Provider<BusinessProfile>, though, so swapping those two still compiles and silently
   * feeds each field the other's object.
   */
  public static MembersInjector<EditMemberProfileFragment> create(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<ProgressStack> progressStackProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<MemberDeliveryAddressesCache> addressesCacheProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<AppStyle> appStyleProvider,
      Provider<Picasso> picassoProvider, Provider<UCMyOrdersGet> ucMyOrdersGetProvider,
      Provider<UCUserLogout> ucUserLogoutProvider,
      Provider<UCUpdateProfile> ucUpdateProfileProvider,
      Provider<UCGetMemberDeliveryAddresses> ucGetMemberDeliveryAddressesProvider,
      Provider<UCAddressLookUp> addressLookUpProvider,
      Provider<UCDeleteUserAddress> ucDeleteUserAddressProvider,
      Provider<UCBasketSetAddress> ucBasketSetAddressProvider,
      Provider<Constants> constantsProvider, Provider<StoreCache> storeCacheProvider,
      Provider<CountryDataHelper> countryDataHelperProvider,
      Provider<SegmentationAnalytics> segmentationAnalyticsProvider,
      Provider<AccountDeletionPresenter> accountDeletionPresenterProvider) {
    return new EditMemberProfileFragment_MembersInjector(bProfileProvider, viewModelFactoryProvider, analyticsProvider, progressStackProvider, ordersCacheProvider, styleConstantsProvider, userDetailsCacheProvider, addressesCacheProvider, businessProfileProvider, appStyleProvider, picassoProvider, ucMyOrdersGetProvider, ucUserLogoutProvider, ucUpdateProfileProvider, ucGetMemberDeliveryAddressesProvider, addressLookUpProvider, ucDeleteUserAddressProvider, ucBasketSetAddressProvider, constantsProvider, storeCacheProvider, countryDataHelperProvider, segmentationAnalyticsProvider, accountDeletionPresenterProvider);
  }

  /**
   * Calls get() on every Provider once per call, so a fragment injected twice asks for each
   * dependency again; whether it gets the same object depends on how each Provider is scoped. If a
   * Provider throws, injection stops partway and the later fields keep their previous values.
   */
  @Override
  public void injectMembers(EditMemberProfileFragment instance) {
    // bProfile and viewModelFactory are written by the base-class injector's static helpers, not
    // by setters of this class, and they are set before any field of the fragment itself.
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectAddressesCache(instance, addressesCacheProvider.get());
    // businessProfile gets its own get() call, separate from the bProfile call at the top of this
    // method.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectAppStyle(instance, appStyleProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectUcMyOrdersGet(instance, ucMyOrdersGetProvider.get());
    injectUcUserLogout(instance, ucUserLogoutProvider.get());
    injectUcUpdateProfile(instance, ucUpdateProfileProvider.get());
    injectUcGetMemberDeliveryAddresses(instance, ucGetMemberDeliveryAddressesProvider.get());
    injectAddressLookUp(instance, addressLookUpProvider.get());
    injectUcDeleteUserAddress(instance, ucDeleteUserAddressProvider.get());
    injectUcBasketSetAddress(instance, ucBasketSetAddressProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectCountryDataHelper(instance, countryDataHelperProvider.get());
    injectSegmentationAnalytics(instance, segmentationAnalyticsProvider.get());
    injectAccountDeletionPresenter(instance, accountDeletionPresenterProvider.get());
  }

  /**
   * This setter, like each one below it, assigns the field directly with no null check. That
   * direct assignment only compiles if the fragment's field is visible from this package, so these
   * fields cannot be private. Being public and static, the setters can set one field on an
   * existing fragment without building a whole injector.
   */
  public static void injectAnalytics(EditMemberProfileFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectProgressStack(EditMemberProfileFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectOrdersCache(EditMemberProfileFragment instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectStyleConstants(EditMemberProfileFragment instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectUserDetailsCache(EditMemberProfileFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectAddressesCache(EditMemberProfileFragment instance,
      MemberDeliveryAddressesCache addressesCache) {
    instance.addressesCache = addressesCache;
  }

  /**
   * Writes the fragment's own businessProfile field, which is distinct from the bProfile field
   * that FragmentBase_MembersInjector sets.
   */
  public static void injectBusinessProfile(EditMemberProfileFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectAppStyle(EditMemberProfileFragment instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }

  public static void injectPicasso(EditMemberProfileFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectUcMyOrdersGet(EditMemberProfileFragment instance,
      UCMyOrdersGet ucMyOrdersGet) {
    instance.ucMyOrdersGet = ucMyOrdersGet;
  }

  public static void injectUcUserLogout(EditMemberProfileFragment instance,
      UCUserLogout ucUserLogout) {
    instance.ucUserLogout = ucUserLogout;
  }

  public static void injectUcUpdateProfile(EditMemberProfileFragment instance,
      UCUpdateProfile ucUpdateProfile) {
    instance.ucUpdateProfile = ucUpdateProfile;
  }

  public static void injectUcGetMemberDeliveryAddresses(EditMemberProfileFragment instance,
      UCGetMemberDeliveryAddresses ucGetMemberDeliveryAddresses) {
    instance.ucGetMemberDeliveryAddresses = ucGetMemberDeliveryAddresses;
  }

  public static void injectAddressLookUp(EditMemberProfileFragment instance,
      UCAddressLookUp addressLookUp) {
    instance.addressLookUp = addressLookUp;
  }

  public static void injectUcDeleteUserAddress(EditMemberProfileFragment instance,
      UCDeleteUserAddress ucDeleteUserAddress) {
    instance.ucDeleteUserAddress = ucDeleteUserAddress;
  }

  public static void injectUcBasketSetAddress(EditMemberProfileFragment instance,
      UCBasketSetAddress ucBasketSetAddress) {
    instance.ucBasketSetAddress = ucBasketSetAddress;
  }

  public static void injectConstants(EditMemberProfileFragment instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectStoreCache(EditMemberProfileFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectCountryDataHelper(EditMemberProfileFragment instance,
      CountryDataHelper countryDataHelper) {
    instance.countryDataHelper = countryDataHelper;
  }

  public static void injectSegmentationAnalytics(EditMemberProfileFragment instance,
      SegmentationAnalytics segmentationAnalytics) {
    instance.segmentationAnalytics = segmentationAnalytics;
  }

  /**
   * injectMembers calls this setter last, so by the time it runs there, every other injected field
   * of the fragment has already been set.
   */
  public static void injectAccountDeletionPresenter(EditMemberProfileFragment instance,
      AccountDeletionPresenter accountDeletionPresenter) {
    instance.accountDeletionPresenter = accountDeletionPresenter;
  }
}
