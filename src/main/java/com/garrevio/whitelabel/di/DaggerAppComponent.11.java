package com.garrevio.whitelabel.di;
import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.addresses.AddressLookupHelper;
import com.garrevio.whitelabel.fragments.addresses.AddressLookupHelper_MembersInjector;
import com.garrevio.whitelabel.fragments.addresses.UpdateAddressFragment;
import com.garrevio.whitelabel.fragments.addresses.UpdateAddressFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.SelectPaymentCardFragment;
import com.garrevio.whitelabel.fragments.checkout.SelectPaymentCardFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.fragments.loyalty.LoyaltyCirclesFragment;
import com.garrevio.whitelabel.fragments.loyalty.LoyaltyCirclesFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.paymentcards.StoredPaymentCardsFragment;
import com.garrevio.whitelabel.fragments.paymentcards.StoredPaymentCardsFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.paymentcards.UpdateRealexCardFragment;
import com.garrevio.whitelabel.fragments.paymentcards.UpdateRealexCardFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.paymentcards.UpdateStripeCardFragment;
import com.garrevio.whitelabel.fragments.paymentcards.UpdateStripeCardFragment_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;
import com.garrevio.whitelabel.logic.usecases.addresses.UCDeleteUserAddress;
import com.garrevio.whitelabel.logic.usecases.addresses.UCUpdateUserAddress;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRedeemLoyaltyPoints;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment;
import com.garrevio.whitelabel.logic.usecases.realex.UCGetRealexCards;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexAddCard;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexDeleteCard;
import com.garrevio.whitelabel.logic.usecases.square.UCGetSquareCards;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareAddCard;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareDeleteCard;
import com.garrevio.whitelabel.logic.usecases.stripe.UCCreateStripeSetupIntent;
import com.garrevio.whitelabel.logic.usecases.stripe.UCGetStripeCustomer;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripePaymentMethod;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripeSource;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateSubscriptionPaymentCard;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.StripeSCAHelper;
import com.garrevio.whitelabel.util.StripeSubscriptionsHelper;
import com.garrevio.whitelabel.util.ViewModelFactory;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

/**
 * Holds the component implementation that fills the injectable fields of fragments and one helper
 * from a fixed set of providers.
 */
public final class DaggerAppComponent {

    /**
     * Each inject method writes into the object it is given and returns that same object, so a
     * caller can inject and use the result in one expression. Every value is fetched with
     * Provider.get() at the moment of injection. Whether two calls return the same object depends
     * on how each provider was bound, not on anything in this class.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * None of these fields has an initializer, so each stays null until assigned. Every
         * provider an inject method reads must be set before that method runs, or get() throws a
         * NullPointerException.
         */
        private Provider<Picasso> picassoProvider;
        private Provider<AppStyle> appStyleProvider;
        private Provider<UCSquareAddCard> ucSquareAddCardProvider;
        private Provider<UCSquareDeleteCard> ucSquareDeleteCardProvider;
        private Provider<UCRealexAddCard> ucRealexAddCardProvider;
        private Provider<UserDetailsCache> userDetailsProvider;
        private Provider<Analytics> analyticsProvider;
        private Provider<MemberDeliveryAddressesCache> memberDeliveryAddressesCacheProvider;
        private Provider<StyleConstants> styleConstantsProvider;
        private Provider<UCUpdateUserAddress> ucUpdateUserAddressProvider;
        private Provider<UCBasketSetAddress> ucBasketSetAddressProvider;
        private Provider<Basket> basketProvider;
        private Provider<BusinessProfile> businessProfileProvider;
        private Provider<OrdersCache> myOrdersDataProvider;
        private Provider<ProgressStack> providesProgressStackProvider;
        private Provider<StoreCache> storeCacheProvider;
        private Provider<UCBasketGet> ucBasketGetProvider;
        private Provider<UCUpdateStripeSource> ucUpdateStripeSourceProvider;
        private Provider<UCGetStripeCustomer> ucGetStripeCustomerProvider;
        private Provider<UCGetRealexCards> ucGetRealexCardsProvider;
        private Provider<UCOrderVerifyPayment> ucOrderVerifyPaymentProvider;
        private Provider<DeliveryLocationCache> deliveryLocationCacheProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;
        private Provider<Constants> constantsProvider;
        private Provider<UCUpdateSubscriptionPaymentCard> ucUpdateSubscriptionPaymentCardProvider;
        private Provider<StripeSCAHelper> providesStripeSCAHelperProvider;
        private Provider<UCBasketRedeemLoyaltyPoints> ucBasketRedeemLoyaltyPointsProvider;
        private Provider<StripeSubscriptionsHelper> stripeSubscriptionsHelperProvider;
        private Provider<CountryDataHelper> countryDataHelperProvider;
        private Provider<UCGetSquareCards> ucGetSquareCardsProvider;
        private Provider<UCDeleteUserAddress> ucDeleteUserAddressProvider;
        private Provider<UCRealexDeleteCard> ucRealexDeleteCardProvider;
        private Provider<UCUpdateStripePaymentMethod> ucUpdateStripePaymentMethodProvider;
        private Provider<UCMyOrdersGet> ucMyOrdersGetProvider;
        private Provider<UCCreateStripeSetupIntent> ucCreateStripeSetupIntentProvider;
        private Provider<UCUserLogout> ucUserLogoutProvider;
        private Provider<UCAddressLookUp> ucAddressLookUpProvider;

