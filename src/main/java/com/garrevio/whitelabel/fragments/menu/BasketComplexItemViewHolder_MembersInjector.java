/*
 * Fills BasketComplexItemViewHolder's four injected fields from Dagger providers. The constructor
 * and create only store the providers. injectMembers asks each provider for a value at that moment
 * and assigns it through the static setters, in the order business profile, store cache, app
 * style, basket. Each static setter can also be called on its own to set a single field.
 */
package com.garrevio.whitelabel.fragments.menu;

import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketComplexItemViewHolder_MembersInjector
        implements MembersInjector<BasketComplexItemViewHolder> {
    private final Provider<BusinessProfile> businessProfileProvider;

    private final Provider<StoreCache> storeCacheProvider;

    private final Provider<AppStyle> appStyleProvider;

    private final Provider<Basket> basketProvider;

    public BasketComplexItemViewHolder_MembersInjector(
            Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider, Provider<AppStyle> appStyleProvider, Provider<Basket> basketProvider) {
        this.businessProfileProvider = businessProfileProvider;
        this.storeCacheProvider = storeCacheProvider;
        this.appStyleProvider = appStyleProvider;
        this.basketProvider = basketProvider;
    }

    public static MembersInjector<BasketComplexItemViewHolder> create(
            Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider, Provider<AppStyle> appStyleProvider, Provider<Basket> basketProvider) {
        return new BasketComplexItemViewHolder_MembersInjector(
                businessProfileProvider, storeCacheProvider, appStyleProvider, basketProvider);
    }

    @Override
    public void injectMembers(BasketComplexItemViewHolder instance) {
        // Every injectMembers call invokes get on each provider, so whether holders share an
        // instance depends on how each provider is scoped.
        injectBusinessProfile(instance, businessProfileProvider.get());
        injectStoreCache(instance, storeCacheProvider.get());
        injectAppStyle(instance, appStyleProvider.get());
        injectBasket(instance, basketProvider.get());
    }

    /**
     * Assigns the holder's package-private field directly, so that field must stay visible within
     * the package.
     */
    public static void injectBusinessProfile(
            BasketComplexItemViewHolder instance, BusinessProfile businessProfile) {
        instance.businessProfile = businessProfile;
    }

    public static void injectStoreCache(
            BasketComplexItemViewHolder instance, StoreCache storeCache) {
        instance.storeCache = storeCache;
    }

    public static void injectAppStyle(
            BasketComplexItemViewHolder instance, AppStyle appStyle) {
        instance.appStyle = appStyle;
    }

    public static void injectBasket(
            BasketComplexItemViewHolder instance, Basket basket) {
        instance.basket = basket;
    }
}
