/*
 * Supplies TablePresenter instances to Dagger. Each get() takes a UCGetStoreTables and a
 * UCSelectTable from the stored providers and passes them to the TablePresenter constructor
 * through newInstance. create wraps a pair of providers into a factory.
 */
package com.garrevio.whitelabel.fragments.tables.presenter;

import com.garrevio.whitelabel.logic.usecases.UCGetStoreTables;
import com.garrevio.whitelabel.logic.usecases.UCSelectTable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TablePresenter_Factory implements Factory<TablePresenter> {
  private final Provider<UCGetStoreTables> ucGetStoreTablesProvider;

  private final Provider<UCSelectTable> ucSelectTableProvider;

  public TablePresenter_Factory(Provider<UCGetStoreTables> ucGetStoreTablesProvider,
      Provider<UCSelectTable> ucSelectTableProvider) {
    this.ucGetStoreTablesProvider = ucGetStoreTablesProvider;
    this.ucSelectTableProvider = ucSelectTableProvider;
  }

  @Override
  public TablePresenter get() {
    // Each call asks both providers again and builds a new presenter, so nothing is cached here.
    // The table-list provider is queried first, then the selection provider.
    return newInstance(ucGetStoreTablesProvider.get(), ucSelectTableProvider.get());
  }

  public static TablePresenter_Factory create(
      Provider<UCGetStoreTables> ucGetStoreTablesProvider,
      Provider<UCSelectTable> ucSelectTableProvider) {
    return new TablePresenter_Factory(ucGetStoreTablesProvider, ucSelectTableProvider);
  }

  public static TablePresenter newInstance(
      UCGetStoreTables ucGetStoreTables, UCSelectTable ucSelectTable) {
    return new TablePresenter(ucGetStoreTables, ucSelectTable);
  }
}
