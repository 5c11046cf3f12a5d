/*
 * Fills the three @Inject fields of PastOrderDialog (business profile, style constants and the
 * past-order use case) through Dagger's MembersInjector contract. The constructor or create stores
 * one Provider per field. injectMembers calls get() on each provider and passes the result to a
 * static setter that assigns the field directly. These fields must be set before PastOrderDialog
 * reads styleConstants in onCreateDialog.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetPastOrder;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastOrderDialog_MembersInjector implements MembersInjector<PastOrderDialog> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<UCGetPastOrder> ucGetPastOrderProvider;

  public PastOrderDialog_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UCGetPastOrder> ucGetPastOrderProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.ucGetPastOrderProvider = ucGetPastOrderProvider;
  }

  public static MembersInjector<PastOrderDialog> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UCGetPastOrder> ucGetPastOrderProvider) {
    return new PastOrderDialog_MembersInjector(businessProfileProvider, styleConstantsProvider, ucGetPastOrderProvider);
  }

  /**
   * Calls get() once per field on every injection, in declaration order; a null returned by a
   * provider is assigned unchanged.
   */
  @Override
  public void injectMembers(PastOrderDialog instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectUcGetPastOrder(instance, ucGetPastOrderProvider.get());
  }

  /**
   * The setters write package-visible fields with no checks, so each one can also be used on its
   * own to set a single field.
   */
  public static void injectBusinessProfile(PastOrderDialog instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStyleConstants(PastOrderDialog instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectUcGetPastOrder(PastOrderDialog instance,
      UCGetPastOrder ucGetPastOrder) {
    instance.ucGetPastOrder = ucGetPastOrder;
  }
}
