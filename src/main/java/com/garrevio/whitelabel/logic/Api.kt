/*
 * Declares every backend call as a POST whose reply arrives as a one-shot Single. Each method
 * pairs a request type, serialised as the body, with a reply type, and most take both from the
 * same use case. Many basket and subscription calls instead share SimpleBasketResponse, so a
 * change to that type affects all of them. Retrofit builds the implementation from these
 * annotations. A call goes out only when its Single is subscribed, and with Retrofit's RxJava
 * adapter a non-2xx status arrives as an error instead of a value.
 */
package com.garrevio.whitelabel.logic

import com.garrevio.whitelabel.logic.NonceResponse
import com.garrevio.whitelabel.logic.usecases.UCBeaconUpdate
import com.garrevio.whitelabel.logic.usecases.UCComingSoonSubmission
import com.garrevio.whitelabel.logic.usecases.UCCreateStripeSubscription
import com.garrevio.whitelabel.logic.usecases.UCFacebookShare
import com.garrevio.whitelabel.logic.usecases.UCGalleryGet
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile
import com.garrevio.whitelabel.logic.usecases.UCGetHelpSlides
import com.garrevio.whitelabel.logic.usecases.UCGetLanguage
import com.garrevio.whitelabel.logic.usecases.UCGetOrderPrepTime
import com.garrevio.whitelabel.logic.usecases.UCGetSSSPosBusinessBumpTimes
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTables
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTimeSlots
import com.garrevio.whitelabel.logic.usecases.UCGetSubscriptions
import com.garrevio.whitelabel.logic.usecases.UCGetUberDeliveryEstimate
import com.garrevio.whitelabel.logic.usecases.UCGetVersionUrl
import com.garrevio.whitelabel.logic.usecases.UCRestoreSession
import com.garrevio.whitelabel.logic.usecases.UCSelectTable
import com.garrevio.whitelabel.logic.usecases.account_deletion.UCSubmitAccountDeletionCode
import com.garrevio.whitelabel.logic.usecases.account_deletion.UCTriggerAccountDeletion
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp
import com.garrevio.whitelabel.logic.usecases.addresses.UCDeleteUserAddress
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses
import com.garrevio.whitelabel.logic.usecases.addresses.UCUpdateUserAddress
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleCheckUpdate
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleGet
import com.garrevio.whitelabel.logic.usecases.appstyle.UCGetNotificationColor
import com.garrevio.whitelabel.logic.usecases.basket.SimpleBasketResponse
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketApplyCoupon
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeLineQuantity
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRedeemLoyaltyPoints
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveCoupon
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLine
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLoyaltyPoints
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveRestrictedItems
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketToggleSurcharge
import com.garrevio.whitelabel.logic.usecases.basket.UCSetDriverTip
import com.garrevio.whitelabel.logic.usecases.deeplink.UCGetNotificationAction
import com.garrevio.whitelabel.logic.usecases.deeplink.UCRecordPopupDisplay
import com.garrevio.whitelabel.logic.usecases.driver.UCEndDriverShift
import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverLocation
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder
import com.garrevio.whitelabel.logic.usecases.get_custom_places.UCGetCustomPlaces
import com.garrevio.whitelabel.logic.usecases.get_custom_places.UCGetSubCustomPlaces
import com.garrevio.whitelabel.logic.usecases.get_rooms.UCGetStoreRooms
import com.garrevio.whitelabel.logic.usecases.items.UCGetGlobalSearchDetails
import com.garrevio.whitelabel.logic.usecases.items.UCGlobalSearch
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetCategories
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem
import com.garrevio.whitelabel.logic.usecases.loyalty.UCGetMemberLoyaltyCardData
import com.garrevio.whitelabel.logic.usecases.newuserpopup.UCGetLocationMatchingCampaign
import com.garrevio.whitelabel.logic.usecases.orders.UCCreateSourceOrder
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder
import com.garrevio.whitelabel.logic.usecases.orders.UCGetOrderCheckoutStatus
import com.garrevio.whitelabel.logic.usecases.orders.UCGetPastOrder
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersRepeatOrder
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderCreate
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment
import com.garrevio.whitelabel.logic.usecases.paypal.UCConfirmPayPalPayment
import com.garrevio.whitelabel.logic.usecases.primer.UCGetPrimerClientToken
import com.garrevio.whitelabel.logic.usecases.primer.UCMarkPrimerOrderAsPaid
import com.garrevio.whitelabel.logic.usecases.qr.UCGetQrCodeForOrder
import com.garrevio.whitelabel.logic.usecases.realex.UCGetRealexCards
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexAddCard
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexDeleteCard
import com.garrevio.whitelabel.logic.usecases.refer.UCCheckMobileVerificationCode
import com.garrevio.whitelabel.logic.usecases.refer.UCRequestVerificationCode
import com.garrevio.whitelabel.logic.usecases.square.UCGetSquareCards
import com.garrevio.whitelabel.logic.usecases.square.UCSquareAddCard
import com.garrevio.whitelabel.logic.usecases.square.UCSquareDeleteCard
import com.garrevio.whitelabel.logic.usecases.storereview.UCSubmitStoreReview
import com.garrevio.whitelabel.logic.usecases.stripe.UCCreateStripeSetupIntent
import com.garrevio.whitelabel.logic.usecases.stripe.UCGetStripeCustomer
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripePaymentMethod
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripeSource
import com.garrevio.whitelabel.logic.usecases.subscription.UCAddSubscriptionHoliday
import com.garrevio.whitelabel.logic.usecases.subscription.UCCancelStripeSubscription
import com.garrevio.whitelabel.logic.usecases.subscription.UCCancelSubscription
import com.garrevio.whitelabel.logic.usecases.subscription.UCDeleteSubscriptionHoliday
import com.garrevio.whitelabel.logic.usecases.subscription.UCGetSubscriptionHolidays
import com.garrevio.whitelabel.logic.usecases.subscription.UCReactivateStripeSubscription
import com.garrevio.whitelabel.logic.usecases.subscription.UCRevertToCurrentSubscription
import com.garrevio.whitelabel.logic.usecases.subscription.UCUpdateSubscription
import com.garrevio.whitelabel.logic.usecases.tipping.UCChangeTip
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateProfile
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateSubscriptionPaymentCard
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout
import com.garrevio.whitelabel.logic.usecases.user.UCUserPasswordReset
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM
import com.garrevio.whitelabel.logic.usecases.user.UCUserSendPasswordResetCode
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

