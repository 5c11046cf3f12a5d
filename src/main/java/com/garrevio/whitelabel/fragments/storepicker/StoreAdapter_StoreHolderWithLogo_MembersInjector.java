/*
 * Fills the five injected fields of StoreAdapter.StoreHolderWithLogo: the Picasso image loader,
 * the business profile, the application object, constants and the store helper. Providers are
 * stored at construction and resolved only inside injectMembers, one get() each per holder. Each
 * result is written by a static setter that assigns a single field.
 */
package com.garrevio.whitelabel.fragments.storepicker;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreAdapter_StoreHolderWithLogo_MembersInjector implements MembersInjector<StoreAdapter.StoreHolderWithLogo> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<WhitelabelApp> appProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  /**
   * The parameter order is Picasso, business profile, app, constants, store helper. create
   * forwards it unchanged, so callers must match it.
   */
  public StoreAdapter_StoreHolderWithLogo_MembersInjector(
      Provider<Picasso> picassoProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<WhitelabelApp> appProvider, Provider<Constants> constantsProvider,
      Provider<StoreHelper> storeHelperProvider) {
    this.picassoProvider = picassoProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.appProvider = appProvider;
    this.constantsProvider = constantsProvider;
    this.storeHelperProvider = storeHelperProvider;
  }

  public static MembersInjector<StoreAdapter.StoreHolderWithLogo> create(
      Provider<Picasso> picassoProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<WhitelabelApp> appProvider, Provider<Constants> constantsProvider,
      Provider<StoreHelper> storeHelperProvider) {
    return new StoreAdapter_StoreHolderWithLogo_MembersInjector(picassoProvider, businessProfileProvider, appProvider, constantsProvider, storeHelperProvider);
  }

  @Override
  public void injectMembers(StoreAdapter.StoreHolderWithLogo instance) {
    // Each injected holder triggers five provider calls. A get() that throws stops injection with
    // only the earlier fields set.
    injectPicasso(instance, picassoProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectApp(instance, appProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
  }

  /**
   * Writes the field directly, so the holder's field must be visible within this package.
   */
  public static void injectPicasso(StoreAdapter.StoreHolderWithLogo instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectBusinessProfile(StoreAdapter.StoreHolderWithLogo instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectApp(StoreAdapter.StoreHolderWithLogo instance, WhitelabelApp app) {
    instance.app = app;
  }

  public static void injectConstants(StoreAdapter.StoreHolderWithLogo instance,
      Constants constants) {
    instance.constants = constants;
  }

  public static void injectStoreHelper(StoreAdapter.StoreHolderWithLogo instance,
      StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }
}
