/*
 * Fills the injected fields of a GalleryImagesFragment. The two fields declared in FragmentBase
 * are set through that class's injector, then galleryData and picasso are set directly.
 * injectMembers takes one value from each of the four providers per call. The static setters write
 * package-private fields, so those fields must stay visible to this package.
 */
package com.garrevio.whitelabel.fragments.gallery;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.gallery.GalleryData;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryImagesFragment_MembersInjector implements MembersInjector<GalleryImagesFragment> {
  private final Provider<BusinessProfile> bProfileProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GalleryData> galleryDataProvider;

  private final Provider<Picasso> picassoProvider;

  /**
   * Only the providers are stored; no value is resolved until injectMembers runs.
   */
  public GalleryImagesFragment_MembersInjector(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GalleryData> galleryDataProvider,
      Provider<Picasso> picassoProvider) {
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.galleryDataProvider = galleryDataProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<GalleryImagesFragment> create(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GalleryData> galleryDataProvider,
      Provider<Picasso> picassoProvider) {
    return new GalleryImagesFragment_MembersInjector(
        bProfileProvider, viewModelFactoryProvider, galleryDataProvider, picassoProvider);
  }

  @Override
  public void injectMembers(GalleryImagesFragment instance) {
    // FragmentBase lives in another package, so its fields are set through
    // FragmentBase_MembersInjector rather than assigned here.
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGalleryData(instance, galleryDataProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Either setter can be called alone to set just its own field.
   */
  public static void injectGalleryData(
      GalleryImagesFragment instance, GalleryData galleryData) {
    instance.galleryData = galleryData;
  }

  public static void injectPicasso(
      GalleryImagesFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
