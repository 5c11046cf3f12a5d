/*
 * Fills the package-visible fields of a DeepLinkPresenter from five providers: the notification
 * action cache, the notification-action use case, the progress stack, the constants and the
 * dismissed-campaign store. The constructor and create only store the providers, and nothing is
 * fetched from them until injectMembers runs. injectMembers then calls get on each provider and
 * hands the value to the matching static setter. The static setters can also be called alone to
 * set a single field, for example with a hand-made value in a test.
 */
package com.garrevio.whitelabel.fragments.deeplink;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCGetNotificationAction;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkPresenter_MembersInjector implements MembersInjector<DeepLinkPresenter> {
  private final Provider<NotificationActionCache> notificationActionCacheProvider;

  private final Provider<UCGetNotificationAction> ucGetNotificationActionProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<DismissedCampaignProvider> dismissedCampaignProvider;

  public DeepLinkPresenter_MembersInjector(
      Provider<NotificationActionCache> notificationActionCacheProvider,
      Provider<UCGetNotificationAction> ucGetNotificationActionProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<Constants> constantsProvider,
      Provider<DismissedCampaignProvider> dismissedCampaignProvider) {
    this.notificationActionCacheProvider = notificationActionCacheProvider;
    this.ucGetNotificationActionProvider = ucGetNotificationActionProvider;
    this.progressStackProvider = progressStackProvider;
    this.constantsProvider = constantsProvider;
    this.dismissedCampaignProvider = dismissedCampaignProvider;
  }

  /**
   * Returns a new injector on each call. The providers are only kept here, not called, so a
   * provider that cannot yet supply a value is fine at this point.
   */
  public static MembersInjector<DeepLinkPresenter> create(
      Provider<NotificationActionCache> notificationActionCacheProvider,
      Provider<UCGetNotificationAction> ucGetNotificationActionProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<Constants> constantsProvider,
      Provider<DismissedCampaignProvider> dismissedCampaignProvider) {
    return new DeepLinkPresenter_MembersInjector(
        notificationActionCacheProvider, 
        ucGetNotificationActionProvider, 
        progressStackProvider, 
        constantsProvider, 
        dismissedCampaignProvider);
  }

  /**
   * Each call asks every provider for a value again, so injecting twice may give the presenter
   * different instances when a provider is not scoped. Fields are set in declaration order, from
   * the notification cache first to the dismissed-campaign store last.
   */
  @Override
  public void injectMembers(DeepLinkPresenter instance) {
    injectNotificationActionCache(instance, notificationActionCacheProvider.get());
    injectUcGetNotificationAction(instance, ucGetNotificationActionProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectDismissedCampaignProvider(instance, dismissedCampaignProvider.get());
  }

  public static void injectNotificationActionCache(
      DeepLinkPresenter instance, 
      NotificationActionCache notificationActionCache) {
    instance.notificationActionCache = notificationActionCache;
  }

  public static void injectUcGetNotificationAction(
      DeepLinkPresenter instance, 
      UCGetNotificationAction ucGetNotificationAction) {
    instance.ucGetNotificationAction = ucGetNotificationAction;
  }

  public static void injectProgressStack(
      DeepLinkPresenter instance, ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectConstants(
      DeepLinkPresenter instance, Constants constants) {
    instance.constants = constants;
  }

  /**
   * Assigns the field directly with no check, so a null argument leaves the presenter with a null
   * store.
   */
  public static void injectDismissedCampaignProvider(
      DeepLinkPresenter instance, DismissedCampaignProvider dismissedCampaignProvider) {
    instance.dismissedCampaignProvider = dismissedCampaignProvider;
  }
}
