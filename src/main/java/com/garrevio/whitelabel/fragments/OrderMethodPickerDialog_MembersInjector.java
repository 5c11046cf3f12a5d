/*
 * Sets a dialog's business profile and Picasso fields from two Dagger providers. injectMembers
 * reads each provider once per call, and the static setters let other code assign either field
 * directly.
 */
package com.garrevio.whitelabel.fragments;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderMethodPickerDialog_MembersInjector implements MembersInjector<OrderMethodPickerDialog> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<Picasso> picassoProvider;

  /**
   * Holds the providers unchanged, so nothing is fetched until injectMembers runs.
   */
  public OrderMethodPickerDialog_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
      Provider<Picasso> picassoProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<OrderMethodPickerDialog> create(
      Provider<BusinessProfile> businessProfileProvider, Provider<Picasso> picassoProvider) {
    return new OrderMethodPickerDialog_MembersInjector(businessProfileProvider, picassoProvider);
  }

  /**
   * Calls get() on each provider on every injection, so the values come from the providers at that
   * moment, not at construction.
   */
  @Override
  public void injectMembers(OrderMethodPickerDialog instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectBusinessProfile(OrderMethodPickerDialog instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectPicasso(OrderMethodPickerDialog instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
