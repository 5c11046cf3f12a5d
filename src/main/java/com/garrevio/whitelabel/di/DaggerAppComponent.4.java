package com.garrevio.whitelabel.di;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.fragments.loyalty_walk_in.LoyaltyWalkInFragmentViewModelFactory;
import com.garrevio.whitelabel.fragments.loyalty_walk_in.LoyaltyWalkInFragmentViewModelFactory_Factory;
import com.garrevio.whitelabel.fragments.memberprofile.AccountDeletionPresenter;
import com.garrevio.whitelabel.fragments.memberprofile.AccountDeletionPresenter_Factory;
import com.garrevio.whitelabel.logic.usecases.UCCreateStripeSubscription;
import com.garrevio.whitelabel.logic.usecases.UCCreateStripeSubscription_Factory;
import com.garrevio.whitelabel.logic.usecases.UCGetOrderPrepTime;
import com.garrevio.whitelabel.logic.usecases.UCGetOrderPrepTime_Factory;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTimeSlots;
import com.garrevio.whitelabel.logic.usecases.UCGetSubscriptions;
import com.garrevio.whitelabel.logic.usecases.UCGetSubscriptions_Factory;
import com.garrevio.whitelabel.logic.usecases.UCGetUberDeliveryEstimate;
import com.garrevio.whitelabel.logic.usecases.UCGetUberDeliveryEstimate_Factory;
import com.garrevio.whitelabel.logic.usecases.account_deletion.UCSubmitAccountDeletionCode;
import com.garrevio.whitelabel.logic.usecases.account_deletion.UCSubmitAccountDeletionCode_Factory;
import com.garrevio.whitelabel.logic.usecases.account_deletion.UCTriggerAccountDeletion;
import com.garrevio.whitelabel.logic.usecases.account_deletion.UCTriggerAccountDeletion_Factory;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;
import com.garrevio.whitelabel.logic.usecases.addresses.UCDeleteUserAddress;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleGet;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRedeemLoyaltyPoints;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLine;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLoyaltyPoints;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;
import com.garrevio.whitelabel.logic.usecases.get_custom_places.UCGetCustomPlaces;
import com.garrevio.whitelabel.logic.usecases.get_custom_places.UCGetCustomPlaces_Factory;
import com.garrevio.whitelabel.logic.usecases.get_rooms.UCGetStoreRooms;
import com.garrevio.whitelabel.logic.usecases.get_rooms.UCGetStoreRooms_Factory;
import com.garrevio.whitelabel.logic.usecases.loyalty.UCGetMemberLoyaltyCardData;
import com.garrevio.whitelabel.logic.usecases.loyalty.UCGetMemberLoyaltyCardData_Factory;
import com.garrevio.whitelabel.logic.usecases.orders.UCCreateSourceOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetPastOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersRepeatOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment;
import com.garrevio.whitelabel.logic.usecases.primer.UCGetPrimerClientToken;
import com.garrevio.whitelabel.logic.usecases.primer.UCMarkPrimerOrderAsPaid;
import com.garrevio.whitelabel.logic.usecases.qr.UCGetQrCodeForOrder;
import com.garrevio.whitelabel.logic.usecases.qr.UCGetQrCodeForOrder_Factory;
import com.garrevio.whitelabel.logic.usecases.realex.UCGetRealexCards;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexAddCard;
import com.garrevio.whitelabel.logic.usecases.square.UCGetSquareCards;
import com.garrevio.whitelabel.logic.usecases.stripe.UCCreateStripeSetupIntent;
import com.garrevio.whitelabel.logic.usecases.stripe.UCGetStripeCustomer;
import com.garrevio.whitelabel.logic.usecases.subscription.UCAddSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCCancelStripeSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCCancelStripeSubscription_Factory;
import com.garrevio.whitelabel.logic.usecases.subscription.UCCancelSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCDeleteSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCGetSubscriptionHolidays;
import com.garrevio.whitelabel.logic.usecases.subscription.UCReactivateStripeSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCReactivateStripeSubscription_Factory;
import com.garrevio.whitelabel.logic.usecases.tipping.UCChangeTip;
import com.garrevio.whitelabel.logic.usecases.tipping.UCChangeTip_Factory;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.payments.PaymentsMethodsCache;
import com.garrevio.whitelabel.models.subscription.SubscriptionHolidaysCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.SegmentationAnalytics;
import com.garrevio.whitelabel.util.SegmentationAnalytics_Factory;
import com.garrevio.whitelabel.util.StripeSCAHelper;
import com.garrevio.whitelabel.util.StripeSubscriptionsHelper;
import com.garrevio.whitelabel.util.StripeSubscriptionsHelper_Factory;
import com.garrevio.whitelabel.youmesushistyling.models.OrderStatusCache;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds the app's object graph. The inner implementation owns one provider for each dependency
 * listed in its fields.
 */
