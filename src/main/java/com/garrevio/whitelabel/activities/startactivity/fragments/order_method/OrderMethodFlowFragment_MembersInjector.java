/*
 * Supplies the order-method flow fragment with its eleven dependencies by assigning fields after
 * construction. The constructor or create keeps one provider per dependency. injectMembers asks
 * each provider once, in declaration order, and passes the result to a static setter that writes
 * the matching fragment field. No base-class injector is called here, so this injector fills only
 * the fields named in these setters, and those fields must stay non-private and within this
 * package.
 */
package com.garrevio.whitelabel.activities.startactivity.fragments.order_method;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderMethodFlowFragment_MembersInjector implements MembersInjector<OrderMethodFlowFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<StoreCache> storeCacheProvider;

  /**
   * The provider is named after the fragment field userDetails rather than after its
   * UserDetailsCache type, as the other providers are.
   */
  private final Provider<UserDetailsCache> userDetailsProvider;

  /**
   * Use-case objects are injected like any other dependency. Each injection gets whatever instance
   * the provider returns, so whether fragments share these objects depends on that binding.
   */
  private final Provider<UCUserSetLocation> ucUserSetLocationProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider;

  private final Provider<ItemCache> itemCacheProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  /**
   * All eleven provider types differ, so passing arguments out of order here or in create fails to
   * compile instead of wiring a field wrongly.
   */
  public OrderMethodFlowFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<UserDetailsCache> userDetailsProvider,
      Provider<UCUserSetLocation> ucUserSetLocationProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider,
      Provider<ItemCache> itemCacheProvider, Provider<Constants> constantsProvider,
      Provider<StyleConstants> styleConstantsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.ucUserSetLocationProvider = ucUserSetLocationProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.progressStackProvider = progressStackProvider;
    this.ucUserChangeSelectedStoreProvider = ucUserChangeSelectedStoreProvider;
    this.itemCacheProvider = itemCacheProvider;
    this.constantsProvider = constantsProvider;
    this.styleConstantsProvider = styleConstantsProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface, so callers depend
   * only on injectMembers.
   */
  public static MembersInjector<OrderMethodFlowFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<StoreCache> storeCacheProvider, Provider<UserDetailsCache> userDetailsProvider,
      Provider<UCUserSetLocation> ucUserSetLocationProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider,
      Provider<ItemCache> itemCacheProvider, Provider<Constants> constantsProvider,
      Provider<StyleConstants> styleConstantsProvider) {
    return new OrderMethodFlowFragment_MembersInjector(viewModelFactoryProvider, storeCacheProvider, userDetailsProvider, ucUserSetLocationProvider, storeHelperProvider, businessProfileProvider, progressStackProvider, ucUserChangeSelectedStoreProvider, itemCacheProvider, constantsProvider, styleConstantsProvider);
  }

  @Override
  public void injectMembers(OrderMethodFlowFragment instance) {
    // Setters run in the order the providers were declared. If a provider's get() throws, the
    // later fields stay unset and the fragment is left partly injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectUcUserSetLocation(instance, ucUserSetLocationProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    // The order among these calls does not change the result, because each setter touches only its
    // own field and none reads another.
    injectUcUserChangeSelectedStore(instance, ucUserChangeSelectedStoreProvider.get());
    injectItemCache(instance, itemCacheProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
  }

  /**
   * Assigns the app's ViewModelFactory; this injector gives the fragment no framework
   * ViewModelProvider.Factory.
   */
  public static void injectViewModelFactory(OrderMethodFlowFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Like every setter here, this static method can fill one field on its own, without a provider
   * or an injector instance.
   */
  public static void injectStoreCache(OrderMethodFlowFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  /**
   * Stores the value as passed, including null, with no check.
   */
  public static void injectUserDetails(OrderMethodFlowFragment instance,
      UserDetailsCache userDetails) {
    instance.userDetails = userDetails;
  }

  public static void injectUcUserSetLocation(OrderMethodFlowFragment instance,
      UCUserSetLocation ucUserSetLocation) {
    instance.ucUserSetLocation = ucUserSetLocation;
  }

  public static void injectStoreHelper(OrderMethodFlowFragment instance, StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }

  public static void injectBusinessProfile(OrderMethodFlowFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectProgressStack(OrderMethodFlowFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectUcUserChangeSelectedStore(OrderMethodFlowFragment instance,
      UCUserChangeSelectedStore ucUserChangeSelectedStore) {
    instance.ucUserChangeSelectedStore = ucUserChangeSelectedStore;
  }

  public static void injectItemCache(OrderMethodFlowFragment instance, ItemCache itemCache) {
    instance.itemCache = itemCache;
  }

  /**
   * Constants and StyleConstants are separate types in separate fields, and each is set once per
   * injectMembers call.
   */
  public static void injectConstants(OrderMethodFlowFragment instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectStyleConstants(OrderMethodFlowFragment instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }
}
