/*
 * Fills each @Inject field of DriverLocationDialog from a javax.inject Provider. The providers are
 * given once, through create or the constructor. Each injectMembers call then takes one value from
 * every provider and writes it into the matching package-private field through the static inject
 * methods, which can do so without reflection because they share the dialog's package. Whether a
 * provider returns a shared or a fresh object depends on how the dependency is bound, not on this
 * class.
 */
package com.garrevio.whitelabel.fragments.driverlocation;

import com.google.gson.Gson;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field of the dialog, in the same order as the inject calls.
 */
public final class DriverLocationDialog_MembersInjector implements MembersInjector<DriverLocationDialog> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<DeliveryLocationCache> deliveryLocationCacheProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider;

  private final Provider<AppStyle> appStyleProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Constants> constantsProvider;

  public DriverLocationDialog_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<Picasso> picassoProvider,
      Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider,
      Provider<AppStyle> appStyleProvider, Provider<Gson> gsonProvider,
      Provider<Constants> constantsProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.deliveryLocationCacheProvider = deliveryLocationCacheProvider;
    this.picassoProvider = picassoProvider;
    this.ucGetDriverLocationForOrderProvider = ucGetDriverLocationForOrderProvider;
    this.appStyleProvider = appStyleProvider;
    this.gsonProvider = gsonProvider;
    this.constantsProvider = constantsProvider;
  }

  /**
   * Static factory that does the same as the constructor; the providers are stored, not called, so
   * nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<DriverLocationDialog> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<Picasso> picassoProvider,
      Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider,
      Provider<AppStyle> appStyleProvider, Provider<Gson> gsonProvider,
      Provider<Constants> constantsProvider) {
    return new DriverLocationDialog_MembersInjector(businessProfileProvider, styleConstantsProvider, deliveryLocationCacheProvider, picassoProvider, ucGetDriverLocationForOrderProvider, appStyleProvider, gsonProvider, constantsProvider);
  }

  /**
   * Calls every provider once per injection, so injecting the reused dialog again on each show
   * pulls values anew each time.
   */
  @Override
  public void injectMembers(DriverLocationDialog instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectUcGetDriverLocationForOrder(instance, ucGetDriverLocationForOrderProvider.get());
    injectAppStyle(instance, appStyleProvider.get());
    injectGson(instance, gsonProvider.get());
    injectConstants(instance, constantsProvider.get());
  }

  /**
   * Each static setter writes one field directly and can also be used alone to set a single
   * dependency, for example a replacement in a test.
   */
  public static void injectBusinessProfile(DriverLocationDialog instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStyleConstants(DriverLocationDialog instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectDeliveryLocationCache(DriverLocationDialog instance,
      DeliveryLocationCache deliveryLocationCache) {
    instance.deliveryLocationCache = deliveryLocationCache;
  }

  public static void injectPicasso(DriverLocationDialog instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectUcGetDriverLocationForOrder(DriverLocationDialog instance,
      UCGetDriverLocationForOrder ucGetDriverLocationForOrder) {
    instance.ucGetDriverLocationForOrder = ucGetDriverLocationForOrder;
  }

  public static void injectAppStyle(DriverLocationDialog instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }

  public static void injectGson(DriverLocationDialog instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectConstants(DriverLocationDialog instance, Constants constants) {
    instance.constants = constants;
  }
}
