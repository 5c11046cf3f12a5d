/*
 * Puts a business profile and a user details cache into a UCUserSendPasswordResetCode instance,
 * using Dagger's MembersInjector contract. injectMembers fetches one value from each stored
 * Provider per call and hands it to the matching static setter, business profile first. The static
 * setters just assign the fields and can be called directly by code that already holds the values.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCUserSendPasswordResetCode_MembersInjector implements MembersInjector<UCUserSendPasswordResetCode> {
    private final Provider<BusinessProfile> businessProfileProvider;
    private final Provider<UserDetailsCache> userDetailsCacheProvider;

    public UCUserSendPasswordResetCode_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
            Provider<UserDetailsCache> userDetailsCacheProvider) {
        this.businessProfileProvider = businessProfileProvider;
        this.userDetailsCacheProvider = userDetailsCacheProvider;
    }

    public static MembersInjector<UCUserSendPasswordResetCode> create(
            Provider<BusinessProfile> businessProfileProvider,
            Provider<UserDetailsCache> userDetailsCacheProvider) {
        return new UCUserSendPasswordResetCode_MembersInjector(
                businessProfileProvider, userDetailsCacheProvider);
    }

    @Override
    public void injectMembers(UCUserSendPasswordResetCode instance) {
        // Both providers are queried on each call; an exception from the first leaves both fields
        // unset.
        injectBusinessProfile(instance, businessProfileProvider.get());
        injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    }

    public static void injectBusinessProfile(UCUserSendPasswordResetCode instance, BusinessProfile businessProfile) {
        instance.businessProfile = businessProfile;
    }

    public static void injectUserDetailsCache(UCUserSendPasswordResetCode instance, UserDetailsCache userDetailsCache) {
        instance.userDetailsCache = userDetailsCache;
    }
}
