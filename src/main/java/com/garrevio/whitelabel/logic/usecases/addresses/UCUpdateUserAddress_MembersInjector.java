/*
 * Fills the injected businessProfile field of UCUpdateUserAddress through Dagger's MembersInjector
 * contract. injectMembers resolves a BusinessProfile from the stored provider and hands it to the
 * static setter, which assigns the package-visible field.
 */
package com.garrevio.whitelabel.logic.usecases.addresses;

import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCUpdateUserAddress_MembersInjector implements MembersInjector<UCUpdateUserAddress> {
    private final Provider<BusinessProfile> businessProfileProvider;

    public UCUpdateUserAddress_MembersInjector(Provider<BusinessProfile> provider) {
        this.businessProfileProvider = provider;
    }

    public static MembersInjector<UCUpdateUserAddress> create(Provider<BusinessProfile> provider) {
        return new UCUpdateUserAddress_MembersInjector(provider);
    }

    @Override
    public void injectMembers(UCUpdateUserAddress instance) {
        // The provider is queried on each injection, so the value depends on that provider's
        // scoping.
        injectBusinessProfile(instance, this.businessProfileProvider.get());
    }

    public static void injectBusinessProfile(UCUpdateUserAddress instance, BusinessProfile businessProfile) {
        instance.businessProfile = businessProfile;
    }
}
