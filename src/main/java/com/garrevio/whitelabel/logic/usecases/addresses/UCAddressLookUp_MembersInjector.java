/*
 * Fills the injected businessProfile field of UCAddressLookUp through Dagger's MembersInjector
 * contract. injectMembers fetches a BusinessProfile from the stored provider and passes it to the
 * static injectBusinessProfile, which assigns the package-visible field.
 */
package com.garrevio.whitelabel.logic.usecases.addresses;

import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCAddressLookUp_MembersInjector implements MembersInjector<UCAddressLookUp> {
    private final Provider<BusinessProfile> businessProfileProvider;

    public UCAddressLookUp_MembersInjector(Provider<BusinessProfile> provider) {
        this.businessProfileProvider = provider;
    }

    public static MembersInjector<UCAddressLookUp> create(Provider<BusinessProfile> provider) {
        return new UCAddressLookUp_MembersInjector(provider);
    }

    @Override
    public void injectMembers(UCAddressLookUp instance) {
        // The provider is queried on each injection, so every instance gets whatever the provider
        // yields at that moment.
        injectBusinessProfile(instance, this.businessProfileProvider.get());
    }

    public static void injectBusinessProfile(UCAddressLookUp instance, BusinessProfile businessProfile) {
        instance.businessProfile = businessProfile;
    }
}
