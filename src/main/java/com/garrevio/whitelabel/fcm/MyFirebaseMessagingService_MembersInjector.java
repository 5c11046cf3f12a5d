/*
 * Implements Dagger's MembersInjector for MyFirebaseMessagingService: it holds one Provider per
 * injected field, and injectMembers asks each provider for one value and writes it straight into
 * the matching field. The static inject methods assign the service's package-private fields
 * directly, so this class must stay in the same package and those fields cannot become private.
 * Whether a provider hands back a shared or a fresh instance on each get() depends on the binding
 * behind it, not on this class.
 */
package com.garrevio.whitelabel.fcm;

import android.content.SharedPreferences;

import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverNotificationCache;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector
    implements MembersInjector<MyFirebaseMessagingService> {
  /**
   * Providers are only stored here; nothing is requested from them until injectMembers runs.
   */
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<ContextStack<ActivityBase>> contextStackProvider;

  private final Provider<UserDetailsCache> userDetailsProvider;

  private final Provider<UCMyOrdersGet> ucMyOrdersGetProvider;

  private final Provider<DeliveryLocationCache> deliveryLocationCacheProvider;

  private final Provider<DriverNotificationCache> driverNotificationCacheProvider;

  private final Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Each parameter has a distinct type, so passing providers in the wrong order fails to compile
   * instead of wiring the wrong field.
   */
  public MyFirebaseMessagingService_MembersInjector(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<UserDetailsCache> userDetailsProvider,
      Provider<UCMyOrdersGet> ucMyOrdersGetProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<DriverNotificationCache> driverNotificationCacheProvider,
      Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider,
      Provider<Picasso> picassoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.contextStackProvider = contextStackProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.ucMyOrdersGetProvider = ucMyOrdersGetProvider;
    this.deliveryLocationCacheProvider = deliveryLocationCacheProvider;
    this.driverNotificationCacheProvider = driverNotificationCacheProvider;
    this.ucGetDriverLocationForOrderProvider = ucGetDriverLocationForOrderProvider;
    this.picassoProvider = picassoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static entry point for obtaining the injector; it only wraps the constructor with the same
   * arguments in the same order.
   */
  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<UserDetailsCache> userDetailsProvider,
      Provider<UCMyOrdersGet> ucMyOrdersGetProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<DriverNotificationCache> driverNotificationCacheProvider,
      Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider,
      Provider<Picasso> picassoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MyFirebaseMessagingService_MembersInjector(
        businessProfileProvider,
        contextStackProvider,
        userDetailsProvider,
        ucMyOrdersGetProvider,
        deliveryLocationCacheProvider,
        driverNotificationCacheProvider,
        ucGetDriverLocationForOrderProvider,
        picassoProvider,
        sharedPreferencesProvider);
  }

  /**
   * Calls each provider once per injection and assigns the fields in a fixed order; no assignment
   * depends on another field being set first.
   */
  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // If a provider throws, the fields after it in this sequence stay unset on that instance.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectContextStack(instance, contextStackProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectUcMyOrdersGet(instance, ucMyOrdersGetProvider.get());
    injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
    injectDriverNotificationCache(instance, driverNotificationCacheProvider.get());
    injectUcGetDriverLocationForOrder(instance, ucGetDriverLocationForOrderProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Each static setter writes one field and, being public, can also be called alone to place a
   * single value, such as a test double, into a service instance.
   */
  public static void injectBusinessProfile(
      MyFirebaseMessagingService instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectContextStack(
      MyFirebaseMessagingService instance, ContextStack<ActivityBase> contextStack) {
    instance.contextStack = contextStack;
  }

  public static void injectUserDetails(
      MyFirebaseMessagingService instance, UserDetailsCache userDetails) {
    instance.userDetails = userDetails;
  }

  public static void injectUcMyOrdersGet(
      MyFirebaseMessagingService instance, UCMyOrdersGet ucMyOrdersGet) {
    instance.ucMyOrdersGet = ucMyOrdersGet;
  }

  public static void injectDeliveryLocationCache(
      MyFirebaseMessagingService instance, DeliveryLocationCache deliveryLocationCache) {
    instance.deliveryLocationCache = deliveryLocationCache;
  }

  public static void injectDriverNotificationCache(
      MyFirebaseMessagingService instance, DriverNotificationCache driverNotificationCache) {
    instance.driverNotificationCache = driverNotificationCache;
  }

  public static void injectUcGetDriverLocationForOrder(
      MyFirebaseMessagingService instance, UCGetDriverLocationForOrder ucGetDriverLocationForOrder) {
    instance.ucGetDriverLocationForOrder = ucGetDriverLocationForOrder;
  }

  /**
   * Picasso is the image loader the service uses to fill large notification images.
   */
  public static void injectPicasso(MyFirebaseMessagingService instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * The preferences receive the messaging token whenever the service gets a new one.
   */
  public static void injectSharedPreferences(
      MyFirebaseMessagingService instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
