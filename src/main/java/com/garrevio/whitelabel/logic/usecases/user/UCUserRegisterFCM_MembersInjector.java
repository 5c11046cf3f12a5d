/*
 * Copies a user details cache, constants and shared preferences into the matching fields of a
 * UCUserRegisterFCM instance, using Dagger's MembersInjector contract. The three Providers are
 * kept for the injector's whole life, and each is queried again on every injectMembers call. An
 * unscoped provider can therefore hand each instance a different object. The static inject methods
 * can also be called directly with values already in hand, skipping the providers.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import android.content.SharedPreferences;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCUserRegisterFCM_MembersInjector implements MembersInjector<UCUserRegisterFCM> {
    private final Provider<UserDetailsCache> userDetailsCacheProvider;
    private final Provider<Constants> constantsProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public UCUserRegisterFCM_MembersInjector(Provider<UserDetailsCache> userDetailsCacheProvider,
            Provider<Constants> constantsProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.userDetailsCacheProvider = userDetailsCacheProvider;
        this.constantsProvider = constantsProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Static factory that does nothing beyond the constructor, so both ways of building the
     * injector give the same result.
     */
    public static MembersInjector<UCUserRegisterFCM> create(
            Provider<UserDetailsCache> userDetailsCacheProvider,
            Provider<Constants> constantsProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new UCUserRegisterFCM_MembersInjector(
                userDetailsCacheProvider, constantsProvider, sharedPreferencesProvider);
    }

    @Override
    public void injectMembers(UCUserRegisterFCM instance) {
        // Each get() runs here, at injection time, not when the injector is built; if one provider
        // throws, the fields after it stay unset.
        injectUserDetailsCache(instance, userDetailsCacheProvider.get());
        injectConstants(instance, constantsProvider.get());
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
    }

    public static void injectUserDetailsCache(UCUserRegisterFCM instance, UserDetailsCache userDetailsCache) {
        instance.userDetailsCache = userDetailsCache;
    }

    public static void injectConstants(UCUserRegisterFCM instance, Constants constants) {
        instance.constants = constants;
    }

    public static void injectSharedPreferences(UCUserRegisterFCM instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
