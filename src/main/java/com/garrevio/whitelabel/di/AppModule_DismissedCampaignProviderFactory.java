/*
 * Hands Dagger a DismissedCampaignProvider built by AppModule.dismissedCampaignProvider(), which
 * is called once per get() through the static helper.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.fragments.deeplink.DismissedCampaignProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_DismissedCampaignProviderFactory implements Factory<DismissedCampaignProvider> {
  /**
   * Module instance whose provider method is called on every request; it is set once in the
   * constructor.
   */
  private final AppModule module;

  public AppModule_DismissedCampaignProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DismissedCampaignProvider get() {
    return dismissedCampaignProvider(module);
  }

  public static AppModule_DismissedCampaignProviderFactory create(AppModule module) {
    return new AppModule_DismissedCampaignProviderFactory(module);
  }

  public static DismissedCampaignProvider dismissedCampaignProvider(AppModule instance) {
    // Throws NullPointerException rather than passing on a null.
    return Preconditions.checkNotNullFromProvides(instance.dismissedCampaignProvider());
  }
}
