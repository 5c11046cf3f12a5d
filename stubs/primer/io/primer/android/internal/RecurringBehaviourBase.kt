// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import android.net.Uri

/** A recurring-payment flow run through a web page; its host does the work the flow asks for. */
internal abstract class RecurringBehaviourBase {
    var viewModel: Host? = null

    abstract fun startRecurring(cancelUrl: String, returnUrl: String)

    abstract fun onSuccessUri(queryUri: Uri?)

    abstract fun onReturnUri(returnUri: Uri)

    abstract fun onDone()

    interface Host {
        fun createApayaSession(merchantAccountId: String)

        fun handlePaymentMethodType(paymentMethodType: String)

        fun handleApaya(session: ApayaSession)
    }
}
