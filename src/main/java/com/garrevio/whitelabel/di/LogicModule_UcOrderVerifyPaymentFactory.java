/*
 * Supplies UCOrderVerifyPayment: get() pulls a UseCaseDependencies from depsProvider and passes
 * it, with the stored LogicModule, to the static builder, which rejects a null result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCOrderVerifyPayment, built by LogicModule.ucOrderVerifyPayment.
 */
public final class LogicModule_UcOrderVerifyPaymentFactory implements Factory<UCOrderVerifyPayment> {
  private final LogicModule module;

  /**
   * Queried lazily inside get(), not by the constructor.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcOrderVerifyPaymentFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  /**
   * No instance is cached; every call invokes the module method again.
   */
  @Override
  public UCOrderVerifyPayment get() {
    return ucOrderVerifyPayment(module, depsProvider.get());
  }

  public static LogicModule_UcOrderVerifyPaymentFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcOrderVerifyPaymentFactory(module, depsProvider);
  }

  /**
   * Throws NullPointerException when the module method returns null, so null never reaches an
   * injection site.
   */
  public static UCOrderVerifyPayment ucOrderVerifyPayment(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNullFromProvides(instance.ucOrderVerifyPayment(deps));
  }
}
