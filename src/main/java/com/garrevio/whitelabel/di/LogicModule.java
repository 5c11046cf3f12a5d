/*
 * Builds the application's use-case objects for Dagger's dependency graph. Every provider method
 * takes one input, the UseCaseDependencies binding that the component resolves. It passes that
 * input to the use case's constructor and returns the new object. Because each method carries
 * @Singleton, the component builds a use case on its first request and gives that same instance to
 * every later injection point for as long as the component lives. The module has no fields, so the
 * graph alone decides when and in what order providers run; the order of methods in this file has
 * no effect.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UCBeaconUpdate;
import com.garrevio.whitelabel.logic.usecases.UCComingSoonSubmission;
import com.garrevio.whitelabel.logic.usecases.UCFacebookShare;
import com.garrevio.whitelabel.logic.usecases.UCGalleryGet;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile;
import com.garrevio.whitelabel.logic.usecases.UCGetHelpSlides;
import com.garrevio.whitelabel.logic.usecases.UCGetLanguage;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTables;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTimeSlots;
import com.garrevio.whitelabel.logic.usecases.UCGetVersionUrl;
import com.garrevio.whitelabel.logic.usecases.UCRestoreSession;
import com.garrevio.whitelabel.logic.usecases.UCSelectTable;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;
import com.garrevio.whitelabel.logic.usecases.addresses.UCDeleteUserAddress;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;
import com.garrevio.whitelabel.logic.usecases.addresses.UCUpdateUserAddress;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleCheckUpdate;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleGet;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCGetNotificationColor;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketApplyCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeLineQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRedeemLoyaltyPoints;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLine;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLoyaltyPoints;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveRestrictedItems;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketToggleSurcharge;
import com.garrevio.whitelabel.logic.usecases.basket.UCSetDriverTip;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCGetNotificationAction;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCRecordPopupDisplay;
import com.garrevio.whitelabel.logic.usecases.driver.UCEndDriverShift;
import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverLocation;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.logic.usecases.items.UCGetGlobalSearchDetails;
import com.garrevio.whitelabel.logic.usecases.items.UCGlobalSearch;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetCategories;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;
import com.garrevio.whitelabel.logic.usecases.newuserpopup.UCGetLocationMatchingCampaign;
import com.garrevio.whitelabel.logic.usecases.orders.UCCreateSourceOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetPastOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersRepeatOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderCreate;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment;
import com.garrevio.whitelabel.logic.usecases.primer.UCGetPrimerClientToken;
import com.garrevio.whitelabel.logic.usecases.primer.UCMarkPrimerOrderAsPaid;
import com.garrevio.whitelabel.logic.usecases.realex.UCGetRealexCards;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexAddCard;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexDeleteCard;
import com.garrevio.whitelabel.logic.usecases.refer.UCCheckMobileVerificationCode;
import com.garrevio.whitelabel.logic.usecases.refer.UCRequestVerificationCode;
import com.garrevio.whitelabel.logic.usecases.square.UCGetSquareCards;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareAddCard;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareDeleteCard;
import com.garrevio.whitelabel.logic.usecases.storereview.UCSubmitStoreReview;
import com.garrevio.whitelabel.logic.usecases.stripe.UCCreateStripeSetupIntent;
import com.garrevio.whitelabel.logic.usecases.stripe.UCGetStripeCustomer;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripePaymentMethod;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripeSource;
import com.garrevio.whitelabel.logic.usecases.subscription.UCAddSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCCancelSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCDeleteSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCGetSubscriptionHolidays;
import com.garrevio.whitelabel.logic.usecases.subscription.UCRevertToCurrentSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCUpdateSubscription;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateProfile;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateSubscriptionPaymentCard;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPasswordReset;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPickBestStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSendPasswordResetCode;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public final class LogicModule {

    /**
     * The pattern here repeats in every method below: Dagger calls the method at most once per
     * component instance, and its scoped provider caches the result for all later requests. For
     * example, if two classes in one component both inject UCGetVersionUrl, the first injection
     * runs this method and the second receives that same object; a second component instance would
     * run the method again and build its own.
     */
    @Provides @Singleton
    UCGetVersionUrl ucGetVersionUrl(UseCaseDependencies dependencies) {
        // The argument goes straight into the constructor; this method neither inspects nor copies
        // it, so whatever the graph binds for UseCaseDependencies is exactly what the use case
        // receives.
        return new UCGetVersionUrl(dependencies);
    }

    @Provides @Singleton
    UCRestoreSession ucRestoreSession(UseCaseDependencies dependencies) {
        return new UCRestoreSession(dependencies);
    }

    /**
     * The three appstyle-package use cases are bound independently. None of their providers takes
     * another use case as a parameter, so building one never forces Dagger to build the others.
     */
    @Provides @Singleton
    UCAppStyleGet ucGetAppStyle(UseCaseDependencies dependencies) {
        return new UCAppStyleGet(dependencies);
    }

    @Provides @Singleton
    UCAppStyleCheckUpdate ucAppStyleCheckUpdate(UseCaseDependencies dependencies) {
        return new UCAppStyleCheckUpdate(dependencies);
    }

    /**
     * Though it sits in the appstyle package, this binding is self-contained. It needs only the
     * dependencies object, like its neighbours.
     */
    @Provides @Singleton
    UCGetNotificationColor ucGetNotificationColor(UseCaseDependencies dependencies) {
        return new UCGetNotificationColor(dependencies);
    }

    /**
     * This deeplink-package binding stands apart from its package sibling UCGetNotificationAction
     * further down; the split has no effect on the graph.
     */
    @Provides @Singleton
    UCRecordPopupDisplay ucRecordPopupDisplay(UseCaseDependencies dependencies) {
        return new UCRecordPopupDisplay(dependencies);
    }

    /**
     * Scoping here means a single UCSubmitStoreReview exists per component, however many screens
     * inject it.
     */
    @Provides @Singleton
    UCSubmitStoreReview ucSubmitStoreReview(UseCaseDependencies dependencies) {
        return new UCSubmitStoreReview(dependencies);
    }

    /**
     * The basket-package use cases fill the next block of providers. Each is a separate singleton,
     * so injecting UCBasketApplyCoupon and UCBasketRemoveCoupon yields two distinct objects, each
     * built from the UseCaseDependencies binding.
     */
    @Provides @Singleton
    UCBasketApplyCoupon ucBasketApplyCoupon(UseCaseDependencies dependencies) {
        return new UCBasketApplyCoupon(dependencies);
    }

    @Provides @Singleton
    UCBasketRemoveCoupon ucBasketRemoveCoupon(UseCaseDependencies dependencies) {
        return new UCBasketRemoveCoupon(dependencies);
    }

    /**
     * Item-quantity and line-quantity changes are two separate bindings with separate instances;
     * injecting one does not construct the other.
     */
    @Provides @Singleton
    UCBasketChangeItemQuantity ucBasketChangeItemQuantity(UseCaseDependencies dependencies) {
        return new UCBasketChangeItemQuantity(dependencies);
    }

    @Provides @Singleton
    UCBasketChangeLineQuantity ucBasketChangeLineQuantity(UseCaseDependencies dependencies) {
        return new UCBasketChangeLineQuantity(dependencies);
    }

    @Provides @Singleton
    UCBasketRemoveLine ucBasketRemoveLine(UseCaseDependencies dependencies) {
        return new UCBasketRemoveLine(dependencies);
    }

    /**
     * Like every provider here, this one takes no per-request data. Any items or basket it acts on
     * must reach it through its own methods after injection.
     */
    @Provides @Singleton
    UCBasketRemoveRestrictedItems ucBasketRemoveRestrictedItems(UseCaseDependencies dependencies) {
        return new UCBasketRemoveRestrictedItems(dependencies);
    }

    @Provides @Singleton
    UCBasketRedeemLoyaltyPoints ucBasketRedeemLoyaltyPoints(UseCaseDependencies dependencies) {
        return new UCBasketRedeemLoyaltyPoints(dependencies);
    }

    @Provides @Singleton
    UCBasketSetAddress ucBasketSetAddress(UseCaseDependencies dependencies) {
        return new UCBasketSetAddress(dependencies);
    }

    @Provides @Singleton
    UCBasketToggleSurcharge ucBasketToggleSurcharge(UseCaseDependencies dependencies) {
        return new UCBasketToggleSurcharge(dependencies);
    }

    /**
     * Classes that inject UCBasketGet from the same component all hold the one instance this
     * method returns on its first call.
     */
    @Provides @Singleton
    UCBasketGet ucBasketGet(UseCaseDependencies dependencies) {
        return new UCBasketGet(dependencies);
    }

    @Provides @Singleton
    UCBasketRemoveLoyaltyPoints ucBasketRemoveLoyaltyPoints(UseCaseDependencies dependencies) {
        return new UCBasketRemoveLoyaltyPoints(dependencies);
    }

    @Provides @Singleton
    UCBasketClear ucBasketClear(UseCaseDependencies dependencies) {
        return new UCBasketClear(dependencies);
    }

    /**
     * UCSetDriverTip comes from the basket package though its name lacks the Basket prefix. It is
     * wired exactly like its basket neighbours.
     */
    @Provides @Singleton
    UCSetDriverTip ucSetDriverTip(UseCaseDependencies dependencies) {
        return new UCSetDriverTip(dependencies);
    }

    /**
     * Six subscription-package use cases begin here. Their constructors, like all the others,
     * receive only the dependencies object, so anything that varies per subscription must be
     * passed in later through their methods.
     */
    @Provides @Singleton
    UCRevertToCurrentSubscription ucRevertToCurrentSubscription(UseCaseDependencies dependencies) {
        return new UCRevertToCurrentSubscription(dependencies);
    }

    @Provides @Singleton
    UCCancelSubscription ucCancelSubscription(UseCaseDependencies dependencies) {
        return new UCCancelSubscription(dependencies);
    }

    @Provides @Singleton
    UCUpdateSubscription ucUpdateSubscription(UseCaseDependencies dependencies) {
        return new UCUpdateSubscription(dependencies);
    }

    /**
     * The holiday-related bindings (get, add, delete) are three independent singletons with no
     * ordering between them in the graph.
     */
    @Provides @Singleton
    UCGetSubscriptionHolidays ucGetSubscriptionHolidays(UseCaseDependencies dependencies) {
        return new UCGetSubscriptionHolidays(dependencies);
    }

    @Provides @Singleton
    UCAddSubscriptionHoliday ucAddSubscriptionHoliday(UseCaseDependencies dependencies) {
        return new UCAddSubscriptionHoliday(dependencies);
    }

    @Provides @Singleton
    UCDeleteSubscriptionHoliday ucDeleteSubscriptionHoliday(UseCaseDependencies dependencies) {
        return new UCDeleteSubscriptionHoliday(dependencies);
    }

    /**
     * The items-package use cases start here: two for categories and single items, then two for
     * global search. Each is built on first request.
     */
    @Provides @Singleton
    UCItemGetCategories ucItemGetCategories(UseCaseDependencies dependencies) {
        return new UCItemGetCategories(dependencies);
    }

    @Provides @Singleton
    UCItemGetItem ucItemGetItem(UseCaseDependencies dependencies) {
        return new UCItemGetItem(dependencies);
    }

    /**
     * UCGlobalSearch and UCGetGlobalSearchDetails are bound separately. A class that needs both
     * must inject both; neither provider supplies the other.
     */
    @Provides @Singleton
    UCGlobalSearch ucGlobalSearch(UseCaseDependencies dependencies) {
        return new UCGlobalSearch(dependencies);
    }

    @Provides @Singleton
    UCGetGlobalSearchDetails ucGetGlobalSearchDetails(UseCaseDependencies dependencies) {
        return new UCGetGlobalSearchDetails(dependencies);
    }

    /**
     * Seven orders-package bindings follow. The constructor of each receives the same kind of
     * argument as every other use case in this module.
     */
    @Provides @Singleton
    UCMyOrdersGet ucMyOrdersGet(UseCaseDependencies dependencies) {
        return new UCMyOrdersGet(dependencies);
    }

    @Provides @Singleton
    UCGetPastOrder ucGetPastOrder(UseCaseDependencies dependencies) {
        return new UCGetPastOrder(dependencies);
    }

    @Provides @Singleton
    UCMyOrdersRepeatOrder ucMyOrdersRepeatOrder(UseCaseDependencies dependencies) {
        return new UCMyOrdersRepeatOrder(dependencies);
    }

    /**
     * Though it concerns a driver's location, UCGetDriverLocationForOrder comes from the orders
     * package, not the driver package bound at the end of this module.
     */
    @Provides @Singleton
    UCGetDriverLocationForOrder ucGetDriverLocationForOrder(UseCaseDependencies dependencies) {
        return new UCGetDriverLocationForOrder(dependencies);
    }

    @Provides @Singleton
    UCCreateSourceOrder ucCreateSourceOrder(UseCaseDependencies dependencies) {
        return new UCCreateSourceOrder(dependencies);
    }

    /**
     * Creating an order and verifying its payment are separate singletons. The graph imposes no
     * call order between them; any required sequence is up to the code that injects them.
     */
    @Provides @Singleton
    UCOrderCreate ucOrderCreate(UseCaseDependencies dependencies) {
        return new UCOrderCreate(dependencies);
    }

    @Provides @Singleton
    UCOrderVerifyPayment ucOrderVerifyPayment(UseCaseDependencies dependencies) {
        return new UCOrderVerifyPayment(dependencies);
    }

    /**
     * The user-package bindings begin here and continue after the two refer-package providers that
     * follow.
     */
    @Provides @Singleton
    UCUserChangeSelectedStore ucUserChangeSelectedStore(UseCaseDependencies dependencies) {
        return new UCUserChangeSelectedStore(dependencies);
    }

    /**
     * These two refer-package use cases, requesting and checking a verification code, are separate
     * instances. Nothing in this module links one to the other.
     */
    @Provides @Singleton
    UCRequestVerificationCode ucRequestVerificationCode(UseCaseDependencies dependencies) {
        return new UCRequestVerificationCode(dependencies);
    }

    @Provides @Singleton
    UCCheckMobileVerificationCode ucCheckMobileVerificationCode(UseCaseDependencies dependencies) {
        return new UCCheckMobileVerificationCode(dependencies);
    }

    /**
     * Login and logout are separate singletons. Injecting one never constructs the other, and each
     * lives for the whole component lifetime.
     */
    @Provides @Singleton
    UCUserLogin ucUserLogin(UseCaseDependencies dependencies) {
        return new UCUserLogin(dependencies);
    }

    @Provides @Singleton
    UCUserLogout ucUserLogout(UseCaseDependencies dependencies) {
        return new UCUserLogout(dependencies);
    }

    @Provides @Singleton
    UCUpdateProfile ucUpdateProfile(UseCaseDependencies dependencies) {
        return new UCUpdateProfile(dependencies);
    }

    @Provides @Singleton
    UCUserPasswordReset ucUserPasswordReset(UseCaseDependencies dependencies) {
        return new UCUserPasswordReset(dependencies);
    }

    @Provides @Singleton
    UCUserPickBestStore ucUserPickBestStore(UseCaseDependencies dependencies) {
        return new UCUserPickBestStore(dependencies);
    }

    /**
     * The method name keeps the type's FCM spelling as is; Dagger ignores the name and binds by
     * the UCUserRegisterFCM return type.
     */
    @Provides @Singleton
    UCUserRegisterFCM ucUserRegisterFCM(UseCaseDependencies dependencies) {
        return new UCUserRegisterFCM(dependencies);
    }

    @Provides @Singleton
    UCUserSendPasswordResetCode ucUserSendPasswordResetCode(UseCaseDependencies dependencies) {
        return new UCUserSendPasswordResetCode(dependencies);
    }

    @Provides @Singleton
    UCUserSetLocation ucUserSetLocation(UseCaseDependencies dependencies) {
        return new UCUserSetLocation(dependencies);
    }

    /**
     * Several use cases from the top-level usecases package are bound from here on. They are wired
     * identically to the packaged ones.
     */
    @Provides @Singleton
    UCGetBusinessProfile ucGetBusinessProfile(UseCaseDependencies dependencies) {
        return new UCGetBusinessProfile(dependencies);
    }

    @Provides @Singleton
    UCGetLanguage ucGetLanguage(UseCaseDependencies dependencies) {
        return new UCGetLanguage(dependencies);
    }

    @Provides @Singleton
    UCGalleryGet ucGalleryGet(UseCaseDependencies dependencies) {
        return new UCGalleryGet(dependencies);
    }

    @Provides @Singleton
    UCBeaconUpdate ucBeaconUpdate(UseCaseDependencies dependencies) {
        return new UCBeaconUpdate(dependencies);
    }

    @Provides @Singleton
    UCFacebookShare ucFacebookShare(UseCaseDependencies dependencies) {
        return new UCFacebookShare(dependencies);
    }

    @Provides @Singleton
    UCComingSoonSubmission ucComingSoonSubmission(UseCaseDependencies dependencies) {
        return new UCComingSoonSubmission(dependencies);
    }

    /**
     * This is the second deeplink-package binding, alongside UCRecordPopupDisplay bound earlier.
     */
    @Provides @Singleton
    UCGetNotificationAction ucGetNotificationAction(UseCaseDependencies dependencies) {
        return new UCGetNotificationAction(dependencies);
    }

    /**
     * The newuserpopup package contributes only this one binding to the module.
     */
    @Provides @Singleton
    UCGetLocationMatchingCampaign ucGetLocationMatchingCampaign(UseCaseDependencies dependencies) {
        return new UCGetLocationMatchingCampaign(dependencies);
    }

    /**
     * UCGetMemberDeliveryAddresses comes from the addresses package, though it is bound apart from
     * that package's other three use cases further down.
     */
    @Provides @Singleton
    UCGetMemberDeliveryAddresses ucGetMemberDeliveryAddresses(UseCaseDependencies dependencies) {
        return new UCGetMemberDeliveryAddresses(dependencies);
    }

    @Provides @Singleton
    UCUserGetMemberSummary ucUserGetMemberSummary(UseCaseDependencies dependencies) {
        return new UCUserGetMemberSummary(dependencies);
    }

    /**
     * The stripe package's four use cases start here. Each gets its own singleton instance.
     */
    @Provides @Singleton
    UCGetStripeCustomer ucGetStripeCustomer(UseCaseDependencies dependencies) {
        return new UCGetStripeCustomer(dependencies);
    }

    @Provides @Singleton
    UCUpdateStripeSource ucUpdateStripeSource(UseCaseDependencies dependencies) {
        return new UCUpdateStripeSource(dependencies);
    }

    @Provides @Singleton
    UCUpdateStripePaymentMethod ucUpdateStripePaymentMethod(UseCaseDependencies dependencies) {
        return new UCUpdateStripePaymentMethod(dependencies);
    }

    @Provides @Singleton
    UCCreateStripeSetupIntent ucCreateStripeSetupIntent(UseCaseDependencies dependencies) {
        return new UCCreateStripeSetupIntent(dependencies);
    }

    /**
     * The remaining addresses-package use cases, for lookup, delete and update, are bound next to
     * each other here.
     */
    @Provides @Singleton
    UCAddressLookUp ucAddressLookUp(UseCaseDependencies dependencies) {
        return new UCAddressLookUp(dependencies);
    }

    @Provides @Singleton
    UCDeleteUserAddress ucDeleteUserAddress(UseCaseDependencies dependencies) {
        return new UCDeleteUserAddress(dependencies);
    }

    @Provides @Singleton
    UCUpdateUserAddress ucUpdateUserAddress(UseCaseDependencies dependencies) {
        return new UCUpdateUserAddress(dependencies);
    }

    /**
     * UCGetStoreTimeSlots is a top-level use case, bound on its own between the address and realex
     * groups.
     */
    @Provides @Singleton
    UCGetStoreTimeSlots ucGetStoreTimeSlots(UseCaseDependencies dependencies) {
        return new UCGetStoreTimeSlots(dependencies);
    }

    /**
     * The three realex-package card use cases (list, add, delete) each build a separate instance
     * from the shared dependencies type.
     */
    @Provides @Singleton
    UCGetRealexCards ucGetRealexCards(UseCaseDependencies dependencies) {
        return new UCGetRealexCards(dependencies);
    }

    @Provides @Singleton
    UCRealexAddCard ucRealexAddCard(UseCaseDependencies dependencies) {
        return new UCRealexAddCard(dependencies);
    }

    @Provides @Singleton
    UCRealexDeleteCard ucRealexDeleteCard(UseCaseDependencies dependencies) {
        return new UCRealexDeleteCard(dependencies);
    }

    /**
     * UCUpdateSubscriptionPaymentCard belongs to the user package, not the subscription package,
     * even though it sits among the payment providers here.
     */
    @Provides @Singleton
    UCUpdateSubscriptionPaymentCard ucUpdateSubscriptionPaymentCard(UseCaseDependencies dependencies) {
        return new UCUpdateSubscriptionPaymentCard(dependencies);
    }

    /**
     * The primer package's two use cases are bound here: one for a client token and one for
     * marking an order as paid.
     */
    @Provides @Singleton
    UCGetPrimerClientToken ucGetPrimerClientToken(UseCaseDependencies dependencies) {
        return new UCGetPrimerClientToken(dependencies);
    }

    @Provides @Singleton
    UCMarkPrimerOrderAsPaid ucMarkPrimerOrderAsPaid(UseCaseDependencies dependencies) {
        return new UCMarkPrimerOrderAsPaid(dependencies);
    }

    /**
     * The square package's three card use cases mirror the realex trio above in shape, and each is
     * an independent singleton.
     */
    @Provides @Singleton
    UCGetSquareCards ucGetSquareCards(UseCaseDependencies dependencies) {
        return new UCGetSquareCards(dependencies);
    }

    @Provides @Singleton
    UCSquareAddCard ucSquareAddCard(UseCaseDependencies dependencies) {
        return new UCSquareAddCard(dependencies);
    }

    @Provides @Singleton
    UCSquareDeleteCard ucSquareDeleteCard(UseCaseDependencies dependencies) {
        return new UCSquareDeleteCard(dependencies);
    }

    /**
     * UCGetStoreTables and UCSelectTable are both top-level use cases bound next to each other.
     */
    @Provides @Singleton
    UCGetStoreTables ucGetStoreTables(UseCaseDependencies dependencies) {
        return new UCGetStoreTables(dependencies);
    }

    /**
     * This method name begins with uC rather than uc; because Dagger binds by return type, the
     * UCSelectTable binding works the same as the others.
     */
    @Provides @Singleton
    UCSelectTable uCSelectTable(UseCaseDependencies dependencies) {
        return new UCSelectTable(dependencies);
    }

    /**
     * UCGetHelpSlides is the last top-level use case bound in this module.
     */
    @Provides @Singleton
    UCGetHelpSlides ucGetHelpSlides(UseCaseDependencies dependencies) {
        return new UCGetHelpSlides(dependencies);
    }

    /**
     * The four driver-package use cases close the module. Like every binding here, each is built
     * at most once per component, the first time something injects it.
     */
    @Provides @Singleton
    UCGetDriverOrders ucGetDriverOrders(UseCaseDependencies dependencies) {
        return new UCGetDriverOrders(dependencies);
    }

    @Provides @Singleton
    UCUpdateDriverLocation ucUpdateDriverLocation(UseCaseDependencies dependencies) {
        return new UCUpdateDriverLocation(dependencies);
    }

    @Provides @Singleton
    UCUpdateDriverOrder ucUpdateDriverOrder(UseCaseDependencies dependencies) {
        return new UCUpdateDriverOrder(dependencies);
    }

    @Provides @Singleton
    UCEndDriverShift ucEndDriverShift(UseCaseDependencies dependencies) {
        // A new use case is added by copying this shape: annotate with @Provides and @Singleton,
        // take UseCaseDependencies, and return a distinct type not provided elsewhere in the
        // component.
        return new UCEndDriverShift(dependencies);
    }

}
