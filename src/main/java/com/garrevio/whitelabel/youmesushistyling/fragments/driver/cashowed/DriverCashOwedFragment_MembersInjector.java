/*
 * Fills the injected fields of a DriverCashOwedFragment from four Providers. The base-class
 * presenter is set through YMSFragmentBase_MembersInjector; the orders cache, the user details and
 * the driver-orders use case are set through the static setters here. injectMembers asks each
 * provider for a value on every call, in that fixed order. The static setters write the fields
 * directly, so those fragment fields must not be private.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.cashowed;

import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverCashOwedFragment_MembersInjector implements MembersInjector<DriverCashOwedFragment> {
    private final Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider;
    private final Provider<DriverOrdersCache> driverOrdersCacheProvider;
    private final Provider<UserDetailsCache> userDetailsProvider;
    private final Provider<UCGetDriverOrders> ucGetDriverOrdersProvider;

    /**
     * Providers are kept instead of values, so each injectMembers call obtains its values at
     * injection time rather than when the injector was built.
     */
    public DriverCashOwedFragment_MembersInjector(Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider, Provider<DriverOrdersCache> driverOrdersCacheProvider, Provider<UserDetailsCache> userDetailsProvider, Provider<UCGetDriverOrders> ucGetDriverOrdersProvider) {
        this.mDriverOrderUpdatePresenterProvider = mDriverOrderUpdatePresenterProvider;
        this.driverOrdersCacheProvider = driverOrdersCacheProvider;
        this.userDetailsProvider = userDetailsProvider;
        this.ucGetDriverOrdersProvider = ucGetDriverOrdersProvider;
    }

    public static MembersInjector<DriverCashOwedFragment> create(Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider, Provider<DriverOrdersCache> driverOrdersCacheProvider, Provider<UserDetailsCache> userDetailsProvider, Provider<UCGetDriverOrders> ucGetDriverOrdersProvider) {
        return new DriverCashOwedFragment_MembersInjector(mDriverOrderUpdatePresenterProvider, driverOrdersCacheProvider, userDetailsProvider, ucGetDriverOrdersProvider);
    }

    @Override
    public void injectMembers(DriverCashOwedFragment instance) {
        // The presenter field belongs to the base fragment, so its assignment goes through the
        // base class's injector rather than a setter here.
        YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, mDriverOrderUpdatePresenterProvider.get());
        injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
        injectUserDetails(instance, userDetailsProvider.get());
        injectUcGetDriverOrders(instance, ucGetDriverOrdersProvider.get());
    }

    public static void injectDriverOrdersCache(DriverCashOwedFragment instance, DriverOrdersCache driverOrdersCache) {
        instance.driverOrdersCache = driverOrdersCache;
    }

    public static void injectUserDetails(DriverCashOwedFragment instance, UserDetailsCache userDetails) {
        instance.userDetails = userDetails;
    }

    public static void injectUcGetDriverOrders(DriverCashOwedFragment instance, UCGetDriverOrders ucGetDriverOrders) {
        instance.ucGetDriverOrders = ucGetDriverOrders;
    }
}
