/*
 * Dagger members injector that sets the userDetailsCache and app fields of an already built
 * UCUpdateProfile. injectMembers takes a fresh value from each provider and hands it to the
 * matching static setter. The setters assign the fields directly, which works because those fields
 * are package-private and this class is in the same package.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCUpdateProfile_MembersInjector
    implements MembersInjector<UCUpdateProfile>
{
    private final Provider<UserDetailsCache> userDetailsCacheProvider;

    private final Provider<WhitelabelApp> appProvider;

    public UCUpdateProfile_MembersInjector(
        Provider<UserDetailsCache> userDetailsCacheProvider,
        Provider<WhitelabelApp> appProvider)
    {
        this.userDetailsCacheProvider = userDetailsCacheProvider;
        this.appProvider = appProvider;
    }

    public static MembersInjector<UCUpdateProfile> create(
        Provider<UserDetailsCache> userDetailsCacheProvider,
        Provider<WhitelabelApp> appProvider)
    {
        return new UCUpdateProfile_MembersInjector(
            userDetailsCacheProvider, appProvider);
    }

    @Override
    public void injectMembers(UCUpdateProfile instance)
    {
        // The cache is set before app; neither setter reads the other field.
        injectUserDetailsCache(instance, userDetailsCacheProvider.get());
        injectApp(instance, appProvider.get());
    }

    public static void injectUserDetailsCache(UCUpdateProfile instance,
        UserDetailsCache userDetailsCache)
    {
        instance.userDetailsCache = userDetailsCache;
    }

    public static void injectApp(UCUpdateProfile instance, WhitelabelApp app)
    {
        instance.app = app;
    }
}
