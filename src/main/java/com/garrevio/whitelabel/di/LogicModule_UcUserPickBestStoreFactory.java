/*
 * Builds UCUserPickBestStore instances on demand through LogicModule, resolving
 * UseCaseDependencies from a provider each time. Construction only stores the module and the
 * provider.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPickBestStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcUserPickBestStoreFactory implements Factory<UCUserPickBestStore> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcUserPickBestStoreFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCUserPickBestStore get() {
    // Every call resolves dependencies and invokes the module again, so results are not shared by
    // this class.
    return ucUserPickBestStore(module, depsProvider.get());
  }

  public static LogicModule_UcUserPickBestStoreFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUserPickBestStoreFactory(module, depsProvider);
  }

  public static UCUserPickBestStore ucUserPickBestStore(LogicModule instance,
      UseCaseDependencies deps) {
    // A null returned by the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.ucUserPickBestStore(deps));
  }
}
