/*
 * Fills the business profile and style constants fields of ButtonPlus from two providers.
 * injectMembers fetches the profile first and the style constants second, passing each to a static
 * setter that assigns the field directly.
 */
package com.garrevio.whitelabel.views;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ButtonPlus_MembersInjector implements MembersInjector<ButtonPlus> {
  /**
   * Providers are held so that each injection fetches values at that moment; the constructor only
   * stores them and never calls get.
   */
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  public ButtonPlus_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
      Provider<StyleConstants> styleConstantsProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.styleConstantsProvider = styleConstantsProvider;
  }

  public static MembersInjector<ButtonPlus> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StyleConstants> styleConstantsProvider) {
    return new ButtonPlus_MembersInjector(businessProfileProvider, styleConstantsProvider);
  }

  @Override
  public void injectMembers(ButtonPlus instance) {
    // If the profile provider throws, styleConstants stays unset because it is fetched second.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
  }

  public static void injectBusinessProfile(ButtonPlus instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStyleConstants(ButtonPlus instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }
}
