/*
 * Dagger members injector that sets the three injected fields of ActivityBase: each injectMembers
 * call takes one value from each stored provider and assigns it through a public static setter.
 * Subclass injectors such as ImageDetailActivity_MembersInjector call the same setters before
 * setting their own fields, so inherited fields are filled the same way.
 */
package com.garrevio.whitelabel.activities;

import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.ProgressStack;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityBase_MembersInjector implements MembersInjector<ActivityBase> {
  private final Provider<ProgressStack> progressStackProvider;

  /**
   * The type argument matches the ContextStack<ActivityBase> field that this provider fills.
   */
  private final Provider<ContextStack<ActivityBase>> contextStackProvider;

  private final Provider<NetworkStateObservable> networkStateObservableProvider;

  public ActivityBase_MembersInjector(
      Provider<ProgressStack> progressStackProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider) {
    this.progressStackProvider = progressStackProvider;
    this.contextStackProvider = contextStackProvider;
    this.networkStateObservableProvider = networkStateObservableProvider;
  }

  public static MembersInjector<ActivityBase> create(
      Provider<ProgressStack> progressStackProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider) {
    return new ActivityBase_MembersInjector(
        progressStackProvider, contextStackProvider, networkStateObservableProvider);
  }

  @Override
  public void injectMembers(ActivityBase instance) {
    // The order follows the field order, and each get() is called once per injection.
    injectProgressStack(instance, progressStackProvider.get());
    injectContextStack(instance, contextStackProvider.get());
    injectNetworkStateObservable(instance, networkStateObservableProvider.get());
  }

  public static void injectProgressStack(ActivityBase instance, ProgressStack progressStack) {
    // Assigns the field directly, so the field must stay visible to this package.
    instance.progressStack = progressStack;
  }

  public static void injectContextStack(
      ActivityBase instance, ContextStack<ActivityBase> contextStack) {
    instance.contextStack = contextStack;
  }

  public static void injectNetworkStateObservable(
      ActivityBase instance, NetworkStateObservable networkStateObservable) {
    instance.networkStateObservable = networkStateObservable;
  }
}
