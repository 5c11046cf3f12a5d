/*
 * Supplies a MemberDeliveryAddressesCache by calling AppModule.memberDeliveryAddressesCache();
 * get() forwards to a static helper that null-checks the module's result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_MemberDeliveryAddressesCacheFactory implements Factory<MemberDeliveryAddressesCache> {
  private final AppModule module;

  public AppModule_MemberDeliveryAddressesCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MemberDeliveryAddressesCache get() {
    // No instance is kept here; each call goes back to the module.
    return memberDeliveryAddressesCache(module);
  }

  public static AppModule_MemberDeliveryAddressesCacheFactory create(AppModule module) {
    return new AppModule_MemberDeliveryAddressesCacheFactory(module);
  }

  public static MemberDeliveryAddressesCache memberDeliveryAddressesCache(AppModule instance) {
    // A null result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.memberDeliveryAddressesCache());
  }
}
