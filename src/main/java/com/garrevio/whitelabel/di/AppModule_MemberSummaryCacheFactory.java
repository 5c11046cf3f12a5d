/*
 * Supplies a MemberSummaryCache from AppModule.memberSummaryCache(), routing get() through a
 * static helper that rejects null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.models.user.MemberSummaryCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_MemberSummaryCacheFactory implements Factory<MemberSummaryCache> {
  private final AppModule module;

  public AppModule_MemberSummaryCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MemberSummaryCache get() {
    // Calls the module anew on every request.
    return memberSummaryCache(module);
  }

  public static AppModule_MemberSummaryCacheFactory create(AppModule module) {
    return new AppModule_MemberSummaryCacheFactory(module);
  }

  public static MemberSummaryCache memberSummaryCache(AppModule instance) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.memberSummaryCache());
  }
}
