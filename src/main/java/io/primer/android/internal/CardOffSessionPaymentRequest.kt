/*
 * Sets the request type to off-session card payment and records the device's HTTP user agent in
 * the session info.
 */
package io.primer.android.internal

internal class CardOffSessionPaymentRequest(
    asyncMethod: AbstractConfigHandler
) : ConfigViewModelFactory(asyncMethod) {
    override val paymentMethodType: PaymentMethodRequestType =
        PaymentMethodRequestType.CARD_OFF_SESSION_PAYMENT

    override fun addUserAgent(asyncMethod: AbstractConfigHandler) {
        // An unset http.agent property is stored as an empty string, not null.
        asyncMethod.put(
            "sessionInfo", "browserInfo", "userAgent",
            System.getProperty("http.agent").orEmpty()
        )
    }
}
