/*
 * Writes the progress stack and the reset-code use case into a PreForgetPasswordController from
 * two Dagger providers. injectMembers passes each provider's value to a static setter, and each
 * setter assigns one field and can also be called alone.
 */
package com.garrevio.whitelabel.fragments;

import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSendPasswordResetCode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreForgetPasswordController_MembersInjector implements MembersInjector<PreForgetPasswordController> {
  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UCUserSendPasswordResetCode> ucUserSendPasswordResetCodeProvider;

  /**
   * Keeps the providers as given, and values are fetched only when injectMembers runs.
   */
  public PreForgetPasswordController_MembersInjector(Provider<ProgressStack> progressStackProvider,
      Provider<UCUserSendPasswordResetCode> ucUserSendPasswordResetCodeProvider) {
    this.progressStackProvider = progressStackProvider;
    this.ucUserSendPasswordResetCodeProvider = ucUserSendPasswordResetCodeProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor. The two providers have different
   * types, so a mix-up fails to compile.
   */
  public static MembersInjector<PreForgetPasswordController> create(
      Provider<ProgressStack> progressStackProvider,
      Provider<UCUserSendPasswordResetCode> ucUserSendPasswordResetCodeProvider) {
    return new PreForgetPasswordController_MembersInjector(progressStackProvider, ucUserSendPasswordResetCodeProvider);
  }

  /**
   * Calls get() on both providers on every call and assigns the results straight to the
   * controller's package-visible fields, in declaration order.
   */
  @Override
  public void injectMembers(PreForgetPasswordController instance) {
    injectProgressStack(instance, progressStackProvider.get());
    injectUcUserSendPasswordResetCode(instance, ucUserSendPasswordResetCodeProvider.get());
  }

  /**
   * No null check is made, so whatever the provider returned is stored.
   */
  public static void injectProgressStack(PreForgetPasswordController instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectUcUserSendPasswordResetCode(PreForgetPasswordController instance,
      UCUserSendPasswordResetCode ucUserSendPasswordResetCode) {
    instance.ucUserSendPasswordResetCode = ucUserSendPasswordResetCode;
  }
}
