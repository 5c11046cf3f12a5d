/*
 * Dagger factory that builds UCUserGetMemberSummary. get() first constructs the instance through
 * newInstance with the dependencies bundle, then sets the four @Inject fields in turn through the
 * members injector's static setters. Because the constructor already runs its own component
 * injection, the values drawn from the providers here replace whatever that injection set. Every
 * get() call asks each of the five providers for a value again.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCUserGetMemberSummary_Factory implements Factory<UCUserGetMemberSummary> {
  /**
   * Supplies the only constructor argument; the other four providers feed field injection.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<MemberSummaryCache> memberSummaryCacheProvider;

  public UCUserGetMemberSummary_Factory(Provider<UseCaseDependencies> depsProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<MemberSummaryCache> memberSummaryCacheProvider) {
    this.depsProvider = depsProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.memberSummaryCacheProvider = memberSummaryCacheProvider;
  }

  @Override
  public UCUserGetMemberSummary get() {
    // The constructor runs first, so the four assignments below overwrite the fields it filled
    // from the app component.
    UCUserGetMemberSummary instance = newInstance(depsProvider.get());
    UCUserGetMemberSummary_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    UCUserGetMemberSummary_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCUserGetMemberSummary_MembersInjector.injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    UCUserGetMemberSummary_MembersInjector.injectMemberSummaryCache(instance, memberSummaryCacheProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor; it takes the same five providers in the same order and
   * does not call any of them.
   */
  public static UCUserGetMemberSummary_Factory create(Provider<UseCaseDependencies> depsProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<MemberSummaryCache> memberSummaryCacheProvider) {
    return new UCUserGetMemberSummary_Factory(depsProvider, businessProfileProvider, storeCacheProvider, userDetailsCacheProvider, memberSummaryCacheProvider);
  }

  /**
   * Builds the instance with only the dependencies bundle; its fields hold whatever the
   * constructor's component injection set until the injector setters run.
   */
  public static UCUserGetMemberSummary newInstance(UseCaseDependencies deps) {
    return new UCUserGetMemberSummary(deps);
  }
}
