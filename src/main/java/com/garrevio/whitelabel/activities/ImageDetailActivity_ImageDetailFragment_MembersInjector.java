/*
 * Dagger members injector for ImageDetailFragment: injectMembers takes one Picasso from the stored
 * provider on each call and assigns it to the fragment's picasso field through the static
 * injectPicasso, which other code can also call directly.
 */
package com.garrevio.whitelabel.activities;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageDetailActivity_ImageDetailFragment_MembersInjector implements MembersInjector<ImageDetailActivity.ImageDetailFragment> {
  private final Provider<Picasso> picassoProvider;

  public ImageDetailActivity_ImageDetailFragment_MembersInjector(
      Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ImageDetailActivity.ImageDetailFragment> create(
      Provider<Picasso> picassoProvider) {
    return new ImageDetailActivity_ImageDetailFragment_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(ImageDetailActivity.ImageDetailFragment instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPicasso(ImageDetailActivity.ImageDetailFragment instance,
      Picasso picasso) {
    // This direct assignment works only while the field stays visible within this package.
    instance.picasso = picasso;
  }
}
