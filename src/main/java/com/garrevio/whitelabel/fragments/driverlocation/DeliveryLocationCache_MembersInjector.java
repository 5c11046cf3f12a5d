/*
 * Sets the three package-visible fields of a DeliveryLocationCache (the application, the business
 * profile and the activity context stack) from providers held since construction. injectMembers
 * asks each provider for a value on every call and assigns the fields in that order. The static
 * setters let a caller set one field alone. The cache's dialog handling reads all three fields:
 * contextStack to queue dialogs, businessProfile for the store name and app for dialling.
 * Injection must therefore finish before any of that runs.
 */
package com.garrevio.whitelabel.fragments.driverlocation;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryLocationCache_MembersInjector implements MembersInjector<DeliveryLocationCache> {
  private final Provider<WhitelabelApp> appProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<ContextStack<ActivityBase>> contextStackProvider;

  public DeliveryLocationCache_MembersInjector(
      Provider<WhitelabelApp> appProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider) {
    this.appProvider = appProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.contextStackProvider = contextStackProvider;
  }

  public static MembersInjector<DeliveryLocationCache> create(
      Provider<WhitelabelApp> appProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider) {
    return new DeliveryLocationCache_MembersInjector(
        appProvider, businessProfileProvider, contextStackProvider);
  }

  @Override
  public void injectMembers(DeliveryLocationCache instance) {
    // Calls get on each provider anew, so an unscoped binding can give each cache its own
    // instance.
    injectApp(instance, appProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectContextStack(instance, contextStackProvider.get());
  }

  public static void injectApp(
      DeliveryLocationCache instance, WhitelabelApp app) {
    instance.app = app;
  }

  public static void injectBusinessProfile(
      DeliveryLocationCache instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectContextStack(
      DeliveryLocationCache instance, ContextStack<ActivityBase> contextStack) {
    instance.contextStack = contextStack;
  }
}
