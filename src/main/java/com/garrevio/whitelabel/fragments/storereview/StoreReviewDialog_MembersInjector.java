/*
 * Sets the five injected fields of a StoreReviewDialog from providers given at construction.
 * injectMembers calls get() on each provider and passes the result to a static inject method that
 * writes one field. The static methods can also be used on their own. The providers are the only
 * state, so one injector can fill any number of dialogs.
 */
package com.garrevio.whitelabel.fragments.storereview;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCRecordPopupDisplay;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreReviewDialog_MembersInjector implements MembersInjector<StoreReviewDialog> {
  /**
   * Provider fields are final and set once. get() is called only inside injectMembers, and whether
   * it returns a shared object is up to the provider.
   */
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<UCRecordPopupDisplay> ucRecordPopupDisplayProvider;

  public StoreReviewDialog_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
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
   * Static factory equivalent to the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<StoreReviewDialog> create(
      Provider<BusinessProfile> businessProfileProvider, Provider<Picasso> picassoProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<Constants> constantsProvider,
      Provider<UCRecordPopupDisplay> ucRecordPopupDisplayProvider) {
    return new StoreReviewDialog_MembersInjector(businessProfileProvider, picassoProvider, styleConstantsProvider, constantsProvider, ucRecordPopupDisplayProvider);
  }

  /**
   * If a provider throws, the fields after it in this sequence keep their earlier values. For
   * example, a failure in styleConstantsProvider leaves constants and ucRecordPopupDisplay unset.
   */
  @Override
  public void injectMembers(StoreReviewDialog instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectUcRecordPopupDisplay(instance, ucRecordPopupDisplayProvider.get());
  }

  /**
   * Plain field writes with no null checks, so a null from a provider is stored unchanged on the
   * dialog.
   */
  public static void injectBusinessProfile(StoreReviewDialog instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectPicasso(StoreReviewDialog instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectStyleConstants(StoreReviewDialog instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectConstants(StoreReviewDialog instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectUcRecordPopupDisplay(StoreReviewDialog instance,
      UCRecordPopupDisplay ucRecordPopupDisplay) {
    instance.ucRecordPopupDisplay = ucRecordPopupDisplay;
  }
}
