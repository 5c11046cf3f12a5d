/*
 * Fills LoginForCheckoutFragment's @Inject fields from Dagger providers. The constructor and
 * create keep one Provider per dependency; injectMembers first sets the two fields declared on
 * FragmentBase through FragmentBase_MembersInjector, then calls this class's static setters for
 * the fragment's own fields in their declaration order. Each Provider.get runs at injection time,
 * so whether an instance is shared or new depends on that provider's scope. The fragment requests
 * this injection in onCreateView through DI.getAppComponent().inject.
 */
package com.garrevio.whitelabel.fragments.checkout;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginForCheckoutFragment_MembersInjector implements MembersInjector<LoginForCheckoutFragment> {
  /**
   * There are two BusinessProfile providers: this one feeds FragmentBase's bProfile field, while
   * businessProfileProvider feeds this fragment's businessProfile field.
   */
  private final Provider<BusinessProfile> bProfileProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<UCUserLogin> ucUserLoginProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  /**
   * Parameter order must match create and the field assignments; the two BusinessProfile providers
   * have the same type, so swapping them would still compile and only the order keeps them apart.
   */
  public LoginForCheckoutFragment_MembersInjector(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Constants> constantsProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<Basket> basketProvider,
      Provider<UCUserLogin> ucUserLoginProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.progressStackProvider = progressStackProvider;
    this.analyticsProvider = analyticsProvider;
    this.constantsProvider = constantsProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.basketProvider = basketProvider;
    this.ucUserLoginProvider = ucUserLoginProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged, in the same order, to the constructor.
   */
  public static MembersInjector<LoginForCheckoutFragment> create(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Constants> constantsProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<Basket> basketProvider,
      Provider<UCUserLogin> ucUserLoginProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new LoginForCheckoutFragment_MembersInjector(bProfileProvider, viewModelFactoryProvider, businessProfileProvider, progressStackProvider, analyticsProvider, constantsProvider, styleConstantsProvider, basketProvider, ucUserLoginProvider, userDetailsCacheProvider);
  }

  @Override
  public void injectMembers(LoginForCheckoutFragment instance) {
    // Base-class fields are filled before the subclass's own, matching superclass-first injection
    // order.
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each get happens here, once per injected fragment, not when this injector was built.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectBasket(instance, basketProvider.get());
    injectUcUserLogin(instance, ucUserLoginProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
  }

  /**
   * The static setters write the fragment's package-private fields directly, which is why those
   * fields are not private and this class sits in the fragment's package.
   */
  public static void injectBusinessProfile(LoginForCheckoutFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectProgressStack(LoginForCheckoutFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectAnalytics(LoginForCheckoutFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectConstants(LoginForCheckoutFragment instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectStyleConstants(LoginForCheckoutFragment instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectBasket(LoginForCheckoutFragment instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectUcUserLogin(LoginForCheckoutFragment instance,
      UCUserLogin ucUserLogin) {
    instance.ucUserLogin = ucUserLogin;
  }

  public static void injectUserDetailsCache(LoginForCheckoutFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }
}
