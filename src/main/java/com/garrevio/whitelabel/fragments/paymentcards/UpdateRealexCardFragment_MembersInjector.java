/*
 * Fills the fragment's injected fields from six providers. injectMembers sets the two FragmentBase
 * fields through FragmentBase_MembersInjector first, then the fragment's own four. Each field gets
 * whatever its provider's get returns at injection time. Two separate BusinessProfile providers
 * exist: one feeds the base-class bProfile field and the other feeds the fragment's
 * businessProfile field.
 */
package com.garrevio.whitelabel.fragments.paymentcards;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexAddCard;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateRealexCardFragment_MembersInjector implements MembersInjector<UpdateRealexCardFragment> {
  private final Provider<BusinessProfile> bProfileProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UCRealexAddCard> ucRealexAddCardProvider;

  /**
   * Parameter order matches create and fixes which provider feeds which field, so the two
   * BusinessProfile providers must not be swapped.
   */
  public UpdateRealexCardFragment_MembersInjector(Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCRealexAddCard> ucRealexAddCardProvider) {
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.progressStackProvider = progressStackProvider;
    this.ucRealexAddCardProvider = ucRealexAddCardProvider;
  }

  public static MembersInjector<UpdateRealexCardFragment> create(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCRealexAddCard> ucRealexAddCardProvider) {
    return new UpdateRealexCardFragment_MembersInjector(bProfileProvider, viewModelFactoryProvider, analyticsProvider, businessProfileProvider, progressStackProvider, ucRealexAddCardProvider);
  }

  /**
   * Every call asks each provider afresh, so injecting twice may assign new instances if a
   * provider does not return a shared one.
   */
  @Override
  public void injectMembers(UpdateRealexCardFragment instance) {
    // Base-class fields are set before the subclass fields, mirroring the class hierarchy.
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectUcRealexAddCard(instance, ucRealexAddCardProvider.get());
  }

  /**
   * These setters write the fragment fields directly, which needs those fields to be reachable
   * from this package rather than private.
   */
  public static void injectAnalytics(UpdateRealexCardFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectBusinessProfile(UpdateRealexCardFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectProgressStack(UpdateRealexCardFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectUcRealexAddCard(UpdateRealexCardFragment instance,
      UCRealexAddCard ucRealexAddCard) {
    instance.ucRealexAddCard = ucRealexAddCard;
  }
}
