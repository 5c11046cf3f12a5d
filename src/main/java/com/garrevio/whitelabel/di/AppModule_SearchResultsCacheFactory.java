/*
 * Supplies the SearchResultsCache returned by AppModule.searchResultsCache, with a null check on
 * the result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.models.categories.SearchResultsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_SearchResultsCacheFactory
    implements Factory<SearchResultsCache> {
  private final AppModule module;

  public AppModule_SearchResultsCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SearchResultsCache get() {
    // This factory keeps no instance, so whether callers share one cache is decided by the module
    // method, not here.
    return searchResultsCache(module);
  }

  public static AppModule_SearchResultsCacheFactory create(AppModule module) {
    return new AppModule_SearchResultsCacheFactory(module);
  }

  public static SearchResultsCache searchResultsCache(AppModule instance) {
    // Fails fast with NullPointerException on a null cache.
    return Preconditions
        .checkNotNullFromProvides(instance.searchResultsCache());
  }
}
