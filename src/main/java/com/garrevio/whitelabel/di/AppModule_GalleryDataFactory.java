/*
 * Supplies GalleryData by calling AppModule.galleryData() on each get(), through a static helper
 * that rejects null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.models.gallery.GalleryData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GalleryDataFactory implements Factory<GalleryData> {
  private final AppModule module;

  public AppModule_GalleryDataFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GalleryData get() {
    // Holds no instance, so repeated calls reach the module each time.
    return galleryData(module);
  }

  public static AppModule_GalleryDataFactory create(AppModule module) {
    return new AppModule_GalleryDataFactory(module);
  }

  public static GalleryData galleryData(AppModule instance) {
    // Throws NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.galleryData());
  }
}
