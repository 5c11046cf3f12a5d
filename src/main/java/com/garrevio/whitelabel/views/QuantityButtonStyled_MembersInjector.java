/*
 * Assigns the single StyleConstants field of a QuantityButtonStyled from a provider. injectMembers
 * takes one value from the provider per call and hands it to the static setter, which can also be
 * called on its own. create only forwards to the constructor.
 */
package com.garrevio.whitelabel.views;

import com.garrevio.whitelabel.StyleConstants;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuantityButtonStyled_MembersInjector implements MembersInjector<QuantityButtonStyled> {
  private final Provider<StyleConstants> styleConstantsProvider;

  public QuantityButtonStyled_MembersInjector(Provider<StyleConstants> styleConstantsProvider) {
    this.styleConstantsProvider = styleConstantsProvider;
  }

  public static MembersInjector<QuantityButtonStyled> create(
      Provider<StyleConstants> styleConstantsProvider) {
    return new QuantityButtonStyled_MembersInjector(styleConstantsProvider);
  }

  @Override
  public void injectMembers(QuantityButtonStyled instance) {
    injectStyleConstants(instance, styleConstantsProvider.get());
  }

  public static void injectStyleConstants(QuantityButtonStyled instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }
}