import rx.Single

/**
 * The backend's Retrofit interface. Every call takes the absolute URL built by the use case
 * (UseCase.runtimeUrl() or nonceUrl(), or SERVER_URL_BASE for getVersionUrl), so the Retrofit
 * base URL is only a placeholder. Requests go as a JSON body; getNonce sends none.
 */
interface Api {

    // Session
    @POST
    fun getVersionUrl(@Url url: String, @Body request: UCGetVersionUrl.Request): Single<UCGetVersionUrl.Response>

    /**
     * The only call without a body parameter: Retrofit still sends a POST, with an empty body. Its
     * reply type is this package's NonceResponse, not a use-case type.
     */
    @POST
    fun getNonce(@Url url: String): Single<NonceResponse>

    @POST
    fun restoreSession(@Url url: String, @Body request: UCRestoreSession.Request): Single<UCRestoreSession.Response>

    @POST
    fun userLogin(@Url url: String, @Body request: UCUserLogin.Request): Single<UCUserLogin.Response>

    /**
     * The body goes through the converter the Retrofit instance was built with, so renaming a
     * Request field can change the JSON the server receives.
     */
    @POST
    fun userLogout(@Url url: String, @Body request: UCUserLogout.Request): Single<UCUserLogout.Response>

    @POST
    fun userSendPasswordResetCode(@Url url: String, @Body request: UCUserSendPasswordResetCode.Request): Single<UCUserSendPasswordResetCode.Response>

    @POST
    fun userPasswordReset(@Url url: String, @Body request: UCUserPasswordReset.Request): Single<UCUserPasswordReset.Response>

    @POST
    fun userRegisterFCM(@Url url: String, @Body request: UCUserRegisterFCM.Request): Single<UCUserRegisterFCM.Response>

    // Business profile, app style, localisation
    @POST
    fun getBusinessProfile(@Url url: String, @Body request: UCGetBusinessProfile.Request): Single<UCGetBusinessProfile.Response>

    @POST
    fun appStyleCheckUpdate(@Url url: String, @Body request: UCAppStyleCheckUpdate.Request): Single<UCAppStyleCheckUpdate.Response>

