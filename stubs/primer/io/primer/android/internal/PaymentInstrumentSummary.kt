// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** A vaulted instrument: its token and one detail. */
data class PaymentInstrumentSummary(val token: String?, val detailKey: String?, val detailValue: String?)
