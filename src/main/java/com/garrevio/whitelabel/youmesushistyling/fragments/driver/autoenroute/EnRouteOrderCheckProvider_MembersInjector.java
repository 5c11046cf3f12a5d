/*
 * Sets the dbHelper field of an EnRouteOrderCheckProvider, asking the stored Provider for a value
 * on each injectMembers call.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute;

import com.garrevio.whitelabel.models.appstyle.db.DBHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnRouteOrderCheckProvider_MembersInjector implements MembersInjector<EnRouteOrderCheckProvider> {
    private final Provider<DBHelper> dbHelperProvider;

    public EnRouteOrderCheckProvider_MembersInjector(Provider<DBHelper> dbHelperProvider) {
        this.dbHelperProvider = dbHelperProvider;
    }

    public static MembersInjector<EnRouteOrderCheckProvider> create(Provider<DBHelper> dbHelperProvider) {
        return new EnRouteOrderCheckProvider_MembersInjector(dbHelperProvider);
    }

    @Override
    public void injectMembers(EnRouteOrderCheckProvider instance) {
        injectDbHelper(instance, dbHelperProvider.get());
    }

    public static void injectDbHelper(EnRouteOrderCheckProvider instance, DBHelper dbHelper) {
        // Writes the field directly, so dbHelper in the provider class must not be private.
        instance.dbHelper = dbHelper;
    }
}