public final class DaggerAppComponent {
  /**
   * Each Provider field is assigned once during initialization and only read afterwards. A
   * provider wrapped with DoubleCheck returns the same instance for the life of this component.
   * That makes the caches, helpers and use cases it holds shared by every class that injects them.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<AccountDeletionPresenter> accountDeletionPresenterProvider;

    private Provider<WhitelabelApp> appProvider;

    private Provider<Basket> basketProvider;

    private Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

    private Provider<BusinessProfile> businessProfileProvider;

    private Provider<Constants> constantsProvider;

    private Provider<CountryDataHelper> countryDataHelperProvider;

    private Provider<DeliveryLocationCache> deliveryLocationCacheProvider;

    private Provider<LoyaltyWalkInFragmentViewModelFactory> loyaltyWalkInFragmentViewModelFactoryProvider;

    private Provider<MemberDeliveryAddressesCache> memberDeliveryAddressesCacheProvider;

    /**
     * The field is typed OrdersCache despite its name. It is handed to StripeSubscriptionsHelper
     * further down.
     */
    private Provider<OrdersCache> myOrdersDataProvider;

    private Provider<OrderStatusCache> orderStatusCacheProvider;

    private Provider<PaymentsMethodsCache> paymentsMethodsCacheProvider;

    private Provider<ContextStack<ActivityBase>> providesContextStackProvider;

    private Provider<ProgressStack> providesProgressStackProvider;

    private Provider<StripeSCAHelper> providesStripeSCAHelperProvider;

    private Provider<SegmentationAnalytics> segmentationAnalyticsProvider;

    private Provider<StoreCache> storeCacheProvider;

    private Provider<StripeSubscriptionsHelper> stripeSubscriptionsHelperProvider;

    private Provider<SubscriptionHolidaysCache> subscriptionHolidaysCacheProvider;

    private Provider<UCCancelStripeSubscription> uCCancelStripeSubscriptionProvider;

    private Provider<UCChangeTip> uCChangeTipProvider;

    private Provider<UCCreateStripeSubscription> uCCreateStripeSubscriptionProvider;

    private Provider<UCGetCustomPlaces> uCGetCustomPlacesProvider;

    private Provider<UCGetMemberLoyaltyCardData> uCGetMemberLoyaltyCardDataProvider;

    private Provider<UCGetOrderPrepTime> uCGetOrderPrepTimeProvider;

    private Provider<UCGetQrCodeForOrder> uCGetQrCodeForOrderProvider;

    private Provider<UCGetStoreRooms> uCGetStoreRoomsProvider;

    private Provider<UCGetSubscriptions> uCGetSubscriptionsProvider;

    private Provider<UCGetUberDeliveryEstimate> uCGetUberDeliveryEstimateProvider;

    private Provider<UCReactivateStripeSubscription> uCReactivateStripeSubscriptionProvider;

    private Provider<UCSubmitAccountDeletionCode> uCSubmitAccountDeletionCodeProvider;

    private Provider<UCTriggerAccountDeletion> uCTriggerAccountDeletionProvider;

    private Provider<UCAddSubscriptionHoliday> ucAddSubscriptionHolidayProvider;

    private Provider<UCAddressLookUp> ucAddressLookUpProvider;

    private Provider<UCBasketRedeemLoyaltyPoints> ucBasketRedeemLoyaltyPointsProvider;

    private Provider<UCBasketRemoveLine> ucBasketRemoveLineProvider;

    private Provider<UCBasketRemoveLoyaltyPoints> ucBasketRemoveLoyaltyPointsProvider;

    private Provider<UCBasketSetAddress> ucBasketSetAddressProvider;

    private Provider<UCCancelSubscription> ucCancelSubscriptionProvider;

    private Provider<UCCreateSourceOrder> ucCreateSourceOrderProvider;

    private Provider<UCCreateStripeSetupIntent> ucCreateStripeSetupIntentProvider;