        /**
         * Base-class members are set before the subclass's own, matching the javax.inject rule
         * that supertype fields are injected before subtype fields. Keep that order when adding
         * members here or in the other inject methods.
         */
        private SelectPaymentCardFragment injectSelectPaymentCardFragment(SelectPaymentCardFragment fragment) {
            FragmentBase_MembersInjector.injectBProfile(fragment, businessProfileProvider.get());
            FragmentBase_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            SelectPaymentCardFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
            SelectPaymentCardFragment_MembersInjector.injectProgressStack(fragment, providesProgressStackProvider.get());
            SelectPaymentCardFragment_MembersInjector.injectOrdersCache(fragment, myOrdersDataProvider.get());
            SelectPaymentCardFragment_MembersInjector.injectStyleConstants(fragment, styleConstantsProvider.get());
            SelectPaymentCardFragment_MembersInjector.injectUserDetailsCache(fragment, userDetailsProvider.get());
            // This business profile comes from a second get(), separate from the base-class
            // bProfile above. The two fields hold one object only when the provider hands out a
            // shared instance.
            SelectPaymentCardFragment_MembersInjector.injectBusinessProfile(fragment, businessProfileProvider.get());
            SelectPaymentCardFragment_MembersInjector.injectStoreCache(fragment, storeCacheProvider.get());
            SelectPaymentCardFragment_MembersInjector.injectBasket(fragment, basketProvider.get());
            SelectPaymentCardFragment_MembersInjector.injectConstants(fragment, constantsProvider.get());
            SelectPaymentCardFragment_MembersInjector.injectUcBasketGet(fragment, ucBasketGetProvider.get());
            // Card lookups for Stripe, Realex and Square are all injected without condition. All
            // three providers must therefore be set before this fragment is injected, even if only
            // one lookup is ever called.
            SelectPaymentCardFragment_MembersInjector.injectUcGetStripeCustomer(fragment, ucGetStripeCustomerProvider.get());
            SelectPaymentCardFragment_MembersInjector.injectUcGetRealexCards(fragment, ucGetRealexCardsProvider.get());
            SelectPaymentCardFragment_MembersInjector.injectUcOrderVerifyPayment(fragment, ucOrderVerifyPaymentProvider.get());
            SelectPaymentCardFragment_MembersInjector.injectUcGetSquareCards(fragment, ucGetSquareCardsProvider.get());
            SelectPaymentCardFragment_MembersInjector.injectStripeSubscriptionsHelper(fragment, stripeSubscriptionsHelperProvider.get());
            SelectPaymentCardFragment_MembersInjector.injectDeliveryLocationCache(fragment, deliveryLocationCacheProvider.get());
            SelectPaymentCardFragment_MembersInjector.injectStripeSCAHelper(fragment, providesStripeSCAHelperProvider.get());
            return fragment;
        }

