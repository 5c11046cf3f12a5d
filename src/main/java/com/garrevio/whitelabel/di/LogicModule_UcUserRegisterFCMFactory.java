/*
 * Creates UCUserRegisterFCM objects by passing provider-supplied dependencies into the matching
 * LogicModule method. No work happens at construction; get performs the full build on each call.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcUserRegisterFCMFactory implements Factory<UCUserRegisterFCM> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcUserRegisterFCMFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCUserRegisterFCM get() {
    // The dependency provider is asked each time, so the factory itself caches nothing.
    return ucUserRegisterFCM(module, depsProvider.get());
  }

  public static LogicModule_UcUserRegisterFCMFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUserRegisterFCMFactory(module, depsProvider);
  }

  public static UCUserRegisterFCM ucUserRegisterFCM(LogicModule instance,
      UseCaseDependencies deps) {
    // Requires a non-null module result and throws a NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.ucUserRegisterFCM(deps));
  }
}