    private Provider<UCDeleteSubscriptionHoliday> ucDeleteSubscriptionHolidayProvider;

    private Provider<UCDeleteUserAddress> ucDeleteUserAddressProvider;

    private Provider<UCAppStyleGet> ucGetAppStyleProvider;

    private Provider<UCGetMemberDeliveryAddresses> ucGetMemberDeliveryAddressesProvider;

    private Provider<UCGetPastOrder> ucGetPastOrderProvider;

    private Provider<UCGetPrimerClientToken> ucGetPrimerClientTokenProvider;

    private Provider<UCGetRealexCards> ucGetRealexCardsProvider;

    private Provider<UCGetSquareCards> ucGetSquareCardsProvider;

    private Provider<UCGetStoreTimeSlots> ucGetStoreTimeSlotsProvider;

    private Provider<UCGetStripeCustomer> ucGetStripeCustomerProvider;

    private Provider<UCGetSubscriptionHolidays> ucGetSubscriptionHolidaysProvider;

    private Provider<UCMarkPrimerOrderAsPaid> ucMarkPrimerOrderAsPaidProvider;

    private Provider<UCMyOrdersRepeatOrder> ucMyOrdersRepeatOrderProvider;

    private Provider<UCOrderVerifyPayment> ucOrderVerifyPaymentProvider;

    private Provider<UCRealexAddCard> ucRealexAddCardProvider;

