/*
 * Dagger members injector for QuantityButtonsStrategy. It holds a provider for each of the three
 * @Inject fields, and injectMembers fetches one instance from each provider and assigns it to the
 * matching field. The static per-field methods let a component set a field directly without an
 * injector instance.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuantityButtonsStrategy_MembersInjector implements MembersInjector<QuantityButtonsStrategy> {
  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<Constants> constantsProvider;

  /**
   * Providers are kept rather than instances, so nothing is created until injectMembers runs.
   */
  public QuantityButtonsStrategy_MembersInjector(
      Provider<StyleConstants> styleConstantsProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<Constants> constantsProvider) {
    this.styleConstantsProvider = styleConstantsProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.constantsProvider = constantsProvider;
  }

  public static MembersInjector<QuantityButtonsStrategy> create(
      Provider<StyleConstants> styleConstantsProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<Constants> constantsProvider) {
    return new QuantityButtonsStrategy_MembersInjector(
        styleConstantsProvider, businessProfileProvider, constantsProvider);
  }

  @Override
  public void injectMembers(QuantityButtonsStrategy instance) {
    // The order of these assignments does not affect the strategy, whose constructor reads the
    // fields only after injection returns.
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectConstants(instance, constantsProvider.get());
  }

  public static void injectStyleConstants(
      QuantityButtonsStrategy instance, StyleConstants styleConstants) {
    // Writing the fields directly requires styleConstants, businessProfile and constants to be
    // non-private in QuantityButtonsStrategy.
    instance.styleConstants = styleConstants;
  }

  public static void injectBusinessProfile(
      QuantityButtonsStrategy instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectConstants(
      QuantityButtonsStrategy instance, Constants constants) {
    instance.constants = constants;
  }
}
