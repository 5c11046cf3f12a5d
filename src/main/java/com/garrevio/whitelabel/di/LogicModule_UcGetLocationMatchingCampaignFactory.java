/*
 * Supplies UCGetLocationMatchingCampaign for injection. The LogicModule and dependency provider
 * are fixed at construction. Each get() first resolves the dependencies, then passes them through
 * the static ucGetLocationMatchingCampaign to the module method, which must not return null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.newuserpopup.UCGetLocationMatchingCampaign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCGetLocationMatchingCampaign, built by LogicModule.ucGetLocationMatchingCampaign.
 */
public final class LogicModule_UcGetLocationMatchingCampaignFactory implements Factory<UCGetLocationMatchingCampaign> {
  private final LogicModule module;

  /**
   * Consulted anew on every get(); no resolved dependencies are held.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGetLocationMatchingCampaignFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCGetLocationMatchingCampaign get() {
    // A provider failure propagates before the module method is called.
    return ucGetLocationMatchingCampaign(module, depsProvider.get());
  }

  public static LogicModule_UcGetLocationMatchingCampaignFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcGetLocationMatchingCampaignFactory(module, depsProvider);
  }

  public static UCGetLocationMatchingCampaign ucGetLocationMatchingCampaign(LogicModule instance, UseCaseDependencies deps) {
    // NullPointerException is thrown here if the module returns null; any other value is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.ucGetLocationMatchingCampaign(deps));
  }
}
