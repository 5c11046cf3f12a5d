/*
 * Sets the four @Inject fields of UCUserGetMemberSummary. injectMembers draws one value from each
 * provider and hands it to a matching static setter. The factory calls the same static setters
 * directly, so field injection works the same whichever path builds the instance. Each setter
 * assigns plainly: calling it again replaces the earlier value, and a null value is stored as is.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCUserGetMemberSummary_MembersInjector implements MembersInjector<UCUserGetMemberSummary> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<MemberSummaryCache> memberSummaryCacheProvider;

  public UCUserGetMemberSummary_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<MemberSummaryCache> memberSummaryCacheProvider) {
    // Providers are only stored here; no value is created until injectMembers runs.
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.memberSummaryCacheProvider = memberSummaryCacheProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface, taking the providers in the same
   * order as the constructor.
   */
  public static MembersInjector<UCUserGetMemberSummary> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<MemberSummaryCache> memberSummaryCacheProvider) {
    return new UCUserGetMemberSummary_MembersInjector(businessProfileProvider, storeCacheProvider, userDetailsCacheProvider, memberSummaryCacheProvider);
  }

  /**
   * Calls each provider exactly once per invocation, in field order: business profile, store
   * cache, user details cache, member summary cache.
   */
  @Override
  public void injectMembers(UCUserGetMemberSummary instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectMemberSummaryCache(instance, memberSummaryCacheProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because this class sits in the same package as
   * the field's default access.
   */
  public static void injectBusinessProfile(UCUserGetMemberSummary instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  /**
   * Same direct write for the store cache; no check is made on the value.
   */
  public static void injectStoreCache(UCUserGetMemberSummary instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  /**
   * Sets the user details cache that requestRaw uses to store the refer-a-friend balance.
   */
  public static void injectUserDetailsCache(UCUserGetMemberSummary instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  /**
   * Sets the cache that receives each non-null summary result.
   */
  public static void injectMemberSummaryCache(UCUserGetMemberSummary instance,
      MemberSummaryCache memberSummaryCache) {
    instance.memberSummaryCache = memberSummaryCache;
  }
}
