/*
 * Sets the three dependency fields of an AddressLookupHelper from stored providers. create and the
 * constructor only keep the providers. injectMembers calls each provider and assigns the results
 * through the static inject methods, which write the helper's package-visible fields directly.
 */
package com.garrevio.whitelabel.fragments.addresses;

import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressLookupHelper_MembersInjector implements MembersInjector<AddressLookupHelper> {
  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UCAddressLookUp> addressLookUpProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  public AddressLookupHelper_MembersInjector(Provider<ProgressStack> progressStackProvider,
      Provider<UCAddressLookUp> addressLookUpProvider,
      Provider<BusinessProfile> businessProfileProvider) {
    this.progressStackProvider = progressStackProvider;
    this.addressLookUpProvider = addressLookUpProvider;
    this.businessProfileProvider = businessProfileProvider;
  }

  public static MembersInjector<AddressLookupHelper> create(
      Provider<ProgressStack> progressStackProvider,
      Provider<UCAddressLookUp> addressLookUpProvider,
      Provider<BusinessProfile> businessProfileProvider) {
    // Returns the injector under the MembersInjector type, so callers depend only on that
    // interface.
    return new AddressLookupHelper_MembersInjector(progressStackProvider, addressLookUpProvider, businessProfileProvider);
  }

  @Override
  public void injectMembers(AddressLookupHelper instance) {
    // Each get() runs on every injectMembers call, so a provider without scoping gives each helper
    // a new object. The order matches the field declarations.
    injectProgressStack(instance, progressStackProvider.get());
    injectAddressLookUp(instance, addressLookUpProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  /**
   * Can be used on its own to replace just the progress stack on an existing helper; no null check
   * is made.
   */
  public static void injectProgressStack(AddressLookupHelper instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectAddressLookUp(AddressLookupHelper instance,
      UCAddressLookUp addressLookUp) {
    instance.addressLookUp = addressLookUp;
  }

  public static void injectBusinessProfile(AddressLookupHelper instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }
}
