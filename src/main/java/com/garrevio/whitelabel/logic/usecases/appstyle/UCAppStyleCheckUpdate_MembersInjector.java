/*
 * Fills the five @Inject fields of a UCAppStyleCheckUpdate from the providers held since
 * construction. injectMembers calls each provider's get() once per injected instance. The
 * exception is the UCAppStyleGet provider, which is wrapped in DoubleCheck.lazy so that use case
 * is only created when the field's get() is first called. The static inject methods each assign
 * one field directly, which works because the target fields are package-private and this class
 * shares their package.
 */
package com.garrevio.whitelabel.logic.usecases.appstyle;

import android.content.SharedPreferences;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.appstyle.db.DBHelper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so each injection asks them again; whether that yields a
 * new or a shared object depends on how each provider is bound.
 */
public final class UCAppStyleCheckUpdate_MembersInjector implements MembersInjector<UCAppStyleCheckUpdate> {
  private final Provider<WhitelabelApp> appProvider;
  private final Provider<AppStyle> appStyleProvider;
  private final Provider<DBHelper> dbHelperProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<UCAppStyleGet> ucGetAppStyleLazyProvider;

  public UCAppStyleCheckUpdate_MembersInjector(
      Provider<WhitelabelApp> appProvider,
      Provider<AppStyle> appStyleProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UCAppStyleGet> ucGetAppStyleLazyProvider) {
    this.appProvider = appProvider;
    this.appStyleProvider = appStyleProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.ucGetAppStyleLazyProvider = ucGetAppStyleLazyProvider;
  }

  public static MembersInjector<UCAppStyleCheckUpdate> create(
      Provider<WhitelabelApp> appProvider,
      Provider<AppStyle> appStyleProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UCAppStyleGet> ucGetAppStyleLazyProvider) {
    return new UCAppStyleCheckUpdate_MembersInjector(appProvider, appStyleProvider, dbHelperProvider, sharedPreferencesProvider, ucGetAppStyleLazyProvider);
  }

  /**
   * Assigns fields in declaration order; if a provider's get() throws, the exception propagates
   * and the later fields stay null.
   */
  @Override
  public void injectMembers(UCAppStyleCheckUpdate instance) {
    injectApp(instance, appProvider.get());
    injectAppStyle(instance, appStyleProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    // A new DoubleCheck wrapper per instance. Each UCAppStyleCheckUpdate memoizes its own
    // UCAppStyleGet on the first get(), and the provider is never called if the fetch path is
    // never taken.
    injectUcGetAppStyleLazy(instance, DoubleCheck.lazy(ucGetAppStyleLazyProvider));
  }

  /**
   * Each static setter writes a single field with no checks, so passing null stores null.
   */
  public static void injectApp(UCAppStyleCheckUpdate instance, WhitelabelApp app) {
    instance.app = app;
  }

  public static void injectAppStyle(UCAppStyleCheckUpdate instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }

  public static void injectDbHelper(UCAppStyleCheckUpdate instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectSharedPreferences(UCAppStyleCheckUpdate instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectUcGetAppStyleLazy(UCAppStyleCheckUpdate instance,
      Lazy<UCAppStyleGet> ucGetAppStyleLazy) {
    instance.ucGetAppStyleLazy = ucGetAppStyleLazy;
  }
}
