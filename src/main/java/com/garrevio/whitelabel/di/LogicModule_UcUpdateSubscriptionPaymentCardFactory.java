/*
 * Produces UCUpdateSubscriptionPaymentCard objects through LogicModule, pulling
 * UseCaseDependencies from its provider at request time. create and the constructor only store the
 * two references, so no dependency is resolved until get is called.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateSubscriptionPaymentCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcUpdateSubscriptionPaymentCardFactory implements Factory<UCUpdateSubscriptionPaymentCard> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcUpdateSubscriptionPaymentCardFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCUpdateSubscriptionPaymentCard get() {
    // The provider is consulted on every call, so the dependencies passed in reflect whatever it
    // supplies at that moment.
    return ucUpdateSubscriptionPaymentCard(module, depsProvider.get());
  }

  public static LogicModule_UcUpdateSubscriptionPaymentCardFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUpdateSubscriptionPaymentCardFactory(module, depsProvider);
  }

  public static UCUpdateSubscriptionPaymentCard ucUpdateSubscriptionPaymentCard(LogicModule instance,
      UseCaseDependencies deps) {
    // Converts a null from the module into a NullPointerException rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.ucUpdateSubscriptionPaymentCard(deps));
  }
}
