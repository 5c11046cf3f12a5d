/*
 * Sets the BusinessProfile and OrderStatusCache fields of UCGetOrderCheckoutStatus from two
 * providers kept since construction. injectMembers asks each provider once per call and writes the
 * value through a static method, which can also be called on its own.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.youmesushistyling.models.OrderStatusCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGetOrderCheckoutStatus_MembersInjector implements MembersInjector<UCGetOrderCheckoutStatus> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<OrderStatusCache> orderStatusCacheProvider;

  public UCGetOrderCheckoutStatus_MembersInjector(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<OrderStatusCache> orderStatusCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.orderStatusCacheProvider = orderStatusCacheProvider;
  }

  public static MembersInjector<UCGetOrderCheckoutStatus> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<OrderStatusCache> orderStatusCacheProvider) {
    return new UCGetOrderCheckoutStatus_MembersInjector(
        businessProfileProvider, orderStatusCacheProvider);
  }

  @Override
  public void injectMembers(UCGetOrderCheckoutStatus instance) {
    // businessProfile must be set before requestRaw runs, because requestRaw reads its businessId
    // while building the request.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectOrderStatusCache(instance, orderStatusCacheProvider.get());
  }

  public static void injectBusinessProfile(
      UCGetOrderCheckoutStatus instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  /**
   * The cache written here receives each successful status reply, keyed by business order id.
   */
  public static void injectOrderStatusCache(
      UCGetOrderCheckoutStatus instance, OrderStatusCache orderStatusCache) {
    instance.orderStatusCache = orderStatusCache;
  }
}
