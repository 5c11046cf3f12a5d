/*
 * Supplies UCSubmitAccountDeletionCode instances through Dagger's Factory interface. create wraps
 * a provider, and each get() resolves a UseCaseDependencies from it and passes the value to
 * newInstance, which runs the constructor.
 */
package com.garrevio.whitelabel.logic.usecases.account_deletion;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCSubmitAccountDeletionCode_Factory implements Factory<UCSubmitAccountDeletionCode> {
    private final Provider<UseCaseDependencies> useCaseDependenciesProvider;

    public UCSubmitAccountDeletionCode_Factory(Provider<UseCaseDependencies> useCaseDependenciesProvider) {
        this.useCaseDependenciesProvider = useCaseDependenciesProvider;
    }

    @Override
    public UCSubmitAccountDeletionCode get() {
        // The provider is queried on every get(), so whether callers share one dependencies object
        // depends on how that provider is scoped.
        return newInstance(this.useCaseDependenciesProvider.get());
    }

    public static UCSubmitAccountDeletionCode_Factory create(Provider<UseCaseDependencies> provider) {
        return new UCSubmitAccountDeletionCode_Factory(provider);
    }

    public static UCSubmitAccountDeletionCode newInstance(UseCaseDependencies useCaseDependencies) {
        return new UCSubmitAccountDeletionCode(useCaseDependencies);
    }
}
