/*
 * Supplies DBHelper through the Factory interface: it reads the application from its provider on
 * each request and passes it to the module method.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.models.appstyle.db.DBHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_DbHelperFactory implements Factory<DBHelper> {
  private final AppModule module;

  private final Provider<WhitelabelApp> appProvider;

  public AppModule_DbHelperFactory(
      AppModule module, Provider<WhitelabelApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public DBHelper get() {
    // The provider is consulted on every get(), so each call here builds a new DBHelper, and this
    // class keeps none between calls.
    return dbHelper(module, appProvider.get());
  }

  public static AppModule_DbHelperFactory create(
      AppModule module, Provider<WhitelabelApp> appProvider) {
    return new AppModule_DbHelperFactory(module, appProvider);
  }

  /**
   * Static form for callers that already hold the app; a null result is reported as
   * NullPointerException.
   */
  public static DBHelper dbHelper(AppModule instance, WhitelabelApp app) {
    return Preconditions.checkNotNullFromProvides(instance.dbHelper(app));
  }
}
