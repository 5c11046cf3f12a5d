/*
 * Fills the injected fields of a TimeSlotsTimeStrategy from two providers: first the inherited
 * businessProfile, through the static helper of TimeStrategy_MembersInjector, then
 * ucGetStoreTimeSlots directly. The providers are captured once at construction, and each
 * injectMembers call asks each of them for a value.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime.time;

import com.garrevio.whitelabel.logic.usecases.UCGetStoreTimeSlots;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeSlotsTimeStrategy_MembersInjector implements MembersInjector<TimeSlotsTimeStrategy> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<UCGetStoreTimeSlots> ucGetStoreTimeSlotsProvider;

  public TimeSlotsTimeStrategy_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
      Provider<UCGetStoreTimeSlots> ucGetStoreTimeSlotsProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.ucGetStoreTimeSlotsProvider = ucGetStoreTimeSlotsProvider;
  }

  public static MembersInjector<TimeSlotsTimeStrategy> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UCGetStoreTimeSlots> ucGetStoreTimeSlotsProvider) {
    return new TimeSlotsTimeStrategy_MembersInjector(businessProfileProvider, ucGetStoreTimeSlotsProvider);
  }

  @Override
  public void injectMembers(TimeSlotsTimeStrategy instance) {
    // Reusing the parent's helper keeps the inherited field assigned in one place; the two
    // assignments do not depend on each other's order.
    TimeStrategy_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    injectUcGetStoreTimeSlots(instance, ucGetStoreTimeSlotsProvider.get());
  }

  /**
   * Plain field assignment, which works because the field is package-private and this class shares
   * its package.
   */
  public static void injectUcGetStoreTimeSlots(TimeSlotsTimeStrategy instance,
      UCGetStoreTimeSlots ucGetStoreTimeSlots) {
    instance.ucGetStoreTimeSlots = ucGetStoreTimeSlots;
  }
}
