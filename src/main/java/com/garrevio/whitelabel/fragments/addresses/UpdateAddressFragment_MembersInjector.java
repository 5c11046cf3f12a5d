/*
 * Fills the dependency fields of an UpdateAddressFragment from thirteen Providers. The constructor
 * and the static create method only store the providers. Nothing is resolved until injectMembers
 * runs, which calls get() on each provider and passes the result to a static setter. The two
 * fields declared by FragmentBase are set first through FragmentBase_MembersInjector, then the
 * eleven fields declared on the fragment itself. The setters assign straight into the fragment's
 * fields, so those fields cannot be private.
 */
package com.garrevio.whitelabel.fragments.addresses;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.addresses.UCUpdateUserAddress;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, which injects fields into a fragment instance that the
 * component did not construct itself.
 */
public final class UpdateAddressFragment_MembersInjector implements MembersInjector<UpdateAddressFragment> {

  /**
   * Supplies the BusinessProfile for the field declared in FragmentBase. businessProfileProvider
   * below supplies the fragment's own businessProfile field, and the two fields hold the same
   * object only if that binding returns a shared instance.
   */
  private final Provider<BusinessProfile> bProfileProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<AppStyle> appStyleProvider;

  private final Provider<UCUpdateUserAddress> ucUpdateUserAddressProvider;

  /**
   * Both addressesCacheProvider and memberDeliveryAddressesCacheProvider supply
   * MemberDeliveryAddressesCache, one for each of two fields on the fragment. As with the two
   * BusinessProfile providers, whether both fields get one instance depends on the binding's
   * scope.
   */
  private final Provider<MemberDeliveryAddressesCache> addressesCacheProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UCBasketSetAddress> ucBasketSetAddressProvider;

  private final Provider<MemberDeliveryAddressesCache> memberDeliveryAddressesCacheProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  /**
   * Stores the providers without calling get(), so building the injector resolves nothing.
   * Parameter order matters because several parameters share a type: swapping bProfileProvider and
   * businessProfileProvider would still compile, but each field would be fed from the other
   * binding.
   */
  public UpdateAddressFragment_MembersInjector(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Picasso> picassoProvider,
      Provider<AppStyle> appStyleProvider,
      Provider<UCUpdateUserAddress> ucUpdateUserAddressProvider,
      Provider<MemberDeliveryAddressesCache> addressesCacheProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCBasketSetAddress> ucBasketSetAddressProvider,
      Provider<MemberDeliveryAddressesCache> memberDeliveryAddressesCacheProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<Analytics> analyticsProvider,
      Provider<StyleConstants> styleConstantsProvider) {
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.picassoProvider = picassoProvider;
    this.appStyleProvider = appStyleProvider;
    this.ucUpdateUserAddressProvider = ucUpdateUserAddressProvider;
    this.addressesCacheProvider = addressesCacheProvider;
    this.progressStackProvider = progressStackProvider;
    this.ucBasketSetAddressProvider = ucBasketSetAddressProvider;
    this.memberDeliveryAddressesCacheProvider = memberDeliveryAddressesCacheProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.analyticsProvider = analyticsProvider;
    this.styleConstantsProvider = styleConstantsProvider;
  }

  /**
   * Static factory with the same parameters in the same order as the constructor; it returns the
   * injector typed as the MembersInjector interface.
   */
  public static MembersInjector<UpdateAddressFragment> create(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Picasso> picassoProvider,
      Provider<AppStyle> appStyleProvider,
      Provider<UCUpdateUserAddress> ucUpdateUserAddressProvider,
      Provider<MemberDeliveryAddressesCache> addressesCacheProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCBasketSetAddress> ucBasketSetAddressProvider,
      Provider<MemberDeliveryAddressesCache> memberDeliveryAddressesCacheProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<Analytics> analyticsProvider,
      Provider<StyleConstants> styleConstantsProvider) {
    return new UpdateAddressFragment_MembersInjector(bProfileProvider, viewModelFactoryProvider, picassoProvider, appStyleProvider, ucUpdateUserAddressProvider, addressesCacheProvider, progressStackProvider, ucBasketSetAddressProvider, memberDeliveryAddressesCacheProvider, userDetailsCacheProvider, businessProfileProvider, analyticsProvider, styleConstantsProvider);
  }

  /**
   * Resolves every provider at call time, so an unscoped binding yields a fresh object on each
   * injection while a scoped one is shared. The setters only assign, so no field depends on
   * another. If a provider throws, the fields set before it keep their values and the ones after
   * it stay unset.
   */
  @Override
  public void injectMembers(UpdateAddressFragment instance) {
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectAppStyle(instance, appStyleProvider.get());
    injectUcUpdateUserAddress(instance, ucUpdateUserAddressProvider.get());
    injectAddressesCache(instance, addressesCacheProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectUcBasketSetAddress(instance, ucBasketSetAddressProvider.get());
    injectMemberDeliveryAddressesCache(instance, memberDeliveryAddressesCacheProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
  }

  /**
   * Each static setter writes one field directly, with no null check, so a null argument is stored
   * as null. Being public, a setter lets other code set a single field the same way this class
   * uses FragmentBase_MembersInjector.
   */
  public static void injectPicasso(UpdateAddressFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectAppStyle(UpdateAddressFragment instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }

  public static void injectUcUpdateUserAddress(UpdateAddressFragment instance,
      UCUpdateUserAddress ucUpdateUserAddress) {
    instance.ucUpdateUserAddress = ucUpdateUserAddress;
  }

  public static void injectAddressesCache(UpdateAddressFragment instance,
      MemberDeliveryAddressesCache addressesCache) {
    instance.addressesCache = addressesCache;
  }

  public static void injectProgressStack(UpdateAddressFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectUcBasketSetAddress(UpdateAddressFragment instance,
      UCBasketSetAddress ucBasketSetAddress) {
    instance.ucBasketSetAddress = ucBasketSetAddress;
  }

  public static void injectMemberDeliveryAddressesCache(UpdateAddressFragment instance,
      MemberDeliveryAddressesCache memberDeliveryAddressesCache) {
    instance.memberDeliveryAddressesCache = memberDeliveryAddressesCache;
  }

  public static void injectUserDetailsCache(UpdateAddressFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectBusinessProfile(UpdateAddressFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectAnalytics(UpdateAddressFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectStyleConstants(UpdateAddressFragment instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }
}
