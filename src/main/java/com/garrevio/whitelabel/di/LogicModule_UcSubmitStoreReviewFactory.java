/*
 * Supplies UCSubmitStoreReview: get() fetches a UseCaseDependencies from depsProvider and passes
 * it with the stored LogicModule to the static builder, which null-checks the result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.storereview.UCSubmitStoreReview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCSubmitStoreReview, built by LogicModule.ucSubmitStoreReview.
 */
public final class LogicModule_UcSubmitStoreReviewFactory implements Factory<UCSubmitStoreReview> {
  private final LogicModule module;

  /**
   * Queried lazily, once for each get() call.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcSubmitStoreReviewFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  /**
   * No instance is kept; each call builds through the module again.
   */
  @Override
  public UCSubmitStoreReview get() {
    return ucSubmitStoreReview(module, depsProvider.get());
  }

  public static LogicModule_UcSubmitStoreReviewFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcSubmitStoreReviewFactory(module, depsProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so null never reaches an
   * injection site.
   */
  public static UCSubmitStoreReview ucSubmitStoreReview(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNullFromProvides(instance.ucSubmitStoreReview(deps));
  }
}
