/*
 * Fills the dependency fields of a DeliveryAddressesListFragment from a fixed set of javax.inject
 * providers. The providers are handed in once, through create or the constructor, and kept for the
 * injector's life. Each injectMembers call then pulls one value from every provider and writes it
 * into the given fragment. The two fields that belong to the fragment's base class are set first,
 * through FragmentBase_MembersInjector. The fragment's own fields follow through the public static
 * inject methods below, each of which is a single field assignment.
 */
package com.garrevio.whitelabel.fragments.addresses;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;
import com.garrevio.whitelabel.logic.usecases.addresses.UCDeleteUserAddress;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryAddressesListFragment_MembersInjector implements MembersInjector<DeliveryAddressesListFragment> {
  /**
   * Supplies the base-class bProfile field, not the fragment's own businessProfile field. Both
   * have the type BusinessProfile, so the two providers are told apart only by their position in
   * the argument lists.
   */
  private final Provider<BusinessProfile> bProfileProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the businessProfile field declared on DeliveryAddressesListFragment itself, which is
   * set after the base-class fields in injectMembers.
   */
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<UCMyOrdersGet> ucMyOrdersGetProvider;

  private final Provider<UCUserLogout> ucUserLogoutProvider;

  private final Provider<UCGetMemberDeliveryAddresses> ucGetMemberDeliveryAddressesProvider;

  private final Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider;

  private final Provider<MemberDeliveryAddressesCache> addressesCacheProvider;

  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  private final Provider<UCAddressLookUp> addressLookUpProvider;

  private final Provider<UCDeleteUserAddress> ucDeleteUserAddressProvider;

  /**
   * Keeps each provider without calling it, so no dependency is obtained until injectMembers runs.
   * The parameter order must match create and the field names exactly; swapping the two
   * BusinessProfile providers would still compile but would put each value in the other field.
   */
  public DeliveryAddressesListFragment_MembersInjector(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<UCMyOrdersGet> ucMyOrdersGetProvider,
      Provider<UCUserLogout> ucUserLogoutProvider,
      Provider<UCGetMemberDeliveryAddresses> ucGetMemberDeliveryAddressesProvider,
      Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider,
      Provider<MemberDeliveryAddressesCache> addressesCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<UCAddressLookUp> addressLookUpProvider,
      Provider<UCDeleteUserAddress> ucDeleteUserAddressProvider) {
    // These are assignments only and no provider is checked for null here, so a null provider
    // fails later, at its get() call inside injectMembers.
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.basketProvider = basketProvider;
    this.analyticsProvider = analyticsProvider;
    this.progressStackProvider = progressStackProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.ucMyOrdersGetProvider = ucMyOrdersGetProvider;
    this.ucUserLogoutProvider = ucUserLogoutProvider;
    this.ucGetMemberDeliveryAddressesProvider = ucGetMemberDeliveryAddressesProvider;
    this.ucUserChangeSelectedStoreProvider = ucUserChangeSelectedStoreProvider;
    this.addressesCacheProvider = addressesCacheProvider;
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
    this.addressLookUpProvider = addressLookUpProvider;
    this.ucDeleteUserAddressProvider = ucDeleteUserAddressProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it does nothing but
   * construct, so either can be used.
   */
  public static MembersInjector<DeliveryAddressesListFragment> create(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<UCMyOrdersGet> ucMyOrdersGetProvider,
      Provider<UCUserLogout> ucUserLogoutProvider,
      Provider<UCGetMemberDeliveryAddresses> ucGetMemberDeliveryAddressesProvider,
      Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider,
      Provider<MemberDeliveryAddressesCache> addressesCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<UCAddressLookUp> addressLookUpProvider,
      Provider<UCDeleteUserAddress> ucDeleteUserAddressProvider) {
    return new DeliveryAddressesListFragment_MembersInjector(bProfileProvider, viewModelFactoryProvider, businessProfileProvider, storeCacheProvider, basketProvider, analyticsProvider, progressStackProvider, ordersCacheProvider, styleConstantsProvider, userDetailsCacheProvider, storeHelperProvider, ucMyOrdersGetProvider, ucUserLogoutProvider, ucGetMemberDeliveryAddressesProvider, ucUserChangeSelectedStoreProvider, addressesCacheProvider, basketUserDetailsCacheProvider, addressLookUpProvider, ucDeleteUserAddressProvider);
  }

  /**
   * Calls get() on every provider once per call, in field order, and assigns the result with no
   * null check. A provider that returns null leaves a null field, and one that throws stops the
   * run with the remaining fields untouched. Injecting the same fragment twice calls every
   * provider again and overwrites each field.
   */
  @Override
  public void injectMembers(DeliveryAddressesListFragment instance) {
    // Base-class fields are written through FragmentBase_MembersInjector's static helpers rather
    // than directly, since those fields belong to the base type. They are set before any of the
    // fragment's own fields.
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This is a separate get() from bProfileProvider.get() above. Whether both return the same
    // BusinessProfile depends on how each provider is bound, not on this class.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
    injectUcMyOrdersGet(instance, ucMyOrdersGetProvider.get());
    injectUcUserLogout(instance, ucUserLogoutProvider.get());
    // Assignment order only matters when a get() throws part-way, so nothing here depends on one
    // field being set before another.
    injectUcGetMemberDeliveryAddresses(instance, ucGetMemberDeliveryAddressesProvider.get());
    injectUcUserChangeSelectedStore(instance, ucUserChangeSelectedStoreProvider.get());
    injectAddressesCache(instance, addressesCacheProvider.get());
    injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    injectAddressLookUp(instance, addressLookUpProvider.get());
    injectUcDeleteUserAddress(instance, ucDeleteUserAddressProvider.get());
  }

  /**
   * Each static inject method writes one field straight into the fragment with no check, so the
   * target field must not be private and must keep its name and type. Renaming a field on the
   * fragment means changing the matching method here. Being public and static, any of them can
   * also set a single field outside injectMembers.
   */
  public static void injectBusinessProfile(DeliveryAddressesListFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(DeliveryAddressesListFragment instance,
      StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBasket(DeliveryAddressesListFragment instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectAnalytics(DeliveryAddressesListFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectProgressStack(DeliveryAddressesListFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectOrdersCache(DeliveryAddressesListFragment instance,
      OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectStyleConstants(DeliveryAddressesListFragment instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectUserDetailsCache(DeliveryAddressesListFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectStoreHelper(DeliveryAddressesListFragment instance,
      StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }

  public static void injectUcMyOrdersGet(DeliveryAddressesListFragment instance,
      UCMyOrdersGet ucMyOrdersGet) {
    instance.ucMyOrdersGet = ucMyOrdersGet;
  }

  public static void injectUcUserLogout(DeliveryAddressesListFragment instance,
      UCUserLogout ucUserLogout) {
    instance.ucUserLogout = ucUserLogout;
  }

  public static void injectUcGetMemberDeliveryAddresses(DeliveryAddressesListFragment instance,
      UCGetMemberDeliveryAddresses ucGetMemberDeliveryAddresses) {
    instance.ucGetMemberDeliveryAddresses = ucGetMemberDeliveryAddresses;
  }

  public static void injectUcUserChangeSelectedStore(DeliveryAddressesListFragment instance,
      UCUserChangeSelectedStore ucUserChangeSelectedStore) {
    instance.ucUserChangeSelectedStore = ucUserChangeSelectedStore;
  }

  public static void injectAddressesCache(DeliveryAddressesListFragment instance,
      MemberDeliveryAddressesCache addressesCache) {
    instance.addressesCache = addressesCache;
  }

  public static void injectBasketUserDetailsCache(DeliveryAddressesListFragment instance,
      BasketUserDetailsCache basketUserDetailsCache) {
    instance.basketUserDetailsCache = basketUserDetailsCache;
  }

  /**
   * The target field is addressLookUp and holds a UCAddressLookUp. Unlike the other use-case
   * fields its name has no uc prefix, so search by type when tracing it.
   */
  public static void injectAddressLookUp(DeliveryAddressesListFragment instance,
      UCAddressLookUp addressLookUp) {
    instance.addressLookUp = addressLookUp;
  }

  public static void injectUcDeleteUserAddress(DeliveryAddressesListFragment instance,
      UCDeleteUserAddress ucDeleteUserAddress) {
    instance.ucDeleteUserAddress = ucDeleteUserAddress;
  }
}
