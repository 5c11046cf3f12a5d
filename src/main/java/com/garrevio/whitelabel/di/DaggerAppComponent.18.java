package com.garrevio.whitelabel.di;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.fragments.basket.BasketItemVH;
import com.garrevio.whitelabel.fragments.basket.BasketItemVH_MembersInjector;
import com.garrevio.whitelabel.fragments.basket.BasketMissedDiscountVH;
import com.garrevio.whitelabel.fragments.basket.BasketMissedDiscountVH_MembersInjector;
import com.garrevio.whitelabel.fragments.complexitem.GridAddersHolder;
import com.garrevio.whitelabel.fragments.complexitem.GridAddersHolder_MembersInjector;
import com.garrevio.whitelabel.fragments.complexitem.GridCheckboxHolder;
import com.garrevio.whitelabel.fragments.complexitem.GridCheckboxHolder_MembersInjector;
import com.garrevio.whitelabel.fragments.complexitem.MultiInstanceValueHolder;
import com.garrevio.whitelabel.fragments.complexitem.MultiInstanceValueHolder_MembersInjector;
import com.garrevio.whitelabel.fragments.complexitem.SingleInstanceViewHolder;
import com.garrevio.whitelabel.fragments.complexitem.SingleInstanceViewHolder_MembersInjector;
import com.garrevio.whitelabel.fragments.complexitem.SteppedOptionsInstanceViewHolder;
import com.garrevio.whitelabel.fragments.complexitem.SteppedOptionsInstanceViewHolder_MembersInjector;
import com.garrevio.whitelabel.fragments.menu.BasketComplexItemViewHolder;
import com.garrevio.whitelabel.fragments.menu.BasketComplexItemViewHolder_MembersInjector;
import com.garrevio.whitelabel.fragments.menu.BasketItemViewHolder;
import com.garrevio.whitelabel.fragments.menu.BasketItemViewHolder_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderLineViewHolder;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderLineViewHolder_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderViewHolder;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderViewHolder_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTables;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTables_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTimeSlots;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTimeSlots_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCSelectTable;
import com.garrevio.whitelabel.logic.usecases.UCSelectTable_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.addresses.UCDeleteUserAddress;
import com.garrevio.whitelabel.logic.usecases.addresses.UCDeleteUserAddress_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.addresses.UCUpdateUserAddress;
import com.garrevio.whitelabel.logic.usecases.addresses.UCUpdateUserAddress_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;
import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverLocation;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverLocation_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.realex.UCGetRealexCards;
import com.garrevio.whitelabel.logic.usecases.realex.UCGetRealexCards_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexAddCard;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexAddCard_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexDeleteCard;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexDeleteCard_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.square.UCGetSquareCards;
import com.garrevio.whitelabel.logic.usecases.square.UCGetSquareCards_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareAddCard;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareAddCard_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareDeleteCard;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareDeleteCard_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.stripe.UCCreateStripeSetupIntent;
import com.garrevio.whitelabel.logic.usecases.stripe.UCCreateStripeSetupIntent_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.stripe.UCGetStripeCustomer;
import com.garrevio.whitelabel.logic.usecases.stripe.UCGetStripeCustomer_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripePaymentMethod;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripePaymentMethod_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripeSource;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripeSource_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.subscription.UCAddSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCAddSubscriptionHoliday_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.subscription.UCDeleteSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCDeleteSubscriptionHoliday_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.subscription.UCGetSubscriptionHolidays;
import com.garrevio.whitelabel.logic.usecases.subscription.UCGetSubscriptionHolidays_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateSubscriptionPaymentCard;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateSubscriptionPaymentCard_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary_MembersInjector;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.payments.PaymentsMethodsCache;
import com.garrevio.whitelabel.models.subscription.SubscriptionHolidaysCache;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckPresenter;
import com.garrevio.whitelabel.youmesushistyling.models.DriverLocationUpdatesCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import javax.inject.Provider;

/**
 * All injection goes through AppComponentImpl, which keeps one Provider field for each injectable
 * type it serves.
 */
public final class DaggerAppComponent {

