// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** Hands a 3-D Secure result back for the payment to resume. */
fun interface ResumeEventResolver {
    fun resume(paymentInstrumentType: String, paymentMethodTokenId: String)
}
