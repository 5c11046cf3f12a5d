/*
 * Fills the injected businessProfile field of UCDeleteUserAddress through Dagger's MembersInjector
 * contract. injectMembers resolves a BusinessProfile from the stored provider and hands it to the
 * static setter, which assigns the package-visible field.
 */
package com.garrevio.whitelabel.logic.usecases.addresses;

import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCDeleteUserAddress_MembersInjector implements MembersInjector<UCDeleteUserAddress> {
    private final Provider<BusinessProfile> businessProfileProvider;

    public UCDeleteUserAddress_MembersInjector(Provider<BusinessProfile> provider) {
        this.businessProfileProvider = provider;
    }

    public static MembersInjector<UCDeleteUserAddress> create(Provider<BusinessProfile> provider) {
        return new UCDeleteUserAddress_MembersInjector(provider);
    }

    @Override
    public void injectMembers(UCDeleteUserAddress instance) {
        // The provider is queried on each call, so the value depends on that provider's scoping.
        injectBusinessProfile(instance, this.businessProfileProvider.get());
    }

    public static void injectBusinessProfile(UCDeleteUserAddress instance, BusinessProfile businessProfile) {
        instance.businessProfile = businessProfile;
    }
}
