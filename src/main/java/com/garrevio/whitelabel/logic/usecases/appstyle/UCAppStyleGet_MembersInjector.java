/*
 * Fills the four @Inject fields of a UCAppStyleGet from the providers given at construction.
 * injectMembers calls each provider's get() once per instance, in field order. The static
 * per-field methods assign directly to the package-private fields of the target, which lives in
 * the same package.
 */
package com.garrevio.whitelabel.logic.usecases.appstyle;

import android.content.SharedPreferences;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.appstyle.db.DBHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Unlike the injector for UCAppStyleCheckUpdate, nothing here is lazy, so every dependency is
 * obtained as soon as injectMembers runs.
 */
public final class UCAppStyleGet_MembersInjector implements MembersInjector<UCAppStyleGet> {
  private final Provider<WhitelabelApp> appProvider;
  private final Provider<AppStyle> appStyleProvider;
  private final Provider<DBHelper> dbHelperProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UCAppStyleGet_MembersInjector(
      Provider<WhitelabelApp> appProvider,
      Provider<AppStyle> appStyleProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.appProvider = appProvider;
    this.appStyleProvider = appStyleProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<UCAppStyleGet> create(
      Provider<WhitelabelApp> appProvider,
      Provider<AppStyle> appStyleProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UCAppStyleGet_MembersInjector(appProvider, appStyleProvider, dbHelperProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(UCAppStyleGet instance) {
    injectApp(instance, appProvider.get());
    injectAppStyle(instance, appStyleProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * The per-field setters do no null checks and can set one dependency on its own without touching
   * the others.
   */
  public static void injectApp(UCAppStyleGet instance, WhitelabelApp app) {
    instance.app = app;
  }

  public static void injectAppStyle(UCAppStyleGet instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }

  public static void injectDbHelper(UCAppStyleGet instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectSharedPreferences(UCAppStyleGet instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
