/*
 * Supplies a PaymentsMethodsCache by calling AppModule.paymentsMethodsCache() through a static
 * helper that null-checks the result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.models.payments.PaymentsMethodsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_PaymentsMethodsCacheFactory implements Factory<PaymentsMethodsCache> {
  private final AppModule module;

  public AppModule_PaymentsMethodsCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PaymentsMethodsCache get() {
    // Nothing is cached; every call goes back to the module.
    return paymentsMethodsCache(module);
  }

  public static AppModule_PaymentsMethodsCacheFactory create(AppModule module) {
    return new AppModule_PaymentsMethodsCacheFactory(module);
  }

  public static PaymentsMethodsCache paymentsMethodsCache(AppModule instance) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.paymentsMethodsCache());
  }
}
