/*
 * Fills the injected fields of LoyaltyCirclesFragment from Dagger Providers. create wraps eight
 * providers. injectMembers first sets the two FragmentBase fields through
 * FragmentBase_MembersInjector, then the fragment's own six fields through static setters. Each
 * Provider.get() is called once per injectMembers call, so the binding's scope decides whether
 * instances are shared between fragments. The setters assign fields directly, which works because
 * the fragment's fields are package-private and share this package.
 */
package com.garrevio.whitelabel.fragments.loyalty;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRedeemLoyaltyPoints;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyCirclesFragment_MembersInjector implements MembersInjector<LoyaltyCirclesFragment> {
  /**
   * bProfileProvider and businessProfileProvider both supply BusinessProfile: the first fills the
   * base class field, the second the fragment's own businessProfile field.
   */
  private final Provider<BusinessProfile> bProfileProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UCBasketRedeemLoyaltyPoints> ucBasketRedeemLoyaltyPointsProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  /**
   * Stores all eight providers without calling them, so nothing is resolved until injectMembers
   * runs.
   */
  public LoyaltyCirclesFragment_MembersInjector(Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Basket> basketProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCBasketRedeemLoyaltyPoints> ucBasketRedeemLoyaltyPointsProvider,
      Provider<StoreCache> storeCacheProvider, Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.basketProvider = basketProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.progressStackProvider = progressStackProvider;
    this.ucBasketRedeemLoyaltyPointsProvider = ucBasketRedeemLoyaltyPointsProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor; swapping the
   * two BusinessProfile providers would compile but fill the wrong fields.
   */
  public static MembersInjector<LoyaltyCirclesFragment> create(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Basket> basketProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCBasketRedeemLoyaltyPoints> ucBasketRedeemLoyaltyPointsProvider,
      Provider<StoreCache> storeCacheProvider, Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new LoyaltyCirclesFragment_MembersInjector(bProfileProvider, viewModelFactoryProvider, basketProvider, businessProfileProvider, progressStackProvider, ucBasketRedeemLoyaltyPointsProvider, storeCacheProvider, userDetailsCacheProvider);
  }

  @Override
  public void injectMembers(LoyaltyCirclesFragment instance) {
    // Base-class fields are set first, then this class's fields, following the class hierarchy
    // from parent to child.
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBasket(instance, basketProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectUcBasketRedeemLoyaltyPoints(instance, ucBasketRedeemLoyaltyPointsProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
  }

  /**
   * Static so other injectors or tests can set one field without building the whole injector.
   */
  public static void injectBasket(LoyaltyCirclesFragment instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectBusinessProfile(LoyaltyCirclesFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectProgressStack(LoyaltyCirclesFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectUcBasketRedeemLoyaltyPoints(LoyaltyCirclesFragment instance,
      UCBasketRedeemLoyaltyPoints ucBasketRedeemLoyaltyPoints) {
    instance.ucBasketRedeemLoyaltyPoints = ucBasketRedeemLoyaltyPoints;
  }

  public static void injectStoreCache(LoyaltyCirclesFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectUserDetailsCache(LoyaltyCirclesFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }
}
