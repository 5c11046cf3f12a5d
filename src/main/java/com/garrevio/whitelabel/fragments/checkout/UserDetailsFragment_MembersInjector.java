/*
 * Fills the injectable fields of a UserDetailsFragment for Dagger from seventeen Provider objects
 * given to create() or the constructor. injectMembers calls get() on each provider and stores the
 * result. It sets the two fields handled by FragmentBase_MembersInjector first, then the
 * fragment's own fields through the public static inject methods. Unlike the card-selection
 * injector, it also supplies a WhitelabelApp, an AppStyle and a CountryDataHelper. The injector
 * keeps only providers and never a fragment, so one instance can inject many fragments.
 */
package com.garrevio.whitelabel.fragments.checkout;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Final, and its only state is the seventeen providers, each assigned once in the constructor.
 */
public final class UserDetailsFragment_MembersInjector implements MembersInjector<UserDetailsFragment> {
  /**
   * As in the card-selection injector, BusinessProfile arrives through two providers: this one for
   * the base-class field and businessProfileProvider for the fragment's own field. Each is called
   * separately, so the two fields share an object only if the binding is scoped.
   */
  private final Provider<BusinessProfile> bProfileProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  /**
   * This field name drops the uc prefix the other use-case providers carry, so its setter is
   * injectAddressLookUp rather than injectUcAddressLookUp.
   */
  private final Provider<UCAddressLookUp> addressLookUpProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<UCUserLogout> ucUserLogoutProvider;

  private final Provider<UCBasketSetAddress> ucBasketSetAddressProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<CountryDataHelper> countryDataHelperProvider;

  private final Provider<WhitelabelApp> whitelabelAppProvider;

  private final Provider<AppStyle> appStyleProvider;

  /**
   * Only stores the providers; none is called here. Arguments are positional, and bProfileProvider
   * and businessProfileProvider share a type, so exchanging them compiles yet wires the wrong
   * field.
   */
  public UserDetailsFragment_MembersInjector(Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProgressStack> progressStackProvider, Provider<Analytics> analyticsProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<Basket> basketProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<UCAddressLookUp> addressLookUpProvider, Provider<Constants> constantsProvider,
      Provider<UCUserLogout> ucUserLogoutProvider,
      Provider<UCBasketSetAddress> ucBasketSetAddressProvider,
      Provider<StoreCache> storeCacheProvider, Provider<CountryDataHelper> countryDataHelperProvider,
      Provider<WhitelabelApp> whitelabelAppProvider, Provider<AppStyle> appStyleProvider) {
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.progressStackProvider = progressStackProvider;
    this.analyticsProvider = analyticsProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
    this.basketProvider = basketProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.addressLookUpProvider = addressLookUpProvider;
    this.constantsProvider = constantsProvider;
    this.ucUserLogoutProvider = ucUserLogoutProvider;
    this.ucBasketSetAddressProvider = ucBasketSetAddressProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.countryDataHelperProvider = countryDataHelperProvider;
    this.whitelabelAppProvider = whitelabelAppProvider;
    this.appStyleProvider = appStyleProvider;
  }

  /**
   * Forwards its arguments to the constructor in the same order, so the two parameter lists must
   * stay in step.
   */
  public static MembersInjector<UserDetailsFragment> create(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProgressStack> progressStackProvider, Provider<Analytics> analyticsProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<Basket> basketProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<UCAddressLookUp> addressLookUpProvider, Provider<Constants> constantsProvider,
      Provider<UCUserLogout> ucUserLogoutProvider,
      Provider<UCBasketSetAddress> ucBasketSetAddressProvider,
      Provider<StoreCache> storeCacheProvider, Provider<CountryDataHelper> countryDataHelperProvider,
      Provider<WhitelabelApp> whitelabelAppProvider, Provider<AppStyle> appStyleProvider) {
    return new UserDetailsFragment_MembersInjector(bProfileProvider, viewModelFactoryProvider, progressStackProvider, analyticsProvider, styleConstantsProvider, userDetailsCacheProvider, basketUserDetailsCacheProvider, basketProvider, businessProfileProvider, addressLookUpProvider, constantsProvider, ucUserLogoutProvider, ucBasketSetAddressProvider, storeCacheProvider, countryDataHelperProvider, whitelabelAppProvider, appStyleProvider);
  }

  /**
   * Each run calls get() on all seventeen providers, so unscoped bindings give this fragment fresh
   * objects while scoped ones return the shared instance. Nothing is null-checked. An exception
   * from any get() leaves the later fields unset.
   */
  @Override
  public void injectMembers(UserDetailsFragment instance) {
    // Base-class fields are set first, through the same FragmentBase_MembersInjector setters the
    // card-selection injector uses. The remaining fields then follow the order in which their
    // providers are declared.
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectAddressLookUp(instance, addressLookUpProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectUcUserLogout(instance, ucUserLogoutProvider.get());
    injectUcBasketSetAddress(instance, ucBasketSetAddressProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectCountryDataHelper(instance, countryDataHelperProvider.get());
    injectWhitelabelApp(instance, whitelabelAppProvider.get());
    injectAppStyle(instance, appStyleProvider.get());
  }

  /**
   * Each static setter writes a fragment field directly, so those fields must stay visible to this
   * package. Any setter can also be called on its own to set one field.
   */
  public static void injectProgressStack(UserDetailsFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectAnalytics(UserDetailsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectStyleConstants(UserDetailsFragment instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectUserDetailsCache(UserDetailsFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectBasketUserDetailsCache(UserDetailsFragment instance,
      BasketUserDetailsCache basketUserDetailsCache) {
    instance.basketUserDetailsCache = basketUserDetailsCache;
  }

  public static void injectBasket(UserDetailsFragment instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectBusinessProfile(UserDetailsFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectAddressLookUp(UserDetailsFragment instance,
      UCAddressLookUp addressLookUp) {
    instance.addressLookUp = addressLookUp;
  }

  public static void injectConstants(UserDetailsFragment instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectUcUserLogout(UserDetailsFragment instance,
      UCUserLogout ucUserLogout) {
    instance.ucUserLogout = ucUserLogout;
  }

  public static void injectUcBasketSetAddress(UserDetailsFragment instance,
      UCBasketSetAddress ucBasketSetAddress) {
    instance.ucBasketSetAddress = ucBasketSetAddress;
  }

  public static void injectStoreCache(UserDetailsFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectCountryDataHelper(UserDetailsFragment instance,
      CountryDataHelper countryDataHelper) {
    instance.countryDataHelper = countryDataHelper;
  }

  public static void injectWhitelabelApp(UserDetailsFragment instance,
      WhitelabelApp whitelabelApp) {
    instance.whitelabelApp = whitelabelApp;
  }

  /**
   * This is the last setter injectMembers runs. Like the others it only assigns, so calling it
   * again just replaces the field.
   */
  public static void injectAppStyle(UserDetailsFragment instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }
}
