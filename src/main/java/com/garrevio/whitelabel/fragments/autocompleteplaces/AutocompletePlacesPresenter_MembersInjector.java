/*
 * Fills the four injected fields of AutocompletePlacesPresenter. It holds a provider for each
 * dependency; injectMembers takes one value from each and assigns it through the static inject
 * methods, in a fixed order: app, business profile, style constants, constants. create builds the
 * injector from the four providers.
 */
package com.garrevio.whitelabel.fragments.autocompleteplaces;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutocompletePlacesPresenter_MembersInjector implements MembersInjector<AutocompletePlacesPresenter> {
  private final Provider<WhitelabelApp> whitelabelAppProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<Constants> constantsProvider;

  public AutocompletePlacesPresenter_MembersInjector(Provider<WhitelabelApp> whitelabelAppProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<Constants> constantsProvider) {
    this.whitelabelAppProvider = whitelabelAppProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.constantsProvider = constantsProvider;
  }

  public static MembersInjector<AutocompletePlacesPresenter> create(
      Provider<WhitelabelApp> whitelabelAppProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<Constants> constantsProvider) {
    return new AutocompletePlacesPresenter_MembersInjector(whitelabelAppProvider, businessProfileProvider, styleConstantsProvider, constantsProvider);
  }

  @Override
  public void injectMembers(AutocompletePlacesPresenter instance) {
    // Each provider is asked once per call, so what is assigned depends on each provider's own
    // scope.
    injectWhitelabelApp(instance, whitelabelAppProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectConstants(instance, constantsProvider.get());
  }

  /**
   * The static setters write the fields directly, so they work only because those fields are
   * package-visible in the presenter.
   */
  public static void injectWhitelabelApp(AutocompletePlacesPresenter instance,
      WhitelabelApp whitelabelApp) {
    instance.whitelabelApp = whitelabelApp;
  }

  public static void injectBusinessProfile(AutocompletePlacesPresenter instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStyleConstants(AutocompletePlacesPresenter instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectConstants(AutocompletePlacesPresenter instance, Constants constants) {
    instance.constants = constants;
  }
}