    @POST
    fun getAppStyle(@Url url: String, @Body request: UCAppStyleGet.Request): Single<UCAppStyleGet.Response>

    @POST
    fun getNotificationColor(@Url url: String, @Body request: UCGetNotificationColor.Request): Single<UCGetNotificationColor.Response>

    @POST
    fun getLanguage(@Url url: String, @Body request: UCGetLanguage.Request): Single<UCGetLanguage.Response>

    @POST
    fun getHelpSlides(@Url url: String, @Body request: UCGetHelpSlides.Request): Single<UCGetHelpSlides.Response>

    // Stores, location, time slots
    @POST
    fun userSetLocation(@Url url: String, @Body request: UCUserSetLocation.Request): Single<UCUserSetLocation.Response>

    @POST
    fun userChangeSelectedStore(@Url url: String, @Body request: UCUserChangeSelectedStore.Request): Single<UCUserChangeSelectedStore.Response>

    @POST
    fun getStoreTimeSlots(@Url url: String, @Body request: UCGetStoreTimeSlots.Request): Single<UCGetStoreTimeSlots.Response>

    @POST
    fun getOrderPrepTime(@Url url: String, @Body request: UCGetOrderPrepTime.Request): Single<UCGetOrderPrepTime.Response>

    @POST
    fun getUberDeliveryEstimateTime(@Url url: String, @Body request: UCGetUberDeliveryEstimate.Request): Single<UCGetUberDeliveryEstimate.Response>

    /**
     * Named getSSSPosBusinessStoreBumpTime, while its types come from
     * UCGetSSSPosBusinessBumpTimes.
     */
    @POST
    fun getSSSPosBusinessStoreBumpTime(@Url url: String, @Body request: UCGetSSSPosBusinessBumpTimes.Request): Single<UCGetSSSPosBusinessBumpTimes.Response>

    // Tables, rooms, custom places
    @POST
    fun getStoreTables(@Url url: String, @Body request: UCGetStoreTables.Request): Single<UCGetStoreTables.Response>

    @POST
    fun selectTable(@Url url: String, @Body request: UCSelectTable.Request): Single<UCSelectTable.Response>

    /**
     * Singular getStoreRoom takes and returns the types of UCGetStoreRooms.
     */
    @POST
    fun getStoreRoom(@Url url: String, @Body request: UCGetStoreRooms.Request): Single<UCGetStoreRooms.Response>

    @POST
    fun getCustomPlaces(@Url url: String, @Body request: UCGetCustomPlaces.Request): Single<UCGetCustomPlaces.Response>

    @POST
    fun getSubCustomPlaces(@Url url: String, @Body request: UCGetSubCustomPlaces.Request): Single<UCGetSubCustomPlaces.Response>

    // Menu
    @POST
    fun itemGetCategories(@Url url: String, @Body request: UCItemGetCategories.Request): Single<UCItemGetCategories.Response>

    @POST
    fun itemGetItem(@Url url: String, @Body request: UCItemGetItem.Request): Single<UCItemGetItem.Response>

    @POST
    fun globalSearch(@Url url: String, @Body request: UCGlobalSearch.Request): Single<UCGlobalSearch.Response>

    @POST
    fun getGlobalSearchDetails(@Url url: String, @Body request: UCGetGlobalSearchDetails.Request): Single<UCGetGlobalSearchDetails.Response>

    // Basket
    @POST
    fun basketGet(@Url url: String, @Body request: UCBasketGet.Request): Single<SimpleBasketResponse>

    /**
     * The body is UCBasketChangeItemQuantity.ApiRequest, not a Request type, so only fields
     * declared on ApiRequest reach the server; the reply is the shared SimpleBasketResponse.
     */
    @POST
    fun basketChangeItemQuantity(@Url url: String, @Body request: UCBasketChangeItemQuantity.ApiRequest): Single<SimpleBasketResponse>

    /**
     * This call and the other basket edits in this group, except basketApplyCoupon, reply with
     * SimpleBasketResponse, so callers can handle their replies alike.
     */
    @POST
    fun basketChangeLineQuantity(@Url url: String, @Body request: UCBasketChangeLineQuantity.Request): Single<SimpleBasketResponse>

    @POST
    fun basketRemoveLine(@Url url: String, @Body request: UCBasketRemoveLine.Request): Single<SimpleBasketResponse>

    @POST
    fun basketClear(@Url url: String, @Body request: UCBasketClear.Request): Single<SimpleBasketResponse>