        /**
         * This fragment receives the widest set of dependencies in the component. It gets address
         * lookup and address deletion as well as the card list, update and delete use cases, so
         * every one of those providers must be ready first.
         */
        private StoredPaymentCardsFragment injectStoredPaymentCardsFragment(StoredPaymentCardsFragment fragment) {
            FragmentBase_MembersInjector.injectBProfile(fragment, businessProfileProvider.get());
            FragmentBase_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            StoredPaymentCardsFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
            StoredPaymentCardsFragment_MembersInjector.injectProgressStack(fragment, providesProgressStackProvider.get());
            StoredPaymentCardsFragment_MembersInjector.injectOrdersCache(fragment, myOrdersDataProvider.get());
            StoredPaymentCardsFragment_MembersInjector.injectStyleConstants(fragment, styleConstantsProvider.get());
            StoredPaymentCardsFragment_MembersInjector.injectUserDetailsCache(fragment, userDetailsProvider.get());
            StoredPaymentCardsFragment_MembersInjector.injectBusinessProfile(fragment, businessProfileProvider.get());
            StoredPaymentCardsFragment_MembersInjector.injectStoreCache(fragment, storeCacheProvider.get());
            StoredPaymentCardsFragment_MembersInjector.injectBasket(fragment, basketProvider.get());
            // Orders and logout use cases reach this fragment but not SelectPaymentCardFragment,
            // which gets the order payment check instead.
            StoredPaymentCardsFragment_MembersInjector.injectUcMyOrdersGet(fragment, ucMyOrdersGetProvider.get());
            StoredPaymentCardsFragment_MembersInjector.injectUcUserLogout(fragment, ucUserLogoutProvider.get());
            StoredPaymentCardsFragment_MembersInjector.injectUcGetStripeCustomer(fragment, ucGetStripeCustomerProvider.get());
            StoredPaymentCardsFragment_MembersInjector.injectUcGetRealexCards(fragment, ucGetRealexCardsProvider.get());
            StoredPaymentCardsFragment_MembersInjector.injectUcGetSquareCards(fragment, ucGetSquareCardsProvider.get());
            StoredPaymentCardsFragment_MembersInjector.injectAddressLookUp(fragment, ucAddressLookUpProvider.get());
            StoredPaymentCardsFragment_MembersInjector.injectUcDeleteUserAddress(fragment, ucDeleteUserAddressProvider.get());
            StoredPaymentCardsFragment_MembersInjector.injectUcUpdateStripeSource(fragment, ucUpdateStripeSourceProvider.get());
            StoredPaymentCardsFragment_MembersInjector.injectUcUpdateStripePaymentMethod(fragment, ucUpdateStripePaymentMethodProvider.get());
            StoredPaymentCardsFragment_MembersInjector.injectUcRealexDeleteCard(fragment, ucRealexDeleteCardProvider.get());
            StoredPaymentCardsFragment_MembersInjector.injectUcUpdateSubscriptionPaymentCard(fragment, ucUpdateSubscriptionPaymentCardProvider.get());
            StoredPaymentCardsFragment_MembersInjector.injectUcSquareAddCard(fragment, ucSquareAddCardProvider.get());
            StoredPaymentCardsFragment_MembersInjector.injectUcSquareDeleteCard(fragment, ucSquareDeleteCardProvider.get());
            return fragment;
        }

        /**
         * Unlike the card list fragments, this one receives no Basket or OrdersCache. Code added
         * to it cannot rely on those fields without a matching injection here.
         */
        private UpdateStripeCardFragment injectUpdateStripeCardFragment(UpdateStripeCardFragment fragment) {
            FragmentBase_MembersInjector.injectBProfile(fragment, businessProfileProvider.get());
            FragmentBase_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            UpdateStripeCardFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
            UpdateStripeCardFragment_MembersInjector.injectBusinessProfile(fragment, businessProfileProvider.get());
            UpdateStripeCardFragment_MembersInjector.injectProgressStack(fragment, providesProgressStackProvider.get());
            UpdateStripeCardFragment_MembersInjector.injectUcUpdateStripeSource(fragment, ucUpdateStripeSourceProvider.get());
            // Both the setup-intent and payment-method use cases are injected next to the older
            // source update. The fragment can reach whichever path it uses without a second
            // injection.
            UpdateStripeCardFragment_MembersInjector.injectUcCreateStripeSetupIntent(fragment, ucCreateStripeSetupIntentProvider.get());
            UpdateStripeCardFragment_MembersInjector.injectUcUpdateStripePaymentMethod(fragment, ucUpdateStripePaymentMethodProvider.get());
            UpdateStripeCardFragment_MembersInjector.injectUserDetailsCache(fragment, userDetailsProvider.get());
            UpdateStripeCardFragment_MembersInjector.injectCountryDataHelper(fragment, countryDataHelperProvider.get());
            UpdateStripeCardFragment_MembersInjector.injectStoreCache(fragment, storeCacheProvider.get());
            UpdateStripeCardFragment_MembersInjector.injectStripeSubscriptionsHelper(fragment, stripeSubscriptionsHelperProvider.get());
            return fragment;
        }

