/*
 * Sets the table presenter, shared preferences and store cache on a TableOrderDialog, taking each
 * from its provider when injectMembers runs. The dialog reads these fields in onCreateDialog and
 * its click listeners, so injection has to happen before they run.
 */
package com.garrevio.whitelabel.fragments.tables;

import android.content.SharedPreferences;

import com.garrevio.whitelabel.fragments.tables.presenter.TablePresenter;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TableOrderDialog_MembersInjector implements MembersInjector<TableOrderDialog> {
  private final Provider<TablePresenter> tablePresenterProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<StoreCache> storeCacheProvider;

  /**
   * Only stores the providers; no value is fetched here.
   */
  public TableOrderDialog_MembersInjector(Provider<TablePresenter> tablePresenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<StoreCache> storeCacheProvider) {
    this.tablePresenterProvider = tablePresenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<TableOrderDialog> create(
      Provider<TablePresenter> tablePresenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<StoreCache> storeCacheProvider) {
    return new TableOrderDialog_MembersInjector(tablePresenterProvider, sharedPreferencesProvider, storeCacheProvider);
  }

  @Override
  public void injectMembers(TableOrderDialog instance) {
    // Each provider's get() is called once per injection, in the order presenter, preferences,
    // store cache.
    injectTablePresenter(instance, tablePresenterProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  /**
   * The static setters assign the package-visible fields directly with no checks, so a null value
   * is stored as given.
   */
  public static void injectTablePresenter(TableOrderDialog instance,
      TablePresenter tablePresenter) {
    instance.tablePresenter = tablePresenter;
  }

  public static void injectSharedPreferences(TableOrderDialog instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectStoreCache(TableOrderDialog instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
