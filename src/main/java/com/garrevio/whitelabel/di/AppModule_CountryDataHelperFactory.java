/*
 * Exposes the module's CountryDataHelper through the Factory interface so the component can
 * request it with get().
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_CountryDataHelperFactory implements Factory<CountryDataHelper> {
  private final AppModule module;

  public AppModule_CountryDataHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CountryDataHelper get() {
    return countryDataHelper(module);
  }

  public static AppModule_CountryDataHelperFactory create(AppModule module) {
    return new AppModule_CountryDataHelperFactory(module);
  }

  /**
   * Invokes the no-argument module method on the given module and throws NullPointerException if
   * it returned null.
   */
  public static CountryDataHelper countryDataHelper(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.countryDataHelper());
  }
}
