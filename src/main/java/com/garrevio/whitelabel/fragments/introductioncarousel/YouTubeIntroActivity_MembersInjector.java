/*
 * Fills the three @Inject fields of YouTubeIntroActivity: style constants, constants and shared
 * preferences, from one provider each. injectMembers takes a value from every provider in that
 * order and writes it through the static setters, which can also be called alone to set a single
 * field.
 */
package com.garrevio.whitelabel.fragments.introductioncarousel;

import android.content.SharedPreferences;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YouTubeIntroActivity_MembersInjector implements MembersInjector<YouTubeIntroActivity> {
  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<Constants> constantsProvider;

  /**
   * Source of the object written into the activity's sharedPreferences field on each injectMembers
   * call.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public YouTubeIntroActivity_MembersInjector(Provider<StyleConstants> styleConstantsProvider,
      Provider<Constants> constantsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.styleConstantsProvider = styleConstantsProvider;
    this.constantsProvider = constantsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<YouTubeIntroActivity> create(
      Provider<StyleConstants> styleConstantsProvider, Provider<Constants> constantsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new YouTubeIntroActivity_MembersInjector(styleConstantsProvider, constantsProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(YouTubeIntroActivity instance) {
    // Values are fetched one at a time just before assignment, so if a provider throws, the fields
    // after it keep their previous values.
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectStyleConstants(YouTubeIntroActivity instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectConstants(YouTubeIntroActivity instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectSharedPreferences(YouTubeIntroActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
