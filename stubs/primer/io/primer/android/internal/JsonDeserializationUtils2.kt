// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** A PayPal payer as the server describes it. */
data class JsonDeserializationUtils2(val payerId: String?, val payerDetails: PayerDetails?) {
    data class PayerDetails(val email: String?)
}
