/*
 * Fills both injected cache fields of UCGetMemberDeliveryAddresses through Dagger's
 * MembersInjector contract. injectMembers resolves the address cache provider first and the user
 * details provider second. It hands each result to its static setter, which assigns the
 * package-visible field directly.
 */
package com.garrevio.whitelabel.logic.usecases.addresses;

import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGetMemberDeliveryAddresses_MembersInjector implements MembersInjector<UCGetMemberDeliveryAddresses> {
    private final Provider<MemberDeliveryAddressesCache> addressesCacheProvider;
    private final Provider<UserDetailsCache> userDetailsCacheProvider;

    /**
     * The two providers are positional: the first must yield the address cache and the second the
     * user details cache, in the same order create takes them.
     */
    public UCGetMemberDeliveryAddresses_MembersInjector(Provider<MemberDeliveryAddressesCache> provider, Provider<UserDetailsCache> provider2) {
        this.addressesCacheProvider = provider;
        this.userDetailsCacheProvider = provider2;
    }

    public static MembersInjector<UCGetMemberDeliveryAddresses> create(Provider<MemberDeliveryAddressesCache> provider, Provider<UserDetailsCache> provider2) {
        return new UCGetMemberDeliveryAddresses_MembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(UCGetMemberDeliveryAddresses instance) {
        injectAddressesCache(instance, this.addressesCacheProvider.get());
        injectUserDetailsCache(instance, this.userDetailsCacheProvider.get());
    }

    /**
     * The static setters let a caller assign a field from a value it already holds, without going
     * through a provider.
     */
    public static void injectAddressesCache(UCGetMemberDeliveryAddresses instance, MemberDeliveryAddressesCache memberDeliveryAddressesCache) {
        instance.addressesCache = memberDeliveryAddressesCache;
    }

    public static void injectUserDetailsCache(UCGetMemberDeliveryAddresses instance, UserDetailsCache userDetailsCache) {
        instance.userDetailsCache = userDetailsCache;
    }
}