  /**
   * Each inject method below calls get() on the matching Provider once per field, at the moment of
   * injection. Whether two holders or use cases end up with the same Basket, StoreCache or other
   * object depends on how that Provider is bound, not on anything in this class. Injecting the
   * same instance twice calls get() again.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<BusinessProfile> businessProfileProvider;

    private Provider<AppStyle> appStyleProvider;

    private Provider<StoreCache> storeCacheProvider;

    private Provider<StyleConstants> styleConstantsProvider;

    private Provider<Constants> constantsProvider;

    private Provider<Basket> basketProvider;

    private Provider<MemberDeliveryAddressesCache> memberDeliveryAddressesCacheProvider;

    /**
     * The field is named userDetailsProvider but supplies UserDetailsCache. It feeds
     * injectUserDetailsCache in three use cases and injectUserDetails in UCUpdateDriverLocation.
     * Renaming it means updating all four call sites.
     */
    private Provider<UserDetailsCache> userDetailsProvider;

    private Provider<MemberSummaryCache> memberSummaryCacheProvider;

    private Provider<SubscriptionHolidaysCache> subscriptionHolidaysCacheProvider;

    private Provider<PaymentsMethodsCache> paymentsMethodsCacheProvider;

    private Provider<DriverOrdersCache> driverOrdersCacheProvider;

    private Provider<DriverLocationUpdatesCache> driverLocationUpdatesCacheProvider;

    /**
     * A presenter is supplied to a use case, UCUpdateDriverLocation, rather than to a view holder.
     * Its get() runs whenever that use case is injected, so anything the presenter's creation
     * needs must be ready by then.
     */
    private Provider<EnRouteOrderCheckPresenter> enRouteOrderCheckPresenterProvider;

