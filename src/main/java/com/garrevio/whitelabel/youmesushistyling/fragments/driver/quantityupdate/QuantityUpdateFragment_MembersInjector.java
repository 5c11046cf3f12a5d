/*
 * Populates QuantityUpdateFragment's injected fields: the presenter field that lives on
 * YMSFragmentBase, then the orders cache and the order-notes cache. create and the constructor
 * only store the three providers. injectMembers draws one value from each provider per call,
 * setting the base class field through that class's own injector before the subclass fields.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.quantityupdate;

import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuantityUpdateFragment_MembersInjector implements MembersInjector<QuantityUpdateFragment> {
  private final Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider;

  private final Provider<DriverOrdersCache> driverOrdersCacheProvider;

  private final Provider<DriverOrderNotesCache> driverOrderNotesCacheProvider;

  public QuantityUpdateFragment_MembersInjector(
      Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider,
      Provider<DriverOrdersCache> driverOrdersCacheProvider,
      Provider<DriverOrderNotesCache> driverOrderNotesCacheProvider) {
    this.mDriverOrderUpdatePresenterProvider = mDriverOrderUpdatePresenterProvider;
    this.driverOrdersCacheProvider = driverOrdersCacheProvider;
    this.driverOrderNotesCacheProvider = driverOrderNotesCacheProvider;
  }

  public static MembersInjector<QuantityUpdateFragment> create(
      Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider,
      Provider<DriverOrdersCache> driverOrdersCacheProvider,
      Provider<DriverOrderNotesCache> driverOrderNotesCacheProvider) {
    return new QuantityUpdateFragment_MembersInjector(mDriverOrderUpdatePresenterProvider, driverOrdersCacheProvider, driverOrderNotesCacheProvider);
  }

  @Override
  public void injectMembers(QuantityUpdateFragment instance) {
    // The presenter is declared on YMSFragmentBase, so it is assigned through the base class's
    // injector rather than a setter here.
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, mDriverOrderUpdatePresenterProvider.get());
    injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    injectDriverOrderNotesCache(instance, driverOrderNotesCacheProvider.get());
  }

  /**
   * These static setters assign a single field each and write the fragment's package-visible
   * fields directly, so this class has to share the fragment's package.
   */
  public static void injectDriverOrdersCache(QuantityUpdateFragment instance,
      DriverOrdersCache driverOrdersCache) {
    instance.driverOrdersCache = driverOrdersCache;
  }

  public static void injectDriverOrderNotesCache(QuantityUpdateFragment instance,
      DriverOrderNotesCache driverOrderNotesCache) {
    instance.driverOrderNotesCache = driverOrderNotesCache;
  }
}
