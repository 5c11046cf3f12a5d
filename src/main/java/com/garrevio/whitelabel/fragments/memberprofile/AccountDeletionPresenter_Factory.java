/*
 * Creates AccountDeletionPresenter instances from five dependencies: two account-deletion use
 * cases, for triggering deletion and submitting its code, and caches for user details, basket user
 * details and delivery location. create() wraps the providers in a factory, get() resolves them
 * all and passes them to newInstance, and newInstance is the only place here that calls the
 * presenter constructor. A change to that constructor's parameters therefore means updating all
 * three together.
 */
package com.garrevio.whitelabel.fragments.memberprofile;

import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.logic.usecases.account_deletion.UCSubmitAccountDeletionCode;
import com.garrevio.whitelabel.logic.usecases.account_deletion.UCTriggerAccountDeletion;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDeletionPresenter_Factory implements Factory<AccountDeletionPresenter> {
  private final Provider<UCTriggerAccountDeletion> ucTriggerAccountDeletionProvider;

  private final Provider<UCSubmitAccountDeletionCode> ucSubmitAccountDeletionCodeProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  private final Provider<DeliveryLocationCache> deliveryLocationCacheProvider;

  /**
   * The constructor only stores the providers; nothing is obtained from them until get() runs, so
   * building this factory touches none of the caches or use cases.
   */
  public AccountDeletionPresenter_Factory(
      Provider<UCTriggerAccountDeletion> ucTriggerAccountDeletionProvider,
      Provider<UCSubmitAccountDeletionCode> ucSubmitAccountDeletionCodeProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider) {
    this.ucTriggerAccountDeletionProvider = ucTriggerAccountDeletionProvider;
    this.ucSubmitAccountDeletionCodeProvider = ucSubmitAccountDeletionCodeProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
    this.deliveryLocationCacheProvider = deliveryLocationCacheProvider;
  }

  @Override
  public AccountDeletionPresenter get() {
    // Providers are resolved left to right in constructor-argument order. Every call yields a new
    // presenter, while the caches it receives are shared or not according to how their providers
    // are bound.
    return newInstance(ucTriggerAccountDeletionProvider.get(), ucSubmitAccountDeletionCodeProvider.get(), userDetailsCacheProvider.get(), basketUserDetailsCacheProvider.get(), deliveryLocationCacheProvider.get());
  }

  public static AccountDeletionPresenter_Factory create(
      Provider<UCTriggerAccountDeletion> ucTriggerAccountDeletionProvider,
      Provider<UCSubmitAccountDeletionCode> ucSubmitAccountDeletionCodeProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider) {
    return new AccountDeletionPresenter_Factory(ucTriggerAccountDeletionProvider, ucSubmitAccountDeletionCodeProvider, userDetailsCacheProvider, basketUserDetailsCacheProvider, deliveryLocationCacheProvider);
  }

  /**
   * Can be called directly with concrete instances, building the presenter without any providers.
   */
  public static AccountDeletionPresenter newInstance(
      UCTriggerAccountDeletion ucTriggerAccountDeletion,
      UCSubmitAccountDeletionCode ucSubmitAccountDeletionCode,
      UserDetailsCache userDetailsCache,
      BasketUserDetailsCache basketUserDetailsCache,
      DeliveryLocationCache deliveryLocationCache) {
    return new AccountDeletionPresenter(ucTriggerAccountDeletion, ucSubmitAccountDeletionCode, userDetailsCache, basketUserDetailsCache, deliveryLocationCache);
  }
}