    /**
     * Returns the same object it was given, with its fields filled in, so a caller can inject and
     * use a holder in one expression. The complexitem holders below follow the same two-field
     * pattern.
     */
    private GridAddersHolder injectGridAddersHolder(GridAddersHolder instance) {
      GridAddersHolder_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      GridAddersHolder_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    private SingleInstanceViewHolder injectSingleInstanceViewHolder(
        SingleInstanceViewHolder instance) {
      SingleInstanceViewHolder_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      SingleInstanceViewHolder_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    private SteppedOptionsInstanceViewHolder injectSteppedOptionsInstanceViewHolder(
        SteppedOptionsInstanceViewHolder instance) {
      SteppedOptionsInstanceViewHolder_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      SteppedOptionsInstanceViewHolder_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    private GridCheckboxHolder injectGridCheckboxHolder(GridCheckboxHolder instance) {
      GridCheckboxHolder_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      GridCheckboxHolder_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      // GridCheckboxHolder gets StyleConstants on top of the profile and store cache. That sets it
      // apart from the other complexitem holders, which take only those two.
      GridCheckboxHolder_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      return instance;
    }

    private MultiInstanceValueHolder injectMultiInstanceValueHolder(
        MultiInstanceValueHolder instance) {
      MultiInstanceValueHolder_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      MultiInstanceValueHolder_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    /**
     * BasketItemVH and BasketMissedDiscountVH both take Basket from basketProvider. Their view of
     * the basket matches only if that Provider yields one shared Basket.
     */
    private BasketItemVH injectBasketItemVH(BasketItemVH instance) {
      BasketItemVH_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      BasketItemVH_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      // BasketItemVH takes the widest set of any view holder: profile, store cache, Constants,
      // StyleConstants and Basket. Dropping one leaves that field unset on every BasketItemVH.
      BasketItemVH_MembersInjector.injectConstants(instance, constantsProvider.get());
      BasketItemVH_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      BasketItemVH_MembersInjector.injectBasket(instance, basketProvider.get());
      return instance;
    }

    private BasketMissedDiscountVH injectBasketMissedDiscountVH(BasketMissedDiscountVH instance) {
      BasketMissedDiscountVH_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      BasketMissedDiscountVH_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      BasketMissedDiscountVH_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      BasketMissedDiscountVH_MembersInjector.injectBasket(instance, basketProvider.get());
      return instance;
    }

    /**
     * This holder and BasketComplexItemViewHolder read the same basketProvider as the
     * basket-screen holders above.
     */
    private BasketItemViewHolder injectBasketItemViewHolder(BasketItemViewHolder instance) {
      BasketItemViewHolder_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      BasketItemViewHolder_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      BasketItemViewHolder_MembersInjector.injectBasket(instance, basketProvider.get());
      return instance;
    }

    private BasketComplexItemViewHolder injectBasketComplexItemViewHolder(
        BasketComplexItemViewHolder instance) {
      BasketComplexItemViewHolder_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      BasketComplexItemViewHolder_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      // BasketComplexItemViewHolder is the only type here that receives AppStyle. appStyleProvider
      // has no other reader in this class.
      BasketComplexItemViewHolder_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
      BasketComplexItemViewHolder_MembersInjector.injectBasket(instance, basketProvider.get());
      return instance;
    }

    /**
     * The past-order holders need only the business profile and store cache, with no Basket or
     * style values.
     */
    private PastOrderLineViewHolder injectPastOrderLineViewHolder(PastOrderLineViewHolder instance) {
      PastOrderLineViewHolder_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      PastOrderLineViewHolder_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    private PastOrderViewHolder injectPastOrderViewHolder(PastOrderViewHolder instance) {
      PastOrderViewHolder_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      PastOrderViewHolder_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    private UCGetMemberDeliveryAddresses injectUCGetMemberDeliveryAddresses(
        UCGetMemberDeliveryAddresses instance) {
      // This is the only reader of memberDeliveryAddressesCacheProvider. The add, update and
      // delete address use cases take just the business profile.
      UCGetMemberDeliveryAddresses_MembersInjector.injectAddressesCache(instance, memberDeliveryAddressesCacheProvider.get());
      UCGetMemberDeliveryAddresses_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      return instance;
    }

    private UCAddressLookUp injectUCAddressLookUp(UCAddressLookUp instance) {
      UCAddressLookUp_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      return instance;
    }

    private UCUpdateUserAddress injectUCUpdateUserAddress(UCUpdateUserAddress instance) {
      UCUpdateUserAddress_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      return instance;
    }

    private UCDeleteUserAddress injectUCDeleteUserAddress(UCDeleteUserAddress instance) {
      UCDeleteUserAddress_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      return instance;
    }

    /**
     * UCUserGetMemberSummary is the only reader of memberSummaryCacheProvider. It pulls four
     * values, so all four bindings must resolve before it can be injected.
     */
    private UCUserGetMemberSummary injectUCUserGetMemberSummary(UCUserGetMemberSummary instance) {
      UCUserGetMemberSummary_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      UCUserGetMemberSummary_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      UCUserGetMemberSummary_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      UCUserGetMemberSummary_MembersInjector.injectMemberSummaryCache(instance, memberSummaryCacheProvider.get());
      return instance;
    }

    private UCGetStoreTimeSlots injectUCGetStoreTimeSlots(UCGetStoreTimeSlots instance) {
      UCGetStoreTimeSlots_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      UCGetStoreTimeSlots_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    private UCGetStoreTables injectUCGetStoreTables(UCGetStoreTables instance) {
      UCGetStoreTables_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      UCGetStoreTables_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    /**
     * UCSelectTable gets only the store cache. UCGetStoreTables, next to it, also takes the
     * business profile.
     */
    private UCSelectTable injectUCSelectTable(UCSelectTable instance) {
      UCSelectTable_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    private UCGetSubscriptionHolidays injectUCGetSubscriptionHolidays(
        UCGetSubscriptionHolidays instance) {
      // The get, add and delete holiday use cases each pull from
      // subscriptionHolidaysCacheProvider. That is the Provider's only use in this class.
      UCGetSubscriptionHolidays_MembersInjector.injectSubscriptionHolidaysCache(instance, subscriptionHolidaysCacheProvider.get());
      return instance;
    }

    private UCAddSubscriptionHoliday injectUCAddSubscriptionHoliday(
        UCAddSubscriptionHoliday instance) {
      UCAddSubscriptionHoliday_MembersInjector.injectSubscriptionHolidaysCache(instance, subscriptionHolidaysCacheProvider.get());
      return instance;
    }

    private UCDeleteSubscriptionHoliday injectUCDeleteSubscriptionHoliday(
        UCDeleteSubscriptionHoliday instance) {
      UCDeleteSubscriptionHoliday_MembersInjector.injectSubscriptionHolidaysCache(instance, subscriptionHolidaysCacheProvider.get());
      return instance;
    }

    /**
     * UCGetStripeCustomer receives only the store cache, not the payments-methods cache its
     * sibling Stripe use cases get.
     */
    private UCGetStripeCustomer injectUCGetStripeCustomer(UCGetStripeCustomer instance) {
      UCGetStripeCustomer_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    /**
     * Both Stripe update use cases take the same paymentsMethodsCacheProvider as
     * UCCreateStripeSetupIntent. Sharing one cache object among them holds only if that Provider
     * returns the same instance each time.
     */
    private UCUpdateStripeSource injectUCUpdateStripeSource(UCUpdateStripeSource instance) {
      UCUpdateStripeSource_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      UCUpdateStripeSource_MembersInjector.injectPaymentsMethodsCache(instance, paymentsMethodsCacheProvider.get());
      return instance;
    }

    private UCUpdateStripePaymentMethod injectUCUpdateStripePaymentMethod(
        UCUpdateStripePaymentMethod instance) {
      UCUpdateStripePaymentMethod_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      UCUpdateStripePaymentMethod_MembersInjector.injectPaymentsMethodsCache(instance, paymentsMethodsCacheProvider.get());
      return instance;
    }

    private UCCreateStripeSetupIntent injectUCCreateStripeSetupIntent(
        UCCreateStripeSetupIntent instance) {
      UCCreateStripeSetupIntent_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      UCCreateStripeSetupIntent_MembersInjector.injectPaymentsMethodsCache(instance, paymentsMethodsCacheProvider.get());
      // UCCreateStripeSetupIntent is the only use case that receives Constants. The other Stripe
      // use cases get just the store cache, plus the payments-methods cache for the update ones.
      UCCreateStripeSetupIntent_MembersInjector.injectConstants(instance, constantsProvider.get());
      return instance;
    }

    /**
     * Every Realex and Square card use case, and UCUpdateSubscriptionPaymentCard, depends solely
     * on the store cache. A change to storeCacheProvider reaches all of them.
     */
    private UCGetRealexCards injectUCGetRealexCards(UCGetRealexCards instance) {
      UCGetRealexCards_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    private UCRealexDeleteCard injectUCRealexDeleteCard(UCRealexDeleteCard instance) {
      UCRealexDeleteCard_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    private UCRealexAddCard injectUCRealexAddCard(UCRealexAddCard instance) {
      UCRealexAddCard_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    private UCUpdateSubscriptionPaymentCard injectUCUpdateSubscriptionPaymentCard(
        UCUpdateSubscriptionPaymentCard instance) {
      UCUpdateSubscriptionPaymentCard_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    private UCGetSquareCards injectUCGetSquareCards(UCGetSquareCards instance) {
      UCGetSquareCards_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    private UCSquareDeleteCard injectUCSquareDeleteCard(UCSquareDeleteCard instance) {
      UCSquareDeleteCard_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    private UCSquareAddCard injectUCSquareAddCard(UCSquareAddCard instance) {
      UCSquareAddCard_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    /**
     * UCGetDriverOrders and UCUpdateDriverLocation both take driverOrdersCacheProvider. They share
     * a cache object only if that Provider hands back one instance.
     */
    private UCGetDriverOrders injectUCGetDriverOrders(UCGetDriverOrders instance) {
      UCGetDriverOrders_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      UCGetDriverOrders_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
      UCGetDriverOrders_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      return instance;
    }

    /**
     * This method takes the most dependencies of any here, four in all. It is also the only one
     * that draws from driverLocationUpdatesCacheProvider and enRouteOrderCheckPresenterProvider. A
     * change to either binding affects only UCUpdateDriverLocation.
     */
    private UCUpdateDriverLocation injectUCUpdateDriverLocation(UCUpdateDriverLocation instance) {
      UCUpdateDriverLocation_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
      UCUpdateDriverLocation_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
      UCUpdateDriverLocation_MembersInjector.injectDriverLocationUpdatesCache(instance, driverLocationUpdatesCacheProvider.get());
      UCUpdateDriverLocation_MembersInjector.injectEnRouteOrderCheckPresenter(instance, enRouteOrderCheckPresenterProvider.get());
      return instance;
    }
  }
}
