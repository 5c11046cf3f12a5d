/*
 * Supplies UCUpdateStripePaymentMethod instances by pairing a LogicModule with a provider of
 * UseCaseDependencies. Instances come from create, and each get call fetches the dependencies and
 * passes them to the module's provider method.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripePaymentMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcUpdateStripePaymentMethodFactory implements Factory<UCUpdateStripePaymentMethod> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcUpdateStripePaymentMethodFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCUpdateStripePaymentMethod get() {
    // The dependency provider is queried on every call, so nothing is cached at this level; any
    // reuse depends on the module or an outer scope.
    return ucUpdateStripePaymentMethod(module, depsProvider.get());
  }

  public static LogicModule_UcUpdateStripePaymentMethodFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUpdateStripePaymentMethodFactory(module, depsProvider);
  }

  public static UCUpdateStripePaymentMethod ucUpdateStripePaymentMethod(LogicModule instance,
      UseCaseDependencies deps) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.ucUpdateStripePaymentMethod(deps));
  }
}
