/*
 * Fills the injectable fields of a DeliveryAddressFragment from eighteen Providers captured by the
 * constructor or by create. injectMembers first passes two values to
 * FragmentBase_MembersInjector's static setters. It then calls this class's sixteen setters in a
 * fixed order, calling each provider's get() just before its setter. Each setter assigns one
 * fragment field directly. The setters can also be used alone to set a single dependency without
 * building providers.
 */
package com.garrevio.whitelabel.fragments.checkout;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.GeocoderWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryAddressFragment_MembersInjector implements MembersInjector<DeliveryAddressFragment> {
  /**
   * Two providers here yield BusinessProfile but feed different fields. This one goes to
   * FragmentBase_MembersInjector.injectBProfile, while businessProfileProvider goes to this
   * class's businessProfile field. Depending on how they are bound, the same object may land in
   * both.
   */
  private final Provider<BusinessProfile> bProfileProvider;

  /**
   * The factory is not assigned by any setter in this class; injectMembers hands it to
   * FragmentBase_MembersInjector.injectViewModelFactory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<GeocoderWrapper> geocoderWrapperProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<UCUserSetLocation> ucUserSetLocationProvider;

  private final Provider<UCBasketSetAddress> ucBasketSetAddressProvider;

  private final Provider<UCGetMemberDeliveryAddresses> ucGetMemberDeliveryAddressesProvider;

  /**
   * The field name differs from the type name: this provider fills the fragment's addressesCache
   * field with a MemberDeliveryAddressesCache.
   */
  private final Provider<MemberDeliveryAddressesCache> addressesCacheProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<WhitelabelApp> whitelabelAppProvider;

  /**
   * Parameter order matters. bProfileProvider and businessProfileProvider share a type, so
   * swapping them at a call site still compiles but wires each value to the other field.
   */
  public DeliveryAddressFragment_MembersInjector(Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<ProgressStack> progressStackProvider, Provider<Analytics> analyticsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider, Provider<Basket> basketProvider,
      Provider<GeocoderWrapper> geocoderWrapperProvider, Provider<StoreHelper> storeHelperProvider,
      Provider<UCUserSetLocation> ucUserSetLocationProvider,
      Provider<UCBasketSetAddress> ucBasketSetAddressProvider,
      Provider<UCGetMemberDeliveryAddresses> ucGetMemberDeliveryAddressesProvider,
      Provider<MemberDeliveryAddressesCache> addressesCacheProvider,
      Provider<Constants> constantsProvider, Provider<StyleConstants> styleConstantsProvider,
      Provider<WhitelabelApp> whitelabelAppProvider) {
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.progressStackProvider = progressStackProvider;
    this.analyticsProvider = analyticsProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.basketProvider = basketProvider;
    this.geocoderWrapperProvider = geocoderWrapperProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.ucUserSetLocationProvider = ucUserSetLocationProvider;
    this.ucBasketSetAddressProvider = ucBasketSetAddressProvider;
    this.ucGetMemberDeliveryAddressesProvider = ucGetMemberDeliveryAddressesProvider;
    this.addressesCacheProvider = addressesCacheProvider;
    this.constantsProvider = constantsProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.whitelabelAppProvider = whitelabelAppProvider;
  }

  /**
   * Static factory that only forwards the eighteen providers, in the same order, to the
   * constructor.
   */
  public static MembersInjector<DeliveryAddressFragment> create(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<ProgressStack> progressStackProvider, Provider<Analytics> analyticsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider, Provider<Basket> basketProvider,
      Provider<GeocoderWrapper> geocoderWrapperProvider, Provider<StoreHelper> storeHelperProvider,
      Provider<UCUserSetLocation> ucUserSetLocationProvider,
      Provider<UCBasketSetAddress> ucBasketSetAddressProvider,
      Provider<UCGetMemberDeliveryAddresses> ucGetMemberDeliveryAddressesProvider,
      Provider<MemberDeliveryAddressesCache> addressesCacheProvider,
      Provider<Constants> constantsProvider, Provider<StyleConstants> styleConstantsProvider,
      Provider<WhitelabelApp> whitelabelAppProvider) {
    return new DeliveryAddressFragment_MembersInjector(bProfileProvider, viewModelFactoryProvider, businessProfileProvider, progressStackProvider, analyticsProvider, userDetailsCacheProvider, basketUserDetailsCacheProvider, storeCacheProvider, basketProvider, geocoderWrapperProvider, storeHelperProvider, ucUserSetLocationProvider, ucBasketSetAddressProvider, ucGetMemberDeliveryAddressesProvider, addressesCacheProvider, constantsProvider, styleConstantsProvider, whitelabelAppProvider);
  }

  @Override
  public void injectMembers(DeliveryAddressFragment instance) {
    // These two values go through the other injector's static setters, so this class never touches
    // those fields itself. They are assigned before any of the fragment's own fields.
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here each line resolves one provider and assigns it. An exception from any get() stops
    // the sequence, leaving the fields before it set and those after it unchanged.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    // Each get() is called at injection time, so what the fragment receives depends on the
    // provider's binding, not on this class.
    injectBasket(instance, basketProvider.get());
    injectGeocoderWrapper(instance, geocoderWrapperProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
    injectUcUserSetLocation(instance, ucUserSetLocationProvider.get());
    injectUcBasketSetAddress(instance, ucBasketSetAddressProvider.get());
    injectUcGetMemberDeliveryAddresses(instance, ucGetMemberDeliveryAddressesProvider.get());
    injectAddressesCache(instance, addressesCacheProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectWhitelabelApp(instance, whitelabelAppProvider.get());
  }

  /**
   * Writes the fragment's field with no null check, so null is stored as given. The field needs at
   * least package visibility for this assignment to compile.
   */
  public static void injectBusinessProfile(DeliveryAddressFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectProgressStack(DeliveryAddressFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectAnalytics(DeliveryAddressFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectUserDetailsCache(DeliveryAddressFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectBasketUserDetailsCache(DeliveryAddressFragment instance,
      BasketUserDetailsCache basketUserDetailsCache) {
    instance.basketUserDetailsCache = basketUserDetailsCache;
  }

  /**
   * Like every setter here, this only assigns; it neither reads the previous value nor notifies
   * the fragment that the field changed.
   */
  public static void injectStoreCache(DeliveryAddressFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBasket(DeliveryAddressFragment instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectGeocoderWrapper(DeliveryAddressFragment instance,
      GeocoderWrapper geocoderWrapper) {
    instance.geocoderWrapper = geocoderWrapper;
  }

  public static void injectStoreHelper(DeliveryAddressFragment instance, StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }

  public static void injectUcUserSetLocation(DeliveryAddressFragment instance,
      UCUserSetLocation ucUserSetLocation) {
    instance.ucUserSetLocation = ucUserSetLocation;
  }

  public static void injectUcBasketSetAddress(DeliveryAddressFragment instance,
      UCBasketSetAddress ucBasketSetAddress) {
    instance.ucBasketSetAddress = ucBasketSetAddress;
  }

  public static void injectUcGetMemberDeliveryAddresses(DeliveryAddressFragment instance,
      UCGetMemberDeliveryAddresses ucGetMemberDeliveryAddresses) {
    instance.ucGetMemberDeliveryAddresses = ucGetMemberDeliveryAddresses;
  }

  /**
   * Takes the cache supplied by addressesCacheProvider and stores it in addressesCache.
   */
  public static void injectAddressesCache(DeliveryAddressFragment instance,
      MemberDeliveryAddressesCache addressesCache) {
    instance.addressesCache = addressesCache;
  }

  public static void injectConstants(DeliveryAddressFragment instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectStyleConstants(DeliveryAddressFragment instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  /**
   * Last setter in injectMembers. Once it returns, all eighteen fields handled for this fragment
   * have been assigned, unless a provider threw earlier.
   */
  public static void injectWhitelabelApp(DeliveryAddressFragment instance,
      WhitelabelApp whitelabelApp) {
    instance.whitelabelApp = whitelabelApp;
  }
}
