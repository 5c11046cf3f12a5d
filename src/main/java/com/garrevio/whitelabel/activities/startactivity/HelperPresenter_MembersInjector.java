/*
 * Fills HelperPresenter's five Lazy fields: Picasso, business profile, app style, style constants
 * and store cache. Each provider is wrapped in DoubleCheck.lazy, so nothing is created during
 * injection. Each object is built on the presenter's first get() and kept from then on, which
 * means the order of assignments has no effect on when anything is built. The public static
 * setters can also set a single field directly.
 */
package com.garrevio.whitelabel.activities.startactivity;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.squareup.picasso.Picasso;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class HelperPresenter_MembersInjector implements MembersInjector<HelperPresenter> {
  private final Provider<Picasso> picassoLazyProvider;

  private final Provider<BusinessProfile> businessProfileLazyProvider;

  private final Provider<AppStyle> appStyleLazyProvider;

  private final Provider<StyleConstants> styleConstantsLazyProvider;

  private final Provider<StoreCache> storeCacheLazyProvider;

  /**
   * Stores the providers and calls none of them. The parameter order must match create, which
   * forwards its arguments by position.
   */
  public HelperPresenter_MembersInjector(Provider<Picasso> picassoLazyProvider,
      Provider<BusinessProfile> businessProfileLazyProvider,
      Provider<AppStyle> appStyleLazyProvider,
      Provider<StyleConstants> styleConstantsLazyProvider,
      Provider<StoreCache> storeCacheLazyProvider) {
    this.picassoLazyProvider = picassoLazyProvider;
    this.businessProfileLazyProvider = businessProfileLazyProvider;
    this.appStyleLazyProvider = appStyleLazyProvider;
    this.styleConstantsLazyProvider = styleConstantsLazyProvider;
    this.storeCacheLazyProvider = storeCacheLazyProvider;
  }

  /**
   * Static factory that takes the same five providers in the constructor's order and returns a new
   * injector around them.
   */
  public static MembersInjector<HelperPresenter> create(Provider<Picasso> picassoLazyProvider,
      Provider<BusinessProfile> businessProfileLazyProvider,
      Provider<AppStyle> appStyleLazyProvider,
      Provider<StyleConstants> styleConstantsLazyProvider,
      Provider<StoreCache> storeCacheLazyProvider) {
    return new HelperPresenter_MembersInjector(picassoLazyProvider, businessProfileLazyProvider, appStyleLazyProvider, styleConstantsLazyProvider, storeCacheLazyProvider);
  }

  /**
   * Each call makes new DoubleCheck wrappers, so every injected presenter holds its own Lazy
   * instances. Whether they share the underlying objects depends on each provider's scope.
   */
  @Override
  public void injectMembers(HelperPresenter instance) {
    // DoubleCheck.lazy calls the provider once, under a lock, on the first get(), and then returns
    // the cached object.
    injectPicassoLazy(instance, DoubleCheck.lazy(picassoLazyProvider));
    injectBusinessProfileLazy(instance, DoubleCheck.lazy(businessProfileLazyProvider));
    injectAppStyleLazy(instance, DoubleCheck.lazy(appStyleLazyProvider));
    injectStyleConstantsLazy(instance, DoubleCheck.lazy(styleConstantsLazyProvider));
    injectStoreCacheLazy(instance, DoubleCheck.lazy(storeCacheLazyProvider));
  }

  /**
   * Assigns the Lazy directly to the presenter's package-visible field, replacing any earlier
   * value.
   */
  public static void injectPicassoLazy(HelperPresenter instance, Lazy<Picasso> picassoLazy) {
    instance.picassoLazy = picassoLazy;
  }

  public static void injectBusinessProfileLazy(HelperPresenter instance,
      Lazy<BusinessProfile> businessProfileLazy) {
    instance.businessProfileLazy = businessProfileLazy;
  }

  public static void injectAppStyleLazy(HelperPresenter instance, Lazy<AppStyle> appStyleLazy) {
    instance.appStyleLazy = appStyleLazy;
  }

  public static void injectStyleConstantsLazy(HelperPresenter instance,
      Lazy<StyleConstants> styleConstantsLazy) {
    instance.styleConstantsLazy = styleConstantsLazy;
  }

  /**
   * Last of the five setters. The store cache is stored as a Lazy, and initViews never calls get()
   * on it.
   */
  public static void injectStoreCacheLazy(HelperPresenter instance, Lazy<StoreCache> storeCacheLazy) {
    instance.storeCacheLazy = storeCacheLazy;
  }
}