    @POST
    fun basketRemoveRestrictedItems(@Url url: String, @Body request: UCBasketRemoveRestrictedItems.Request): Single<SimpleBasketResponse>

    /**
     * Unlike the rest of the basket group, applying a coupon has its own reply type,
     * UCBasketApplyCoupon.Response.
     */
    @POST
    fun basketApplyCoupon(@Url url: String, @Body request: UCBasketApplyCoupon.Request): Single<UCBasketApplyCoupon.Response>

    @POST
    fun basketRemoveCoupon(@Url url: String, @Body request: UCBasketRemoveCoupon.Request): Single<SimpleBasketResponse>

    // Basket (loyalty)
    @POST
    fun basketRedeemLoyaltyPoints(@Url url: String, @Body request: UCBasketRedeemLoyaltyPoints.Request): Single<SimpleBasketResponse>

    @POST
    fun basketRemoveLoyaltyPoints(@Url url: String, @Body request: UCBasketRemoveLoyaltyPoints.Request): Single<SimpleBasketResponse>

    @POST
    fun basketToggleSurcharge(@Url url: String, @Body request: UCBasketToggleSurcharge.Request): Single<SimpleBasketResponse>

    /**
     * setDriverTip replies with SimpleBasketResponse, while changeTipForBasket, next, has its own
     * UCChangeTip.Response, so the two tip calls yield different reply types.
     */
    @POST
    fun setDriverTip(@Url url: String, @Body request: UCSetDriverTip.Request): Single<SimpleBasketResponse>

    @POST
    fun changeTipForBasket(@Url url: String, @Body request: UCChangeTip.Request): Single<UCChangeTip.Response>

    @POST
    fun basketSetAddress(@Url url: String, @Body request: UCBasketSetAddress.Request): Single<SimpleBasketResponse>

    // Checkout and orders
    @POST
    fun createSourceOrder(@Url url: String, @Body request: UCCreateSourceOrder.Request): Single<UCCreateSourceOrder.Response>

    /**
     * Another call whose body is an ApiRequest type, UCOrderCreate.ApiRequest, so only that type's
     * fields are sent.
     */
    @POST
    fun orderCreate(@Url url: String, @Body request: UCOrderCreate.ApiRequest): Single<UCOrderCreate.Response>

    /**
     * Its reply type is the one PaymentResultListener.onPaymentVerificationResult receives.
     */
    @POST
    fun orderVerifyPayment(@Url url: String, @Body request: UCOrderVerifyPayment.Request): Single<UCOrderVerifyPayment.Response>

    /**
     * Each subscription to the returned Single clones the call, so subscribing again repeats the
     * POST; nothing is cached here.
     */
    @POST
    fun getOrderCheckoutStatus(@Url url: String, @Body request: UCGetOrderCheckoutStatus.Request): Single<UCGetOrderCheckoutStatus.Response>

    /**
     * Unsubscribing before the reply arrives cancels the underlying HTTP call.
     */
    @POST
    fun myOrdersGet(@Url url: String, @Body request: UCMyOrdersGet.Request): Single<UCMyOrdersGet.Response>

    @POST
    fun getPastOrder(@Url url: String, @Body request: UCGetPastOrder.Request): Single<UCGetPastOrder.Response>

    /**
     * The third call whose body is an ApiRequest type, alongside basketChangeItemQuantity and
     * orderCreate.
     */
    @POST
    fun myOrdersRepeatResponse(@Url url: String, @Body request: UCMyOrdersRepeatOrder.ApiRequest): Single<UCMyOrdersRepeatOrder.Response>

    @POST
    fun getDriverLocationForOrder(@Url url: String, @Body request: UCGetDriverLocationForOrder.Request): Single<UCGetDriverLocationForOrder.Response>

    @POST
    fun getQrCodeForOrder(@Url url: String, @Body request: UCGetQrCodeForOrder.Request): Single<UCGetQrCodeForOrder.Response>

    @POST
    fun submitStoreReview(@Url url: String, @Body request: UCSubmitStoreReview.Request): Single<UCSubmitStoreReview.Response>

    // Payments: Stripe
    @POST
    fun getStripeCustomer(@Url url: String, @Body request: UCGetStripeCustomer.Request): Single<UCGetStripeCustomer.Response>

