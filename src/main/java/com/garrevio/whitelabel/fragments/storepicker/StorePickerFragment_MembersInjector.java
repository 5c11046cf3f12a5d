/*
 * Fills the dependency fields of a StorePickerFragment from twelve Provider objects handed in at
 * construction. injectMembers asks each provider for a value with get() and passes it to the
 * matching static inject method, which assigns one field on the fragment. The static methods can
 * also be called on their own to set a single field. The injector keeps no state beyond the
 * providers, so one injector can serve many fragment instances. Each injectMembers call calls
 * get() again on every provider instead of reusing earlier results.
 */
package com.garrevio.whitelabel.fragments.storepicker;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorePickerFragment_MembersInjector implements MembersInjector<StorePickerFragment> {
  /**
   * Each Provider field is final and set once in the constructor. Whether get() returns a shared
   * object or a new one is decided by the provider, not by this class.
   */
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<AppStyle> appStyleProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UCBasketClear> ucBasketClearProvider;

  private final Provider<ItemCache> itemCacheProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  /**
   * Only stores the providers. Nothing is requested from them until injectMembers runs, so
   * building the injector does not create any of the dependencies.
   */
  public StorePickerFragment_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider, Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<AppStyle> appStyleProvider, Provider<Picasso> picassoProvider,
      Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCBasketClear> ucBasketClearProvider, Provider<ItemCache> itemCacheProvider,
      Provider<StoreHelper> storeHelperProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.basketProvider = basketProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.appStyleProvider = appStyleProvider;
    this.picassoProvider = picassoProvider;
    this.ucUserChangeSelectedStoreProvider = ucUserChangeSelectedStoreProvider;
    this.progressStackProvider = progressStackProvider;
    this.ucBasketClearProvider = ucBasketClearProvider;
    this.itemCacheProvider = itemCacheProvider;
    this.storeHelperProvider = storeHelperProvider;
  }

  /**
   * Static factory that returns the injector typed as the MembersInjector interface, so callers
   * depend only on injectMembers; it does the same as calling the constructor with the same twelve
   * providers.
   */
  public static MembersInjector<StorePickerFragment> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider, Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<AppStyle> appStyleProvider, Provider<Picasso> picassoProvider,
      Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCBasketClear> ucBasketClearProvider, Provider<ItemCache> itemCacheProvider,
      Provider<StoreHelper> storeHelperProvider) {
    return new StorePickerFragment_MembersInjector(businessProfileProvider, styleConstantsProvider, storeCacheProvider, basketProvider, userDetailsCacheProvider, appStyleProvider, picassoProvider, ucUserChangeSelectedStoreProvider, progressStackProvider, ucBasketClearProvider, itemCacheProvider, storeHelperProvider);
  }

  /**
   * Calls get() on every provider in declaration order, one at a time. If a provider throws, the
   * fields assigned before it stay set and the rest keep whatever values they had. Example: a
   * failure in picassoProvider leaves businessProfile through appStyle injected, while picasso and
   * the five fields after it are untouched.
   */
  @Override
  public void injectMembers(StorePickerFragment instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectAppStyle(instance, appStyleProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectUcUserChangeSelectedStore(instance, ucUserChangeSelectedStoreProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectUcBasketClear(instance, ucBasketClearProvider.get());
    injectItemCache(instance, itemCacheProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
  }

  /**
   * Each static inject method writes straight to the fragment's field with no null check. A null
   * from a provider is stored as it is and only shows up when the fragment uses that field.
   */
  public static void injectBusinessProfile(StorePickerFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStyleConstants(StorePickerFragment instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectStoreCache(StorePickerFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBasket(StorePickerFragment instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectUserDetailsCache(StorePickerFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectAppStyle(StorePickerFragment instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }

  public static void injectPicasso(StorePickerFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectUcUserChangeSelectedStore(StorePickerFragment instance,
      UCUserChangeSelectedStore ucUserChangeSelectedStore) {
    instance.ucUserChangeSelectedStore = ucUserChangeSelectedStore;
  }

  public static void injectProgressStack(StorePickerFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectUcBasketClear(StorePickerFragment instance,
      UCBasketClear ucBasketClear) {
    instance.ucBasketClear = ucBasketClear;
  }

  public static void injectItemCache(StorePickerFragment instance, ItemCache itemCache) {
    instance.itemCache = itemCache;
  }

  /**
   * storeHelper is assigned last in injectMembers, so code that needs all twelve fields must run
   * after that call returns.
   */
  public static void injectStoreHelper(StorePickerFragment instance, StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }
}
