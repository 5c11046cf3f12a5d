/*
 * Fills each dependency field of StorePickerFragmentForTable from one javax.inject Provider per
 * field. The constructor, or create, only stores the fourteen providers, and nothing is fetched at
 * that point. injectMembers calls get on each provider and passes each result to a static inject
 * method, in a fixed order. Those static methods assign the package-visible fields of the fragment
 * directly, which is why this class sits in the fragment's package.
 */
package com.garrevio.whitelabel.fragments.storepicker;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements the dagger MembersInjector contract for the fragment. Instances are immutable once
 * constructed.
 */
public final class StorePickerFragmentForTable_MembersInjector implements MembersInjector<StorePickerFragmentForTable> {
  /**
   * Each provider is final and set once. Whether its get returns a shared or a new object depends
   * on the provider passed in, not on this class.
   */
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<AppStyle> appStyleProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UCBasketGet> ucBasketGetProvider;

  private final Provider<UCBasketClear> ucBasketClearProvider;

  private final Provider<UCUserSetLocation> ucUserSetLocationProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<ItemCache> itemCacheProvider;

  private final Provider<Constants> constantsProvider;

  /**
   * Stores each provider without null checks, so a null provider fails only when injectMembers
   * calls get on it.
   */
  public StorePickerFragmentForTable_MembersInjector(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<StoreCache> storeCacheProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider, Provider<AppStyle> appStyleProvider,
      Provider<Picasso> picassoProvider,
      Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider,
      Provider<ProgressStack> progressStackProvider, Provider<UCBasketGet> ucBasketGetProvider,
      Provider<UCBasketClear> ucBasketClearProvider,
      Provider<UCUserSetLocation> ucUserSetLocationProvider, Provider<Basket> basketProvider,
      Provider<ItemCache> itemCacheProvider, Provider<Constants> constantsProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.appStyleProvider = appStyleProvider;
    this.picassoProvider = picassoProvider;
    this.ucUserChangeSelectedStoreProvider = ucUserChangeSelectedStoreProvider;
    this.progressStackProvider = progressStackProvider;
    this.ucBasketGetProvider = ucBasketGetProvider;
    this.ucBasketClearProvider = ucBasketClearProvider;
    this.ucUserSetLocationProvider = ucUserSetLocationProvider;
    this.basketProvider = basketProvider;
    this.itemCacheProvider = itemCacheProvider;
    this.constantsProvider = constantsProvider;
  }

  /**
   * Forwards the arguments to the constructor in the same order. Every parameter has its own
   * Provider type, so swapped arguments fail to compile.
   */
  public static MembersInjector<StorePickerFragmentForTable> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<StoreCache> storeCacheProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider, Provider<AppStyle> appStyleProvider,
      Provider<Picasso> picassoProvider,
      Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider,
      Provider<ProgressStack> progressStackProvider, Provider<UCBasketGet> ucBasketGetProvider,
      Provider<UCBasketClear> ucBasketClearProvider,
      Provider<UCUserSetLocation> ucUserSetLocationProvider, Provider<Basket> basketProvider,
      Provider<ItemCache> itemCacheProvider, Provider<Constants> constantsProvider) {
    return new StorePickerFragmentForTable_MembersInjector(businessProfileProvider, styleConstantsProvider, storeCacheProvider, userDetailsCacheProvider, appStyleProvider, picassoProvider, ucUserChangeSelectedStoreProvider, progressStackProvider, ucBasketGetProvider, ucBasketClearProvider, ucUserSetLocationProvider, basketProvider, itemCacheProvider, constantsProvider);
  }

  /**
   * Calls get on every provider each time it runs. Injecting the same fragment twice therefore
   * replaces all fourteen fields with whatever the providers return at that moment. A null
   * instance throws on the first assignment.
   */
  @Override
  public void injectMembers(StorePickerFragmentForTable instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectAppStyle(instance, appStyleProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectUcUserChangeSelectedStore(instance, ucUserChangeSelectedStoreProvider.get());
    // The progress stack assigned here is the one the fragment adds to and removes from under the
    // keys "changeStore", "sendChangeStoreRequest" and "setlocation".
    injectProgressStack(instance, progressStackProvider.get());
    injectUcBasketGet(instance, ucBasketGetProvider.get());
    injectUcBasketClear(instance, ucBasketClearProvider.get());
    injectUcUserSetLocation(instance, ucUserSetLocationProvider.get());
    injectBasket(instance, basketProvider.get());
    injectItemCache(instance, itemCacheProvider.get());
    injectConstants(instance, constantsProvider.get());
  }

  /**
   * Each static inject method can be called on its own to set a single field without any provider.
   * A null value is stored as it is.
   */
  public static void injectBusinessProfile(StorePickerFragmentForTable instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStyleConstants(StorePickerFragmentForTable instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectStoreCache(StorePickerFragmentForTable instance,
      StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectUserDetailsCache(StorePickerFragmentForTable instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  /**
   * Supplies the scaled image list from which the fragment takes the marker pin path.
   */
  public static void injectAppStyle(StorePickerFragmentForTable instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }

  public static void injectPicasso(StorePickerFragmentForTable instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectUcUserChangeSelectedStore(StorePickerFragmentForTable instance,
      UCUserChangeSelectedStore ucUserChangeSelectedStore) {
    instance.ucUserChangeSelectedStore = ucUserChangeSelectedStore;
  }

  public static void injectProgressStack(StorePickerFragmentForTable instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectUcBasketGet(StorePickerFragmentForTable instance, UCBasketGet ucBasketGet) {
    instance.ucBasketGet = ucBasketGet;
  }

  public static void injectUcBasketClear(StorePickerFragmentForTable instance,
      UCBasketClear ucBasketClear) {
    instance.ucBasketClear = ucBasketClear;
  }

  public static void injectUcUserSetLocation(StorePickerFragmentForTable instance,
      UCUserSetLocation ucUserSetLocation) {
    instance.ucUserSetLocation = ucUserSetLocation;
  }

  /**
   * The basket assigned here is the one whose menu group and contents decide whether the fragment
   * clears it before changing store.
   */
  public static void injectBasket(StorePickerFragmentForTable instance, Basket basket) {
    instance.basket = basket;
  }

  /**
   * The fragment clears this cache only after a successful basket clear.
   */
  public static void injectItemCache(StorePickerFragmentForTable instance, ItemCache itemCache) {
    instance.itemCache = itemCache;
  }

  public static void injectConstants(StorePickerFragmentForTable instance, Constants constants) {
    instance.constants = constants;
  }
}
