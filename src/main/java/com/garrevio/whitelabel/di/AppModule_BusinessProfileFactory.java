/*
 * Makes the module's BusinessProfile available through the Factory interface, the route by which
 * the Analytics and StoreCache bindings obtain it.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_BusinessProfileFactory implements Factory<BusinessProfile> {
  private final AppModule module;

  public AppModule_BusinessProfileFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BusinessProfile get() {
    return businessProfile(module);
  }

  public static AppModule_BusinessProfileFactory create(AppModule module) {
    return new AppModule_BusinessProfileFactory(module);
  }

  /**
   * Calls the argument-free module method and throws NullPointerException if it returned null.
   */
  public static BusinessProfile businessProfile(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.businessProfile());
  }
}
