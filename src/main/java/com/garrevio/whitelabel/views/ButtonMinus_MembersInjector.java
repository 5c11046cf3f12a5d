/*
 * Sets the single StyleConstants field of ButtonMinus from a provider, fetching a fresh value on
 * every injectMembers call.
 */
package com.garrevio.whitelabel.views;

import com.garrevio.whitelabel.StyleConstants;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ButtonMinus_MembersInjector implements MembersInjector<ButtonMinus> {
  private final Provider<StyleConstants> styleConstantsProvider;

  public ButtonMinus_MembersInjector(Provider<StyleConstants> styleConstantsProvider) {
    this.styleConstantsProvider = styleConstantsProvider;
  }

  public static MembersInjector<ButtonMinus> create(
      Provider<StyleConstants> styleConstantsProvider) {
    return new ButtonMinus_MembersInjector(styleConstantsProvider);
  }

  @Override
  public void injectMembers(ButtonMinus instance) {
    injectStyleConstants(instance, styleConstantsProvider.get());
  }

  /**
   * Writes the package-visible field directly, and can be called alone to set the field without a
   * provider.
   */
  public static void injectStyleConstants(ButtonMinus instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }
}
