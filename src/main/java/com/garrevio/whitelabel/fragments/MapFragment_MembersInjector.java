/*
 * Fills the dependency fields of a MapFragment from Dagger providers, one provider per field.
 * injectMembers calls get() on each provider when it runs and writes the result onto the fragment.
 * The two fields owned by FragmentBase go first, through that class's own injector. The six fields
 * declared on MapFragment itself follow, through the static inject methods below. Those static
 * methods take the fragment and a ready value, so one field can be set without building this
 * injector.
 */
package com.garrevio.whitelabel.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  /**
   * Two BusinessProfile providers are kept apart. This one feeds the FragmentBase field and
   * businessProfileProvider feeds MapFragment's own field. Whether they return the same object
   * depends on how they are bound.
   */
  private final Provider<BusinessProfile> bProfileProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<AppStyle> appStyleProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<StoreCache> storeCacheProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public MapFragment_MembersInjector(Provider<BusinessProfile> bProfileProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Picasso> picassoProvider, Provider<Analytics> analyticsProvider, Provider<BusinessProfile> businessProfileProvider, Provider<AppStyle> appStyleProvider, Provider<UserDetailsCache> userDetailsCacheProvider, Provider<StoreCache> storeCacheProvider) {
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.picassoProvider = picassoProvider;
    this.analyticsProvider = analyticsProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.appStyleProvider = appStyleProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor. The two BusinessProfile providers
   * share a type, so swapping them would still compile but would fill the wrong fields.
   */
  public static MembersInjector<MapFragment> create(Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Picasso> picassoProvider,
      Provider<Analytics> analyticsProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<AppStyle> appStyleProvider, Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider) {
    return new MapFragment_MembersInjector(
      bProfileProvider, 
      viewModelFactoryProvider, 
      picassoProvider, 
      analyticsProvider, 
      businessProfileProvider, 
      appStyleProvider, 
      userDetailsCacheProvider, 
      storeCacheProvider);
  }

  /**
   * Calls get() on every provider on each call, so injecting the same fragment twice asks each
   * provider again. The base-class fields are written before the fields declared on MapFragment.
   */
  @Override
  public void injectMembers(MapFragment instance) {
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectAppStyle(instance, appStyleProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  /**
   * This and the setters below are plain field writes with no null check, so whatever value is
   * passed lands on the fragment as is.
   */
  public static void injectPicasso(MapFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectAnalytics(MapFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectBusinessProfile(MapFragment instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectAppStyle(MapFragment instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }

  public static void injectUserDetailsCache(MapFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectStoreCache(MapFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
