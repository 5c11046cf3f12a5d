/*
 * Fills the injected fields of a GalleryCategoryFragment from six providers: two fields declared
 * in FragmentBase and the four declared in the fragment itself. injectMembers asks each provider
 * for one value per call and writes it straight into its field. The static inject methods assign
 * package-private fields, so those fields in the fragment must stay non-private and in this
 * package.
 */
package com.garrevio.whitelabel.fragments.gallery;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCGalleryGet;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.gallery.GalleryData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryCategoryFragment_MembersInjector implements MembersInjector<GalleryCategoryFragment> {
  private final Provider<BusinessProfile> bProfileProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<GalleryData> galleryDataProvider;

  private final Provider<UCGalleryGet> ucGalleryGetProvider;

  /**
   * Only the providers are stored; no value is resolved until injectMembers runs.
   */
  public GalleryCategoryFragment_MembersInjector(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GalleryData> galleryDataProvider,
      Provider<UCGalleryGet> ucGalleryGetProvider) {
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.analyticsProvider = analyticsProvider;
    this.galleryDataProvider = galleryDataProvider;
    this.ucGalleryGetProvider = ucGalleryGetProvider;
  }

  /**
   * Takes the same argument order as the constructor. All six provider types differ, so a swapped
   * pair fails to compile.
   */
  public static MembersInjector<GalleryCategoryFragment> create(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GalleryData> galleryDataProvider,
      Provider<UCGalleryGet> ucGalleryGetProvider) {
    return new GalleryCategoryFragment_MembersInjector(
        bProfileProvider,
        viewModelFactoryProvider,
        styleConstantsProvider,
        analyticsProvider,
        galleryDataProvider,
        ucGalleryGetProvider);
  }

  @Override
  public void injectMembers(GalleryCategoryFragment instance) {
    // FragmentBase sits in another package, so its fields are set through
    // FragmentBase_MembersInjector, which can reach them. This class's own fields are set after
    // that.
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectGalleryData(instance, galleryDataProvider.get());
    injectUcGalleryGet(instance, ucGalleryGetProvider.get());
  }

  /**
   * Each static setter writes one field directly and can be called alone to set that field without
   * the others.
   */
  public static void injectStyleConstants(
      GalleryCategoryFragment instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectAnalytics(GalleryCategoryFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectGalleryData(
      GalleryCategoryFragment instance, GalleryData galleryData) {
    instance.galleryData = galleryData;
  }

  public static void injectUcGalleryGet(GalleryCategoryFragment instance, UCGalleryGet ucGalleryGet) {
    instance.ucGalleryGet = ucGalleryGet;
  }
}
