/*
 * Sets the three cache fields of UCUserPasswordReset from Dagger providers. injectMembers takes
 * one instance from each provider and hands it to a static setter. Each setter writes straight to
 * a package-private field of the use case, which is why this class is in the same package.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCUserPasswordReset_MembersInjector implements MembersInjector<UCUserPasswordReset> {
    private final Provider<UserDetailsCache> userDetailsCacheProvider;

    private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

    private final Provider<OrdersCache> ordersCacheProvider;

    public UCUserPasswordReset_MembersInjector(Provider<UserDetailsCache> userDetailsCacheProvider, Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider, Provider<OrdersCache> ordersCacheProvider) {
        this.userDetailsCacheProvider = userDetailsCacheProvider;
        this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
        this.ordersCacheProvider = ordersCacheProvider;
    }

    /**
     * Static factory that does the same as the constructor; it takes the providers in the same
     * order.
     */
    public static MembersInjector<UCUserPasswordReset> create(Provider<UserDetailsCache> userDetailsCacheProvider, Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider, Provider<OrdersCache> ordersCacheProvider) {
        return new UCUserPasswordReset_MembersInjector(userDetailsCacheProvider, basketUserDetailsCacheProvider, ordersCacheProvider);
    }

    /**
     * get() is called once for each provider on every call, so whether instances are shared
     * between use cases depends on how each provider is bound. The setters only assign, so the
     * order of these calls has no effect.
     */
    @Override
    public void injectMembers(UCUserPasswordReset instance) {
        injectUserDetailsCache(instance, userDetailsCacheProvider.get());
        injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
        injectOrdersCache(instance, ordersCacheProvider.get());
    }

    /**
     * A caller can use these setters to set one field directly without any provider.
     */
    public static void injectUserDetailsCache(UCUserPasswordReset instance, UserDetailsCache userDetailsCache) {
        instance.userDetailsCache = userDetailsCache;
    }

    public static void injectBasketUserDetailsCache(UCUserPasswordReset instance, BasketUserDetailsCache basketUserDetailsCache) {
        instance.basketUserDetailsCache = basketUserDetailsCache;
    }

    public static void injectOrdersCache(UCUserPasswordReset instance, OrdersCache ordersCache) {
        instance.ordersCache = ordersCache;
    }
}
