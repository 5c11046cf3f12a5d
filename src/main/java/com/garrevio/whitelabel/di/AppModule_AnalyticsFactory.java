/*
 * Supplies Analytics through the Factory interface: it pulls the app and the business profile from
 * their providers and passes them to AppModule.analytics().
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_AnalyticsFactory implements Factory<Analytics> {
  private final AppModule module;

  private final Provider<WhitelabelApp> appProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  public AppModule_AnalyticsFactory(
      AppModule module,
      Provider<WhitelabelApp> appProvider,
      Provider<BusinessProfile> businessProfileProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.businessProfileProvider = businessProfileProvider;
  }

  @Override
  public Analytics get() {
    // Both providers are read on every call, app first, and the module method runs once per get();
    // this class keeps no Analytics between calls.
    return analytics(module, appProvider.get(), businessProfileProvider.get());
  }

  public static AppModule_AnalyticsFactory create(
      AppModule module,
      Provider<WhitelabelApp> appProvider,
      Provider<BusinessProfile> businessProfileProvider) {
    return new AppModule_AnalyticsFactory(module, appProvider, businessProfileProvider);
  }

  /**
   * Static entry for callers that already hold the arguments; a null from the module method raises
   * NullPointerException instead of passing into the graph.
   */
  public static Analytics analytics(
      AppModule instance, WhitelabelApp app, BusinessProfile businessProfile) {
    return Preconditions.checkNotNullFromProvides(instance.analytics(app, businessProfile));
  }
}
