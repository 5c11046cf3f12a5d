// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.data.configuration.models

enum class PaymentMethodType {
    PAYMENT_CARD,
    PRIMER_TEST_KLARNA,
    KLARNA,
    GOOGLE_PAY,
    PRIMER_TEST_PAYPAL,
    PAYPAL,
    GOCARDLESS,
    APAYA,
    IPAY88_CARD,
    PRIMER_TEST_SOFORT,
    ADYEN_IDEAL,
    ADYEN_DOTPAY,
    ADYEN_BLIK,
    XFERS_PAYNOW,
    ADYEN_MBWAY,
    RAPYD_FAST,
    ADYEN_MULTIBANCO,
    RAPYD_PROMPTPAY,
    OMISE_PROMPTPAY,
    ADYEN_BANCONTACT_CARD,
    XENDIT_RETAIL_OUTLETS,
    XENDIT_OVO,
    ADYEN_BANK_TRANSFER,
    UNKNOWN;

    companion object {
        /** The constant of that name, or UNKNOWN. */
        fun safeValueOf(type: String?): PaymentMethodType = values().firstOrNull { it.name == type } ?: UNKNOWN
    }
}
