/*
 * Fills the three @Inject fields of NewUserPopUpPresenter from Dagger providers; the presenter's
 * constructor triggers this through the app component. injectMembers pulls one value from each
 * provider and assigns it through a static setter. The setters write the package-visible fields
 * directly, so they can also be called on their own.
 */
package com.garrevio.whitelabel.fragments.newuserpopup;

import com.garrevio.whitelabel.logic.usecases.newuserpopup.UCGetLocationMatchingCampaign;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewUserPopUpPresenter_MembersInjector implements MembersInjector<NewUserPopUpPresenter> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<UCGetLocationMatchingCampaign> ucGetLocationMatchingCampaignProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  /**
   * Providers are only stored here; nothing is fetched until injectMembers runs, and each
   * injection asks them afresh.
   */
  public NewUserPopUpPresenter_MembersInjector(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UCGetLocationMatchingCampaign> ucGetLocationMatchingCampaignProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.ucGetLocationMatchingCampaignProvider = ucGetLocationMatchingCampaignProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor.
   */
  public static MembersInjector<NewUserPopUpPresenter> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UCGetLocationMatchingCampaign> ucGetLocationMatchingCampaignProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new NewUserPopUpPresenter_MembersInjector(businessProfileProvider, ucGetLocationMatchingCampaignProvider, userDetailsCacheProvider);
  }

  @Override
  public void injectMembers(NewUserPopUpPresenter instance) {
    // Each get() happens at injection time, so whether two presenters share one BusinessProfile,
    // use case or cache depends on how those providers are scoped.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectUcGetLocationMatchingCampaign(instance, ucGetLocationMatchingCampaignProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
  }

  public static void injectBusinessProfile(NewUserPopUpPresenter instance,
      BusinessProfile businessProfile) {
    // The setter only assigns; a null argument is stored as is and the presenter would fail later
    // when reading the field.
    instance.businessProfile = businessProfile;
  }

  public static void injectUcGetLocationMatchingCampaign(NewUserPopUpPresenter instance,
      UCGetLocationMatchingCampaign ucGetLocationMatchingCampaign) {
    instance.ucGetLocationMatchingCampaign = ucGetLocationMatchingCampaign;
  }

  public static void injectUserDetailsCache(NewUserPopUpPresenter instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }
}