        /**
         * Only the add-card use case is injected for Realex. Listing and deleting Realex cards are
         * injected into StoredPaymentCardsFragment, not here.
         */
        private UpdateRealexCardFragment injectUpdateRealexCardFragment(UpdateRealexCardFragment fragment) {
            FragmentBase_MembersInjector.injectBProfile(fragment, businessProfileProvider.get());
            FragmentBase_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            UpdateRealexCardFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
            UpdateRealexCardFragment_MembersInjector.injectBusinessProfile(fragment, businessProfileProvider.get());
            UpdateRealexCardFragment_MembersInjector.injectProgressStack(fragment, providesProgressStackProvider.get());
            UpdateRealexCardFragment_MembersInjector.injectUcRealexAddCard(fragment, ucRealexAddCardProvider.get());
            return fragment;
        }

        /**
         * The helper takes no FragmentBase members, only its own three. It can be injected without
         * a view model factory or the base-class business profile.
         */
        private AddressLookupHelper injectAddressLookupHelper(AddressLookupHelper helper) {
            AddressLookupHelper_MembersInjector.injectProgressStack(helper, providesProgressStackProvider.get());
            AddressLookupHelper_MembersInjector.injectAddressLookUp(helper, ucAddressLookUpProvider.get());
            AddressLookupHelper_MembersInjector.injectBusinessProfile(helper, businessProfileProvider.get());
            return helper;
        }

        private UpdateAddressFragment injectUpdateAddressFragment(UpdateAddressFragment fragment) {
            FragmentBase_MembersInjector.injectBProfile(fragment, businessProfileProvider.get());
            FragmentBase_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            UpdateAddressFragment_MembersInjector.injectPicasso(fragment, picassoProvider.get());
            UpdateAddressFragment_MembersInjector.injectAppStyle(fragment, appStyleProvider.get());
            UpdateAddressFragment_MembersInjector.injectUcUpdateUserAddress(fragment, ucUpdateUserAddressProvider.get());
            // AddressesCache and MemberDeliveryAddressesCache below are both filled from
            // memberDeliveryAddressesCacheProvider through separate get() calls. They refer to one
            // cache only if that provider returns a shared instance.
            UpdateAddressFragment_MembersInjector.injectAddressesCache(fragment, memberDeliveryAddressesCacheProvider.get());
            UpdateAddressFragment_MembersInjector.injectProgressStack(fragment, providesProgressStackProvider.get());
            UpdateAddressFragment_MembersInjector.injectUcBasketSetAddress(fragment, ucBasketSetAddressProvider.get());
            UpdateAddressFragment_MembersInjector.injectMemberDeliveryAddressesCache(fragment, memberDeliveryAddressesCacheProvider.get());
            UpdateAddressFragment_MembersInjector.injectUserDetailsCache(fragment, userDetailsProvider.get());
            // As in the card fragments, this business profile is a second get(), independent of
            // the bProfile set by the base-class injector.
            UpdateAddressFragment_MembersInjector.injectBusinessProfile(fragment, businessProfileProvider.get());
            UpdateAddressFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
            UpdateAddressFragment_MembersInjector.injectStyleConstants(fragment, styleConstantsProvider.get());
            return fragment;
        }

        /**
         * Loyalty redemption here draws on the Basket, the redeem use case, and the user and store
         * caches. No Analytics is injected into this fragment.
         */
        private LoyaltyCirclesFragment injectLoyaltyCirclesFragment(LoyaltyCirclesFragment fragment) {
            FragmentBase_MembersInjector.injectBProfile(fragment, businessProfileProvider.get());
            FragmentBase_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            LoyaltyCirclesFragment_MembersInjector.injectBasket(fragment, basketProvider.get());
            LoyaltyCirclesFragment_MembersInjector.injectBusinessProfile(fragment, businessProfileProvider.get());
            LoyaltyCirclesFragment_MembersInjector.injectProgressStack(fragment, providesProgressStackProvider.get());
            LoyaltyCirclesFragment_MembersInjector.injectUcBasketRedeemLoyaltyPoints(fragment, ucBasketRedeemLoyaltyPointsProvider.get());
            LoyaltyCirclesFragment_MembersInjector.injectStoreCache(fragment, storeCacheProvider.get());
            LoyaltyCirclesFragment_MembersInjector.injectUserDetailsCache(fragment, userDetailsProvider.get());
            return fragment;
        }
    }
}
