/*
 * Dagger members injector for ImageDetailActivity. injectMembers first fills the three fields
 * inherited from ActivityBase through ActivityBase_MembersInjector's static setters. It then sets
 * the activity's own galleryData, taking one value from each of the four providers per call.
 */
package com.garrevio.whitelabel.activities;

import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.models.gallery.GalleryData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageDetailActivity_MembersInjector implements MembersInjector<ImageDetailActivity> {
  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<ContextStack<ActivityBase>> contextStackProvider;

  private final Provider<NetworkStateObservable> networkStateObservableProvider;

  private final Provider<GalleryData> galleryDataProvider;

  public ImageDetailActivity_MembersInjector(
      Provider<ProgressStack> progressStackProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<GalleryData> galleryDataProvider) {
    this.progressStackProvider = progressStackProvider;
    this.contextStackProvider = contextStackProvider;
    this.networkStateObservableProvider = networkStateObservableProvider;
    this.galleryDataProvider = galleryDataProvider;
  }

  public static MembersInjector<ImageDetailActivity> create(
      Provider<ProgressStack> progressStackProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<GalleryData> galleryDataProvider) {
    return new ImageDetailActivity_MembersInjector(
        progressStackProvider,
        contextStackProvider,
        networkStateObservableProvider,
        galleryDataProvider);
  }

  @Override
  public void injectMembers(ImageDetailActivity instance) {
    // Reusing the base injector's setters keeps inherited fields assigned in one place; any change
    // to ActivityBase's injected fields needs a matching call here.
    ActivityBase_MembersInjector.injectProgressStack(instance, progressStackProvider.get());
    ActivityBase_MembersInjector.injectContextStack(instance, contextStackProvider.get());
    ActivityBase_MembersInjector.injectNetworkStateObservable(instance, networkStateObservableProvider.get());
    // galleryData is set last; ImageDetailActivity.onCreate reads it only after its own inject
    // call, and a null value there makes the activity finish.
    injectGalleryData(instance, galleryDataProvider.get());
  }

  public static void injectGalleryData(ImageDetailActivity instance, GalleryData galleryData) {
    // Package visibility of galleryData is what lets this assignment compile.
    instance.galleryData = galleryData;
  }
}
