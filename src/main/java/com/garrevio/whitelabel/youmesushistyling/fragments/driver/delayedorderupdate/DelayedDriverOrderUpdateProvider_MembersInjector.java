/*
 * Fills the Gson and DBHelper fields of a DelayedDriverOrderUpdateProvider, taking each value from
 * its Provider at injection time. injectMembers sets dbHelper first and then gson, through static
 * setters that write the fields directly. For that reason those fields cannot be private.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.delayedorderupdate;

import com.google.gson.Gson;
import com.garrevio.whitelabel.models.appstyle.db.DBHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DelayedDriverOrderUpdateProvider_MembersInjector
    implements MembersInjector<DelayedDriverOrderUpdateProvider> {
  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<Gson> gsonProvider;

  public DelayedDriverOrderUpdateProvider_MembersInjector(Provider<DBHelper> dbHelperProvider,
      Provider<Gson> gsonProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<DelayedDriverOrderUpdateProvider> create(
      Provider<DBHelper> dbHelperProvider, Provider<Gson> gsonProvider) {
    return new DelayedDriverOrderUpdateProvider_MembersInjector(dbHelperProvider, gsonProvider);
  }

  @Override
  public void injectMembers(DelayedDriverOrderUpdateProvider instance) {
    // Each call asks the providers again, so whether instances are shared depends on how those
    // providers are scoped.
    injectDbHelper(instance, dbHelperProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectDbHelper(DelayedDriverOrderUpdateProvider instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectGson(DelayedDriverOrderUpdateProvider instance, Gson gson) {
    instance.gson = gson;
  }
}
