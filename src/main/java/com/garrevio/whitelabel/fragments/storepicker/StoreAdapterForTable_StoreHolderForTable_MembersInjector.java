/*
 * Fills the Picasso and BusinessProfile fields of each StoreHolderForTable. injectMembers pulls
 * one value from each stored provider per holder and writes it through the static setters. Within
 * the holder this happens in its constructor, right after its views are bound.
 */
package com.garrevio.whitelabel.fragments.storepicker;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreAdapterForTable_StoreHolderForTable_MembersInjector implements MembersInjector<StoreAdapterForTable.StoreHolderForTable> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  public StoreAdapterForTable_StoreHolderForTable_MembersInjector(
      Provider<Picasso> picassoProvider, Provider<BusinessProfile> businessProfileProvider) {
    this.picassoProvider = picassoProvider;
    this.businessProfileProvider = businessProfileProvider;
  }

  public static MembersInjector<StoreAdapterForTable.StoreHolderForTable> create(
      Provider<Picasso> picassoProvider, Provider<BusinessProfile> businessProfileProvider) {
    return new StoreAdapterForTable_StoreHolderForTable_MembersInjector(picassoProvider, businessProfileProvider);
  }

  @Override
  public void injectMembers(StoreAdapterForTable.StoreHolderForTable instance) {
    // Holders are injected as the adapter creates them, so the providers are asked again for each
    // row holder the list builds.
    injectPicasso(instance, picassoProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  public static void injectPicasso(StoreAdapterForTable.StoreHolderForTable instance,
      Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectBusinessProfile(StoreAdapterForTable.StoreHolderForTable instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }
}
