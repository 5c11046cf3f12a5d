/*
 * Sets UCGalleryGet's package-private businessProfile and galleryData fields. injectMembers
 * fetches one value from each provider and passes it to the matching static inject method, which
 * can also be called on its own.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.gallery.GalleryData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGalleryGet_MembersInjector
    implements MembersInjector<UCGalleryGet> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<GalleryData> galleryDataProvider;

  public UCGalleryGet_MembersInjector(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<GalleryData> galleryDataProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.galleryDataProvider = galleryDataProvider;
  }

  public static MembersInjector<UCGalleryGet> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<GalleryData> galleryDataProvider) {
    return new UCGalleryGet_MembersInjector(businessProfileProvider, galleryDataProvider);
  }

  @Override
  public void injectMembers(UCGalleryGet instance) {
    // The business profile is set before the gallery data. requestRaw reads the profile when
    // building its request and writes the gallery data on success, so both fields must be set
    // before it runs.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectGalleryData(instance, galleryDataProvider.get());
  }

  public static void injectBusinessProfile(
      UCGalleryGet instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectGalleryData(UCGalleryGet instance, GalleryData galleryData) {
    instance.galleryData = galleryData;
  }
}