    @POST
    fun updateStripeSource(@Url url: String, @Body request: UCUpdateStripeSource.Request): Single<UCUpdateStripeSource.Response>

    @POST
    fun updateStripePaymentMethod(@Url url: String, @Body request: UCUpdateStripePaymentMethod.Request): Single<UCUpdateStripePaymentMethod.Response>

    @POST
    fun createStripeSetupIntent(@Url url: String, @Body request: UCCreateStripeSetupIntent.Request): Single<UCCreateStripeSetupIntent.Response>

    // Payments: Realex
    @POST
    fun getRealexCards(@Url url: String, @Body request: UCGetRealexCards.Request): Single<UCGetRealexCards.Response>

    @POST
    fun realexAddCard(@Url url: String, @Body request: UCRealexAddCard.Request): Single<UCRealexAddCard.Response>

    @POST
    fun realexDeleteCard(@Url url: String, @Body request: UCRealexDeleteCard.Request): Single<UCRealexDeleteCard.Response>

    // Payments: Square
    @POST
    fun getSquareCards(@Url url: String, @Body request: UCGetSquareCards.Request): Single<UCGetSquareCards.Response>

    @POST
    fun squareAddCard(@Url url: String, @Body request: UCSquareAddCard.Request): Single<UCSquareAddCard.Response>

    @POST
    fun squareDeleteCard(@Url url: String, @Body request: UCSquareDeleteCard.Request): Single<UCSquareDeleteCard.Response>

    // Payments: PayPal
    @POST
    fun confirmPayPalOrder(@Url url: String, @Body request: UCConfirmPayPalPayment.Request): Single<UCConfirmPayPalPayment.Response>

    // Payments: Primer
    @POST
    fun getPrimerClientToken(@Url url: String, @Body request: UCGetPrimerClientToken.Request): Single<UCGetPrimerClientToken.Response>

    @POST
    fun markPrimerOrderAsPaid(@Url url: String, @Body request: UCMarkPrimerOrderAsPaid.Request): Single<UCMarkPrimerOrderAsPaid.Response>

    // Addresses
    @POST
    fun getMemberDeliveryAddresses(@Url url: String, @Body request: UCGetMemberDeliveryAddresses.Request): Single<UCGetMemberDeliveryAddresses.Response>

    /**
     * Named updateMemberAddress, but its types come from UCUpdateUserAddress.
     */
    @POST
    fun updateMemberAddress(@Url url: String, @Body request: UCUpdateUserAddress.Request): Single<UCUpdateUserAddress.Response>

    @POST
    fun deleteUserAddress(@Url url: String, @Body request: UCDeleteUserAddress.Request): Single<UCDeleteUserAddress.Response>

    @POST
    fun addressLookup(@Url url: String, @Body request: UCAddressLookUp.Request): Single<UCAddressLookUp.Response>

    // User profile
    @POST
    fun userGetMemberSummary(@Url url: String, @Body request: UCUserGetMemberSummary.Request): Single<UCUserGetMemberSummary.Response>

    @POST
    fun updateProfile(@Url url: String, @Body request: UCUpdateProfile.Request): Single<UCUpdateProfile.Response>

    @POST
    fun triggerAccountDeletion(@Url url: String, @Body request: UCTriggerAccountDeletion.Request): Single<UCTriggerAccountDeletion.Response>

    @POST
    fun submitAccountDeletionCode(@Url url: String, @Body request: UCSubmitAccountDeletionCode.Request): Single<UCSubmitAccountDeletionCode.Response>

    // Refer a friend, mobile verification
    @POST
    fun requestVerificationCode(@Url url: String, @Body request: UCRequestVerificationCode.Request): Single<UCRequestVerificationCode.Response>

    @POST
    fun checkMobileVerificationCode(@Url url: String, @Body request: UCCheckMobileVerificationCode.Request): Single<UCCheckMobileVerificationCode.Response>

    // Loyalty
    @POST
    fun getMemberLoyaltyCardData(@Url url: String, @Body request: UCGetMemberLoyaltyCardData.Request): Single<UCGetMemberLoyaltyCardData.Response>

    // Subscriptions
    @POST
    fun getSubscriptions(@Url url: String, @Body request: UCGetSubscriptions.Request): Single<UCGetSubscriptions.Response>

    @POST
    fun createStripeSubscription(@Url url: String, @Body request: UCCreateStripeSubscription.Request): Single<UCCreateStripeSubscription.Response>

