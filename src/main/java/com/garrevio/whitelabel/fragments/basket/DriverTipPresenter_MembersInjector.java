/*
 * Assigns the five injected fields of a DriverTipPresenter from stored providers. The constructor
 * and create only keep the providers; injectMembers pulls one value from each provider at the time
 * of the call and writes it through the matching static setter. The setters write the presenter's
 * package-private fields directly, which ties this class to the presenter's package.
 */
package com.garrevio.whitelabel.fragments.basket;

import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.basket.UCSetDriverTip;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverTipPresenter_MembersInjector implements MembersInjector<DriverTipPresenter> {
  private final Provider<BusinessProfile> businessProfileProvider;
  private final Provider<StoreCache> storeCacheProvider;
  private final Provider<Basket> basketProvider;
  private final Provider<ProgressStack> progressStackProvider;
  private final Provider<UCSetDriverTip> ucSetDriverTipProvider;

  public DriverTipPresenter_MembersInjector(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCSetDriverTip> ucSetDriverTipProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.basketProvider = basketProvider;
    this.progressStackProvider = progressStackProvider;
    this.ucSetDriverTipProvider = ucSetDriverTipProvider;
  }

  /**
   * Builds a fresh injector on every call; no instance is shared.
   */
  public static MembersInjector<DriverTipPresenter> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCSetDriverTip> ucSetDriverTipProvider) {
    return new DriverTipPresenter_MembersInjector(
        businessProfileProvider,
        storeCacheProvider,
        basketProvider,
        progressStackProvider,
        ucSetDriverTipProvider);
  }

  @Override
  public void injectMembers(DriverTipPresenter instance) {
    // Fields are set in the order business profile, store cache, basket, progress stack, use case.
    // Every call sets all five, so injecting the same presenter again replaces each value with a
    // fresh one from its provider. The presenter reads basket, businessProfile, progressStack and
    // ucSetDriverTip only after a tap, so they must be set by then.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectUcSetDriverTip(instance, ucSetDriverTipProvider.get());
  }

  /**
   * Each static setter assigns one field without checks, so passing null leaves that field null.
   */
  public static void injectBusinessProfile(
      DriverTipPresenter instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(DriverTipPresenter instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBasket(DriverTipPresenter instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectProgressStack(
      DriverTipPresenter instance, ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectUcSetDriverTip(
      DriverTipPresenter instance, UCSetDriverTip ucSetDriverTip) {
    instance.ucSetDriverTip = ucSetDriverTip;
  }
}
