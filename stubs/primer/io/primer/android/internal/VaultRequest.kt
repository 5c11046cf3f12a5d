// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** A request made in the context of a client session. */
internal data class VaultRequest<T>(val clientSession: PaymentInstrument, val fetchRequest: T)
