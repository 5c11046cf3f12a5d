/*
 * Builds StoresAdapter objects from providers of the app style, constants and business profile.
 * Each get() fetches one value from each of the three providers and constructs a new adapter
 * through newInstance, which can also be called directly with ready values.
 */
package com.garrevio.whitelabel.activities.startactivity.fragments.store_list_first;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoresAdapter_Factory implements Factory<StoresAdapter> {
  private final Provider<AppStyle> appStyleProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  public StoresAdapter_Factory(Provider<AppStyle> appStyleProvider,
      Provider<Constants> constantsProvider, Provider<BusinessProfile> businessProfileProvider) {
    this.appStyleProvider = appStyleProvider;
    this.constantsProvider = constantsProvider;
    this.businessProfileProvider = businessProfileProvider;
  }

  @Override
  public StoresAdapter get() {
    // Calls the providers in the order app style, constants, business profile. If the constants
    // provider throws, the app style has already been fetched and no adapter is built.
    return newInstance(appStyleProvider.get(), constantsProvider.get(), businessProfileProvider.get());
  }

  public static StoresAdapter_Factory create(Provider<AppStyle> appStyleProvider,
      Provider<Constants> constantsProvider, Provider<BusinessProfile> businessProfileProvider) {
    return new StoresAdapter_Factory(appStyleProvider, constantsProvider, businessProfileProvider);
  }

  public static StoresAdapter newInstance(AppStyle appStyle, Constants constants,
      BusinessProfile businessProfile) {
    return new StoresAdapter(appStyle, constants, businessProfile);
  }
}
