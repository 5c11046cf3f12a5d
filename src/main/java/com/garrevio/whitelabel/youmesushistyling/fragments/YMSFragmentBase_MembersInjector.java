/*
 * Sets the one injected field of YMSFragmentBase, mDriverOrderUpdatePresenter, from a provider
 * stored at construction. injectMembers calls the provider's get once for each fragment it
 * injects. The static setter writes the field directly for callers that already hold a presenter.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments;

import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YMSFragmentBase_MembersInjector implements MembersInjector<YMSFragmentBase> {
  private final Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider;

  public YMSFragmentBase_MembersInjector(
      Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider) {
    this.mDriverOrderUpdatePresenterProvider = mDriverOrderUpdatePresenterProvider;
  }

  public static MembersInjector<YMSFragmentBase> create(
      Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider) {
    return new YMSFragmentBase_MembersInjector(mDriverOrderUpdatePresenterProvider);
  }

  @Override
  public void injectMembers(YMSFragmentBase instance) {
    injectMDriverOrderUpdatePresenter(instance, mDriverOrderUpdatePresenterProvider.get());
  }

  public static void injectMDriverOrderUpdatePresenter(YMSFragmentBase instance,
      DriverOrderUpdatePresenter mDriverOrderUpdatePresenter) {
    instance.mDriverOrderUpdatePresenter = mDriverOrderUpdatePresenter;
  }
}
