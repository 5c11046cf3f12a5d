/*
 * Fills an AboutFragment's injected fields from providers. injectMembers first sets the two
 * base-class fields, then this fragment's own fields. Picasso and StyleConstants are wrapped as
 * Lazy handles rather than fetched at once, so they are only resolved when the fragment calls
 * get(). The static inject methods each assign a single field, and injectMembers calls them with
 * values taken from the providers.
 */
package com.garrevio.whitelabel.fragments.about;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.squareup.picasso.Picasso;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  /**
   * BusinessProfile is provided twice. This provider fills the base-class field, and
   * businessProfileProvider fills AboutFragment's own businessProfile field. Both are read in
   * injectMembers.
   */
  private final Provider<BusinessProfile> bProfileProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<AppStyle> appStyleProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  /**
   * Handed to DoubleCheck.lazy rather than read directly, so no Picasso instance is requested
   * during injection.
   */
  private final Provider<Picasso> picassoLazyProvider;

  private final Provider<StyleConstants> styleConstantsLazyProvider;

  /**
   * Providers are stored as given and only queried in injectMembers. Each call to injectMembers
   * asks them again, so unscoped bindings yield new objects for every fragment injected.
   */
  public AboutFragment_MembersInjector(
      Provider<BusinessProfile> bProfileProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Analytics> analyticsProvider, Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider, Provider<AppStyle> appStyleProvider, Provider<UserDetailsCache> userDetailsCacheProvider, Provider<Picasso> picassoLazyProvider, Provider<StyleConstants> styleConstantsLazyProvider) {
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.appStyleProvider = appStyleProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.picassoLazyProvider = picassoLazyProvider;
    this.styleConstantsLazyProvider = styleConstantsLazyProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<BusinessProfile> bProfileProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Analytics> analyticsProvider, Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider, Provider<AppStyle> appStyleProvider, Provider<UserDetailsCache> userDetailsCacheProvider, Provider<Picasso> picassoLazyProvider, Provider<StyleConstants> styleConstantsLazyProvider) {
    return new AboutFragment_MembersInjector(bProfileProvider, viewModelFactoryProvider, analyticsProvider, businessProfileProvider, storeCacheProvider, appStyleProvider, userDetailsCacheProvider, picassoLazyProvider, styleConstantsLazyProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // Base-class fields go first, through FragmentBase's injector, then the fragment's own fields.
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectAppStyle(instance, appStyleProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    // DoubleCheck.lazy gives a handle whose first get() calls the provider and caches the result,
    // so later get() calls return the same instance.
    injectPicassoLazy(instance, DoubleCheck.lazy(picassoLazyProvider));
    injectStyleConstantsLazy(instance, DoubleCheck.lazy(styleConstantsLazyProvider));
  }

  /**
   * Plain field setters that can also be called on their own, for example to put a test double
   * into a fragment.
   */
  public static void injectAnalytics(AboutFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectBusinessProfile(AboutFragment instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(AboutFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectAppStyle(AboutFragment instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }

  public static void injectUserDetailsCache(AboutFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectPicassoLazy(AboutFragment instance, Lazy<Picasso> picassoLazy) {
    instance.picassoLazy = picassoLazy;
  }

  public static void injectStyleConstantsLazy(AboutFragment instance,
      Lazy<StyleConstants> styleConstantsLazy) {
    instance.styleConstantsLazy = styleConstantsLazy;
  }
}
