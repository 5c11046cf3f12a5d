/*
 * Fills the dependency fields of the home-screen fragment after the fragment has been constructed.
 * The constructor or create stores nine providers, and injectMembers then asks each provider once
 * and passes each result to a static setter for one field. The two inherited fields are set first
 * through the base-class injector, and the seven fields declared on this fragment follow. Because
 * the setters write fields directly, those fragment fields must stay non-private and in this
 * package.
 */
package com.garrevio.whitelabel.activities.startactivity.fragments.gdk;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.ViewModelFactory;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GDKHomeScreenFragment_MembersInjector implements MembersInjector<GDKHomeScreenFragment> {
  /**
   * Feeds the base-class profile field. businessProfileProvider below has the same type but feeds
   * the fragment's own field, so the two fields may hold different or identical instances,
   * depending on their bindings.
   */
  private final Provider<BusinessProfile> bProfileProvider;

  /**
   * This is the framework view-model factory for the base class, a different type from the app's
   * ViewModelFactory held in viewModelFactoryProvider.
   */
  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppStyle> appStyleProvider;

  private final Provider<Picasso> picassoProvider;

  /**
   * Parameters are positional, and the two Provider<BusinessProfile> arguments share a type.
   * Swapping them still compiles, but each profile then lands in the other field.
   */
  public GDKHomeScreenFragment_MembersInjector(Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppStyle> appStyleProvider,
      Provider<Picasso> picassoProvider) {
    this.bProfileProvider = bProfileProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.progressStackProvider = progressStackProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appStyleProvider = appStyleProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<GDKHomeScreenFragment> create(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppStyle> appStyleProvider,
      Provider<Picasso> picassoProvider) {
    return new GDKHomeScreenFragment_MembersInjector(bProfileProvider, viewModelProviderFactoryProvider, styleConstantsProvider, userDetailsCacheProvider, progressStackProvider, businessProfileProvider, viewModelFactoryProvider, appStyleProvider, picassoProvider);
  }

  @Override
  public void injectMembers(GDKHomeScreenFragment instance) {
    // Base-class fields are set before subclass fields. Each get() runs on every injection, so an
    // unscoped provider yields a new object for each fragment.
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    // This has the same name as the base injector's injectViewModelFactory, but it takes the app's
    // ViewModelFactory and sets the fragment's own field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppStyle(instance, appStyleProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Each setter assigns one field with no null check, so a null passed here is stored as is.
   */
  public static void injectStyleConstants(GDKHomeScreenFragment instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectUserDetailsCache(GDKHomeScreenFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectProgressStack(GDKHomeScreenFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectBusinessProfile(GDKHomeScreenFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectViewModelFactory(GDKHomeScreenFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppStyle(GDKHomeScreenFragment instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }

  public static void injectPicasso(GDKHomeScreenFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
