/*
 * Fills a StoredPaymentCardsFragment's dependency fields from Dagger Providers. The caller
 * supplies one Provider per dependency through create or the constructor, and this class keeps
 * them in final fields. Each injectMembers call asks every Provider for a value once and passes it
 * to a static inject method that writes the matching fragment field. The two base-class fields are
 * set first, through FragmentBase_MembersInjector, and the fragment's own fields follow in
 * declaration order.
 */
package com.garrevio.whitelabel.fragments.paymentcards;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;
import com.garrevio.whitelabel.logic.usecases.addresses.UCDeleteUserAddress;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.realex.UCGetRealexCards;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexDeleteCard;
import com.garrevio.whitelabel.logic.usecases.square.UCGetSquareCards;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareAddCard;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareDeleteCard;
import com.garrevio.whitelabel.logic.usecases.stripe.UCGetStripeCustomer;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripePaymentMethod;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripeSource;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateSubscriptionPaymentCard;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Adding a dependency takes five matching edits here: a Provider field, a constructor parameter, a
 * create parameter, a line in injectMembers and a static inject method.
 */
public final class StoredPaymentCardsFragment_MembersInjector
    implements MembersInjector<StoredPaymentCardsFragment> {
  /**
   * Feeds the base-class BusinessProfile field through
   * FragmentBase_MembersInjector.injectBProfile. It is kept apart from businessProfileProvider,
   * which feeds the fragment's own field, so the two fields may get different instances unless the
   * binding is scoped.
   */
  private final Provider<BusinessProfile> bProfileProvider;

  /**
   * Supplies the ViewModelProvider.Factory that goes into the base-class field, not into a field
   * declared by this fragment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  /**
   * Has the same type as bProfileProvider, so swapping the two in a constructor or create call
   * still compiles, and each field would silently get the other's value.
   */
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<UCMyOrdersGet> ucMyOrdersGetProvider;

  private final Provider<UCUserLogout> ucUserLogoutProvider;

  private final Provider<UCGetStripeCustomer> ucGetStripeCustomerProvider;

  private final Provider<UCGetRealexCards> ucGetRealexCardsProvider;

  private final Provider<UCGetSquareCards> ucGetSquareCardsProvider;

  /**
   * Unlike its neighbours, this field and its inject method have no uc prefix, so searches for the
   * uc prefix miss this dependency.
   */
  private final Provider<UCAddressLookUp> addressLookUpProvider;

  private final Provider<UCDeleteUserAddress> ucDeleteUserAddressProvider;

  private final Provider<UCUpdateStripeSource> ucUpdateStripeSourceProvider;

  private final Provider<UCUpdateStripePaymentMethod> ucUpdateStripePaymentMethodProvider;

  private final Provider<UCRealexDeleteCard> ucRealexDeleteCardProvider;

  private final Provider<UCUpdateSubscriptionPaymentCard> ucUpdateSubscriptionPaymentCardProvider;

  private final Provider<UCSquareAddCard> ucSquareAddCardProvider;

  private final Provider<UCSquareDeleteCard> ucSquareDeleteCardProvider;

  /**
   * Stores the Providers without calling them, so no dependency is built until injectMembers runs.
   * Parameter order must match the order used by create, because most types differ but the two
   * BusinessProfile Providers do not.
   */
  public StoredPaymentCardsFragment_MembersInjector(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<ProgressStack> progressStackProvider,
      Provider<OrdersCache> ordersCacheProvider, Provider<StyleConstants> styleConstantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider, Provider<UCMyOrdersGet> ucMyOrdersGetProvider,
      Provider<UCUserLogout> ucUserLogoutProvider,
      Provider<UCGetStripeCustomer> ucGetStripeCustomerProvider,
      Provider<UCGetRealexCards> ucGetRealexCardsProvider,
      Provider<UCGetSquareCards> ucGetSquareCardsProvider,
      Provider<UCAddressLookUp> addressLookUpProvider,
      Provider<UCDeleteUserAddress> ucDeleteUserAddressProvider,
      Provider<UCUpdateStripeSource> ucUpdateStripeSourceProvider,
      Provider<UCUpdateStripePaymentMethod> ucUpdateStripePaymentMethodProvider,
      Provider<UCRealexDeleteCard> ucRealexDeleteCardProvider,
      Provider<UCUpdateSubscriptionPaymentCard> ucUpdateSubscriptionPaymentCardProvider,
      Provider<UCSquareAddCard> ucSquareAddCardProvider,
      Provider<UCSquareDeleteCard> ucSquareDeleteCardProvider) {
    // Nothing here checks for null, so a null Provider only fails later, when injectMembers calls
    // get on it.
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.progressStackProvider = progressStackProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.basketProvider = basketProvider;
    this.ucMyOrdersGetProvider = ucMyOrdersGetProvider;
    this.ucUserLogoutProvider = ucUserLogoutProvider;
    this.ucGetStripeCustomerProvider = ucGetStripeCustomerProvider;
    this.ucGetRealexCardsProvider = ucGetRealexCardsProvider;
    this.ucGetSquareCardsProvider = ucGetSquareCardsProvider;
    this.addressLookUpProvider = addressLookUpProvider;
    this.ucDeleteUserAddressProvider = ucDeleteUserAddressProvider;
    this.ucUpdateStripeSourceProvider = ucUpdateStripeSourceProvider;
    this.ucUpdateStripePaymentMethodProvider = ucUpdateStripePaymentMethodProvider;
    this.ucRealexDeleteCardProvider = ucRealexDeleteCardProvider;
    this.ucUpdateSubscriptionPaymentCardProvider = ucUpdateSubscriptionPaymentCardProvider;
    this.ucSquareAddCardProvider = ucSquareAddCardProvider;
    this.ucSquareDeleteCardProvider = ucSquareDeleteCardProvider;
  }

  /**
   * Static factory that passes its arguments through in the same order. A caller gets a new
   * injector on each call, and the injectors share no state beyond the Provider objects they are
   * handed.
   */
  public static MembersInjector<StoredPaymentCardsFragment> create(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<ProgressStack> progressStackProvider,
      Provider<OrdersCache> ordersCacheProvider, Provider<StyleConstants> styleConstantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider, Provider<UCMyOrdersGet> ucMyOrdersGetProvider,
      Provider<UCUserLogout> ucUserLogoutProvider,
      Provider<UCGetStripeCustomer> ucGetStripeCustomerProvider,
      Provider<UCGetRealexCards> ucGetRealexCardsProvider,
      Provider<UCGetSquareCards> ucGetSquareCardsProvider,
      Provider<UCAddressLookUp> addressLookUpProvider,
      Provider<UCDeleteUserAddress> ucDeleteUserAddressProvider,
      Provider<UCUpdateStripeSource> ucUpdateStripeSourceProvider,
      Provider<UCUpdateStripePaymentMethod> ucUpdateStripePaymentMethodProvider,
      Provider<UCRealexDeleteCard> ucRealexDeleteCardProvider,
      Provider<UCUpdateSubscriptionPaymentCard> ucUpdateSubscriptionPaymentCardProvider,
      Provider<UCSquareAddCard> ucSquareAddCardProvider,
      Provider<UCSquareDeleteCard> ucSquareDeleteCardProvider) {
    return new StoredPaymentCardsFragment_MembersInjector(
          bProfileProvider, 
          viewModelFactoryProvider, 
          analyticsProvider, 
          progressStackProvider, 
          ordersCacheProvider, 
          styleConstantsProvider, 
          userDetailsCacheProvider, 
          businessProfileProvider, 
          storeCacheProvider, 
          basketProvider, 
          ucMyOrdersGetProvider, 
          ucUserLogoutProvider, 
          ucGetStripeCustomerProvider, 
          ucGetRealexCardsProvider, 
          ucGetSquareCardsProvider, 
          addressLookUpProvider, 
          ucDeleteUserAddressProvider, 
          ucUpdateStripeSourceProvider, 
          ucUpdateStripePaymentMethodProvider, 
          ucRealexDeleteCardProvider, 
          ucUpdateSubscriptionPaymentCardProvider, 
          ucSquareAddCardProvider, 
          ucSquareDeleteCardProvider);
  }

  /**
   * Calls each Provider's get once per call. Whether the fragment shares an instance with other
   * objects depends on how that Provider is bound, such as a singleton against a new object per
   * get.
   */
  @Override
  public void injectMembers(StoredPaymentCardsFragment instance) {
    // Base-class fields are set before the fragment's own fields, so the base-class values are
    // already in place when the later fields are written. Any value a Provider returns, null
    // included, is stored as is.
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each of the following writes one field declared by StoredPaymentCardsFragment. If a Provider
    // throws, injection stops there, and fields later in this list stay unset.
    injectAnalytics(instance, analyticsProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectUcMyOrdersGet(instance, ucMyOrdersGetProvider.get());
    injectUcUserLogout(instance, ucUserLogoutProvider.get());
    injectUcGetStripeCustomer(instance, ucGetStripeCustomerProvider.get());
    injectUcGetRealexCards(instance, ucGetRealexCardsProvider.get());
    injectUcGetSquareCards(instance, ucGetSquareCardsProvider.get());
    injectAddressLookUp(instance, addressLookUpProvider.get());
    injectUcDeleteUserAddress(instance, ucDeleteUserAddressProvider.get());
    injectUcUpdateStripeSource(instance, ucUpdateStripeSourceProvider.get());
    injectUcUpdateStripePaymentMethod(instance, ucUpdateStripePaymentMethodProvider.get());
    injectUcRealexDeleteCard(instance, ucRealexDeleteCardProvider.get());
    injectUcUpdateSubscriptionPaymentCard(instance, ucUpdateSubscriptionPaymentCardProvider.get());
    injectUcSquareAddCard(instance, ucSquareAddCardProvider.get());
    injectUcSquareDeleteCard(instance, ucSquareDeleteCardProvider.get());
  }

  /**
   * Assigns the field directly from this package, so the fragment's field must not be private. The
   * static form lets the same assignment be done without an injector, for example in a test, and a
   * null instance throws NullPointerException.
   */
  public static void injectAnalytics(StoredPaymentCardsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectProgressStack(StoredPaymentCardsFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectOrdersCache(StoredPaymentCardsFragment instance,
      OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectStyleConstants(StoredPaymentCardsFragment instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectUserDetailsCache(StoredPaymentCardsFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  /**
   * Writes the fragment's own businessProfile field, which is separate from the base-class field
   * that injectBProfile sets.
   */
  public static void injectBusinessProfile(StoredPaymentCardsFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(StoredPaymentCardsFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBasket(StoredPaymentCardsFragment instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectUcMyOrdersGet(StoredPaymentCardsFragment instance,
      UCMyOrdersGet ucMyOrdersGet) {
    instance.ucMyOrdersGet = ucMyOrdersGet;
  }

  public static void injectUcUserLogout(StoredPaymentCardsFragment instance,
      UCUserLogout ucUserLogout) {
    instance.ucUserLogout = ucUserLogout;
  }

  public static void injectUcGetStripeCustomer(StoredPaymentCardsFragment instance,
      UCGetStripeCustomer ucGetStripeCustomer) {
    instance.ucGetStripeCustomer = ucGetStripeCustomer;
  }

  public static void injectUcGetRealexCards(StoredPaymentCardsFragment instance,
      UCGetRealexCards ucGetRealexCards) {
    instance.ucGetRealexCards = ucGetRealexCards;
  }

  public static void injectUcGetSquareCards(StoredPaymentCardsFragment instance,
      UCGetSquareCards ucGetSquareCards) {
    instance.ucGetSquareCards = ucGetSquareCards;
  }

  /**
   * Writes the field named addressLookUp, holding a UCAddressLookUp. Renaming the fragment field
   * means renaming this assignment too.
   */
  public static void injectAddressLookUp(StoredPaymentCardsFragment instance,
      UCAddressLookUp addressLookUp) {
    instance.addressLookUp = addressLookUp;
  }

  public static void injectUcDeleteUserAddress(StoredPaymentCardsFragment instance,
      UCDeleteUserAddress ucDeleteUserAddress) {
    instance.ucDeleteUserAddress = ucDeleteUserAddress;
  }

  public static void injectUcUpdateStripeSource(StoredPaymentCardsFragment instance,
      UCUpdateStripeSource ucUpdateStripeSource) {
    instance.ucUpdateStripeSource = ucUpdateStripeSource;
  }

  public static void injectUcUpdateStripePaymentMethod(StoredPaymentCardsFragment instance,
      UCUpdateStripePaymentMethod ucUpdateStripePaymentMethod) {
    instance.ucUpdateStripePaymentMethod = ucUpdateStripePaymentMethod;
  }

  public static void injectUcRealexDeleteCard(StoredPaymentCardsFragment instance,
      UCRealexDeleteCard ucRealexDeleteCard) {
    instance.ucRealexDeleteCard = ucRealexDeleteCard;
  }

  public static void injectUcUpdateSubscriptionPaymentCard(StoredPaymentCardsFragment instance,
      UCUpdateSubscriptionPaymentCard ucUpdateSubscriptionPaymentCard) {
    instance.ucUpdateSubscriptionPaymentCard = ucUpdateSubscriptionPaymentCard;
  }

  public static void injectUcSquareAddCard(StoredPaymentCardsFragment instance,
      UCSquareAddCard ucSquareAddCard) {
    instance.ucSquareAddCard = ucSquareAddCard;
  }

  public static void injectUcSquareDeleteCard(StoredPaymentCardsFragment instance,
      UCSquareDeleteCard ucSquareDeleteCard) {
    // Last assignment, so when injectMembers returns normally every one of these fields has been
    // written.
    instance.ucSquareDeleteCard = ucSquareDeleteCard;
  }
}
