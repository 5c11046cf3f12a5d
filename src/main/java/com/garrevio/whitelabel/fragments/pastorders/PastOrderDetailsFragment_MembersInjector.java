/*
 * Fills the injectable fields of a PastOrderDetailsFragment from five Dagger providers. The
 * constructor or create only stores them. injectMembers takes one value from each provider per
 * call, sets the two FragmentBase fields through FragmentBase_MembersInjector, and then sets
 * ordersCache, analytics and storeCache through the static helpers.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The fragment calls its component's inject from onViewCreated, so these fields are filled then,
 * not at construction.
 */
public final class PastOrderDetailsFragment_MembersInjector implements MembersInjector<PastOrderDetailsFragment> {
  private final Provider<BusinessProfile> bProfileProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<StoreCache> storeCacheProvider;

  /**
   * Stores the providers without calling get(); resolution is deferred to each injectMembers call.
   */
  public PastOrderDetailsFragment_MembersInjector(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<Analytics> analyticsProvider,
      Provider<StoreCache> storeCacheProvider) {
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.analyticsProvider = analyticsProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  /**
   * Takes the same five providers in the same order as the constructor.
   */
  public static MembersInjector<PastOrderDetailsFragment> create(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<Analytics> analyticsProvider,
      Provider<StoreCache> storeCacheProvider) {
    return new PastOrderDetailsFragment_MembersInjector(bProfileProvider, viewModelFactoryProvider, ordersCacheProvider, analyticsProvider, storeCacheProvider);
  }

  /**
   * Each call resolves five values afresh. A provider that throws leaves the fields after it
   * unset.
   */
  @Override
  public void injectMembers(PastOrderDetailsFragment instance) {
    // Both base-class fields are delegated to FragmentBase_MembersInjector because FragmentBase
    // declares them.
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  /**
   * Direct field writes, so the fragment's fields must be package-visible; null is stored without
   * any check.
   */
  public static void injectOrdersCache(PastOrderDetailsFragment instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectAnalytics(PastOrderDetailsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * storeCache supplies the current orderMethod that the fragment compares the past order's method
   * against.
   */
  public static void injectStoreCache(PastOrderDetailsFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
