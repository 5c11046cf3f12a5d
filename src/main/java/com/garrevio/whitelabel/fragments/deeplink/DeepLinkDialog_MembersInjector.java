/*
 * Sets the five injected fields of DeepLinkDialog from Dagger providers. The dialog triggers it
 * through DI.getAppComponent().inject(this) in onCreateDialog. injectMembers then asks each
 * provider for a value and writes it with the matching static setter. The setters assign the
 * dialog's package-private fields directly, so this class must stay in the dialog's package.
 */
package com.garrevio.whitelabel.fragments.deeplink;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCRecordPopupDisplay;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkDialog_MembersInjector implements MembersInjector<DeepLinkDialog> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<UCRecordPopupDisplay> ucRecordPopupDisplayProvider;

  public DeepLinkDialog_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
      Provider<Picasso> picassoProvider, Provider<StyleConstants> styleConstantsProvider,
      Provider<Constants> constantsProvider,
      Provider<UCRecordPopupDisplay> ucRecordPopupDisplayProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.picassoProvider = picassoProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.constantsProvider = constantsProvider;
    this.ucRecordPopupDisplayProvider = ucRecordPopupDisplayProvider;
  }

  /**
   * Static factory that returns the same injector as calling the constructor.
   */
  public static MembersInjector<DeepLinkDialog> create(
      Provider<BusinessProfile> businessProfileProvider, Provider<Picasso> picassoProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<Constants> constantsProvider,
      Provider<UCRecordPopupDisplay> ucRecordPopupDisplayProvider) {
    return new DeepLinkDialog_MembersInjector(businessProfileProvider, picassoProvider,
        styleConstantsProvider, constantsProvider, ucRecordPopupDisplayProvider);
  }

  /**
   * Calls get() on every injection, so whether two dialogs share an instance depends on each
   * provider's scope.
   */
  @Override
  public void injectMembers(DeepLinkDialog instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectUcRecordPopupDisplay(instance, ucRecordPopupDisplayProvider.get());
  }

  /**
   * Each setter only assigns its one field and can be used on its own without the other providers.
   */
  public static void injectBusinessProfile(DeepLinkDialog instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectPicasso(DeepLinkDialog instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectStyleConstants(DeepLinkDialog instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectConstants(DeepLinkDialog instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectUcRecordPopupDisplay(DeepLinkDialog instance,
      UCRecordPopupDisplay ucRecordPopupDisplay) {
    instance.ucRecordPopupDisplay = ucRecordPopupDisplay;
  }
}
