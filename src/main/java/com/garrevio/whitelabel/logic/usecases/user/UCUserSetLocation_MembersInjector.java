/*
 * Fills the business profile, user details cache, store cache and dismissed-campaign source of a
 * UCUserSetLocation instance, using Dagger's MembersInjector contract. injectMembers asks each
 * stored Provider for a value once per call, in declaration order, and hands it to the matching
 * static setter. The static setters only assign fields, so code holding the values can call them
 * directly. UCUserSetLocation's requestRaw reads all four fields, so every one must be set before
 * a request is made.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.fragments.deeplink.DismissedCampaignProvider;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCUserSetLocation_MembersInjector implements MembersInjector<UCUserSetLocation> {
    private final Provider<BusinessProfile> businessProfileProvider;
    private final Provider<UserDetailsCache> userDetailsCacheProvider;
    private final Provider<StoreCache> storeCacheProvider;
    /**
     * Unlike its siblings it has no Provider suffix, yet it holds a Provider of
     * DismissedCampaignProvider, not the object itself.
     */
    private final Provider<DismissedCampaignProvider> dismissedCampaignProvider;

    public UCUserSetLocation_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
            Provider<UserDetailsCache> userDetailsCacheProvider,
            Provider<StoreCache> storeCacheProvider,
            Provider<DismissedCampaignProvider> dismissedCampaignProvider) {
        this.businessProfileProvider = businessProfileProvider;
        this.userDetailsCacheProvider = userDetailsCacheProvider;
        this.storeCacheProvider = storeCacheProvider;
        this.dismissedCampaignProvider = dismissedCampaignProvider;
    }

    public static MembersInjector<UCUserSetLocation> create(
            Provider<BusinessProfile> businessProfileProvider,
            Provider<UserDetailsCache> userDetailsCacheProvider,
            Provider<StoreCache> storeCacheProvider,
            Provider<DismissedCampaignProvider> dismissedCampaignProvider) {
        return new UCUserSetLocation_MembersInjector(
                businessProfileProvider,
                userDetailsCacheProvider,
                storeCacheProvider,
                dismissedCampaignProvider);
    }

    /**
     * Providers are queried in field order; if one throws, the later fields stay unset and
     * requestRaw would then fail when it reads them.
     */
    @Override
    public void injectMembers(UCUserSetLocation instance) {
        injectBusinessProfile(instance, businessProfileProvider.get());
        injectUserDetailsCache(instance, userDetailsCacheProvider.get());
        injectStoreCache(instance, storeCacheProvider.get());
        injectDismissedCampaignProvider(instance, dismissedCampaignProvider.get());
    }

    public static void injectBusinessProfile(UCUserSetLocation instance, BusinessProfile businessProfile) {
        instance.businessProfile = businessProfile;
    }

    public static void injectUserDetailsCache(UCUserSetLocation instance, UserDetailsCache userDetailsCache) {
        instance.userDetailsCache = userDetailsCache;
    }

    public static void injectStoreCache(UCUserSetLocation instance, StoreCache storeCache) {
        instance.storeCache = storeCache;
    }

    public static void injectDismissedCampaignProvider(UCUserSetLocation instance, DismissedCampaignProvider dismissedCampaignProvider) {
        instance.dismissedCampaignProvider = dismissedCampaignProvider;
    }
}
