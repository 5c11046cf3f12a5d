/*
 * Dagger members injector that fills the dialog's businessProfile field from a Provider. The
 * component calls injectMembers when the dialog runs DI.getAppComponent().inject(this). The static
 * setter lets the same field be written without an injector instance.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver;

import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverEnRouteWarningDialog_MembersInjector implements MembersInjector<DriverEnRouteWarningDialog> {
  private final Provider<BusinessProfile> businessProfileProvider;

  public DriverEnRouteWarningDialog_MembersInjector(Provider<BusinessProfile> businessProfileProvider) {
    this.businessProfileProvider = businessProfileProvider;
  }

  public static MembersInjector<DriverEnRouteWarningDialog> create(
      Provider<BusinessProfile> businessProfileProvider) {
    return new DriverEnRouteWarningDialog_MembersInjector(businessProfileProvider);
  }

  @Override
  public void injectMembers(DriverEnRouteWarningDialog instance) {
    // A fresh value is fetched from the provider on each injection; whether it is shared depends
    // on the provider's binding scope.
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  public static void injectBusinessProfile(DriverEnRouteWarningDialog instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }
}
