/*
 * Supplies UCTriggerAccountDeletion instances through Dagger's Factory interface. create wraps a
 * provider, and each get() resolves UseCaseDependencies from it and hands the value to
 * newInstance.
 */
package com.garrevio.whitelabel.logic.usecases.account_deletion;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCTriggerAccountDeletion_Factory implements Factory<UCTriggerAccountDeletion> {
    private final Provider<UseCaseDependencies> useCaseDependenciesProvider;

    public UCTriggerAccountDeletion_Factory(Provider<UseCaseDependencies> useCaseDependenciesProvider) {
        this.useCaseDependenciesProvider = useCaseDependenciesProvider;
    }

    @Override
    public UCTriggerAccountDeletion get() {
        return newInstance(this.useCaseDependenciesProvider.get());
    }

    public static UCTriggerAccountDeletion_Factory create(Provider<UseCaseDependencies> provider) {
        return new UCTriggerAccountDeletion_Factory(provider);
    }

    /**
     * Static entry point that builds the use case directly from a dependencies object the caller
     * already holds, with no provider involved. get() delegates here.
     */
    public static UCTriggerAccountDeletion newInstance(UseCaseDependencies useCaseDependencies) {
        return new UCTriggerAccountDeletion(useCaseDependencies);
    }
}
