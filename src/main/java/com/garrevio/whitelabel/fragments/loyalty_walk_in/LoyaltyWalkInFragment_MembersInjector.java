/*
 * Fills the @Inject fields of a LoyaltyWalkInFragment from five providers. injectMembers first
 * hands the two fields declared on FragmentBase to FragmentBase_MembersInjector, then sets the
 * fragment's own view-model factory, app style and Picasso fields through the static inject
 * helpers, which can also be called on their own. Each provider is asked for one value per
 * injection.
 */
package com.garrevio.whitelabel.fragments.loyalty_walk_in;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyWalkInFragment_MembersInjector implements MembersInjector<LoyaltyWalkInFragment> {
  private final Provider<BusinessProfile> bProfileProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Separate from the generic ViewModelProvider.Factory above: this one supplies the loyalty
   * walk-in factory.
   */
  private final Provider<LoyaltyWalkInFragmentViewModelFactory> vmFactoryProvider;

  private final Provider<AppStyle> appStyleProvider;

  private final Provider<Picasso> picassoProvider;

  public LoyaltyWalkInFragment_MembersInjector(Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoyaltyWalkInFragmentViewModelFactory> vmFactoryProvider,
      Provider<AppStyle> appStyleProvider, Provider<Picasso> picassoProvider) {
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.appStyleProvider = appStyleProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<LoyaltyWalkInFragment> create(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoyaltyWalkInFragmentViewModelFactory> vmFactoryProvider,
      Provider<AppStyle> appStyleProvider, Provider<Picasso> picassoProvider) {
    return new LoyaltyWalkInFragment_MembersInjector(bProfileProvider, viewModelFactoryProvider, vmFactoryProvider, appStyleProvider, picassoProvider);
  }

  @Override
  public void injectMembers(LoyaltyWalkInFragment instance) {
    // Base-class fields are set before the subclass fields, and each field is null until its line
    // runs, so the fragment should read them only after injectMembers returns.
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAppStyle(instance, appStyleProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * The helper writes the field directly, so vmFactory, appStyle and picasso on
   * LoyaltyWalkInFragment must stay visible to this package; making them private breaks these
   * helpers.
   */
  public static void injectVmFactory(LoyaltyWalkInFragment instance,
      LoyaltyWalkInFragmentViewModelFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectAppStyle(LoyaltyWalkInFragment instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }

  public static void injectPicasso(LoyaltyWalkInFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
