/*
 * Builds LoyaltyWalkInFragmentViewModelFactory instances for the Dagger graph, taking the single
 * UCGetMemberLoyaltyCardData dependency from a Provider only when get() is called.
 */
package com.garrevio.whitelabel.fragments.loyalty_walk_in;

import com.garrevio.whitelabel.logic.usecases.loyalty.UCGetMemberLoyaltyCardData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyWalkInFragmentViewModelFactory_Factory implements Factory<LoyaltyWalkInFragmentViewModelFactory> {
  /**
   * Held as a Provider rather than an instance, so the use case is obtained once per get() call
   * and not when this factory is built.
   */
  private final Provider<UCGetMemberLoyaltyCardData> ucGetMemberLoyaltyCardDataProvider;

  public LoyaltyWalkInFragmentViewModelFactory_Factory(
      Provider<UCGetMemberLoyaltyCardData> ucGetMemberLoyaltyCardDataProvider) {
    this.ucGetMemberLoyaltyCardDataProvider = ucGetMemberLoyaltyCardDataProvider;
  }

  @Override
  public LoyaltyWalkInFragmentViewModelFactory get() {
    // Each call constructs a new view-model factory; whether the use case it receives is shared
    // depends on how its provider is bound.
    return newInstance(ucGetMemberLoyaltyCardDataProvider.get());
  }

  public static LoyaltyWalkInFragmentViewModelFactory_Factory create(
      Provider<UCGetMemberLoyaltyCardData> ucGetMemberLoyaltyCardDataProvider) {
    return new LoyaltyWalkInFragmentViewModelFactory_Factory(ucGetMemberLoyaltyCardDataProvider);
  }

  public static LoyaltyWalkInFragmentViewModelFactory newInstance(
      UCGetMemberLoyaltyCardData ucGetMemberLoyaltyCardData) {
    return new LoyaltyWalkInFragmentViewModelFactory(ucGetMemberLoyaltyCardData);
  }
}
