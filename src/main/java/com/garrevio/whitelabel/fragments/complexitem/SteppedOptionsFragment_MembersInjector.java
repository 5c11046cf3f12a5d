/*
 * Fills the injected fields of a SteppedOptionsFragment from ten providers supplied at
 * construction. Each time injectMembers runs, it calls get on every provider. It sets the two
 * fields declared on FragmentBase through FragmentBase_MembersInjector first, then the fragment's
 * own eight fields. The static inject methods each assign one field and work without an injector
 * instance. They write the fields directly, so those fields must stay visible within this package.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SteppedOptionsFragment_MembersInjector implements MembersInjector<SteppedOptionsFragment> {
    /**
     * Feeds the business profile field declared on FragmentBase. businessProfileProvider below
     * feeds the fragment's own field of the same type, so whether both fields hold one instance
     * depends on the two providers passed in.
     */
    private final Provider<BusinessProfile> bProfileProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<ProgressStack> progressStackProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<ItemCache> itemCacheProvider;

    private final Provider<Basket> basketProvider;

    private final Provider<StoreCache> storeCacheProvider;

    private final Provider<BusinessProfile> businessProfileProvider;

    private final Provider<UserDetailsCache> userDetailsCacheProvider;

    private final Provider<UCItemGetItem> ucItemGetItemProvider;

    /**
     * Arguments are stored unchanged. Their order must match create and the field list: two
     * parameters share the BusinessProfile type, so swapping them would still compile.
     */
    public SteppedOptionsFragment_MembersInjector(Provider<BusinessProfile> bProfileProvider,
                                                  Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                  Provider<ProgressStack> progressStackProvider,
                                                  Provider<Analytics> analyticsProvider,
                                                  Provider<ItemCache> itemCacheProvider,
                                                  Provider<Basket> basketProvider,
                                                  Provider<StoreCache> storeCacheProvider,
                                                  Provider<BusinessProfile> businessProfileProvider,
                                                  Provider<UserDetailsCache> userDetailsCacheProvider,
                                                  Provider<UCItemGetItem> ucItemGetItemProvider) {

        this.bProfileProvider = bProfileProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.progressStackProvider = progressStackProvider;
        this.analyticsProvider = analyticsProvider;
        this.itemCacheProvider = itemCacheProvider;
        this.basketProvider = basketProvider;
        this.storeCacheProvider = storeCacheProvider;
        this.businessProfileProvider = businessProfileProvider;
        this.userDetailsCacheProvider = userDetailsCacheProvider;
        this.ucItemGetItemProvider = ucItemGetItemProvider;
    }

    /**
     * Forwards the ten providers to the constructor in the same order.
     */
    public static MembersInjector<SteppedOptionsFragment> create(
            Provider<BusinessProfile> bProfileProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<ProgressStack> progressStackProvider,
            Provider<Analytics> analyticsProvider,
            Provider<ItemCache> itemCacheProvider,
            Provider<Basket> basketProvider,
            Provider<StoreCache> storeCacheProvider,
            Provider<BusinessProfile> businessProfileProvider,
            Provider<UserDetailsCache> userDetailsCacheProvider,
            Provider<UCItemGetItem> ucItemGetItemProvider) {
        return new SteppedOptionsFragment_MembersInjector(bProfileProvider,
                viewModelFactoryProvider,
                progressStackProvider,
                analyticsProvider,
                itemCacheProvider,
                basketProvider,
                storeCacheProvider,
                businessProfileProvider,
                userDetailsCacheProvider,
                ucItemGetItemProvider);
    }

    /**
     * Base-class fields are set before the subclass fields. Whether each get call yields a new
     * object or a shared one depends on that provider.
     */
    @Override
    public void injectMembers(SteppedOptionsFragment instance) {
        FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
        // The view model factory goes only to the base class; the fragment itself declares no such
        // field.
        FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectProgressStack(instance, progressStackProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectItemCache(instance, itemCacheProvider.get());
        injectBasket(instance, basketProvider.get());
        injectStoreCache(instance, storeCacheProvider.get());
        // Uses the second BusinessProfile provider, separate from the one used for the base-class
        // field above.
        injectBusinessProfile(instance, businessProfileProvider.get());
        injectUserDetailsCache(instance, userDetailsCacheProvider.get());
        injectUcItemGetItem(instance, ucItemGetItemProvider.get());
    }

    /**
     * Plain assignment with no checks; a null argument leaves the field null.
     */
    public static void injectProgressStack(SteppedOptionsFragment instance, ProgressStack progressStack) {
        instance.progressStack = progressStack;
    }

    public static void injectAnalytics(SteppedOptionsFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectItemCache(SteppedOptionsFragment instance, ItemCache itemCache) {
        instance.itemCache = itemCache;
    }

    public static void injectBasket(SteppedOptionsFragment instance, Basket basket) {
        instance.basket = basket;
    }

    public static void injectStoreCache(SteppedOptionsFragment instance, StoreCache storeCache) {
        instance.storeCache = storeCache;
    }

    public static void injectBusinessProfile(SteppedOptionsFragment instance,
                                             BusinessProfile businessProfile) {
        instance.businessProfile = businessProfile;
    }

    public static void injectUserDetailsCache(SteppedOptionsFragment instance,
                                              UserDetailsCache userDetailsCache) {
        instance.userDetailsCache = userDetailsCache;
    }

    public static void injectUcItemGetItem(SteppedOptionsFragment instance,
                                           UCItemGetItem ucItemGetItem) {
        instance.ucItemGetItem = ucItemGetItem;
    }
}
