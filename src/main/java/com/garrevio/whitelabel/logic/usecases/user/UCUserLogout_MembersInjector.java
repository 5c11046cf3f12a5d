/*
 * Sets the three @Inject fields of UCUserLogout. injectMembers draws one value from each provider
 * in field order and passes it to a matching static setter. Each setter is a plain assignment, so
 * a repeated injection replaces earlier values and a null value is stored as is.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCUserLogout_MembersInjector implements MembersInjector<UCUserLogout> {
  /**
   * Supplies the user details cache that provides the push registration token and is cleared on
   * logout.
   */
  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  /**
   * Supplies the delivery location cache, which is cleared together with the user and basket
   * details.
   */
  private final Provider<DeliveryLocationCache> deliveryLocationCacheProvider;

  /**
   * Providers are only stored here; no value is created until injectMembers runs.
   */
  public UCUserLogout_MembersInjector(Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider) {
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
    this.deliveryLocationCacheProvider = deliveryLocationCacheProvider;
  }

  public static MembersInjector<UCUserLogout> create(
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider) {
    // Takes the providers in the same order as the constructor and returns the injector through
    // the MembersInjector interface.
    return new UCUserLogout_MembersInjector(userDetailsCacheProvider, basketUserDetailsCacheProvider, deliveryLocationCacheProvider);
  }

  /**
   * Calls each of the three providers exactly once per invocation.
   */
  @Override
  public void injectMembers(UCUserLogout instance) {
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because this class shares the package of the
   * field's default access.
   */
  public static void injectUserDetailsCache(UCUserLogout instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  /**
   * Plain assignment of the basket details cache, with no check on the value.
   */
  public static void injectBasketUserDetailsCache(UCUserLogout instance,
      BasketUserDetailsCache basketUserDetailsCache) {
    instance.basketUserDetailsCache = basketUserDetailsCache;
  }

  /**
   * Sets the delivery location cache, replacing any earlier value.
   */
  public static void injectDeliveryLocationCache(UCUserLogout instance,
      DeliveryLocationCache deliveryLocationCache) {
    instance.deliveryLocationCache = deliveryLocationCache;
  }
}
