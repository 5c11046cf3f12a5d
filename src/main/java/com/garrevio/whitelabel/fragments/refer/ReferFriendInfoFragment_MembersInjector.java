/*
 * Copies dependencies from nine Provider instances into the fields of a ReferFriendInfoFragment. A
 * caller builds the injector through create and then calls injectMembers on a fragment, which
 * takes one object from each provider and assigns it. The two base-fragment fields are set first
 * through FragmentBase_MembersInjector, then the fragment's own seven fields through the static
 * inject methods below. Those static methods also work alone to set a single field, since each
 * just assigns its argument to the matching field of the instance.
 */
package com.garrevio.whitelabel.fragments.refer;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only final provider references, so one injector can fill any number of fragments and keeps
 * no state per fragment.
 */
public final class ReferFriendInfoFragment_MembersInjector implements MembersInjector<ReferFriendInfoFragment> {
  /**
   * Feeds the base-class field; businessProfileProvider below has the same type but is a separate
   * provider, so each field gets whatever its own provider returns.
   */
  private final Provider<BusinessProfile> bProfileProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<UCUserGetMemberSummary> ucUserGetMemberSummaryProvider;

  private final Provider<MemberSummaryCache> memberSummaryCacheProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  /**
   * Stores the providers without calling get, so no dependency is resolved until injectMembers
   * runs.
   */
  public ReferFriendInfoFragment_MembersInjector(Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<UCUserGetMemberSummary> ucUserGetMemberSummaryProvider,
      Provider<MemberSummaryCache> memberSummaryCacheProvider, Provider<Picasso> picassoProvider,
      Provider<StyleConstants> styleConstantsProvider) {
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.ucUserGetMemberSummaryProvider = ucUserGetMemberSummaryProvider;
    this.memberSummaryCacheProvider = memberSummaryCacheProvider;
    this.picassoProvider = picassoProvider;
    this.styleConstantsProvider = styleConstantsProvider;
  }

  /**
   * Parameter order must match the constructor exactly; the two BusinessProfile providers share a
   * type, so swapping them would still compile but fill the wrong fields.
   */
  public static MembersInjector<ReferFriendInfoFragment> create(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<UCUserGetMemberSummary> ucUserGetMemberSummaryProvider,
      Provider<MemberSummaryCache> memberSummaryCacheProvider, Provider<Picasso> picassoProvider,
      Provider<StyleConstants> styleConstantsProvider) {
    return new ReferFriendInfoFragment_MembersInjector(bProfileProvider, viewModelFactoryProvider, businessProfileProvider, userDetailsCacheProvider, ordersCacheProvider, ucUserGetMemberSummaryProvider, memberSummaryCacheProvider, picassoProvider, styleConstantsProvider);
  }

  /**
   * Asks each provider for a value once per call and assigns it, with no null checks on what comes
   * back.
   */
  @Override
  public void injectMembers(ReferFriendInfoFragment instance) {
    // Base-class fields come first, then the fragment's own, in the same order as the constructor
    // parameters.
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectUcUserGetMemberSummary(instance, ucUserGetMemberSummaryProvider.get());
    injectMemberSummaryCache(instance, memberSummaryCacheProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
  }

  /**
   * Overwrites the field directly, which works because the fragment field is reachable from this
   * package; a null argument leaves the field null.
   */
  public static void injectBusinessProfile(ReferFriendInfoFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectUserDetailsCache(ReferFriendInfoFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectOrdersCache(ReferFriendInfoFragment instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectUcUserGetMemberSummary(ReferFriendInfoFragment instance,
      UCUserGetMemberSummary ucUserGetMemberSummary) {
    instance.ucUserGetMemberSummary = ucUserGetMemberSummary;
  }

  public static void injectMemberSummaryCache(ReferFriendInfoFragment instance,
      MemberSummaryCache memberSummaryCache) {
    instance.memberSummaryCache = memberSummaryCache;
  }

  public static void injectPicasso(ReferFriendInfoFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectStyleConstants(ReferFriendInfoFragment instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }
}
