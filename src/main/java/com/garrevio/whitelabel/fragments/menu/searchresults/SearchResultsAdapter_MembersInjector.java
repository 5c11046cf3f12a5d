/*
 * Sets the three injected fields of a SearchResultsAdapter from providers. The constructor or
 * create stores the providers. injectMembers asks each provider for a value once per call and
 * assigns it through the static inject methods, which write the adapter's package-visible fields
 * directly. Each static method can also be called alone to set one field.
 */
package com.garrevio.whitelabel.fragments.menu.searchresults;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultsAdapter_MembersInjector implements MembersInjector<SearchResultsAdapter> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<AppStyle> appStyleProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  public SearchResultsAdapter_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<AppStyle> appStyleProvider,
      Provider<StyleConstants> styleConstantsProvider) {
    this.picassoProvider = picassoProvider;
    this.appStyleProvider = appStyleProvider;
    this.styleConstantsProvider = styleConstantsProvider;
  }

  public static MembersInjector<SearchResultsAdapter> create(Provider<Picasso> picassoProvider,
      Provider<AppStyle> appStyleProvider, Provider<StyleConstants> styleConstantsProvider) {
    return new SearchResultsAdapter_MembersInjector(picassoProvider, appStyleProvider, styleConstantsProvider);
  }

  @Override
  public void injectMembers(SearchResultsAdapter instance) {
    // The fields are filled in the order Picasso, AppStyle, StyleConstants; whether get returns a
    // new or a shared instance depends on how each provider is bound.
    injectPicasso(instance, picassoProvider.get());
    injectAppStyle(instance, appStyleProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
  }

  public static void injectPicasso(SearchResultsAdapter instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectAppStyle(SearchResultsAdapter instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }

  public static void injectStyleConstants(SearchResultsAdapter instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }
}
