/*
 * Fills the six injected fields of StoreReviewPresenter from dependency providers. create or the
 * constructor stores one provider per dependency; injectMembers asks each provider for a value and
 * passes it to the matching static setter, which writes the package-private field directly. Each
 * static setter can also be called alone to set a single field. StoreReviewPresenter reads
 * constants, businessProfile and appStyle in its constructor right after its inject call, so those
 * fields must already be set by then.
 */
package com.garrevio.whitelabel.fragments.storereview;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.storereview.UCSubmitStoreReview;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreReviewPresenter_MembersInjector implements MembersInjector<StoreReviewPresenter> {
  /**
   * Providers are kept instead of instances, so every injectMembers call asks them again; whether
   * that yields a new or a shared object depends on how each provider is scoped.
   */
  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<AppStyle> appStyleProvider;

  private final Provider<UCSubmitStoreReview> ucSubmitStoreReviewProvider;

  public StoreReviewPresenter_MembersInjector(Provider<ProgressStack> progressStackProvider,
      Provider<Constants> constantsProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<AppStyle> appStyleProvider,
      Provider<UCSubmitStoreReview> ucSubmitStoreReviewProvider) {
    this.progressStackProvider = progressStackProvider;
    this.constantsProvider = constantsProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.appStyleProvider = appStyleProvider;
    this.ucSubmitStoreReviewProvider = ucSubmitStoreReviewProvider;
  }

  /**
   * Same as calling the constructor; arguments must stay in the constructor's order or values of
   * matching types land in the wrong fields.
   */
  public static MembersInjector<StoreReviewPresenter> create(
      Provider<ProgressStack> progressStackProvider, Provider<Constants> constantsProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<AppStyle> appStyleProvider,
      Provider<UCSubmitStoreReview> ucSubmitStoreReviewProvider) {
    return new StoreReviewPresenter_MembersInjector(progressStackProvider, constantsProvider, businessProfileProvider, styleConstantsProvider, appStyleProvider, ucSubmitStoreReviewProvider);
  }

  @Override
  public void injectMembers(StoreReviewPresenter instance) {
    // No setter depends on another, so the order of these calls does not affect the result.
    injectProgressStack(instance, progressStackProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectAppStyle(instance, appStyleProvider.get());
    injectUcSubmitStoreReview(instance, ucSubmitStoreReviewProvider.get());
  }

  /**
   * Direct field writes work only because the presenter's fields are package-private and this
   * class sits in the same package.
   */
  public static void injectProgressStack(StoreReviewPresenter instance, ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectConstants(StoreReviewPresenter instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectBusinessProfile(StoreReviewPresenter instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStyleConstants(StoreReviewPresenter instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectAppStyle(StoreReviewPresenter instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }

  public static void injectUcSubmitStoreReview(StoreReviewPresenter instance,
      UCSubmitStoreReview ucSubmitStoreReview) {
    instance.ucSubmitStoreReview = ucSubmitStoreReview;
  }
}
