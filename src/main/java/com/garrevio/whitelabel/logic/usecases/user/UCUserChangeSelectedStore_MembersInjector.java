/*
 * Dagger members injector for UCUserChangeSelectedStore that sets its businessProfile, basket,
 * userDetailsCache and storeCache fields. injectMembers reads one value from each provider and
 * passes it to the matching static setter. Each setter writes the package-private field directly,
 * which is possible because this class is in the same package. The static setters can also be
 * called on their own to set a single field.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCUserChangeSelectedStore_MembersInjector
    implements MembersInjector<UCUserChangeSelectedStore>
{
    private final Provider<BusinessProfile> businessProfileProvider;

    private final Provider<Basket> basketProvider;

    private final Provider<UserDetailsCache> userDetailsCacheProvider;

    private final Provider<StoreCache> storeCacheProvider;

    public UCUserChangeSelectedStore_MembersInjector(
        Provider<BusinessProfile> businessProfileProvider,
        Provider<Basket> basketProvider,
        Provider<UserDetailsCache> userDetailsCacheProvider,
        Provider<StoreCache> storeCacheProvider)
    {
        this.businessProfileProvider = businessProfileProvider;
        this.basketProvider = basketProvider;
        this.userDetailsCacheProvider = userDetailsCacheProvider;
        this.storeCacheProvider = storeCacheProvider;
    }

    public static MembersInjector<UCUserChangeSelectedStore> create(
        Provider<BusinessProfile> businessProfileProvider,
        Provider<Basket> basketProvider,
        Provider<UserDetailsCache> userDetailsCacheProvider,
        Provider<StoreCache> storeCacheProvider)
    {
        return new UCUserChangeSelectedStore_MembersInjector(
            businessProfileProvider,
            basketProvider,
            userDetailsCacheProvider,
            storeCacheProvider);
    }

    @Override
    public void injectMembers(UCUserChangeSelectedStore instance)
    {
        // The four fields are set in this fixed order, each from a fresh get() call; no setter
        // reads another field, so the order does not change the result.
        injectBusinessProfile(instance, businessProfileProvider.get());
        injectBasket(instance, basketProvider.get());
        injectUserDetailsCache(instance, userDetailsCacheProvider.get());
        injectStoreCache(instance, storeCacheProvider.get());
    }

    /**
     * Static, so this one field can be set without creating an injector instance.
     */
    public static void injectBusinessProfile(UCUserChangeSelectedStore instance,
        BusinessProfile businessProfile)
    {
        instance.businessProfile = businessProfile;
    }

    public static void injectBasket(UCUserChangeSelectedStore instance,
        Basket basket)
    {
        instance.basket = basket;
    }

    public static void injectUserDetailsCache(UCUserChangeSelectedStore instance,
        UserDetailsCache userDetailsCache)
    {
        instance.userDetailsCache = userDetailsCache;
    }

    public static void injectStoreCache(UCUserChangeSelectedStore instance,
        StoreCache storeCache)
    {
        instance.storeCache = storeCache;
    }
}
