/*
 * Fills a TimeTableTimeStrategy's injected fields from providers. A full pass hands a business
 * profile to TimeStrategy_MembersInjector, then sets this class's business profile and store
 * helper.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime.time;

import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeTableTimeStrategy_MembersInjector implements MembersInjector<TimeTableTimeStrategy> {
  /**
   * Source of the value handed to TimeStrategy_MembersInjector, kept apart from the provider for
   * this class's own businessProfile field.
   */
  private final Provider<BusinessProfile> baseBusinessProfileProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  public TimeTableTimeStrategy_MembersInjector(Provider<BusinessProfile> baseBusinessProfileProvider, Provider<BusinessProfile> businessProfileProvider, Provider<StoreHelper> storeHelperProvider) {  
    this.baseBusinessProfileProvider = baseBusinessProfileProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.storeHelperProvider = storeHelperProvider;
  }

  public static MembersInjector<TimeTableTimeStrategy> create(Provider<BusinessProfile> baseBusinessProfileProvider, Provider<BusinessProfile> businessProfileProvider, Provider<StoreHelper> storeHelperProvider) {  
      return new TimeTableTimeStrategy_MembersInjector(baseBusinessProfileProvider, businessProfileProvider, storeHelperProvider);
  }

  @Override
  public void injectMembers(TimeTableTimeStrategy instance) {  
    // The TimeStrategy step runs first, then this class's own fields are set, each from its
    // provider's get().
    TimeStrategy_MembersInjector.injectBusinessProfile(instance, baseBusinessProfileProvider.get());
    instance.businessProfile = businessProfileProvider.get();
    instance.storeHelper = storeHelperProvider.get();
  }

  /**
   * Static setters allow a single field to be set without running a full injection pass.
   */
  public static void injectBusinessProfile(TimeTableTimeStrategy instance, BusinessProfile businessProfile) {  
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreHelper(TimeTableTimeStrategy instance, StoreHelper storeHelper) {  
    instance.storeHelper = storeHelper;
  }
}
