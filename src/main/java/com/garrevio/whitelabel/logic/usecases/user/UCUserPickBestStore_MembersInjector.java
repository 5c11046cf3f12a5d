/*
 * Sets the seven @Inject fields of UCUserPickBestStore from Dagger providers. The constructor or
 * the static create factory stores one Provider per field and fetches nothing. injectMembers then
 * calls get() on each provider, in a fixed order, and passes the result to a matching static
 * setter. Each setter writes straight to a package-private field of the use case, so that class
 * must keep these fields non-private and in the same package.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One provider field per dependency: business profile, basket, store cache, the store-change use
 * case, the app, user details and the store helper.
 */
public final class UCUserPickBestStore_MembersInjector implements MembersInjector<UCUserPickBestStore> {
    private final Provider<BusinessProfile> businessProfileProvider;

    private final Provider<Basket> basketProvider;

    private final Provider<StoreCache> storeCacheProvider;

    private final Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider;

    private final Provider<WhitelabelApp> appProvider;

    private final Provider<UserDetailsCache> userDetailsCacheProvider;

    private final Provider<StoreHelper> storeHelperProvider;

    /**
     * Only stores the providers; no dependency is fetched or built until injectMembers is called.
     */
    public UCUserPickBestStore_MembersInjector(Provider<BusinessProfile> businessProfileProvider, Provider<Basket> basketProvider, Provider<StoreCache> storeCacheProvider, Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider, Provider<WhitelabelApp> appProvider, Provider<UserDetailsCache> userDetailsCacheProvider, Provider<StoreHelper> storeHelperProvider) {
        this.businessProfileProvider = businessProfileProvider;
        this.basketProvider = basketProvider;
        this.storeCacheProvider = storeCacheProvider;
        this.ucUserChangeSelectedStoreProvider = ucUserChangeSelectedStoreProvider;
        this.appProvider = appProvider;
        this.userDetailsCacheProvider = userDetailsCacheProvider;
        this.storeHelperProvider = storeHelperProvider;
    }

    /**
     * Static factory that does the same as the constructor; the providers must be passed in the
     * same order as the constructor parameters.
     */
    public static MembersInjector<UCUserPickBestStore> create(Provider<BusinessProfile> businessProfileProvider, Provider<Basket> basketProvider, Provider<StoreCache> storeCacheProvider, Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider, Provider<WhitelabelApp> appProvider, Provider<UserDetailsCache> userDetailsCacheProvider, Provider<StoreHelper> storeHelperProvider) {
        return new UCUserPickBestStore_MembersInjector(businessProfileProvider, basketProvider, storeCacheProvider, ucUserChangeSelectedStoreProvider, appProvider, userDetailsCacheProvider, storeHelperProvider);
    }

    /**
     * Each call asks every provider for an instance again, so whether the use case shares those
     * objects with others depends on how each provider is bound. Every setter only assigns a
     * field, so the order of the calls has no effect on the result.
     */
    @Override
    public void injectMembers(UCUserPickBestStore instance) {
        injectBusinessProfile(instance, businessProfileProvider.get());
        injectBasket(instance, basketProvider.get());
        injectStoreCache(instance, storeCacheProvider.get());
        injectUcUserChangeSelectedStore(instance, ucUserChangeSelectedStoreProvider.get());
        injectApp(instance, appProvider.get());
        injectUserDetailsCache(instance, userDetailsCacheProvider.get());
        injectStoreHelper(instance, storeHelperProvider.get());
    }

    /**
     * The static setters let a caller set a single field on an instance without going through any
     * provider; they do no null check.
     */
    public static void injectBusinessProfile(UCUserPickBestStore instance, BusinessProfile businessProfile) {
        instance.businessProfile = businessProfile;
    }

    public static void injectBasket(UCUserPickBestStore instance, Basket basket) {
        instance.basket = basket;
    }

    public static void injectStoreCache(UCUserPickBestStore instance, StoreCache storeCache) {
        instance.storeCache = storeCache;
    }

    public static void injectUcUserChangeSelectedStore(UCUserPickBestStore instance, UCUserChangeSelectedStore ucUserChangeSelectedStore) {
        instance.ucUserChangeSelectedStore = ucUserChangeSelectedStore;
    }

    public static void injectApp(UCUserPickBestStore instance, WhitelabelApp app) {
        instance.app = app;
    }

    public static void injectUserDetailsCache(UCUserPickBestStore instance, UserDetailsCache userDetailsCache) {
        instance.userDetailsCache = userDetailsCache;
    }

    public static void injectStoreHelper(UCUserPickBestStore instance, StoreHelper storeHelper) {
        instance.storeHelper = storeHelper;
    }
}