    // Creates the scoped providers for use cases, caches and helpers.
    private void initialize2(final LogicModule logicModuleParam,
        final NetworkingModule networkingModuleParam, final AppModule appModuleParam) {
      // Some fields are read here but never assigned here, such as useCaseDependenciesProvider,
      // basketProvider, userDetailsProvider, storeCacheProvider and businessProfileProvider. They
      // must be assigned before this method runs. Each factory keeps the provider reference it
      // gets at create time, so a field that is still null here stays null inside that factory. It
      // then fails only when the dependency is first requested. DoubleCheck builds its value
      // lazily on the first get(), and concurrent first calls still yield one instance.
      this.ucBasketRedeemLoyaltyPointsProvider = DoubleCheck.provider(LogicModule_UcBasketRedeemLoyaltyPointsFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucBasketRemoveLoyaltyPointsProvider = DoubleCheck.provider(LogicModule_UcBasketRemoveLoyaltyPointsFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucRevertToCurrentSubscriptionProvider = DoubleCheck.provider(LogicModule_UcRevertToCurrentSubscriptionFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucUpdateSubscriptionProvider = DoubleCheck.provider(LogicModule_UcUpdateSubscriptionFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.uCGetStoreRoomsProvider = DoubleCheck.provider(UCGetStoreRooms_Factory.create(useCaseDependenciesProvider));
      this.uCGetCustomPlacesProvider = DoubleCheck.provider(UCGetCustomPlaces_Factory.create(useCaseDependenciesProvider));
      // Changing the tip needs the basket as well as the shared use case dependencies, so
      // basketProvider must already be set.
      this.uCChangeTipProvider = DoubleCheck.provider(UCChangeTip_Factory.create(useCaseDependenciesProvider, basketProvider));
      this.ucCancelSubscriptionProvider = DoubleCheck.provider(LogicModule_UcCancelSubscriptionFactory.create(logicModuleParam, useCaseDependenciesProvider));
      // This cache is scoped so every reader of member delivery addresses sees one shared
      // instance. An unscoped factory would give each injection point its own separate copy.
      this.memberDeliveryAddressesCacheProvider = DoubleCheck.provider(AppModule_MemberDeliveryAddressesCacheFactory.create(appModuleParam));
      this.ucUpdateProfileProvider = DoubleCheck.provider(LogicModule_UcUpdateProfileFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucGetMemberDeliveryAddressesProvider = DoubleCheck.provider(LogicModule_UcGetMemberDeliveryAddressesFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucAddressLookUpProvider = DoubleCheck.provider(LogicModule_UcAddressLookUpFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucDeleteUserAddressProvider = DoubleCheck.provider(LogicModule_UcDeleteUserAddressFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucBasketSetAddressProvider = DoubleCheck.provider(LogicModule_UcBasketSetAddressFactory.create(logicModuleParam, useCaseDependenciesProvider));
      // Module-provided helpers like this one depend only on appModuleParam, so their position
      // within this method does not affect the other assignments.
      this.countryDataHelperProvider = DoubleCheck.provider(AppModule_CountryDataHelperFactory.create(appModuleParam));
      // Analytics captures appProvider, userDetailsProvider and constantsProvider, all of which
      // must be assigned before this method.
      this.segmentationAnalyticsProvider = DoubleCheck.provider(SegmentationAnalytics_Factory.create(appProvider, userDetailsProvider, constantsProvider));
      // Both account deletion use cases must be assigned before the presenter below captures them.
      // Moving these two lines under the presenter would hand it null providers.
      this.uCTriggerAccountDeletionProvider = DoubleCheck.provider(UCTriggerAccountDeletion_Factory.create(useCaseDependenciesProvider));
      this.uCSubmitAccountDeletionCodeProvider = DoubleCheck.provider(UCSubmitAccountDeletionCode_Factory.create(useCaseDependenciesProvider));
      // The presenter also captures userDetailsProvider, basketUserDetailsCacheProvider and
      // deliveryLocationCacheProvider. These must be set before this method, because it assigns
      // none of them.
      this.accountDeletionPresenterProvider = DoubleCheck.provider(AccountDeletionPresenter_Factory.create(uCTriggerAccountDeletionProvider, uCSubmitAccountDeletionCodeProvider, userDetailsProvider, basketUserDetailsCacheProvider, deliveryLocationCacheProvider));
      // The Stripe customer use case must be assigned before StripeSubscriptionsHelper captures it
      // a few lines down.
      this.ucGetStripeCustomerProvider = DoubleCheck.provider(LogicModule_UcGetStripeCustomerFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucGetRealexCardsProvider = DoubleCheck.provider(LogicModule_UcGetRealexCardsFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucOrderVerifyPaymentProvider = DoubleCheck.provider(LogicModule_UcOrderVerifyPaymentFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucGetSquareCardsProvider = DoubleCheck.provider(LogicModule_UcGetSquareCardsFactory.create(logicModuleParam, useCaseDependenciesProvider));
      // This provider is not wrapped in DoubleCheck, so each get() builds a new
      // UCCreateStripeSubscription rather than reusing one. Wrapping it would change every caller
      // to a shared instance.
      this.uCCreateStripeSubscriptionProvider = UCCreateStripeSubscription_Factory.create(useCaseDependenciesProvider);
      // The helper captures the two Stripe use case providers assigned above, plus store, business
      // profile, orders, progress stack and context stack providers. Those others must be set
      // before this method. Placing this line above either Stripe assignment would pass null.
      this.stripeSubscriptionsHelperProvider = DoubleCheck.provider(StripeSubscriptionsHelper_Factory.create(ucGetStripeCustomerProvider, uCCreateStripeSubscriptionProvider, storeCacheProvider, businessProfileProvider, myOrdersDataProvider, providesProgressStackProvider, providesContextStackProvider));
      // The SCA helper needs only the app module, so it can sit anywhere in this method.
      this.providesStripeSCAHelperProvider = DoubleCheck.provider(AppModule_ProvidesStripeSCAHelperFactory.create(appModuleParam));
      this.ucUpdateStripeSourceProvider = DoubleCheck.provider(LogicModule_UcUpdateStripeSourceFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucUpdateStripePaymentMethodProvider = DoubleCheck.provider(LogicModule_UcUpdateStripePaymentMethodFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucRealexDeleteCardProvider = DoubleCheck.provider(LogicModule_UcRealexDeleteCardFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucUpdateSubscriptionPaymentCardProvider = DoubleCheck.provider(LogicModule_UcUpdateSubscriptionPaymentCardFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucSquareAddCardProvider = DoubleCheck.provider(LogicModule_UcSquareAddCardFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucSquareDeleteCardProvider = DoubleCheck.provider(LogicModule_UcSquareDeleteCardFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucCreateStripeSetupIntentProvider = DoubleCheck.provider(LogicModule_UcCreateStripeSetupIntentFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucRealexAddCardProvider = DoubleCheck.provider(LogicModule_UcRealexAddCardFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucUpdateUserAddressProvider = DoubleCheck.provider(LogicModule_UcUpdateUserAddressFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucCreateSourceOrderProvider = DoubleCheck.provider(LogicModule_UcCreateSourceOrderFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucGetPrimerClientTokenProvider = DoubleCheck.provider(LogicModule_UcGetPrimerClientTokenFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucMarkPrimerOrderAsPaidProvider = DoubleCheck.provider(LogicModule_UcMarkPrimerOrderAsPaidFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.uCGetOrderPrepTimeProvider = DoubleCheck.provider(UCGetOrderPrepTime_Factory.create(useCaseDependenciesProvider));
      // The delivery estimate also captures businessProfileProvider, storeCacheProvider and
      // basketUserDetailsCacheProvider. None of them is assigned in this method, so all must be
      // set beforehand.
      this.uCGetUberDeliveryEstimateProvider = DoubleCheck.provider(UCGetUberDeliveryEstimate_Factory.create(useCaseDependenciesProvider, businessProfileProvider, storeCacheProvider, basketUserDetailsCacheProvider));
      this.ucGetStoreTimeSlotsProvider = DoubleCheck.provider(LogicModule_UcGetStoreTimeSlotsFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucUserPasswordResetProvider = DoubleCheck.provider(LogicModule_UcUserPasswordResetFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucBasketRemoveLineProvider = DoubleCheck.provider(LogicModule_UcBasketRemoveLineFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.uCGetQrCodeForOrderProvider = DoubleCheck.provider(UCGetQrCodeForOrder_Factory.create(useCaseDependenciesProvider));
      this.ucGetPastOrderProvider = DoubleCheck.provider(LogicModule_UcGetPastOrderFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucMyOrdersRepeatOrderProvider = DoubleCheck.provider(LogicModule_UcMyOrdersRepeatOrderFactory.create(logicModuleParam, useCaseDependenciesProvider));
      // The holiday cache is scoped like the other caches, so screens that read and change
      // holidays share one instance.
      this.subscriptionHolidaysCacheProvider = DoubleCheck.provider(AppModule_SubscriptionHolidaysCacheFactory.create(appModuleParam));
      this.ucGetSubscriptionHolidaysProvider = DoubleCheck.provider(LogicModule_UcGetSubscriptionHolidaysFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucAddSubscriptionHolidayProvider = DoubleCheck.provider(LogicModule_UcAddSubscriptionHolidayFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucDeleteSubscriptionHolidayProvider = DoubleCheck.provider(LogicModule_UcDeleteSubscriptionHolidayFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucUserSendPasswordResetCodeProvider = DoubleCheck.provider(LogicModule_UcUserSendPasswordResetCodeFactory.create(logicModuleParam, useCaseDependenciesProvider));
      this.ucGetAppStyleProvider = DoubleCheck.provider(LogicModule_UcGetAppStyleFactory.create(logicModuleParam, useCaseDependenciesProvider));
      // The payment methods and order status caches are scoped module values with no provider
      // dependencies. One instance of each is kept per component.
      this.paymentsMethodsCacheProvider = DoubleCheck.provider(AppModule_PaymentsMethodsCacheFactory.create(appModuleParam));
      this.orderStatusCacheProvider = DoubleCheck.provider(AppModule_OrderStatusCacheFactory.create(appModuleParam));
      this.uCGetSubscriptionsProvider = DoubleCheck.provider(UCGetSubscriptions_Factory.create(useCaseDependenciesProvider));
      this.uCCancelStripeSubscriptionProvider = DoubleCheck.provider(UCCancelStripeSubscription_Factory.create(useCaseDependenciesProvider));
      // Reactivation needs the business profile in addition to the shared use case dependencies.
      this.uCReactivateStripeSubscriptionProvider = DoubleCheck.provider(UCReactivateStripeSubscription_Factory.create(useCaseDependenciesProvider, businessProfileProvider));
      // The loyalty card use case must be assigned before the view model factory on the next line
      // captures it. Swapping the two lines would give that factory a null provider.
      this.uCGetMemberLoyaltyCardDataProvider = DoubleCheck.provider(UCGetMemberLoyaltyCardData_Factory.create(useCaseDependenciesProvider));
      // This view model factory is scoped, so one instance and its captured loyalty card use case
      // serve every walk-in screen created from this component.
      this.loyaltyWalkInFragmentViewModelFactoryProvider = DoubleCheck.provider(LoyaltyWalkInFragmentViewModelFactory_Factory.create(uCGetMemberLoyaltyCardDataProvider));
    }
  }
}