    @POST
    fun cancelStripeSubscription(@Url url: String, @Body request: UCCancelStripeSubscription.Request): Single<UCCancelStripeSubscription.Response>

    @POST
    fun reactivateStripeSubscription(@Url url: String, @Body request: UCReactivateStripeSubscription.Request): Single<UCReactivateStripeSubscription.Response>

    /**
     * This call and the next two subscription edits reply with the basket type
     * SimpleBasketResponse, not with a type of their own use case.
     */
    @POST
    fun updateSubscription(@Url url: String, @Body request: UCUpdateSubscription.Request): Single<SimpleBasketResponse>

    @POST
    fun revertToCurrentSubscription(@Url url: String, @Body request: UCRevertToCurrentSubscription.Request): Single<SimpleBasketResponse>

    @POST
    fun cancelSubscription(@Url url: String, @Body request: UCCancelSubscription.Request): Single<SimpleBasketResponse>

    @POST
    fun updateSubscriptionPaymentCard(@Url url: String, @Body request: UCUpdateSubscriptionPaymentCard.Request): Single<UCUpdateSubscriptionPaymentCard.Response>

    /**
     * UCGetSubscriptionHolidays, whose types these are, is the use case
     * SubscriptionHolidaysFragment runs on resume and on pull-to-refresh.
     */
    @POST
    fun getSubscriptionHolidays(@Url url: String, @Body request: UCGetSubscriptionHolidays.Request): Single<UCGetSubscriptionHolidays.Response>

    /**
     * The fragment builds its add request with UCAddSubscriptionHoliday.createRequest from the two
     * midnight DateTimes the picker dialog returns.
     */
    @POST
    fun addSubscriptionHoliday(@Url url: String, @Body request: UCAddSubscriptionHoliday.Request): Single<UCAddSubscriptionHoliday.Response>

    /**
     * The fragment builds its delete request from the holiday's id alone.
     */
    @POST
    fun deleteSubscriptionHoliday(@Url url: String, @Body request: UCDeleteSubscriptionHoliday.Request): Single<UCDeleteSubscriptionHoliday.Response>

    // Gallery
    @POST
    fun galleryGet(@Url url: String, @Body request: UCGalleryGet.Request): Single<UCGalleryGet.Response>

    // Driver
    @POST
    fun getDriverOrders(@Url url: String, @Body request: UCGetDriverOrders.Request): Single<UCGetDriverOrders.Response>

    /**
     * Replies with UCGetDriverOrders.Response, the same type as getDriverOrders above, not a type
     * of UCUpdateDriverOrder.
     */
    @POST
    fun updateDriverOrder(@Url url: String, @Body request: UCUpdateDriverOrder.Request): Single<UCGetDriverOrders.Response>

    @POST
    fun updateDriverLocation(@Url url: String, @Body request: UCUpdateDriverLocation.Request): Single<UCUpdateDriverLocation.Response>

    @POST
    fun endDriverShift(@Url url: String, @Body request: UCEndDriverShift.Request): Single<UCEndDriverShift.Response>

    // Campaigns, deep links, misc
    @POST
    fun getNotificationAction(@Url url: String, @Body request: UCGetNotificationAction.Request): Single<UCGetNotificationAction.Response>

    @POST
    fun getLocationMatchingCampaign(@Url url: String, @Body request: UCGetLocationMatchingCampaign.Request): Single<UCGetLocationMatchingCampaign.Response>

    @POST
    fun recordPopupDisplay(@Url url: String, @Body request: UCRecordPopupDisplay.Request): Single<UCRecordPopupDisplay.Response>

    /**
     * Declared as comingCoonSubmission; callers must use that exact name with the
     * UCComingSoonSubmission types.
     */
    @POST
    fun comingCoonSubmission(@Url url: String, @Body request: UCComingSoonSubmission.Request): Single<UCComingSoonSubmission.Response>

    /**
     * Single<Void>: Retrofit discards the reply body and, with the RxJava 1 adapter, emits null on
     * success, so subscribers must not read the value.
     */
    @POST
    fun beaconUpdate(@Url url: String, @Body request: UCBeaconUpdate.Request): Single<Void>

    /**
     * Same Void reply as beaconUpdate, so only a failure carries any information.
     */
    @POST
    fun facebookShare(@Url url: String, @Body request: UCFacebookShare.Request): Single<Void>
}
