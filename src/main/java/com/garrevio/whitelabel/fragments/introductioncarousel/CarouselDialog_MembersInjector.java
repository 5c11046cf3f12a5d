/*
 * Fills the six @Inject fields of CarouselDialog. The constructor or create stores one provider
 * per field. injectMembers then asks each provider for a value and writes it through the matching
 * static setter, in the fixed order profile, style constants, slides use case, Picasso, constants,
 * style. The static setters can also be called alone to set one field without the others.
 */
package com.garrevio.whitelabel.fragments.introductioncarousel;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.logic.usecases.UCGetHelpSlides;
import com.garrevio.whitelabel.models.appstyle.BrewdogStyle;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarouselDialog_MembersInjector implements MembersInjector<CarouselDialog> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them again. Whether
   * that yields a fresh or a shared object depends on the provider.
   */
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<UCGetHelpSlides> ucGetHelpSlidesProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<BrewdogStyle> brewdogStyleProvider;

  public CarouselDialog_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UCGetHelpSlides> ucGetHelpSlidesProvider, Provider<Picasso> picassoProvider,
      Provider<Constants> constantsProvider, Provider<BrewdogStyle> brewdogStyleProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.ucGetHelpSlidesProvider = ucGetHelpSlidesProvider;
    this.picassoProvider = picassoProvider;
    this.constantsProvider = constantsProvider;
    this.brewdogStyleProvider = brewdogStyleProvider;
  }

  /**
   * Same as the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<CarouselDialog> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UCGetHelpSlides> ucGetHelpSlidesProvider, Provider<Picasso> picassoProvider,
      Provider<Constants> constantsProvider, Provider<BrewdogStyle> brewdogStyleProvider) {
    return new CarouselDialog_MembersInjector(businessProfileProvider, styleConstantsProvider, ucGetHelpSlidesProvider, picassoProvider, constantsProvider, brewdogStyleProvider);
  }

  @Override
  public void injectMembers(CarouselDialog instance) {
    // Each get() runs just before its assignment, so a provider that throws leaves the later
    // fields unset.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectUcGetHelpSlides(instance, ucGetHelpSlidesProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectBrewdogStyle(instance, brewdogStyleProvider.get());
  }

  public static void injectBusinessProfile(CarouselDialog instance,
      BusinessProfile businessProfile) {
    // Writes the package-visible field directly, which is why the dialog's @Inject fields cannot
    // be private.
    instance.businessProfile = businessProfile;
  }

  public static void injectStyleConstants(CarouselDialog instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectUcGetHelpSlides(CarouselDialog instance,
      UCGetHelpSlides ucGetHelpSlides) {
    instance.ucGetHelpSlides = ucGetHelpSlides;
  }

  public static void injectPicasso(CarouselDialog instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectConstants(CarouselDialog instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectBrewdogStyle(CarouselDialog instance, BrewdogStyle brewdogStyle) {
    instance.brewdogStyle = brewdogStyle;
  }
}
