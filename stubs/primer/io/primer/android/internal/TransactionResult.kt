// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import com.albedor.threeds.sdk.api.transaction.Transaction

/** A 3-D Secure result together with the transaction it belongs to. */
class TransactionResult(val transaction: Transaction, val result: ThreeDsResult)
